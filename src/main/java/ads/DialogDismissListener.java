/*
 * Lets the caller of the self-promotion dialog continue through onAdFinished once the dialog
 * closes, however it is closed; a null callback is skipped.
 */
package ads;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final InterstitialCallback callback;

    public DialogDismissListener(InterstitialCallback interstitialCallback) {
        this.callback = interstitialCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        InterstitialCallback interstitialCallback = this.callback;
        if (interstitialCallback != null) {
            interstitialCallback.onAdFinished();
        }
    }
}
