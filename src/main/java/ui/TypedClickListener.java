/*
 * Click handler chosen by kind: kind 6 casts target to a Dialog and dismisses it, and any other
 * kind ignores the click.
 */
package ui;

import android.app.Dialog;
import android.view.View;

/**
 * The more-apps dialog's close button: kind 6 dismisses the dialog it was given.
 */
public final class TypedClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public TypedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            ((Dialog) target).dismiss();
        }
    }
}
