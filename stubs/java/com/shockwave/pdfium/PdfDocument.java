// Stand-in for pdfium-android's document handle (its engine, pdfium, is native and its AAR takes the
// old support library): only what PdfiumCore needs. Written by us from DiagnosePhotoFragment's calls.
// It holds the platform's PdfRenderer of the document and the one page that is open.
package com.shockwave.pdfium;

import android.graphics.pdf.PdfRenderer;

public class PdfDocument {

    final PdfRenderer renderer;
    PdfRenderer.Page page;

    PdfDocument(PdfRenderer renderer) {
        this.renderer = renderer;
    }
}
