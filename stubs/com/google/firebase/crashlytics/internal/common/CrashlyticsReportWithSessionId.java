/*
 * Pairs a crash report file with its session id.
 */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

/* Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId: a report file and its session id. */
public abstract class CrashlyticsReportWithSessionId {
    public abstract File getReportFile();

    public abstract String getSessionId();
}
