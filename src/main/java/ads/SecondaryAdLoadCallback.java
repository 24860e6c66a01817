package ads;

import android.content.Context;

public final class SecondaryAdLoadCallback extends q6.c_2 {
    public final SecondaryAdLoader loader;
    public final Context context;

    public SecondaryAdLoadCallback(SecondaryAdLoader secondaryAdLoader, Context context2) {
        this.loader = secondaryAdLoader;
        this.context = context2;
    }

    @Override
    public final void c(z5.j_2 loadAdError) {
        // Clears the slot so loadNext passes its ad == null check, then always tries the next id.
        this.loader.ad = null;
        SecondaryAdLoader.loadNext(this.loader, this.context);
    }

    @Override
    public final void f(Object o) {
        q6.b_2 secondaryAd = (q6.b_2) o;
        this.loader.ad = secondaryAd;
    }
}
