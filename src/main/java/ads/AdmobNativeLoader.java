/*
 * Handles one AdMob native load: on failure it asks NativeAdHelper to try the next AdMob native ad
 * for the same container, and on each impression it logs an "admob_native" analytics event. There
 * is no onAdLoaded override, so a successful load does nothing here.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class AdmobNativeLoader extends AdListener {

    public final Context context;

    public final FrameLayout container;

    public final NativeAdHelper helper;

    public AdmobNativeLoader(Context context, FrameLayout container, NativeAdHelper helper) {
        this.helper = helper;
        this.context = context;
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The error code is ignored, so every kind of failure advances the same way.
        NativeAdHelper.loadNextAdmobNative(this.context, this.container, this.helper);
    }

    @Override
    public final void onAdImpression() {
        Context context = this.context;
        // Throws if the context is null, before the event is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "native");
        FirebaseAnalytics.getInstance(context).logEvent("admob_native", bundle);
    }
}
