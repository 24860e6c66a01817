/*
 * Handles the events of one AdMob banner load shown inside a frame, with AdSlotLoader as its
 * fallback path. A failed load always goes to AdSlotLoader's fallback banner. A successful load
 * swaps the AdView into the container and records "google" under the native ad provider, not the
 * native banner provider. Each impression logs an "admob_banner" analytics event.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdView;

public final class AdmobBannerWrapperLoader extends AdListener {

    public final FrameLayout container;

    public final View bannerView;

    public final AdView adView;

    public final Context context;

    /**
     * Declared as AdSlotLoader, while the constructor takes a MetaNativeAdHelper, which must
     * therefore be assignable to it.
     */
    public final AdSlotLoader helper;

    /**
     * Here the helper comes before the context in the argument list.
     */
    public AdmobBannerWrapperLoader(View bannerView, FrameLayout container,
                                    AdView adView, MetaNativeAdHelper helper,
                                    Context context) {
        this.bannerView = bannerView;
        this.container = container;
        this.adView = adView;
        this.helper = helper;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        View bannerContainerView = this.bannerView;
        FrameLayout container = this.container;
        Context context = this.context;
        AdSlotLoader helper = this.helper;
        // Static call with the helper passed first; the error itself is not inspected, so any
        // failure takes this path.
        AdSlotLoader.loadFallbackBanner(helper, context, container, bannerContainerView);
    }

    @Override
    public final void onAdLoaded() {
        View bannerContainerView = this.bannerView;
        // A null outer view skips only the width step; the AdView is still added below.
        if (bannerContainerView != null) {
            ViewGroup.LayoutParams layoutParams = bannerContainerView.getLayoutParams();
            // The outer view shrinks to the banner's width.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            bannerContainerView.setLayoutParams(layoutParams);
        }
        FrameLayout container = this.container;
        // Clearing first leaves the AdView as the only child; addView throws if it still has
        // another parent.
        container.removeAllViews();
        container.addView(this.adView);
        // Stored under the native ad provider key, not the banner provider key.
        AdConfig.AdPrefs.setNativeAdProvider(this.context, "google");
    }

    @Override
    public final void onAdImpression() {
        Context context = this.context;
        // Throws if the context is null, before any event is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "banner");
        FirebaseAnalytics.getInstance(context).logEvent("admob_banner", bundle);
    }
}
