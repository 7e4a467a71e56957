/*
 * Binding returns the one CallServiceBinder, whose getService() gives the caller this same service
 * object. A start request only returns START_NOT_STICKY, so the service does no work of its own.
 */
package com.evmeria.hah.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Service that CallActivity starts and binds for the length of a call, so the app process keeps a
 * running component while the call screen is in the background. It stops itself when the user
 * removes the app's task.
 */
public class CallService extends Service {

    private final IBinder binder = new CallServiceBinder();

    /**
     * A plain Binder that returns the service itself, so it works only for callers in the same
     * process.
     */
    public class CallServiceBinder extends Binder {
        public CallService getService() {
            return CallService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted after the system kills it: a call cannot be resumed without its activity.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }
}
