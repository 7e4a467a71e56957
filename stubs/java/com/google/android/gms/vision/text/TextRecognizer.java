// Stand-in for Google Play services Vision (not served by Maven Central; its OCR model is downloaded
// and run by GMS on a device): only the members UploadDocumentFragment uses. Written by us from the
// callers. Off a device the recognizer is never operational and detects no text, so the app goes on
// without a scan.
package com.google.android.gms.vision.text;

import android.content.Context;

import com.google.android.gms.vision.Detector;

public class TextRecognizer extends Detector<TextBlock> {

    private TextRecognizer() {
    }

    @Override
    public boolean isOperational() {
        return false;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
