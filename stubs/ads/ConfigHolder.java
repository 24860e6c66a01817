package ads;
/* Stand-in for a merged ad-SDK internal (no public name); only what utils.GeneralUtils / coroutines.CoroutineHelper use. */

public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    public ConfigHolder getValue() {
        return this;
    }

    public int toInt() {
        return 0;
    }
}
