// Stand-in for NanoTasks (com.fabiendevos:nanotasks, not served by Maven Central): only the members
// UploadDocumentFragment uses. Written by us from the callers: the work runs on a background thread
// and its result or exception is handed to the completion on the main thread.
package com.nanotasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Tasks {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private Tasks() {
    }

    public static <T> void executeInBackground(Context context, BackgroundWork<T> work, Completion<T> completion) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                T result = work.doInBackground();
                main.post(() -> completion.onSuccess(context, result));
            } catch (Exception e) {
                main.post(() -> completion.onError(context, e));
            }
        });
    }
}
