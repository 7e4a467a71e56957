/*
 * Static helpers the Robolectric tests use to fill in and read the app's forms. waitForScreen
 * blocks on ServerTest.runUntil until a fragment of the wanted class has a view. The other helpers
 * then act on that view: they type into fields or code boxes, build a wrong code, or read the
 * latest error dialog and the stub server's English messages.
 */
package com.evmeria.hah;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/** What the user does on the sign-up and account forms, and what they are told. */
public final class FormInput {

    private FormInput() {
    }

    /** Waits until a screen of this class fills the activity's container, and returns its view. */
    public static View waitForScreen(FragmentActivity activity, int container, Class<? extends Fragment> screen) throws InterruptedException {
        // A one-element array, so the lambda can write the fragment it found; captured locals must
        // be effectively final.
        Fragment[] shown = new Fragment[1];
        // Requires a view as well as the class, since a fragment can be in the container before
        // onCreateView has run; the assertion message names the screen that never came.
        assertTrue(screen.getSimpleName(), ServerTest.runUntil(() -> screen.isInstance(shown[0] = activity.getSupportFragmentManager().findFragmentById(container))
                && shown[0].getView() != null));
        return shown[0].getView();
    }

    /** Types into the field of a TextInputLayout. */
    public static void type(View root, int layout, String text) {
        ((TextInputLayout) root.findViewById(layout)).getEditText().setText(text);
    }

    /** Types a code one digit per box, as the code screens ask. */
    public static void enterCode(View root, String code, int... boxes) {
        // The code needs at least boxes.length characters, or substring throws; extra characters
        // are ignored. For example, "4821" fills four boxes with "4", "8", "2", "1".
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) root.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    /** A code of the same length that is not this one. */
    public static String otherThan(String code) {
        // Zeros are parked as 'x' so the second step cannot touch them: "1230" becomes "123x",
        // then "000x", then "0001"; "0000" becomes "1111". Every digit changes, so a code of
        // digits never equals the result.
        return code.replace('0', 'x').replaceAll("[1-9]", "0").replace('x', '1');
    }

    /** The text of the app's error dialog shown last (Vals.serverErrorDialog). */
    public static String shownError() {
        // getLatestDialog is the last dialog created in the test; with none, this throws a
        // NullPointerException.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading)).getText().toString();
    }

    /** A server message of the stand-in server, in English. */
    public static String serverMessage(String key) {
        // Gson's get returns null for an absent key, so an unknown key throws a
        // NullPointerException here.
        return ServerData.data().getAsJsonObject("messages").getAsJsonObject("en").get(key).getAsString();
    }
}
