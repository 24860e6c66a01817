package ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import z5.c_2;
import z5.j_2;

/**
 * Same flow as AdmobNativeLoader but driven by AdSlotLoader. Any failure moves on to the next
 * AdMob native attempt.
 */
public final class AdmobNativeWrapperLoader extends c_2 {

    public final Context context;

    public final FrameLayout container;

    public final AdSlotLoader helper;

    public AdmobNativeWrapperLoader(Context context, FrameLayout container, AdSlotLoader helper) {
        this.helper = helper;
        this.context = context;
        this.container = container;
    }

    @Override
    public final void b(j_2 adError) {
        AdSlotLoader.loadNextAdmobNative(this.context, this.container, this.helper);
    }

    /**
     * The event uses platform "admob" and format "native", matching AdmobNativeLoader.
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
