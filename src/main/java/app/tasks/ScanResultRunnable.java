/*
 * Shows a short Saved toast, using the owner as its context.
 */
package app.tasks;

import android.content.Context;
import android.widget.Toast;

/** Runs on the UI thread once a saved copy has been scanned (kind 2: WaMediaActivity save). */
public final class ScanResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ScanResultRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // owner must be a Context, or the cast throws ClassCastException before any toast appears.
        Toast.makeText((Context) owner, "Saved", Toast.LENGTH_SHORT).show();
    }
}
