package common;
/* Stand-in for a merged ad-SDK internal (no public name); only what utils.GeneralUtils / coroutines.CoroutineHelper use. */

public final class Logger {
    public static void logKotlin(String message) {
        android.util.Log.d("Ads", message);
    }
}
