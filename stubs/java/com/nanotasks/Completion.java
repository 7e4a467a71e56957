// Stand-in for NanoTasks (com.fabiendevos:nanotasks, not served by Maven Central): only the members
// UploadDocumentFragment uses. Written by us from the callers.
package com.nanotasks;

import android.content.Context;

public interface Completion<T> {
    void onSuccess(Context context, T result);

    void onError(Context context, Exception e);
}
