/* Stand-in: an ad-SDK internal that the SDK half of app/layout/NativeAdHolder names (the SDK is not available here); only what that half uses. */
package ads;

public final class LifecycleDefaults {
    public static final Object INITIAL = new Object();
}
