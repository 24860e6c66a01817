/* Stand-in: an ad-SDK internal that the SDK half of app/layout/ShareButtonsBinding names (the SDK is not available here); only what that half uses. */
package ads;

public class TimingStats {
    public long currentQueryTime;
    public long previousQueryTime;
    public long currentViewTime;
    public long previousViewTime;
    public long currentHiddenViewTime;
    public long previousHiddenViewTime;
    public long currentClickTime;
    public long previousClickTime;
}
