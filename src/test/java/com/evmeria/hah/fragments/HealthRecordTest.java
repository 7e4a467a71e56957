/*
 * Exercises the health-record screens for the user and for a child. Each test opens a record and
 * edits one field through its dialog or an inline field. It then checks both the stub server's
 * stored health object and what the record view shows. dialogAfter is given the dialog seen before
 * so it can wait for a newer one, and a closed dialog marks the end of the save round-trip.
 * openMyRecord reaches the user's own record by way of a child's record, so each test that uses it
 * starts from the main screen.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.Touch;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Keep the health record (blood group, allergies, medication, history) for me and my children. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest extends FamilyScreenTest {

    @Test
    public void aChildsBloodGroupIsSavedAndShown() throws Exception {
        openMain();
        View record = openChildRecord();
        Touch.tap(record, "Blood group");
        Dialog dialog = dialogAfter(null);
        RadioGroup groups = dialog.findViewById(R.id.blood_group_list);
        // The blood groups are radio buttons with their labels as text, so the wanted one is found
        // by label rather than by position.
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (((TextView) groups.getChildAt(i)).getText().toString().equals("B positive")) {
                groups.getChildAt(i).performClick();
            }
        }
        dialog.findViewById(R.id.save_blood_group).performClick();

        // The dialog closes only once the save has come back, so waiting for it orders the server
        // assertions after the request.
        assertTrue(runUntil(() -> !dialog.isShowing()));
        assertEquals("B positive", omar().getAsJsonObject("profile").getAsJsonObject("health").get("blood_group").getAsString());
        // The record splits the stored label over two views: "B positive" shows as "B" and
        // "positive".
        assertEquals("B", ((TextView) record.findViewById(R.id.bloodGroup)).getText().toString());
        assertEquals("positive", ((TextView) record.findViewById(R.id.bloodGroup_type)).getText().toString());
    }

    @Test
    public void myAllergiesTakeNeitherBlanksNorRepeats() throws Exception {
        View record = openMyRecord();
        Touch.tap(record, "Allergies");
        Dialog dialog = dialogAfter(null);
        EditText entry = dialog.findViewById(R.id.add_allergy_text);
        // Three attempts: a new name, the same name in another case, and a blank. Only the first
        // is accepted, so matching ignores case and whitespace-only input is refused.
        for (String allergy : new String[]{"Penicillin", "penicillin", " "}) {
            entry.setText(allergy);
            dialog.findViewById(R.id.add_allergy_button).performClick();
        }
        assertEquals("Enter a name that is not already in the list.", ShadowToast.getTextOfLatestToast());
        // Each refused entry raises one toast, two in all, and the latest carries the message
        // above.
        assertEquals(2, ShadowToast.shownToastCount());
        dialog.findViewById(R.id.save_add_allergies).performClick();

        assertTrue(runUntil(() -> !dialog.isShowing()));
        // Only the accepted name reaches the server, as a one-element array.
        assertEquals("[\"Penicillin\"]", saraHealth().get("allergies").toString());
        ListAdapter shown = ((ListView) record.findViewById(R.id.botlist)).getAdapter();
        assertEquals(1, shown.getCount());
        assertEquals("Penicillin", shown.getItem(0));
    }

    @Test
    public void historyIsStoredAsValuesAndShownAsLabels() throws Exception {
        View record = openMyRecord();
        Touch.tap(record, "Past medical history");
        Dialog dialog = dialogAfter(null);
        ListView choices = dialog.findViewById(R.id.allergies_list);
        // Ticks "Asthma" among the conditions the Env offers, and types one of the user's own.
        ((ViewGroup) choices.getAdapter().getView(0, null, choices)).findViewById(R.id.history_item).performClick();
        ((EditText) dialog.findViewById(R.id.add_allergy_text)).setText("Migraine");
        // One save sends both the ticked condition and the typed one.
        dialog.findViewById(R.id.save_add_allergies).performClick();

        assertTrue(runUntil(() -> !dialog.isShowing()));
        JsonArray stored = saraHealth().getAsJsonArray("past_medical_history");
        assertEquals(2, stored.size());
        // The ticked condition is stored by its lower-case value and the typed one as typed; the
        // order between them is not checked.
        assertTrue(stored.toString(), stored.toString().contains("\"asthma\"") && stored.toString().contains("\"Migraine\""));
        ListAdapter shown = ((ListView) record.findViewById(R.id.medicalHistoryList)).getAdapter();
        assertEquals(2, shown.getCount());
        // Shown labels are mapped back from stored values, so "asthma" displays as "Asthma" beside
        // the typed entry.
        String labels = shown.getItem(0) + "|" + shown.getItem(1);
        assertTrue(labels, labels.contains("Asthma") && labels.contains("Migraine"));
    }

    @Test
    public void heightAndWeightNeedSensibleValues() throws Exception {
        View record = openMyRecord();
        EditText height = record.findViewById(R.id.cm);
        // An empty height confirmed with the keyboard's Done action brings up a dialog naming
        // Height.
        height.setText("");
        height.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Dialog hint = dialogAfter(null);
        assertTrue(texts(hint.getWindow().getDecorView()).contains("Height"));

        EditText weight = record.findViewById(R.id.kg);
        // A weight of 999 is refused with a second, newer dialog, which is why dialogAfter is
        // given the first one.
        weight.setText("999");
        weight.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Dialog refused = dialogAfter(hint);
        assertTrue(texts(refused.getWindow().getDecorView()).contains("Enter a valid height and weight."));
        // The stored values stay at 60 and 165, so neither refused edit reached the server.
        assertEquals(60, saraHealth().get("weight").getAsInt());
        assertEquals(165, saraHealth().get("height").getAsInt());
    }

    /** From a child's record, the "view parent" row opens the user's own record. */
    private View openMyRecord() throws Exception {
        openMain();
        // A child's record offers a row that opens the user's own record.
        Touch.tap(openChildRecord(), "View my health record");
        View record = waitFor(MyHealthNewFragment.class);
        assertEquals("Sara Haddad", ((TextView) record.findViewById(R.id.name)).getText().toString());
        // Rules out that the child's record is still the one shown.
        assertFalse(MyHealthChildFragment.class.isInstance(shown()));
        return record;
    }
}
