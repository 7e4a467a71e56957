/*
 * Keeps one scale and one alpha per circle in arrays that the animators write and draw reads. Each
 * animator's update also posts a redraw of the target view.
 */
package com.evmeria.hah.customviews.progress_check_list;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

/**
 * Three circles growing from the centre and fading, one after the other.
 */
public class BallScaleMultipleIndicator extends Indicator {

    protected float[] scaleFloats = new float[]{1, 1, 1};
    protected int[] alphaInts = new int[]{255, 255, 255};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        for (int i = 0; i < 3; i++) {
            paint.setAlpha(alphaInts[i]);
            // The radius is half the smaller side times the scale, centred in the target.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f * scaleFloats[i], paint);
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(0, 1);
            scaleAnim.setInterpolator(new LinearInterpolator());
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            // The circles start at 0, 200 and 400 ms. Until its first frame, a circle keeps the
            // initial full size and opacity.
            scaleAnim.setStartDelay(i * 200L);
            addUpdateListener(scaleAnim, animation -> {
                scaleFloats[index] = (float) animation.getAnimatedValue();
                // Alpha falls as the circle grows: scale 0.25 gives 191, and scale 1 gives 0.
                alphaInts[index] = (int) (255 * (1 - scaleFloats[index]));
                postInvalidate();
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
