/*
 * Adapts a Kotlin one-argument function into a dialog click listener: each click passes the dialog
 * to the function, whatever button index arrives.
 */
package ads;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PositiveButtonListener implements DialogInterface.OnClickListener {

    public final Function1 actionOnPositiveButton;

    public PositiveButtonListener(Function1 actionOnPositiveButton) {
        this.actionOnPositiveButton = actionOnPositiveButton;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function1 action = this.actionOnPositiveButton;
        // Throws if no function was given, before invoking it.
        Intrinsics.checkNotNullParameter(action, "$actionOnPositiveButton");
        action.invoke(dialogInterface);
    }
}
