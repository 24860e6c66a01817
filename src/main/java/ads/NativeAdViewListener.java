/*
 * Handles a Meta AdView shown in place of a native layout. On load it flattens the surrounding
 * card: zero elevation on a MaterialCardView and width wrapped to content. It then hides and
 * empties the native layout, puts the AdView alone in the container and records a Meta impression.
 * On error it counts a Meta failure and, if Google fallback is enabled, asks the AdSlotLoader for
 * a Google banner in the same container.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewListener implements AdListener {

    public final Context context;
    public final FrameLayout container;
    public final AdSlotLoader fallback;
    /**
     * May be null. The card changes are then skipped, and it is passed unchanged to the fallback
     * loader.
     */
    public final View cardView;
    public final NativeAdLayout nativeAdLayout;
    public final AdView adView;

    @Override
    public void onAdLoaded(Ad ad) {
        if (cardView != null) {
            if (cardView instanceof MaterialCardView) {
                ((MaterialCardView) cardView).setCardElevation(0f);
            }
            ViewGroup.LayoutParams params = cardView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            cardView.setLayoutParams(params);
        }
        nativeAdLayout.removeAllViews();
        ContextUtilsKt.setHidden(nativeAdLayout, true);
        // Emptying the container first leaves the AdView as its only child.
        container.removeAllViews();
        container.addView(adView);
        // The impression is recorded as soon as the ad loads. The analytics event waits for Meta's
        // own impression callback below.
        AdConfig.AdPrefs.recordImpression(context, "meta");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdConfig.AdPrefs.registerMetaFailure(context);
        // Falls back to the Google banner when Meta fails
        if (AdConfig.AdPrefs.useGoogleFallback()) {
            // The container is made visible before the Google banner is loaded into it.
            ContextUtilsKt.setVisibleOrInvisible(container, true);
            fallback.loadFirstBannerAd(context, container, cardView);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "meta");
        bundle.putString("ad_format", "native");
        FirebaseAnalytics.getInstance(context).logEvent("meta_native", bundle);
    }

    public NativeAdViewListener(Context context, FrameLayout frameLayout, AdSlotLoader adSlotLoader, MaterialCardView materialCardView, NativeAdLayout nativeAdLayout, AdView adView) {
        super();
        this.context = context;
        this.container = frameLayout;
        this.fallback = adSlotLoader;
        this.cardView = materialCardView;
        this.nativeAdLayout = nativeAdLayout;
        this.adView = adView;
    }
}
