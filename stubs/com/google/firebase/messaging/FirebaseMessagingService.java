/* Stand-in for the Firebase class of this name (Firebase is not used here): only the members the app calls; nothing leaves the device. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Nothing delivers messages here; the app's subclass still runs when called directly. */
public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    /**
     * No binder, unlike the SDK's service, which returns one.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
