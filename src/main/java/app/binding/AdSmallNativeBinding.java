/*
 * Holds the views of one small native ad card. The card carries two containers side by side, a
 * FrameLayout for AdMob and a Meta NativeAdLayout. The constructor only stores the references it
 * is given; it does no lookup or null check, so the caller must pass the matching views.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

/** Views of ad_small_native, the ad row of TextStyleAdapter. */
public final class AdSmallNativeBinding {
  public final ConstraintLayout root;
  public final MaterialCardView adSmallNative;
  public final FrameLayout admobNative;
  public final NativeAdLayout fbNative;

  public AdSmallNativeBinding(ConstraintLayout root, MaterialCardView adSmallNative,
      FrameLayout admobNative, NativeAdLayout fbNative) {
    this.root = root;
    this.adSmallNative = adSmallNative;
    this.admobNative = admobNative;
    this.fbNative = fbNative;
  }
}
