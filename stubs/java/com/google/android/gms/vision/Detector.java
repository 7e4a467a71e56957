// Stand-in for Google Play services Vision (not served by Maven Central; its OCR runs inside GMS on a
// device): only the members UploadDocumentFragment uses. Written by us from the callers.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    private Processor<T> processor;

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }

    public static class Detections<T> {

        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** Whether the detector's engine is available; off a device it never is. */
    public abstract boolean isOperational();

    public void release() {
        if (processor != null) {
            processor.release();
            processor = null;
        }
    }
}
