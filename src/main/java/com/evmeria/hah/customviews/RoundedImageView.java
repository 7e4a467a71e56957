/*
 * Clips the normal image drawing to an oval fitted to the view's size. When the border width is
 * above zero, it strokes a ring on top. init fixes the paint's style and color once.
 * setBorderWidth stores the width, sets it on the paint and requests a redraw; onDraw rebuilds the
 * oval from the current size on every pass.
 */
package com.evmeria.hah.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.evmeria.hah.R;

/**
 * Image view drawn inside an oval (a circle when square), used for avatars. setBorderWidth adds
 * a ring in the accent color; the width is in pixels and 0 removes it.
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Reused on every draw so onDraw does not allocate.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float borderWidth;

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addOval(bounds, Path.Direction.CW);
        // The clip is saved and then restored, so the border drawn afterwards is not cut by it.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
        // Example: on a 100 by 100 view with width 4, the bounds become 2 to 98. The stroke then
        // spans 0 to 100 and meets the edge without being cut off.
        if (borderWidth > 0) {
            // The ring is drawn centred on an oval inset by half its width, so it stays inside.
            bounds.inset(borderWidth / 2, borderWidth / 2);
            canvas.drawOval(bounds, borderPaint);
        }
    }
}
