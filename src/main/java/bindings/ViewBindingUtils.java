/*
 * Searches the root's descendants but not the root itself, returning null when nothing matches.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The chatui adapters' name for the view-binding child lookup (same as GeneralUtils.findViewInChildren). */
public final class ViewBindingUtils {
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
