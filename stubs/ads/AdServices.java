/* Stand-in: an ad-SDK internal that the SDK half of app/layout/CrashMarkerWriter names (the SDK is not available here); only what that half uses. */
package ads;


public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public AdUtils utils;
}
