package ads;
/* Stand-in for a merged ad-SDK internal (no public name); only what utils.GeneralUtils / coroutines.CoroutineHelper use. */

public final class AdConfigHolder {
    public static final AdConfigHolder instance = new AdConfigHolder();

    public AdConfigHolder getValue() {
        return this;
    }

    public long adConfigValue() {
        return 0L;
    }
}
