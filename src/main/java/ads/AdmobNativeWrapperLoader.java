/*
 * Handles one AdMob native load for an AdSlotLoader: on failure it asks AdSlotLoader to try the
 * next AdMob native ad for the same container, and on each impression it logs an "admob_native"
 * analytics event. It does not override onAdLoaded, so success triggers nothing here.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class AdmobNativeWrapperLoader extends AdListener {

    public final Context context;

    public final FrameLayout container;

    public final AdSlotLoader helper;

    public AdmobNativeWrapperLoader(Context context, FrameLayout container, AdSlotLoader helper) {
        this.helper = helper;
        this.context = context;
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The error code is not read, so every failure moves on in the same way.
        AdSlotLoader.loadNextAdmobNative(this.context, this.container, this.helper);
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
