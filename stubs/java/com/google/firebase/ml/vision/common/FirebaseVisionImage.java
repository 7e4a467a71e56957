// Stand-in for Firebase ML Vision <=16 (not served by Maven Central; on-device OCR that runs through
// GMS): only the members UploadDocumentFragment uses. Written by us from the callers.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {

    private FirebaseVisionImage() {
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage();
    }
}
