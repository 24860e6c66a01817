package ads;
/* Stand-in for a merged ad-SDK internal (no public name); only what utils.GeneralUtils / coroutines.CoroutineHelper use. */

public final class ConfigKeys {
    public static final ConfigKey preferFirstSelection = new ConfigKey();
    public static final ConfigKey preferSecondSelection = new ConfigKey();
}
