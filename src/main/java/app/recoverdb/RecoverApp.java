/*
 * One row of recover_apps: a package name plus its id.
 */
package app.recoverdb;

public final class RecoverApp {
    public int id;

    public final String packageName;

    public RecoverApp(String packageName) {
        this.packageName = packageName;
    }
}
