/*
 * Handles the result of a retry load started by GBApp.loadNextAppOpenAd and writes the outcome
 * into the shared AppOpenAdManager state. A loaded ad is stored with its load time and shown at
 * once if a listener is waiting. A failure clears the ad and asks for the next unit id, so retries
 * walk through the id list until it runs out.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app;

import static ads.ContextUtilsKt.logDebug;

import android.content.Context;

import java.util.Date;
import java.util.Objects;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final GBApp.AppOpenAdManager manager;
    public final GBApp app;
    public final Context context;

    public AppOpenLoadCallback(GBApp.AppOpenAdManager appOpenAdManager,
                        GBApp app,
                        Context context) {
        manager = appOpenAdManager;
        this.app = app;
        this.context = context;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        logDebug(this, "AppOpenAdManager:onAdLoaded");
        manager.appOpenAd = ad;
        manager.isLoading = false;
        // The timestamp starts the four-hour freshness window that isAdAvailable checks.
        manager.loadTime = (new Date()).getTime();
        if (app.adStateListener != null)
            manager.showAdIfAvailable(Objects.requireNonNull(app.currentActivity));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        logDebug(this, "AppOpenAdManager:onAdFailedToLoad:" + loadAdError.getMessage());
        manager.appOpenAd = null;
        manager.isLoading = false;
        // isLoading must be false before this call, or loadNextAppOpenAd skips the retry.
        GBApp.loadNextAppOpenAd(manager, context);
    }
}
