package ads;

import android.content.Context;

public final class BannerLoadCallback extends q6.c_2 {

    public final Context context;
    public final PrimaryAdLoader loader;

    public BannerLoadCallback(PrimaryAdLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    /**
     * On failure the stored ad is dropped. The next unit is tried only if primary-ad retry is
     * enabled.
     */
    @Override
    public final void c(z5.j_2 error) {
        loader.ad = null;
        if(AdConfig.AdPrefs.getAppData(context).isPrimaryAdRetryEnabled())
            PrimaryAdLoader.loadNext(loader, context);
    }

    @Override
    public final void f(Object loaded) {
        // The cast throws ClassCastException if the loaded object is not an r6.a_2.
        loader.ad = (r6.a_2) loaded;
    }
}
