/*
 * Handles the events of one AdMob banner load and places the result into a frame. A failed load
 * hands off to NativeAdHelper's fallback banner, but only when the stored prefs enable the
 * fallback. A successful load swaps the AdView into the container and records "google" as the
 * native banner provider, and each impression logs an analytics event. All state is fixed at
 * construction and shared by the three callbacks, which the ad SDK invokes.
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

public final class AdmobBannerLoader extends AdListener {

    public final FrameLayout container;

    /**
     * Outer view whose width is set to wrap the banner on load; it may be null.
     */
    public final View bannerView;

    public final AdView adView;

    public final Context context;

    public final NativeAdHelper helper;

    public AdmobBannerLoader(FrameLayout bannerView, FrameLayout container,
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
        Context context = this.context;
        // When the fallback flag is off, a failed load leaves the container untouched.
        if (AdConfig.AdPrefs.getInstance(context).isFallbackEnabled()) {
            View bannerContainerView = this.bannerView;
            NativeAdHelper.loadFallbackBanner(this.helper, context, this.container, bannerContainerView);
        }
    }

    @Override
    public final void onAdLoaded() {
        View bannerContainerView = this.bannerView;
        if (bannerContainerView != null) {
            ViewGroup.LayoutParams layoutParams = bannerContainerView.getLayoutParams();
            // The outer view shrinks to the banner's
            // width. This is skipped when there is no outer view.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            bannerContainerView.setLayoutParams(layoutParams);
        }
        FrameLayout container = this.container;
        // Clearing first leaves the AdView as the container's only child; addView throws if the
        // AdView still has another parent.
        container.removeAllViews();
        container.addView(this.adView);
        // Records "google" as the network that filled the native banner slot.
        AdConfig.AdPrefs.setNativeBannerProvider(this.context, "google");
    }

    @Override
    public final void onAdImpression() {
        Context context = this.context;
        // Throws if the context is null, before any event is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "banner");
        // Each impression callback logs one "admob_banner" event tagged with platform and format.
        FirebaseAnalytics.getInstance(context).logEvent("admob_banner", bundle);
    }
}
