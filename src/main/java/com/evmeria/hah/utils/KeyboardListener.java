/*
 * Reports soft-keyboard opening and closing to a callback by watching layout passes of the
 * activity's root content view. On each global layout it subtracts the visible window height from
 * the root height, and a gap of at least 148dp counts as open. The callback fires only when that
 * result differs from the last one.
 */
package com.evmeria.hah.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardListener {
    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public static final void setKeyboardListener(final Activity context, final OnKeyboardVisibilityListener listener) {
        // Reads the first child of the content frame, so the activity's content view must already
        // be set when this is called.
        final View activityRootView = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private final int DefaultKeyboardDP = 100;

            // Threshold is the default keyboard height plus an extra 48dp
            private final int EstimatedKeyboardDP = DefaultKeyboardDP + 48;

            private final Rect r = new Rect();

            // Starts false, so no callback fires until the keyboard is first detected as open.
            private boolean wasOpened;

            @Override
            public void onGlobalLayout() {
                float heightDiff = EstimatedKeyboardDP;
                // Converts the dp threshold to pixels for this screen; at density 2.0, 148dp
                // becomes 296px.
                int diff = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDiff, activityRootView.getResources().getDisplayMetrics());

                activityRootView.getWindowVisibleDisplayFrame(r);
                int heightDifference = activityRootView.getRootView()
                        .getHeight() - (r.bottom - r.top);

                // Example: a root 1920px tall and a visible frame 1100px tall leave an 820px gap,
                // which is at least 296px, so the keyboard counts as open.
                boolean isOpen = heightDifference < diff ? false : true;
                if (isOpen == wasOpened) {
                    Logger.d("Keyboard state", "Ignoring global layout change...");
                    return;
                }

                wasOpened = isOpen;
                listener.onVisibilityChanged(isOpen);
            }
        });
    }
}
