/*
 * Handles the callbacks of one Meta native banner ad bound to a frame through NativeAdHelper. When
 * the tracked ad loads, it clears and shows the container, empties the layout, has the helper bind
 * the banner, records "meta" as the native banner provider and logs the load. On an error it
 * records a native banner failure and, when the provider field equals "google", shows the loading
 * state and has the helper request a Google ad. Impressions log an event, and clicks and media
 * downloads are ignored.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;


import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class MetaNativeBannerListener implements NativeAdListener {

    public final NativeBannerAd nativeBannerAd;

    public final NativeAdHelper helper;

    public final Context context;

    public final NativeAdLayout nativeAdLayout;

    public final FrameLayout container;

    public MetaNativeBannerListener(Context context, FrameLayout container, NativeAdHelper helper,
                                    NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
        this.context = context;
        this.container = container;
        this.helper = helper;
        this.nativeBannerAd = nativeBannerAd;
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Callbacks for any ad but the tracked one return here; areEqual is null-safe, so a null
        // ad is skipped while nativeBannerAd is set.
        if (!Intrinsics.areEqual(this.nativeBannerAd, ad)) return;
        // Old container content is removed and the container shown before the banner is bound.
        this.container.removeAllViews();
        ContextUtilsKt.setContainerVisible(this.container, true);
        // The helper binds into an empty layout.
        this.nativeAdLayout.removeAllViews();
        NativeAdHelper helper = this.helper;
        Context context = this.context;
        NativeBannerAd nativeBannerAd = this.nativeBannerAd;
        NativeAdLayout nativeAdLayout = this.nativeAdLayout;
        helper.bindNativeBannerAd(context, nativeBannerAd, nativeAdLayout);
        AdConfig.AdPrefs.setNativeBannerProvider(context, "meta");
        MetaBannerLoadedLogger.log(context);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        Context context = this.context;
        // The failure is recorded before the provider is checked, so it counts for every provider.
        AdConfig.AdPrefs.onNativeBannerFailed(context);
        // Compares the provider field with "google" directly; any other value, or null, leaves the
        // slot with no further request.
        if (Intrinsics.areEqual(AdConfig.adProvider, "google")) {
            // The loading indicator is shown before the Google request starts.
            ContextUtilsKt.setLoadingVisible(this.container, true);
            NativeAdHelper helper = this.helper;
            helper.loadGoogleAd(context, this.container);
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Context context = this.context;
        // Throws if the context is null, before the event is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "meta");
        // Impressions are reported with format "native" under the "meta_native" event name.
        bundle.putString("ad_format", "native");
        FirebaseAnalytics.getInstance(context).logEvent("meta_native", bundle);
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
