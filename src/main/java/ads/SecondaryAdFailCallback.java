package ads;

import android.content.Context;

public final class SecondaryAdFailCallback extends q6.c_2 {
    public final SecondaryAdLoader loader;
    public final Context context;

    public SecondaryAdFailCallback(SecondaryAdLoader secondaryAdLoader, Context context) {
        this.loader = secondaryAdLoader;
        this.context = context;
    }

    @Override
    public final void c(z5.j_2 loadAdError) {
        this.loader.ad = null;
        // Unlike SecondaryAdLoadCallback, this moves on to the next id only when retry is enabled.
        // Otherwise the chain stops here.
        if (AdConfig.Companion.getConfig(this.context).isRetryEnabled()) {
            SecondaryAdLoader.loadNext(this.loader, this.context);
        }
    }

    @Override
    public final void f(Object o) {
        q6.b_2 secondaryAd = (q6.b_2) o;
        this.loader.ad = secondaryAd;
    }
}
