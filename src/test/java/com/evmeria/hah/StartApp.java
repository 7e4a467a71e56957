/*
 * Walks the app from its splash screen: it brings SplashActivity through its full lifecycle,
 * prints it, then builds whatever activity it launched next, up to three screens. Each printout
 * gives the activity's class, its fragments and every non-empty visible text in view-tree order.
 * Extending ServerTest gives it the stub server and the runUntil wait.
 */
package com.evmeria.hah;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evmeria.hah.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches the manifest's launcher activity under Robolectric against
 * the stand-in server and prints each screen that opens with its visible texts. Not one of the
 * tests: surefire runs it only when named, `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        // setup() runs create, start, post-create, resume and visible, so the screen has laid out
        // its texts before print reads them.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops after three screens or when no activity is started within nextStartedActivity's
        // ten-second wait.
        for (int shown = 0; screen != null && shown < 3; shown++) {
            print(screen);
            Intent next = nextStartedActivity();
            // Passing the intent along gives the new activity its extras; asSubclass throws
            // ClassCastException if the named class is not an Activity.
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // Only the support fragment manager's own fragments are listed; child fragments are not.
        if (activity instanceof AppCompatActivity) {
            for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("   fragment " + fragment.getClass().getSimpleName());
            }
        }
        // Starting from the decor view also takes in texts outside the content area, such as an
        // action bar.
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Checks the view's own flag, so a view that is not VISIBLE hides its whole subtree from
        // the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText extends TextView, so typed or prefilled field text prints too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
