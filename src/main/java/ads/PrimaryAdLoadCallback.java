package ads;

import android.content.Context;

public final class PrimaryAdLoadCallback extends q6.c_2 {
    public final PrimaryAdLoader loader;
    public final Context context;

    public PrimaryAdLoadCallback(PrimaryAdLoader primaryAdLoader, Context context) {
        this.loader = primaryAdLoader;
        this.context = context;
    }

    @Override
    public final void c(z5.j_2 loadAdError) {
        // Clears the slot first, because loadNext only requests a new ad while the loader holds
        // none.
        this.loader.ad = null;
        PrimaryAdLoader.loadNext(this.loader, this.context);
    }

    @Override
    public final void f(Object o) {
        r6.a_2 primaryAd = (r6.a_2) o;
        this.loader.ad = primaryAd;
    }
}
