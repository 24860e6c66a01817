/*
 * Once a media scan completes, hands control back to the activity by posting a ScanResultRunnable
 * with code 2 to its UI thread.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;
import app.tasks.ScanResultRunnable;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final WaMediaActivity activity;

    public MediaScanCallback(WaMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
        WaMediaActivity waMediaActivity = this.activity;
        // The runnable goes through runOnUiThread because scanner callbacks are not guaranteed to
        // arrive on the main thread.
        waMediaActivity.runOnUiThread(new ScanResultRunnable(2, waMediaActivity));
    }
}
