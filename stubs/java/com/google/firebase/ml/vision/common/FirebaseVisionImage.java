// Stand-in for Firebase ML Vision <=16 (not served by Maven Central; on-device OCR that runs through
// GMS): only the members UploadDocumentFragment uses. Written by us from the callers. Holds the
// picture for FirebaseVisionTextDetector.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {

    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
