/*
 * Static alias that returns whatever GeneralUtils.findViewInChildren gives for the same root and
 * id.
 */
package views;

import android.view.View;

import utils.GeneralUtils;

/** The view lookup under the name the home screen calls it by: GeneralUtils.findViewInChildren. */
public final class ViewLookup {
    public static View findChildViewById(View root, int id) {
        return GeneralUtils.findViewInChildren(root, id);
    }
}
