/*
 * Inflates the native ad item layout and binds its card, its native ad container and its
 * NativeAdLayout. inflate looks each view up by id and throws a NullPointerException naming the
 * first one that is null; otherwise the constructor stores the three views and the root.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

import utils.GeneralUtils;

public final class AdNativeBinding {
  public final FrameLayout admobNativeContainer;

  public final MaterialCardView adNativeCard;

  public final NativeAdLayout fbNativeLayout;

  public final ConstraintLayout root;

  public AdNativeBinding(ConstraintLayout rootView,
      MaterialCardView adNativeCard, FrameLayout admobNativeContainer,
      NativeAdLayout fbNativeLayout) {
    this.root = rootView;
    this.adNativeCard = adNativeCard;
    this.admobNativeContainer = admobNativeContainer;
    this.fbNativeLayout = fbNativeLayout;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the root layout params from the
   * RecyclerView while leaving it unattached, since the RecyclerView adds item views itself.
   */
  public static AdNativeBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.ad_native, parent, false);
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the missing view for the
      // throw below.
      id = R.id.adNative;
      MaterialCardView adNativeCard = (MaterialCardView) GeneralUtils.findViewInChildren(rootView, R.id.adNative);
      if (adNativeCard == null) {
        break missingId;
      }

      id = R.id.admobNative;
      FrameLayout admobNativeContainer = (FrameLayout) GeneralUtils.findViewInChildren(rootView, R.id.admobNative);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.fbNative;
      NativeAdLayout fbNativeLayout = (NativeAdLayout) GeneralUtils.findViewInChildren(rootView, R.id.fbNative);
      if (fbNativeLayout == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdNativeBinding((ConstraintLayout) rootView, adNativeCard, admobNativeContainer,
          fbNativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
