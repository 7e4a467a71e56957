package com.evmeria.hah.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * A bullet span whose dot size can be chosen: a filled circle of bulletRadius pixels, followed by a
 * gap of gapWidth pixels before the text. The dot is drawn on the first line of the spanned text
 * only.
 */
public class BulletSpanWithRadius implements LeadingMarginSpan {

    private final int bulletRadius;
    private final int gapWidth;
    private final int color;

    public BulletSpanWithRadius(int bulletRadius, int gapWidth, int color) {
        this.bulletRadius = bulletRadius;
        this.gapWidth = gapWidth;
        this.color = color;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 2 * bulletRadius + gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        if (((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        Paint.Style oldStyle = p.getStyle();
        int oldColor = p.getColor();
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        float cy = (top + bottom) / 2.0f;
        c.drawCircle(x + dir * bulletRadius, cy, bulletRadius, p);
        p.setColor(oldColor);
        p.setStyle(oldStyle);
    }
}
