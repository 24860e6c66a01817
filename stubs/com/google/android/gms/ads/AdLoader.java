/* Stand-in for the Google Mobile Ads SDK class of this name (the SDK is not served here): only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Every load reports onAdFailedToLoad to the AdListener. */
public class AdLoader {
    private final Context context;
    private final AdListener adListener;

    private AdLoader(Context context, AdListener adListener) {
        this.context = context;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError("No fill."));
            }
        });
    }

    public static class Builder {
        private final Context context;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        /**
         * The listener is dropped in this stub, so it is never called; the SDK hands each loaded
         * NativeAd to it.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, adListener);
        }
    }
}
