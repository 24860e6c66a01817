/*
 * Holds one recovered message's app package, title, group title, body and time strings, all fixed
 * at construction.
 */
package app.recoverdb;

/** One stored notification message (a row of recover_msgs). */
public final class MessageItem {
    /**
     * id is not a constructor parameter and is the only field that can change, so it stays 0 until
     * a caller assigns it.
     */
    public int id;

    public final String strPackage;
    public final String title;
    public final String groupTitle;
    public final String body;
    public final String monthDate;
    public final String timeStamp;

    public MessageItem(String strPackage, String title, String groupTitle, String body, String monthDate, String timeStamp) {
        this.strPackage = strPackage;
        this.title = title;
        this.groupTitle = groupTitle;
        this.body = body;
        this.monthDate = monthDate;
        this.timeStamp = timeStamp;
    }
}
