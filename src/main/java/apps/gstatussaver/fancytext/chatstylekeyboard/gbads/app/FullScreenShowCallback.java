/*
 * Tracks one shown app open ad and reports how it ended. A dismissal and a failed show both clear
 * the manager's ad and showing flag, report to the callback, then call loadAd on the activity so a
 * fresh ad is ready for the next start. A dismissal reports false and a failure reports true.
 * Showing sets isShowing, which stops GBApp from replacing currentActivity and blocks a second
 * show.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app;

import static ads.ContextUtilsKt.logDebug;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;


public final class FullScreenShowCallback extends FullScreenContentCallback {

    public final GBApp.AppOpenAdManager manager;
    public final GBApp.AdDismissListener callback;
    public final Activity activity;
    public final GBApp app;

    public FullScreenShowCallback(GBApp.AppOpenAdManager appOpenAdManager,
                           AppOpenCallbackAdapter callback,
                           Activity currentActivity,
                           GBApp app) {
        manager = appOpenAdManager;
        this.callback = callback;
        this.activity = currentActivity;
        this.app = app;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowing = false;

        logDebug(this, "AppOpenAdManager : onAdDismissedFullScreenContent.");

        if (callback != null)
            callback.onAdResult(false);

        // Reload only after appOpenAd is cleared, since loadAd returns early while an ad is still
        // available.
        manager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.appOpenAd = null;
        manager.isShowing = false;

        logDebug(
                this,"AppOpenAdManager : onAdFailedToShowFullScreenContent: " + adError.getMessage());

        if (callback != null)
            callback.onAdResult(true);

        manager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.isShowing = true;
        logDebug(this,"AppOpenAdManager : onAdShowedFullScreenContent.");
    }

    @Override
    public void onAdImpression() {
        // Report the ad impression to Firebase Analytics
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "appopen");
        // Logs the event named admob_appopen with the platform and format as parameters, using the
        // application as the context.
        FirebaseAnalytics.getInstance(app).logEvent("admob".concat("_appopen"), bundle);
    }
}
