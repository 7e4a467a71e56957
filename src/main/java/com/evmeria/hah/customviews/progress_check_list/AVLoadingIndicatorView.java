/*
 * Hosts an Indicator. The constructor binds the indicator to this view and sets the colour and
 * minimum size. onDraw hands the canvas and the shared paint to the indicator. smoothToShow fades
 * the view in and starts the indicator's animators, and onDetachedFromWindow cancels them.
 */
package com.evmeria.hah.customviews.progress_check_list;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.evmeria.hah.R;

import java.util.ArrayList;

/**
 * The spinner ProgressCheckList shows beside the step in progress: it draws and runs an
 * Indicator (ripple rings by default).
 */
public class AVLoadingIndicatorView extends View {

    private final Indicator indicator = new BallScaleRippleMultipleIndicator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<ValueAnimator> animators;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        paint.setColor(Color.rgb(0, 150, 136));
        // Lets the indicator read this view's size and request redraws of it.
        indicator.setTarget(this);
        // The size of the checklist's other step icons.
        int size = getResources().getDimensionPixelSize(R.dimen.checklist_drawable_size);
        setMinimumWidth(size);
        setMinimumHeight(size);
    }

    /** Its own size where the parent allows (a plain View takes all the room it is offered). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes the spec size for EXACTLY, the smaller of spec and minimum for
        // AT_MOST, and the minimum for UNSPECIFIED.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** Fades the spinner in and starts it. */
    public void smoothToShow() {
        // Alpha goes to 0 before the view becomes visible, so it never flashes fully opaque.
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).start();
        // The animators are made and started only once; later calls just fade the view in again.
        if (animators == null) {
            animators = indicator.onCreateAnimators();
            for (ValueAnimator animator : animators) {
                animator.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                animator.cancel();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicator.draw(canvas, paint);
    }
}
