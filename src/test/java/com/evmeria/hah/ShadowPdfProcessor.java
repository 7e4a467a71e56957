// Host stand-in for the PDF engine under android.graphics.pdf.PdfRenderer: on a device its
// PdfProcessor drives the native pdfium library, which the Robolectric host lacks. This Robolectric
// shadow of PdfProcessor opens and draws the document with Apache PDFBox instead; PdfRenderer's own
// code runs unchanged on top of it. Written by us; registered in robolectric.properties.
package com.evmeria.hah;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * PdfProcessor is not in the SDK jar, so Robolectric is pointed at it by class name rather than by
 * class.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class ShadowPdfProcessor {

    /**
     * Null before create and after ensurePdfDestroyed; the page methods assume create has run.
     */
    private PDDocument document;

    /** Reads the whole document from the descriptor, which PdfRenderer keeps and closes itself. */
    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // Reads from the descriptor's current position to its end, so the whole file is held in
        // memory before PDFBox parses it.
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        try {
            // Without LoadParams no password is passed.
            document = Loader.loadPDF(bytes, params != null ? params.getPassword() : null);
        } catch (InvalidPasswordException e) {
            // As the platform reports an encrypted document it cannot open.
            throw new SecurityException("password required or incorrect password");
        }
    }

    @Implementation
    protected int getNumPages() {
        // PDFBox numbers pages from 0, as getPage in size() and renderPageToGraphics expect.
        return document.getNumberOfPages();
    }

    /** Page sizes in points, as rotated for display. */
    @Implementation
    protected int getPageWidth(int page) {
        // The cast truncates: a crop box 595.28 points wide reports 595.
        return (int) size(page)[0];
    }

    @Implementation
    protected int getPageHeight(int page) {
        // Width and height swap for pages turned 90 or 270 degrees, as size() decides.
        return (int) size(page)[1];
    }

    /**
     * Draws the page over the bitmap's pixels: through the transform when given, else stretched to
     * fill the clip (or the whole bitmap).
     */
    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params,
                              boolean renderFormFields) throws IOException {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // A separate layer the size of the bitmap, so the page can later be laid over the bitmap
        // rather than replace it.
        BufferedImage drawn = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = drawn.createGraphics();
        // PDFBox clears the page area first: to transparent, so the bitmap's pixels show through.
        g.setBackground(new Color(0, 0, 0, 0));
        // A clip of (0, 0, 100, 50) on a 200 by 100 bitmap limits drawing to its top-left quarter.
        Rect area = clip != null ? clip : new Rect(0, 0, w, h);
        g.clipRect(area.left, area.top, area.width(), area.height());
        if (transform != null) {
            float[] m = new float[9];
            transform.getValues(m);
            // Android's getValues is row-major, [scaleX, skewX, transX, skewY, scaleY, transY, …],
            // while AffineTransform takes m00, m10, m01, m11, m02, m12; the perspective row is
            // dropped. A scale of 2 with a move of (10, 20) becomes AffineTransform(2, 0, 0, 2,
            // 10, 20).
            g.transform(new AffineTransform(m[0], m[3], m[1], m[4], m[2], m[5]));
        } else {
            float[] size = size(page);
            // Maps page points onto the area: a 612 by 792 point page into a 306 by 396 area
            // scales by 0.5 both ways, and differing ratios stretch it.
            g.translate(area.left, area.top);
            g.scale(area.width() / size[0], area.height() / size[1]);
        }
        // PDFBox draws one point per unit, so the transform set above alone decides the page's
        // size on the bitmap.
        new PDFRenderer(document).renderPageToGraphics(page, g);
        g.dispose();
        int[] pixels = new int[w * h];
        // Android's getPixels and TYPE_INT_ARGB both hold non-premultiplied ARGB ints, so the
        // bitmap's pixels move into the image unchanged.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        Graphics2D over = image.createGraphics();
        // drawImage blends source-over by default, so the bitmap's pixels stay wherever the layer
        // is transparent, e.g. outside the clip.
        over.drawImage(drawn, 0, 0, null);
        over.dispose();
        image.getRGB(0, 0, w, h, pixels, 0, w);
        // Writes the blended pixels back over the whole bitmap.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Nothing is held per page, since the whole document stays loaded until ensurePdfDestroyed.
     */
    @Implementation
    protected void retainPage(int page) {
    }

    @Implementation
    protected void releasePage(int page) {
    }

    @Implementation
    protected void ensurePdfDestroyed() throws IOException {
        // Nulling the field makes a second call do nothing.
        if (document != null) {
            document.close();
            document = null;
        }
    }

    private float[] size(int index) {
        PDPage page = document.getPage(index);
        PDRectangle box = page.getCropBox();
        // Rotations of 90 and 270 swap the sides: a 612 by 792 crop box turned 90 degrees gives
        // 792 by 612.
        return page.getRotation() % 180 == 0
                ? new float[]{box.getWidth(), box.getHeight()}
                : new float[]{box.getHeight(), box.getWidth()};
    }
}
