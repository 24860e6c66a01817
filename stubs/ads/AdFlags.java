/* Stand-in: an ad-SDK internal that the SDK half of app/layout/NativeAdHolder names (the SDK is not available here); only what that half uses. */
package ads;

import java.util.function.Supplier;

public final class AdFlags {
    public static final Supplier<Object> ENGINE_FAILURE_REPORTING = () -> Boolean.FALSE;
}
