/* Stand-in for the Google Mobile Ads SDK interface of this name (the SDK is not served here): only what the app names (type only, ui/paging/PageHolderState). */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
