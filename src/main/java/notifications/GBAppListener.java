package notifications;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app.GBApp;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class GBAppListener implements OnInitializationCompleteListener {

    /**
     * Handles each AdEvent by reading GBApp.numAppOpens.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int appOpens = GBApp.numAppOpens;
    }
}
