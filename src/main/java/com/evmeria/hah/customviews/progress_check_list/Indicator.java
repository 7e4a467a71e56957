/*
 * Base for indicators drawn into a target view. Subclasses use getWidth, getHeight and
 * postInvalidate, which forward to the view given to setTarget.
 */
package com.evmeria.hah.customviews.progress_check_list;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

/**
 * A loading animation drawn by an AVLoadingIndicatorView: subclasses draw one frame and make the
 * animators that change what the frame shows.
 */
public abstract class Indicator {

    /**
     * Set by AVLoadingIndicatorView. While it is null, sizes read 0 and redraw requests are
     * dropped.
     */
    private View target;

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    void setTarget(View target) {
        this.target = target;
    }

    public int getWidth() {
        return target != null ? target.getWidth() : 0;
    }

    public int getHeight() {
        return target != null ? target.getHeight() : 0;
    }

    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    /**
     * View.postInvalidate can be called from any thread.
     */
    public void postInvalidate() {
        if (target != null) {
            target.postInvalidate();
        }
    }
}
