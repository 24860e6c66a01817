/*
 * Inflates the splash layout and pulls out its retry button. It fails at once if the button is
 * absent rather than leaving a null for later code to trip on.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import com.google.android.material.button.MaterialButton;

import utils.GeneralUtils;

/**
 * Holds the views of activity_splash: the root and the retry button.
 */
public final class ActivitySplashBinding {
  public final ConstraintLayout root;

  public final MaterialButton btnRetry;

  public ActivitySplashBinding(ConstraintLayout rootView, MaterialButton btnRetry) {
    this.root = rootView;
    this.btnRetry = btnRetry;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached, so the
    // caller must set it as content itself.
    View rootView = inflater.inflate(R.layout.activity_splash, null, false);
    MaterialButton btnRetry = (MaterialButton) GeneralUtils.findViewInChildren(rootView, R.id.btnRetry);
    if (btnRetry == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnRetry)));
    }
    // The cast requires the layout's top element to be a ConstraintLayout.
    return new ActivitySplashBinding((ConstraintLayout) rootView, btnRetry);
  }
}
