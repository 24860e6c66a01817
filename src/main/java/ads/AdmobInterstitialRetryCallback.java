package ads;

import android.content.Context;

/**
 * Used for ids after the first. A failure always moves on to the next id, with no config check.
 */
public final class AdmobInterstitialRetryCallback extends j6.b_2 {
    public final Context context;

    public AdmobInterstitialRetryCallback(Context context2) {
        this.context = context2;
    }

    @Override
    public final void f(Object o) {
        j6.a_2 admobInterstitialAd = (j6.a_2) o;
        InterstitialManager.loading = false;
        InterstitialManager.failed = false;
        InterstitialManager.admobInterstitial = admobInterstitialAd;
    }

    @Override
    public final void c(z5.j_2 loadAdError) {
        // loading is cleared first, since loadNextAdmob does nothing while it is set.
        InterstitialManager.loading = false;
        InterstitialManager.failed = true;
        InterstitialManager.admobInterstitial = null;
        InterstitialManager.loadNextAdmob(this.context);
    }
}
