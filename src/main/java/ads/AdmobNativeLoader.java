package ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import z5.c_2;
import z5.j_2;

/**
 * Ad callback for an AdMob native slot. Any failure moves on to the next AdMob native attempt
 * through NativeAdHelper.
 */
public final class AdmobNativeLoader extends c_2 {

    public final Context context;

    public final FrameLayout container;

    public final NativeAdHelper helper;

    public AdmobNativeLoader(Context context, FrameLayout container, NativeAdHelper helper) {
        this.helper = helper;
        this.context = context;
        this.container = container;
    }

    /**
     * The error is not inspected. Every failure advances to the next attempt for the same
     * container.
     */
    @Override
    public final void b(j_2 adError) {
        NativeAdHelper.loadNextAdmobNative(this.context, this.container, this.helper);
    }

    /**
     * The event is tagged with platform "admob" and format "native".
     */
    @Override
    public final void c() {
        Context context = this.context;
        vb.g_2.f(context, "context");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_format", "native");
        FirebaseAnalytics.getInstance(context).a(bundle, "admob_native");
    }
}
