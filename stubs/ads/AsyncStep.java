/* Stand-in: an ad-SDK internal that the SDK half of app/layout/AsyncAdTask, CrashMarkerWriter names (the SDK is not available here); only what that half uses. */
package ads;

public interface AsyncStep {
    Object execute(Object param) throws LoadException, ProcessingException;
}
