/*
 * Small static helpers: lerp is one multiply-add, and the three colour methods all set a view's
 * background from a colour resource.
 */
package app.eventloop;

import android.content.Context;
import android.view.View;

public final class MathUtils {

    /** Returns (a - b) * c + d, so lerp(end, start, f, start) = start + f * (end - start). */
    public static float lerp(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    public static void setBackgroundColor(Context context, int colorRes, View view) {
        // A colour id that does not exist throws Resources.NotFoundException.
        view.setBackgroundColor(context.getResources().getColor(colorRes));
    }

    public static void applyColor(Context context, int colorRes, View view) {
        // Same effect as setBackgroundColor: the whole background becomes the colour.
        setBackgroundColor(context, colorRes, view);
    }

    public static void setBackgroundTint(Context context, int colorRes, View view) {
        // Replaces the background with the plain colour; no tint list is applied.
        setBackgroundColor(context, colorRes, view);
    }
}
