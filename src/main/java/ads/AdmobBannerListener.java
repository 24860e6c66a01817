/*
 * Handles the outcome of one AdMob banner request. On failure it hands the same holder, context
 * and container back to BannerAdLoader to try the next ad. On success it shows the banner in the
 * container and logs a Firebase event and a shown count for the google network.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdView;

public final class AdmobBannerListener extends AdListener {

    public final AdView adView;
    public final FrameLayout container;
    public final BannerAdLoader holder;
    public final Context context;

    public AdmobBannerListener(FrameLayout container, AdView adView, Context context, BannerAdLoader holder) {
        this.container = container;
        this.adView = adView;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        BannerAdLoader.loadNextAd(holder, context, container);
    }

    @Override
    public final void onAdLoaded() {
        // Clearing the container first leaves this banner as its only child, whatever was placed
        // there before.
        container.removeAllViews();
        container.addView(adView);

        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "banner");
        FirebaseAnalytics.getInstance(context).logEvent("admob".concat("_banner"), bundle);
        AdConfig.AdPrefs.recordBannerShown(context, "google");
    }
}
