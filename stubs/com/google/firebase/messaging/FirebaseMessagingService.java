// Stand-in for com.google.firebase:firebase-messaging (FirebaseMessagingService), of which no version is served: the
// service base whose callbacks a test (or the start command) calls with a token or a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
