/*
 * Text and position are fixed at construction. draw() paints the text with its baseline at y,
 * using one shared white, anti-aliased, 54-pixel Paint, so every OcrGraphic looks alike; null text
 * draws nothing.
 */
package com.evmeria.hah.ocr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A piece of recognised text drawn on the overlay at a given position.
 */
public class OcrGraphic extends GraphicOverlay.Graphic {
    private static final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(54.0f);
    }

    private final String text;
    private final float x;
    private final float y;

    public OcrGraphic(GraphicOverlay overlay, String text, float x, float y) {
        super(overlay);
        this.text = text;
        this.x = x;
        this.y = y;
        // Asks for a redraw at once, though the text only appears after it is added to the
        // overlay.
        postInvalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    public void draw(Canvas canvas) {
        if (text != null) {
            canvas.drawText(text, x, y, textPaint);
        }
    }
}
