package ads;
/* Stand-in for a merged ad-SDK internal (no public name); only what utils.GeneralUtils / coroutines.CoroutineHelper use. */

import ads.ConfigKey;
import ads.ConfigKeys;

import java.util.HashMap;
import java.util.Map;

public final class ConfigFlags {
    public static final ConfigFlags instance = new ConfigFlags();
    public final Map<ConfigKey, Object> flags = new HashMap<>();

    private ConfigFlags() {
        flags.put(ConfigKeys.preferFirstSelection, false);
        flags.put(ConfigKeys.preferSecondSelection, false);
    }
}
