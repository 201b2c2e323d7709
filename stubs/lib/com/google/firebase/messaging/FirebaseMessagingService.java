// Stand-in for Firebase's FirebaseMessagingService (the served jars need Google's servers): a plain
// Service; a host delivers a push by calling onMessageReceived with a RemoteMessage it builds.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    /**
     * Nothing in this stub ever calls it, unlike Firebase, which calls it for each push received.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {}

    public void onNewToken(String token) {}
}
