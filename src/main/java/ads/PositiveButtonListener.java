package ads;

import android.content.DialogInterface;

import ub.l_2;

/**
 * On click, passes the dialog to the stored action. The which argument is not used, so any button
 * routed here acts the same.
 */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {

    public final l_2 actionOnPositiveButton;

    public PositiveButtonListener(l_2 actionOnPositiveButton) {
        this.actionOnPositiveButton = actionOnPositiveButton;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        l_2 action = this.actionOnPositiveButton;
        vb.g_2.f(action, "$actionOnPositiveButton");
        action.c(dialogInterface);
    }
}
