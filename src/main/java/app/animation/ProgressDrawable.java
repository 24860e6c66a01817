/*
 * A plain holder of public mutable fields with no logic or checks; whoever holds the instance
 * reads and sets them directly.
 */
package app.animation;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

/**
 * The layer state ProgressCompleteListener reads and sets (Lottie's BaseLayer keeps it private):
 * the in/out progress animation, whether it is complete, and the drawable to redraw.
 */
public class ProgressDrawable {
    public FloatKeyframeAnimation animator;
    public boolean complete;
    public Drawable drawable;
}
