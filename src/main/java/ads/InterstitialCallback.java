package ads;

/**
 * onAdDisplayed runs when an interstitial appears; onAdFinished when it closes, fails to show or
 * none is shown, so the caller goes on.
 */
public interface InterstitialCallback {
    void onAdFinished();
    void onAdDisplayed();
}
