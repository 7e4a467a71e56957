/*
 * Draws a fixed centre circle with a translucent level circle behind it, both centred in the view.
 * Callers pass input levels to animateRadius. Each call cancels the previous animator and runs a
 * 50 ms one from the current radius to the new target. Every frame stores currentRadius and
 * invalidates, so onDraw paints the new size.
 */
package com.evmeria.hah.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evmeria.hah.R;

/**
 * Microphone level indicator: a solid centre circle with a lighter circle around it whose radius
 * follows the input level given to animateRadius.
 */
public class VoiceView extends View {

    /**
     * Implemented by the screen that drives the recording.
     */
    public interface OnRecordListener {
        void onRecordStart();

        void onRecordFinish();
    }

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minRadius;
    private float currentRadius;
    private ValueAnimator animator;

    public VoiceView(Context context) {
        super(context);
        init();
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int color = ContextCompat.getColor(getContext(), R.color.teal);
        centerPaint.setColor(color);
        levelPaint.setColor(color);
        // Same colour as the centre but alpha 80 of 255, so the level circle reads as a lighter
        // halo.
        levelPaint.setAlpha(80);
        minRadius = ScreenUtils.dp2px(getContext(), 40);
        currentRadius = minRadius;
    }

    /**
     * Animates the level circle to minRadius plus radius pixels, never past the view's bounds.
     */
    public void animateRadius(float radius) {
        // Before layout the size is 0, so max is 0 and the target is not clamped. Example: in a
        // 200×200 px view at density 2, minRadius is 80 px and radius 30 gives a target of 110,
        // which is clamped to 100.
        float max = Math.min(getWidth(), getHeight()) / 2f;
        float target = minRadius + radius;
        if (max > 0 && target > max) {
            target = max;
        }
        // Cancelling first keeps two animators from writing currentRadius at once; the new one
        // starts from wherever the old one stopped.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(currentRadius, target);
        animator.setDuration(50);
        animator.addUpdateListener(animation -> {
            currentRadius = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // At or below minRadius the level circle would be hidden under the centre, so it is
        // skipped. It is drawn before the centre so the centre stays on top.
        if (currentRadius > minRadius) {
            canvas.drawCircle(cx, cy, currentRadius, levelPaint);
        }
        canvas.drawCircle(cx, cy, minRadius, centerPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
