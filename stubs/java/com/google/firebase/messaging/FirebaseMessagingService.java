// Stand-in for Firebase Cloud Messaging (not served by Maven Central; push host service): only the
// members this app uses. Written by us from the callers: gcm/MyGcmListenerService extends this class
// and overrides onNewToken and onMessageReceived.
//
// A push is delivered as the platform would deliver it: an Intent to this service carrying the
// message as extras (action com.google.android.c2dm.intent.RECEIVE or
// com.google.firebase.MESSAGING_EVENT), or a NEW_TOKEN intent with the token in the "token" extra.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_NEW_TOKEN.equals(action)) {
                // Unlike Firebase, which calls these on a background thread, this stub calls
                // onNewToken and onMessageReceived on the main thread, inside onStartCommand.
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            } else if (ACTION_RECEIVE.equals(action) || ACTION_MESSAGING_EVENT.equals(action)) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
