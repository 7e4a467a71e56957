/*
 * Reserves a strip under every item in getItemOffsets. onDrawOver draws the dots over the list on
 * every pass, from the adapter count and the layout manager's first visible position. All sizes
 * derive from dotsHeight: the spacing is twice it and the strip four times it.
 */
package com.evmeria.hah.fragments;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page indicator for a horizontal RecyclerView: one rounded dot per item, centred under the items,
 * with the dot of the current item drawn wider and in the active colour. Widths and height are in
 * pixels.
 */
public class DotsIndicatorDecorations extends RecyclerView.ItemDecoration {

    private final int dotsHeight;
    private final int activeDotWidth;
    private final int inactiveDotWidth;
    private final int inactiveColor;
    private final int activeColor;
    private final int dotSpacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The paint and rectangle are reused across draw passes instead of being allocated per frame.
     */
    private final RectF dot = new RectF();

    public DotsIndicatorDecorations(int dotsHeight, int activeDotWidth, int inactiveDotWidth, int inactiveColor, int activeColor) {
        this.dotsHeight = dotsHeight;
        this.activeDotWidth = activeDotWidth;
        this.inactiveDotWidth = inactiveDotWidth;
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
        this.dotSpacing = dotsHeight * 2;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the strip, so a horizontal list's row grows by four dot heights.
        super.getItemOffsets(outRect, view, parent, state);
        // Room under the items for the dots row.
        outRect.bottom = dotsHeight * 4;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, or fewer than two items, no dots are drawn.
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        int count = adapter.getItemCount();
        int active = 0;
        // Other layout managers leave the first dot active. The first fully visible item is
        // preferred, then the first partly visible one.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            active = manager.findFirstCompletelyVisibleItemPosition();
            if (active == RecyclerView.NO_POSITION) {
                active = manager.findFirstVisibleItemPosition();
            }
        }

        // Example: 3 items, height 8, active width 24, inactive 8, spacing 16 give 24 + 2×8 + 2×16
        // = 72, so a 360 px wide list starts the row at 144.
        float totalWidth = activeDotWidth + (count - 1) * inactiveDotWidth + (count - 1) * dotSpacing;
        float left = (parent.getWidth() - totalWidth) / 2f;
        // The dot spans from 2.5 to 1.5 heights above the bottom, leaving 1.5 heights on each side
        // within the 4-height strip.
        float top = parent.getHeight() - dotsHeight * 2.5f;
        // A radius of half the height gives the dots round ends.
        float radius = dotsHeight / 2f;
        for (int i = 0; i < count; i++) {
            int width = i == active ? activeDotWidth : inactiveDotWidth;
            paint.setColor(i == active ? activeColor : inactiveColor);
            dot.set(left, top, left + width, top + dotsHeight);
            c.drawRoundRect(dot, radius, radius, paint);
            left += width + dotSpacing;
        }
    }
}
