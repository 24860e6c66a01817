/*
 * Handles the callbacks of one Meta native ad bound to a frame through an AdSlotLoader. When the
 * tracked ad loads, it clears and shows the container, empties the layout, has the loader bind the
 * ad into it, records "meta" as the native ad provider and logs the load. On an error it records
 * the failure and, if the configured provider is Google, shows the loading state and has the
 * loader request a Google ad instead. Impressions log a "meta_native" event, and clicks and media
 * downloads are ignored.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;


import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class MetaNativeAdListener implements NativeAdListener {

    public final NativeAd nativeAd;

    public final AdSlotLoader loader;

    public final Context context;

    public final NativeAdLayout nativeAdLayout;

    public final FrameLayout container;

    public MetaNativeAdListener(Context context, FrameLayout container, AdSlotLoader loader,
                                NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        this.context = context;
        this.container = container;
        this.loader = loader;
        this.nativeAd = nativeAd;
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one this listener was built for; areEqual is
        // null-safe, so a null ad is skipped while nativeAd is set.
        if (!Intrinsics.areEqual(this.nativeAd, ad)) return;
        // The container is cleared and made visible before binding, so earlier content is gone
        // when the ad appears.
        this.container.removeAllViews();
        ContextUtilsKt.setContainerVisible(this.container, true);
        // Binding starts from an empty layout.
        this.nativeAdLayout.removeAllViews();
        AdSlotLoader loader = this.loader;
        Context context = this.context;
        NativeAd nativeAd = this.nativeAd;
        NativeAdLayout nativeAdLayout = this.nativeAdLayout;
        loader.bindFacebookAd(context, nativeAd, nativeAdLayout);
        AdConfig.AdPrefs.setNativeAdProvider(context, "meta");
        MetaNativeLoadedLogger.log(context);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        Context context = this.context;
        // The failure is recorded for every provider, before the provider check.
        AdConfig.AdPrefs.onNativeAdFailed(context);
        // Only the Google provider gets a second request; for any other provider the container
        // stays as it is.
        if (AdConfig.AdPrefs.isGoogleProvider()) {
            // The loading indicator is shown before the Google request starts.
            ContextUtilsKt.setLoadingVisible(this.container, true);
            AdSlotLoader loader = this.loader;
            loader.loadGoogleAd(context, this.container);
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Context context = this.context;
        // Throws if the context is null, before the event is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "meta");
        bundle.putString("ad_format", "native");
        FirebaseAnalytics.getInstance(context).logEvent("meta_native", bundle);
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
