/*
 * Receives the app-open ad result during the splash flow and resumes that flow. It detaches itself
 * from the GBApp, then refreshes AdConfig.adCount from the stored configuration, but only on
 * success. After that it always starts an interstitial load and notifies the optional
 * AdLoadCallback.
 */
package ads;

import android.content.Context;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app.GBApp;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.ApplicationData;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenCallback implements GBApp.AdStateListener {

    public final GBApp app;
    public final Context context;
    public final AdLoadCallback callback;

    @Override
    public final void onAdResult(boolean success) {
        app.adStateListener = null;

        Context context = this.context;

        // Only a successful ad refreshes adCount. A failure keeps the earlier value but still
        // continues below.
        if (success) {
            Intrinsics.checkNotNullParameter(context, "context");
            ApplicationData mediationModel = AdConfig.AdPrefs.getData(context);
            int adCount = mediationModel.getAdCount();
            AdConfig.adCount = adCount;
        }

        InterstitialManager.loadInterstitial(context);

        AdLoadCallback callback = this.callback;
        // The callback may be null. In that case the flow ends after the interstitial request.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public AppOpenCallback(GBApp gBApp, Context context, AdLoadCallback adLoadCallback) {
        this.app = gBApp;
        this.context = context;
        this.callback = adLoadCallback;
    }
}
