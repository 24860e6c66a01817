/*
 * Ends NativeAdLoader's first native load by clearing its loading flag and storing the loaded ad
 * in its static admobAd field.
 */
package handlers;

import ads.NativeAdLoader;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds a loaded AdMob native for NativeAdLoader's first load and ends that load.
 */
public final class FirstNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader.isAdmobLoading = false;
        NativeAdLoader.admobAd = nativeAd;
    }
}
