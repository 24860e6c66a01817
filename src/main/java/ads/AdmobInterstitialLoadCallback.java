package ads;

import android.content.Context;

public final class AdmobInterstitialLoadCallback extends j6.b_2 {
    public final Context context;

    public AdmobInterstitialLoadCallback(Context context2) {
        this.context = context2;
    }

    @Override
    public final void c(z5.j_2 loadAdError) {
        // loading must be cleared before loadNextAdmob, which returns early while it is set.
        // Moving on to the next id also depends on isAdmobLoadEnabled.
        InterstitialManager.loading = false;
        InterstitialManager.failed = true;
        InterstitialManager.admobInterstitial = null;
        if (AdConfig.Companion.getConfig(this.context).isAdmobLoadEnabled()) {
            InterstitialManager.loadNextAdmob(this.context);
        }
    }

    @Override
    public final void f(Object o) {
        j6.a_2 admobInterstitialAd = (j6.a_2) o;
        // Clearing failed keeps showInterstitial from starting another load.
        InterstitialManager.loading = false;
        InterstitialManager.failed = false;
        InterstitialManager.admobInterstitial = admobInterstitialAd;
    }
}
