/* Stand-in for the Meta Audience Network SDK class of this name (the SDK is not served here): only the members the app calls. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
