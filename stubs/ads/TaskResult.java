/* Stand-in: an ad-SDK internal that the SDK half of app/layout/ShareButtonsBinding names (the SDK is not available here); only what that half uses. */
package ads;

public interface TaskResult {
    boolean isSuccessful();

    Object getResult();
}
