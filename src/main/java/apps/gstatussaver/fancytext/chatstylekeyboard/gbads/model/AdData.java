/*
 * Both fields start non-null: data as an empty string and applicationData as an ApplicationData
 * with its all-off defaults.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model;

/** Body of both ad-service answers: the settings, or the more-apps list as a string. */
public class AdData {
    private String data = "";
    private ApplicationData applicationData = new ApplicationData();

    public String getData() {
        return data;
    }

    public ApplicationData getApplicationData() {
        return applicationData;
    }
}
