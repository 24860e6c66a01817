/* Stand-in for the Firebase class of this name (Firebase is not used here): only the members the app calls; nothing leaves the device. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Logs nothing. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Drops the event; the SDK queues it for upload.
     */
    public void logEvent(String name, Bundle params) {
    }

    public static class Param {
        public static final String AD_PLATFORM = "ad_platform";
        public static final String AD_FORMAT = "ad_format";
    }
}
