/*
 * Relays an app open ad's show result to the application's current AdStateListener, passing the
 * flag unchanged and doing nothing when no listener is set.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app;

public final class AppOpenCallbackAdapter implements GBApp.AdDismissListener {
    public final GBApp app;

    public AppOpenCallbackAdapter(GBApp app) {
        this.app = app;
    }

    @Override
    public void onAdResult(boolean fallback) {
        if (app.adStateListener != null)
            app.adStateListener.onAdResult(fallback);
    }
}
