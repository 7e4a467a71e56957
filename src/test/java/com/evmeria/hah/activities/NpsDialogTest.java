/*
 * Checks the NPS survey on the main screen, reusing MainScreenTest's openMain and its main field.
 * A seeded launch count makes the next opening the one that offers the survey. Submitting without
 * a score shows a please-rate message, and a scored answer is sent to the stub server once and is
 * not offered again on the next opening.
 */
package com.evmeria.hah.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.fragments.MainScreenTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/** The NPS survey: offered from the server's launch count on; a score is needed, then it reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class NpsDialogTest extends MainScreenTest {

    @Test
    public void theThirdLaunchAsksAndTheScoredAnswerReachesTheServerOnce() throws Exception {
        // With two launches already counted, the openMain below is the third launch.
        tinydb.putInt("launch_count", 2);
        openMain();
        // Other dialogs can be the latest one, so the test waits for one that has the NPS title
        // view.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_nps_dialog_title) != null));
        Dialog survey = ShadowDialog.getLatestDialog();
        assertEquals(main.env.appNpsDesc, text(survey, R.id.tv_nps_dialog_title));
        // Showing the survey records it in tinydb under nps_dialog_shown.
        assertEquals(1, tinydb.getInt("nps_dialog_shown"));

        survey.findViewById(R.id.btn_nps_dialog_submit).performClick();
        // Submitting with no score opens a separate message dialog without a title, and the survey
        // stays open behind it.
        assertEquals(main.env.appNpsPopupPleaseRate, text(ShadowDialog.getLatestDialog(), R.id.tv_custom_dialog_content));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_dialog_title).getVisibility());
        // Dismissing the message returns to the survey, which the test still holds through the
        // survey variable.
        ShadowDialog.getLatestDialog().dismiss();

        ((SeekBar) ((LinearLayout) survey.findViewById(R.id.ll_nps_dialog_seekbar)).getChildAt(0)).setProgress(9);
        ((EditText) survey.findViewById(R.id.et_nps_dialog_comments)).setText("Quick and kind.");
        // "Quick and kind." has 15 characters, so the counter reads 15 of the 100 allowed.
        assertEquals("15/100", text(survey, R.id.tv_nps_dialog_comment_char_limit));
        survey.findViewById(R.id.btn_nps_dialog_submit).performClick();
        assertTrue(runUntil(() -> !survey.isShowing()));
        JsonArray answers = ServerData.data().getAsJsonArray("nps_answers");
        // Exactly one answer reaches the server, with user 101, score 9 and the typed comment.
        assertEquals(1, answers.size());
        JsonObject answer = answers.get(0).getAsJsonObject();
        assertEquals(101, answer.get("user_id").getAsInt());
        assertEquals(9, answer.get("nps").getAsInt());
        assertEquals("Quick and kind.", answer.get("comments").getAsString());

        // The next launch does not ask again.
        openMain();
        // runUntil must give up: no second NPS dialog appears on the fourth opening.
        assertFalse(runUntil(() -> ShadowDialog.getLatestDialog() != survey
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_nps_dialog_title) != null));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
