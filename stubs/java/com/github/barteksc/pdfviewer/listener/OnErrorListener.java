// Stand-in for barteksc Android PdfViewer (not served by Maven Central; its renderer pdfium is
// native): only the members ShowPdfNextGen uses. Written by us from the callers.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
