package ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AdmobBannerListener extends z5.c_2 {

    public final z5.g_2 adView;
    public final FrameLayout container;
    public final BannerAdLoader holder;
    public final Context context;

    public AdmobBannerListener(FrameLayout container, z5.g_2 adView, Context context, BannerAdLoader holder) {
        this.container = container;
        this.adView = adView;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final void b(z5.j_2 error) {
        // On failure moves to the next unit. The container is left as it is.
        BannerAdLoader.loadNextAd(holder, context, container);
    }

    @Override
    public final void d() {
        container.removeAllViews();
        container.addView(adView);

        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "banner");
        FirebaseAnalytics.getInstance(context).a(bundle, "admob".concat("_banner"));
        AdConfig.AdPrefs.recordBannerShown(context, "google");
    }
}
