/*
 * Handles the events of one AdMob banner load and fills a frame with it. Every failed load goes
 * straight to NativeAdHelper's fallback banner with no pref check. A successful load swaps the
 * AdView into the container and records "google" as the native banner provider, and each
 * impression logs an "admob_banner" analytics event. The fields are set once in the constructor
 * and read by all three callbacks.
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

public final class AdmobBannerPlainLoader extends AdListener {

    public final FrameLayout container;

    public final View bannerView;

    public final AdView adView;

    public final Context context;

    public final NativeAdHelper helper;

    public AdmobBannerPlainLoader(View bannerView, FrameLayout container,
                                  AdView adView, Context context,
                                  NativeAdHelper helper) {
        this.bannerView = bannerView;
        this.container = container;
        this.adView = adView;
        this.context = context;
        this.helper = helper;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The error is not inspected, so every failure reason leads to the same fallback call.
        NativeAdHelper.loadFallbackBanner(this.helper, this.context, this.container, this.bannerView);
    }

    @Override
    public final void onAdLoaded() {
        View bannerContainerView = this.bannerView;
        // A null outer view is allowed: only the width step is skipped, and the AdView is still
        // added.
        if (bannerContainerView != null) {
            ViewGroup.LayoutParams layoutParams = bannerContainerView.getLayoutParams();
            // The outer view takes the banner's width.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            bannerContainerView.setLayoutParams(layoutParams);
        }
        FrameLayout container = this.container;
        // Removing old children first keeps the AdView as the only child; addView throws if it
        // still has another parent.
        container.removeAllViews();
        container.addView(this.adView);
        AdConfig.AdPrefs.setNativeBannerProvider(this.context, "google");
    }

    @Override
    public final void onAdImpression() {
        Context context = this.context;
        // Throws if the context is null, before the event is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "banner");
        FirebaseAnalytics.getInstance(context).logEvent("admob_banner", bundle);
    }
}
