// Stand-in for NanoTasks (com.fabiendevos:nanotasks, not served by Maven Central): only the members
// UploadDocumentFragment uses. Written by us from the callers.
package com.nanotasks;

public interface BackgroundWork<T> {
    T doInBackground() throws Exception;
}
