// Stand-in for Firebase ML Vision <=16 (not served by Maven Central; on-device OCR that runs through
// GMS): only the members UploadDocumentFragment uses. Written by us from the callers.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.text.FirebaseVisionTextDetector;

public class FirebaseVision {

    private static final FirebaseVision INSTANCE = new FirebaseVision();

    private FirebaseVision() {
    }

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionTextDetector getVisionTextDetector() {
        return new FirebaseVisionTextDetector();
    }
}
