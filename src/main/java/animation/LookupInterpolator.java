package animation;

import android.view.animation.Interpolator;

import app.eventloop.MathUtils;

/**
 * An [Interpolator] which takes in a fixed set of uniformly placed items
 * and interpolates between those values.
 */
public abstract class LookupInterpolator implements Interpolator {

    public final float[] val;

    public final float stepSize;

    public LookupInterpolator(float[] values) {
        this.val = values;

        // Needs at least two values. With four values stepSize is 1/3 and points sit at 0, 1/3,
        // 2/3 and 1.
        stepSize = 1.0F / (this.val.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1) {
            return 1;
        }
        if (f <= 0) {
            return 0;
        }

        int index = (int) (f * (val.length-1));
        // Clamp so index + 1 stays in bounds. With 5 values and f = 0.6: index 2, sub 0.5,
        // fraction 0.4.
        index = Math.min(index, val.length - 2);

        float sub = index * stepSize;

        float fraction = (f - sub) / stepSize;
        return MathUtils.lerp(val[index + 1], val[index], fraction, val[index]);

    }

}
