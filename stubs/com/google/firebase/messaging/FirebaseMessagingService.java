// Plain stand-in for Firebase Cloud Messaging's FirebaseMessagingService (needs Google Play services):
// a Service that is handed a RemoteMessage; no message arrives from any server here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
