/*
 * Listens to one Meta banner load. On success it puts the AdView into the container, logs a
 * Firebase "meta_banner" event with platform and format, and records a Meta impression. On error
 * the stored settings decide whether AdConfig.bannerNetwork becomes "google", and whenever it
 * reads "google" the BannerAdLoader loads its first AdMob banner into the same container. Because
 * the switch is written to a shared static field, it stays in effect for any code that reads
 * bannerNetwork after this listener is gone.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the Meta banner when it loads and hands over to the AdMob loader when it fails.
 */
public final class MetaBannerAdListener implements AdListener {
    public final Context context;
    public final BannerAdLoader fallback;
    public final FrameLayout container;
    public final AdView adView;

    public MetaBannerAdListener(Context adContext, BannerAdLoader bannerAdLoader, FrameLayout frameLayout, AdView bannerView) {
        this.context = adContext;
        this.fallback = bannerAdLoader;
        this.container = frameLayout;
        this.adView = bannerView;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Removing all views first also detaches adView on a repeat load, so addView never gets a
        // view that still has a parent.
        this.container.removeAllViews();
        this.container.addView(this.adView);
        Context adContext = this.context;
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "meta");
        bundle.putString("ad_format", "banner");
        FirebaseAnalytics.getInstance(adContext).logEvent("meta_banner", bundle);
        AdConfig.AdPrefs.recordImpression(adContext, "meta");
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Each getApplicationData call below parses the stored JSON again; && binds tighter than
        // ||, so the test is (meta and fallback) or (both and fallback).
        Context adContext = this.context;
        // the Meta banner failed: switch to AdMob when the fallback is enabled
        if (Intrinsics.areEqual(AdConfig.AdPrefs.getApplicationData(adContext).getAdPlatform(), "meta") && AdConfig.AdPrefs.getApplicationData(adContext).isBannerFallbackEnabled() || Intrinsics.areEqual(AdConfig.AdPrefs.getApplicationData(adContext).getAdPlatform(), "both") && AdConfig.AdPrefs.getApplicationData(adContext).isBannerFallbackEnabled()) {
            // Example: platform "both" with the fallback on switches here; platform "meta" with
            // the fallback off leaves bannerNetwork as it was.
            AdConfig.bannerNetwork = "google";
        }
        // The AdMob load also runs when bannerNetwork was already "google", even with the fallback
        // disabled.
        if (Intrinsics.areEqual(AdConfig.bannerNetwork, "google")) {
            // The failed Meta load never added its view, so the AdMob banner takes the container
            // on its own.
            this.fallback.loadInitialAd(adContext, this.container);
        }
    }
}
