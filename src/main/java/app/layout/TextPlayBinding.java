/*
 * Holds the text play screen's views: one input box with a speech button, three output texts each
 * with its own share row, and the ad slots. Every field is final and set once by the constructor.
 */
package app.layout;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Views of activity_text_play that TextPlayActivity and its listeners use. */
public final class TextPlayBinding {
  public final ConstraintLayout root;
  public final FrameLayout adMobBanner;
  public final FrameLayout admobSmallNative;
  public final AppCompatImageView btnBack;
  public final AppCompatImageButton btnSpeech;
  public final FrameLayout cardBanner;
  public final FrameLayout cardSmallNative;
  public final TextInputEditText edtMsg;
  /** The same view as edtMsg (the name TextPlaySpeechResultCallback reads). */
  public final TextInputEditText edtInput;
  public final NativeAdLayout fbSmallNative;
  /**
   * Three separate nested bindings; each share row's views are reached through its own binding.
   */
  public final ShareButtonsBinding loutShare1;
  public final ShareButtonsBinding loutShare2;
  public final ShareButtonsBinding loutShare3;
  /**
   * txtFlip, txtReverse and txtReverseFlip share one type and sit next to each other in the
   * constructor. A swap compiles and shows each result in the wrong view.
   */
  public final AppCompatTextView txtFlip;
  public final AppCompatTextView txtReverse;
  public final AppCompatTextView txtReverseFlip;

  /**
   * Fifteen views. The share rows come in order 1, 2, 3 before the three output texts, and only
   * edtMsg feeds two fields.
   */
  public TextPlayBinding(ConstraintLayout root, FrameLayout adMobBanner, FrameLayout admobSmallNative,
      AppCompatImageView btnBack, AppCompatImageButton btnSpeech, FrameLayout cardBanner,
      FrameLayout cardSmallNative, TextInputEditText edtMsg, NativeAdLayout fbSmallNative,
      ShareButtonsBinding loutShare1, ShareButtonsBinding loutShare2, ShareButtonsBinding loutShare3,
      AppCompatTextView txtFlip, AppCompatTextView txtReverse, AppCompatTextView txtReverseFlip) {
    this.root = root;
    this.adMobBanner = adMobBanner;
    this.admobSmallNative = admobSmallNative;
    this.btnBack = btnBack;
    this.btnSpeech = btnSpeech;
    this.cardBanner = cardBanner;
    this.cardSmallNative = cardSmallNative;
    this.edtMsg = edtMsg;
    this.edtInput = edtMsg;
    this.fbSmallNative = fbSmallNative;
    this.loutShare1 = loutShare1;
    this.loutShare2 = loutShare2;
    this.loutShare3 = loutShare3;
    this.txtFlip = txtFlip;
    this.txtReverse = txtReverse;
    this.txtReverseFlip = txtReverseFlip;
  }
}
