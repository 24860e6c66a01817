package config;
/* Stand-in for a merged ad-SDK internal (no public name); only what utils.GeneralUtils / coroutines.CoroutineHelper use. */

import ads.ConfigKey;
import ads.ConfigKeys;

import java.util.HashMap;
import java.util.Map;

public final class Settings {
    public static final Settings instance = new Settings();
    public final Map<ConfigKey, Object> flags = new HashMap<>();

    private Settings() {
        flags.put(ConfigKeys.preferFirstSelection, false);
        flags.put(ConfigKeys.preferSecondSelection, false);
    }
}
