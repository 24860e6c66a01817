/*
 * A plain holder of final view references. It neither inflates a layout nor looks up views, so
 * whoever calls the constructor must supply every view, already found in the same layout.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

/** Views of activity_emotion that EmotionActivity uses. */
public final class ActivityEmotionBinding {
  public final ConstraintLayout root;
  /**
   * Spelled adMobBanner, while the native slot below is admobSmallNative; the casing differs and
   * must be kept as it is.
   */
  public final FrameLayout adMobBanner;
  public final FrameLayout admobSmallNative;
  /**
   * The fourteen emotion cards all share the type MaterialCardView, while the back button is an
   * image view.
   */
  public final MaterialCardView btnAngry;
  public final MaterialCardView btnAnimal;
  public final AppCompatImageView btnBack;
  public final MaterialCardView btnExcited;
  public final MaterialCardView btnHappy;
  public final MaterialCardView btnHungry;
  public final MaterialCardView btnKiss;
  public final MaterialCardView btnLaugh;
  public final MaterialCardView btnLove;
  public final MaterialCardView btnMusic;
  public final MaterialCardView btnOther;
  public final MaterialCardView btnSad;
  public final MaterialCardView btnShy;
  public final MaterialCardView btnSleeping;
  public final MaterialCardView btnSmile;
  public final FrameLayout cardBanner;
  public final FrameLayout cardSmallNative;
  /**
   * The only com.facebook.ads view here; the other ad slots are plain FrameLayouts.
   */
  public final NativeAdLayout fbSmallNative;

  /**
   * Parameters follow the field order, root first and the rest alphabetical. Most are
   * MaterialCardView, so swapping two still compiles and silently wires the wrong card, for
   * example btnKiss passed where btnHappy belongs.
   */
  public ActivityEmotionBinding(ConstraintLayout root, FrameLayout adMobBanner,
      FrameLayout admobSmallNative, MaterialCardView btnAngry, MaterialCardView btnAnimal,
      AppCompatImageView btnBack, MaterialCardView btnExcited, MaterialCardView btnHappy,
      MaterialCardView btnHungry, MaterialCardView btnKiss, MaterialCardView btnLaugh,
      MaterialCardView btnLove, MaterialCardView btnMusic, MaterialCardView btnOther,
      MaterialCardView btnSad, MaterialCardView btnShy, MaterialCardView btnSleeping,
      MaterialCardView btnSmile, FrameLayout cardBanner, FrameLayout cardSmallNative,
      NativeAdLayout fbSmallNative) {
    // Assignment only, with no null checks, so a null argument surfaces later at its first use.
    this.root = root;
    this.adMobBanner = adMobBanner;
    this.admobSmallNative = admobSmallNative;
    this.btnAngry = btnAngry;
    this.btnAnimal = btnAnimal;
    this.btnBack = btnBack;
    this.btnExcited = btnExcited;
    this.btnHappy = btnHappy;
    this.btnHungry = btnHungry;
    this.btnKiss = btnKiss;
    this.btnLaugh = btnLaugh;
    this.btnLove = btnLove;
    this.btnMusic = btnMusic;
    this.btnOther = btnOther;
    this.btnSad = btnSad;
    this.btnShy = btnShy;
    this.btnSleeping = btnSleeping;
    this.btnSmile = btnSmile;
    this.cardBanner = cardBanner;
    this.cardSmallNative = cardSmallNative;
    this.fbSmallNative = fbSmallNative;
  }
}
