/* Stand-in: an ad-SDK internal that the SDK half of app/layout/ShareButtonsBinding names (the SDK is not available here); only what that half uses. */
package ads;


public class SignalCollector {
    public TaskResult deviceSignals;
    public TaskResult baseSignals;
    public Object deviceSource;
    public Object baseSource;
}
