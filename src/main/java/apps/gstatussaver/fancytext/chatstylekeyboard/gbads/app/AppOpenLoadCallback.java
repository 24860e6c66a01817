package apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app;

import static ads.ContextUtilsKt.logDebug;

import android.content.Context;

import java.util.Date;
import java.util.Objects;

import z5.j_2;

/**
 * Load callback for retries on later ad unit ids. On success it stores the ad and shows it like
 * the first load does.
 */
public final class AppOpenLoadCallback extends b6.a_2.a_3 {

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
    public void f(Object o) {
        b6.a_2 ad = (b6.a_2) o;
        logDebug(this, "AppOpenAdManager:onAdLoaded");
        manager.appOpenAd = ad;
        manager.isLoading = false;
        manager.loadTime = (new Date()).getTime();
        if (app.adStateListener != null)
            manager.showAdIfAvailable(Objects.requireNonNull(app.currentActivity));
    }

    @Override
    public void c(j_2 loadAdError) {
        logDebug(this, "AppOpenAdManager:onAdFailedToLoad:" + loadAdError.b);
        manager.appOpenAd = null;
        manager.isLoading = false;
        GBApp.loadNextAppOpenAd(manager, context);
    }
}
