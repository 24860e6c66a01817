package com.google.firebase.crashlytics.internal.common;

/* Stand-in for Firebase Crashlytics' SessionReportingCoordinator (no member is called). */
public class SessionReportingCoordinator {
}
