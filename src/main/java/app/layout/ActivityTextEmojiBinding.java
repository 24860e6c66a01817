/*
 * Carries the stylish chat screen's views to the activity and its pages: input box, speech button,
 * tab strip with its pager, and the ad slots. The constructor stores every reference as given. It
 * does not connect the tabs to the pager or check anything for null.
 */
package app.layout;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Views of activity_stylish_chat that StylishChatActivity and its pages use. */
public final class ActivityTextEmojiBinding {
  public final ConstraintLayout root;
  public final FrameLayout adMobBanner;
  public final FrameLayout admobSmallNative;
  public final AppCompatImageView btnBack;
  /**
   * An image button, unlike btnBack, which is a plain image view.
   */
  public final AppCompatImageButton btnSpeech;
  public final FrameLayout cardBanner;
  public final FrameLayout cardSmallNative;
  public final TextInputEditText edtMsg;
  /** The same view as edtMsg (the name StylishChatFragment reads). */
  public final TextInputEditText inputText;
  public final NativeAdLayout fbSmallNative;
  /**
   * Only held here; linking tabLayout to viewPager is left to whoever uses this binding.
   */
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  public ActivityTextEmojiBinding(ConstraintLayout root, FrameLayout adMobBanner,
      FrameLayout admobSmallNative, AppCompatImageView btnBack, AppCompatImageButton btnSpeech,
      FrameLayout cardBanner, FrameLayout cardSmallNative, TextInputEditText edtMsg,
      NativeAdLayout fbSmallNative, TabLayout tabLayout, ViewPager2 viewPager) {
    this.root = root;
    this.adMobBanner = adMobBanner;
    this.admobSmallNative = admobSmallNative;
    this.btnBack = btnBack;
    this.btnSpeech = btnSpeech;
    this.cardBanner = cardBanner;
    this.cardSmallNative = cardSmallNative;
    this.edtMsg = edtMsg;
    // Same object as edtMsg, so reading or writing either field acts on one input box.
    this.inputText = edtMsg;
    this.fbSmallNative = fbSmallNative;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
