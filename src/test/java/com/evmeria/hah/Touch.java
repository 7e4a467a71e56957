/*
 * Simulates a tap on visible text. tap finds the first visible TextView whose text matches
 * exactly, scrolls it into the window and waits for layout. It then sends a down and an up event
 * at the view's centre to the root view, so whatever view the layout puts at that point gets the
 * event, then runs the looper once so the click's handlers fire.
 */
package com.evmeria.hah;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A finger on the screen: the user sees a word and touches it. The touch goes to the window at the
 * word's place, so it lands on whatever the layout puts there, as on a phone.
 */
public final class Touch {

    private Touch() {
    }

    /** Scrolls the shown text into the window, as the user would, and touches its middle. */
    public static void tap(View root, String text) throws InterruptedException {
        View word = find(root, text);
        assertNotNull("no \"" + text + "\" on the screen", word);
        // With immediate true, scrolling parents move without animation.
        word.requestRectangleOnScreen(new Rect(0, 0, word.getWidth(), word.getHeight()), true);
        // The scroll requests a new layout; reading the location before it completes would give
        // the pre-scroll position.
        ServerTest.runUntil(() -> !word.isLayoutRequested());
        int[] at = new int[2];
        // Window coordinates match the root view the events are dispatched to.
        word.getLocationInWindow(at);
        View window = word.getRootView();
        // A view at (40, 300) that is 200 by 48 is touched at (140, 324).
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        // A zero height, or a centre below the window's bottom, means the touch would miss; only
        // the vertical position is checked.
        assertTrue("\"" + text + "\" is not in the window", word.getHeight() > 0 && y < window.getHeight());
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows 50 ms after the down at the same point, so the framework sees a tap
        // rather than a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A condition that is always true runs exactly one runUntil round: 250 ms of looper time
        // and no sleep.
        ServerTest.runUntil(() -> true);
    }

    /** The shown view whose text is this one. */
    private static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares against any CharSequence, styled text included, and needs an
        // exact match, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first: the first match in child order wins when a text appears twice.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
