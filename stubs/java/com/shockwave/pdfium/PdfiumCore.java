// Stand-in for pdfium-android's PdfiumCore (its engine, pdfium, is native and its AAR takes the old
// support library): only the members DiagnosePhotoFragment.generateImageFromPdf calls. Written by us
// from that caller. The document is opened and its pages drawn with the platform's
// android.graphics.pdf.PdfRenderer; a file it cannot open (not a PDF, password-protected) throws.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    /** Opens the document; it takes the descriptor over and closes it with closeDocument. */
    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return new PdfDocument(new PdfRenderer(fd));
    }

    /** Opens the page, closing the one open before (the renderer holds one page at a time). */
    public void openPage(PdfDocument doc, int pageIndex) {
        if (doc.page != null && doc.page.getIndex() == pageIndex) {
            return;
        }
        // pdfium-android keeps every page it opens, but only the last page stays open here, so
        // moving between pages closes and reopens them.
        if (doc.page != null) {
            doc.page.close();
        }
        doc.page = doc.renderer.openPage(pageIndex);
    }

    /** The page's width in points. */
    public int getPageWidthPoint(PdfDocument doc, int index) {
        openPage(doc, index);
        // The page is opened here first, whereas pdfium-android returns 0 for a page not yet
        // opened with openPage.
        return doc.page.getWidth();
    }

    /** The page's height in points. */
    public int getPageHeightPoint(PdfDocument doc, int index) {
        openPage(doc, index);
        return doc.page.getHeight();
    }

    /** Draws the whole page into the bitmap, scaled to drawSizeX by drawSizeY at (startX, startY). */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) {
        openPage(doc, pageIndex);
        Matrix place = new Matrix();
        // PdfRenderer draws only into ARGB_8888 bitmaps and throws for others, where
        // pdfium-android also takes RGB_565.
        place.setScale((float) drawSizeX / doc.page.getWidth(), (float) drawSizeY / doc.page.getHeight());
        place.postTranslate(startX, startY);
        doc.page.render(bitmap, null, place, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
    }

    /** Closes the open page, the document and its descriptor. */
    public void closeDocument(PdfDocument doc) {
        if (doc.page != null) {
            doc.page.close();
            doc.page = null;
        }
        doc.renderer.close();
    }
}
