package ads;

/**
 * Called when an interstitial is shown, and again when it is closed.
 */
public interface InterstitialCallback {
    void onAdShown();
    void onAdClosed();
}
