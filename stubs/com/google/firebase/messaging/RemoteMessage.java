/* Stand-in for the Firebase class of this name (Firebase is not used here): only the members the app calls; nothing leaves the device. */
package com.google.firebase.messaging;

import android.os.Bundle;

/** Reads the notification from the "gcm.notification.title" / "gcm.notification.body" extras. */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        // Builds a fresh Notification on every call; the SDK's RemoteMessage caches one.
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
