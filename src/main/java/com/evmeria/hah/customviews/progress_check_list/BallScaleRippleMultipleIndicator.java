/*
 * Drives a three-ring ripple loading indicator built on BallScaleMultipleIndicator. draw switches
 * the paint to a 6 px stroke so the parent's drawing renders outlines. onCreateAnimators then
 * feeds per-ring scale and alpha values into the inherited scaleFloats and alphaInts arrays and
 * requests a redraw on every frame.
 */
package com.evmeria.hah.customviews.progress_check_list;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class BallScaleRippleMultipleIndicator extends BallScaleMultipleIndicator {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        super.draw(canvas, paint);
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Start offsets in milliseconds, one per ring, so each ring trails the one before it by
        // 200 ms.
        final long[] DELAYS = new long[]{0, 200, 400};

        // Each pass yields a scale and an alpha animator for ring i, so the list holds six
        // animators ordered scale, alpha for rings 0, 1 and 2.
        for (int i = 0; i < 3; i++) {
            final int index = i;

            // Scale runs linearly from 0 to 1 each second and repeats forever; index is captured
            // so the listener writes only its own ring's slot.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(0, 1);
            scaleAnim.setInterpolator(new LinearInterpolator());
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.setStartDelay(DELAYS[i]);

            // Alpha climbs from 0 to 255 over the same second, in step with the scale of the same
            // ring because both share the duration and start delay.
            ValueAnimator alphaAnim = ValueAnimator.ofInt(0, 255);
            alphaAnim.setInterpolator(new LinearInterpolator());
            alphaAnim.setDuration(1000);
            alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
            addUpdateListener(alphaAnim, new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphaInts[index] = (int) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            alphaAnim.setStartDelay(DELAYS[i]);


            animators.add(scaleAnim);
            animators.add(alphaAnim);
        }
        return animators;
    }
}
