// Stand-in for barteksc Android PdfViewer (not served by Maven Central; its renderer, pdfium, is
// native): only the members ShowPdfNextGen and FragmentShowPdfNextGenBinding use. Written by us from
// the callers. load() opens the document with the platform's android.graphics.pdf.PdfRenderer and
// shows its pages one under the other; if it cannot be opened (missing file, password-protected,
// no renderer) the error goes to the app's OnErrorListener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.FileNotFoundException;

public class PDFView extends ScrollView {

    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    private void load(Configurator configurator) {
        pages.removeAllViews();
        int spacingPx = (int) (configurator.spacing * getResources().getDisplayMetrics().density);
        int width = getResources().getDisplayMetrics().widthPixels;
        // Unlike the library, which decodes in the background and renders pages as they scroll in,
        // this renders every page at once on the calling thread, one full-width bitmap each, with
        // no zoom.
        try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(configurator.uri, "r")) {
            if (fd == null) {
                throw new FileNotFoundException(String.valueOf(configurator.uri));
            }
            // PdfRenderer cannot open password-protected documents: it throws SecurityException.
            try (PdfRenderer renderer = new PdfRenderer(fd)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = Math.max(1, page.getHeight() * width / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.topMargin = i == 0 ? 0 : spacingPx;
                        pages.addView(image, params);
                    }
                }
            }
        } catch (Throwable t) {
            pages.removeAllViews();
            if (configurator.onErrorListener != null) {
                configurator.onErrorListener.onError(t);
            }
        }
    }

    public class Configurator {

        private final Uri uri;
        private OnErrorListener onErrorListener;
        private int spacing;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /** Kept for the caller; PdfRenderer cannot open encrypted documents, so they report an error. */
        public Configurator password(String password) {
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
