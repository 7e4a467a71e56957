// Stand-in for Google Play services Vision (not served by Maven Central; its OCR runs inside GMS on a
// device): only the members UploadDocumentFragment uses. Written by us from the callers.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }

    public static class Detections<T> {

        private SparseArray<T> detectedItems;

        /**
         * Always null here, since nothing sets it; the library's holds the frame's detections.
         */
        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    /** Off a device the detector never runs, so the processor is never handed any detections. */
    public void setProcessor(Processor<T> processor) {
    }

    /** Whether the detector's engine is available; off a device it never is. */
    public abstract boolean isOperational();
}
