/*
 * Holds the status saver screen's views: tab strip and pager, an empty state, a permission layout
 * with btnAllow, btnWhatsapp, a progress bar and the ad slots. Every field is final and set once.
 */
package app.layout;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Unlike most siblings, its root field is named rootView.
 */
public final class StatusSaverBinding {
  public final ConstraintLayout rootView;
  public final FrameLayout adMobBanner;
  public final FrameLayout admobSmallNative;
  /**
   * A MaterialCardView, distinct from the four FrameLayout ad containers.
   */
  public final MaterialCardView ads;
  public final MaterialButton btnAllow;
  public final AppCompatImageView btnBack;
  public final MaterialButton btnWhatsapp;
  public final FrameLayout cardBanner;
  public final FrameLayout cardSmallNative;
  public final NativeAdLayout fbSmallNative;
  public final ConstraintLayout loutEmpty;
  public final ConstraintLayout loutPer;
  public final ProgressBar progress;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  /**
   * Fifteen views in field order with no null check. Three ConstraintLayouts (root, loutEmpty,
   * loutPer), two MaterialButtons and four FrameLayouts share types, so a swapped pair compiles
   * and binds the wrong view.
   */
  public StatusSaverBinding(ConstraintLayout rootView, FrameLayout adMobBanner, FrameLayout admobSmallNative,
      MaterialCardView ads, MaterialButton btnAllow, AppCompatImageView btnBack, MaterialButton btnWhatsapp,
      FrameLayout cardBanner, FrameLayout cardSmallNative, NativeAdLayout fbSmallNative,
      ConstraintLayout loutEmpty, ConstraintLayout loutPer, ProgressBar progress, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adMobBanner = adMobBanner;
    this.admobSmallNative = admobSmallNative;
    this.ads = ads;
    this.btnAllow = btnAllow;
    this.btnBack = btnBack;
    this.btnWhatsapp = btnWhatsapp;
    this.cardBanner = cardBanner;
    this.cardSmallNative = cardSmallNative;
    this.fbSmallNative = fbSmallNative;
    this.loutEmpty = loutEmpty;
    this.loutPer = loutPer;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
