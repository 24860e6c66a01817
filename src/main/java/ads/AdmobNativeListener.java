/*
 * Handles one AdMob native request that NativeAdLoader.loadNextAdmob starts, and updates that
 * class's shared static state. A failed load clears the loading flag and the cached ad, then moves
 * on to the next configured id. An impression logs an analytics event, records it, drops the
 * cached ad and asks loadMetaNative to fill the slot again.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class AdmobNativeListener extends AdListener {

    public final Context context;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The flag must be cleared first, because loadNextAdmob does nothing while it is set.
        NativeAdLoader.isAdmobLoading = false;
        NativeAdLoader.admobAd = null;
        NativeAdLoader.loadNextAdmob(context);
    }

    @Override
    public final void onAdImpression() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "native");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent("admob_native", bundle);


        AdConfig.AdPrefs.recordImpression(context, "google");

        NativeAdLoader.admobAd = null;

        NativeAdLoader.loadMetaNative(context);
    }

    public AdmobNativeListener(Context context) {
        super();
        this.context = context;
    }
}
