/*
 * Both writes go to static fields of NativeAdLoader, so the stored ad replaces any earlier one for
 * every user of that loader.
 */
package callbacks;

import ads.NativeAdLoader;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds a loaded AdMob native for NativeAdLoader's next load and ends that load.
 */
public final class NextNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader.isAdmobLoading = false;
        NativeAdLoader.admobAd = nativeAd;
    }
}
