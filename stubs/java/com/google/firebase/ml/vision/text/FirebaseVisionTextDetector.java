// Stand-in for Firebase ML Vision <=16 (not served by Maven Central; on-device OCR that runs through
// GMS): only the members UploadDocumentFragment uses. Written by us from the callers. There is no
// text model off a device: every image yields a result with no text blocks, so the app takes its
// "document not recognised" path and the user enters the details by hand.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;

public class FirebaseVisionTextDetector implements Closeable {

    public Task<FirebaseVisionText> detectInImage(FirebaseVisionImage image) {
        return com.google.android.gms.tasks.Tasks.forResult(
                new FirebaseVisionText(Collections.<FirebaseVisionText.Block>emptyList()));
    }

    @Override
    public void close() throws IOException {
    }
}
