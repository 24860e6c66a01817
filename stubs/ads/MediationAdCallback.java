/* Stand-in: an ad-SDK internal that the SDK half of app/layout/BitmapTransformer, StylishChatBinding names (the SDK is not available here); only what that half uses. */
package ads;


public interface MediationAdCallback {
    Object onAdResult(Object ad);

    void onAdError(LoadError error);
}
