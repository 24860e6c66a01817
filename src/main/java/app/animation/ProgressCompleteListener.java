/*
 * Keeps the host's complete flag in step with its animator, true only while the animated value
 * equals exactly 1.0.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class ProgressCompleteListener implements BaseKeyframeAnimation.AnimationListener {
   public final ProgressDrawable host;

   @Override
   public void onValueChanged() {
      boolean complete = this.host.animator.getValue() == 1.0F;
      // Redraws only when the flag flips, not on every animation frame.
      if (complete != this.host.complete) {
         this.host.complete = complete;
         this.host.drawable.invalidateSelf();
      }

   }

    public ProgressCompleteListener(ProgressDrawable host) {
        this.host = host;
    }

}
