package app.animation;

import animator.ProgressAnimator;

public final class ProgressCompleteListener implements ProgressAnimator.ProgressListener {
   public final ProgressDrawable host;

   @Override
   public void onProgressFinished() {
      // Compared exactly, so only a value of 1.0 counts as complete.
      boolean complete = this.host.animator.getValue() == 1.0F;
      // Redraws only when the flag flips, so repeated finishes at the same value cost nothing.
      if (complete != this.host.complete) {
         this.host.complete = complete;
         this.host.drawable.invalidateSelf();
      }

   }

    public ProgressCompleteListener(ProgressDrawable host) {
        this.host = host;
    }

}
