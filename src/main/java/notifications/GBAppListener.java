package notifications;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app.GBApp;

import events.AdEvent;
import events.AdEventListener;

public final class GBAppListener implements AdEventListener {

    /**
     * Handles each AdEvent by reading GBApp.numAppOpens.
     */
    @Override
    public final void onAdEvent(AdEvent event) {
        int appOpens = GBApp.numAppOpens;
    }
}
