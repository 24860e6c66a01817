/*
 * A scan-completion listener that does nothing, for scanner calls whose result needs no follow-up.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyMediaScanListener implements  MediaScannerConnection.OnScanCompletedListener{

    public EmptyMediaScanListener() {
    }

    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
    }
}
