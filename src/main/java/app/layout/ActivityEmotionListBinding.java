/*
 * Carries the emotion list screen's views from whoever looked them up to the code that drives
 * them. The constructor only stores references and never checks for null. The list is exposed
 * twice, as rec and as recyclerView, and both always point at the one view.
 */
package app.layout;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

/** Views of activity_emotion_list that EmotionListActivity uses. */
public final class ActivityEmotionListBinding {
  public final ConstraintLayout root;
  public final FrameLayout adMobBanner;
  public final FrameLayout admobSmallNative;
  public final AppCompatImageView btnBack;
  public final FrameLayout cardBanner;
  public final FrameLayout cardSmallNative;
  public final NativeAdLayout fbSmallNative;
  public final ProgressBar progress;
  public final RecyclerView rec;
  /** The same view as rec (the name EmotionListInit.kt reads). */
  public final RecyclerView recyclerView;
  public final AppCompatTextView txtTitle;

  /**
   * Argument order is the only thing tying each view to its field. Four neighbours share the
   * FrameLayout type, so a swapped pair compiles and fails only at run time.
   */
  public ActivityEmotionListBinding(ConstraintLayout root, FrameLayout adMobBanner,
      FrameLayout admobSmallNative, AppCompatImageView btnBack, FrameLayout cardBanner,
      FrameLayout cardSmallNative, NativeAdLayout fbSmallNative, ProgressBar progress,
      RecyclerView rec, AppCompatTextView txtTitle) {
    this.root = root;
    this.adMobBanner = adMobBanner;
    this.admobSmallNative = admobSmallNative;
    this.btnBack = btnBack;
    this.cardBanner = cardBanner;
    this.cardSmallNative = cardSmallNative;
    this.fbSmallNative = fbSmallNative;
    this.progress = progress;
    this.rec = rec;
    this.recyclerView = rec;
    this.txtTitle = txtTitle;
  }
}
