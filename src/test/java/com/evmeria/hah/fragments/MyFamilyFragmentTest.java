/*
 * Robolectric tests of family management against the stub server. They cover the drawer's family
 * list and child records, adding a child with the server's copy checked, and the under-18 rule,
 * both as the birth date picker's lower bound when adding and as a server refusal when editing. A
 * spouse link request is answered by the second member inside the see-a-doctor flow, where the
 * approval screen stands where the camera check would be, and both members' records are checked
 * afterwards. Form helpers drive the date dialog and the country list the way a user would, and
 * waitFor and runUntil pace the asynchronous screens and server calls.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.hah.R;
import com.evmeria.hah.promo_code.AddChildFragment_Promo;
import com.evmeria.hah.promo_code.SelectCountryFragment;
import com.evmeria.hah.promo_code.SpouseApprovalFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

import stubserver.ServerData;

/** Manage family members: the family list, adding a child, the spouse link request. */
@RunWith(RobolectricTestRunner.class)
public class MyFamilyFragmentTest extends FamilyScreenTest {

    /**
     * The signed-in member appears in her own row, and exactly one child row appears. Tapping that
     * row's first inner view opens the child's health record under the same name.
     */
    @Test
    public void theDrawerListsTheFamilyAndOpensAChildsRecord() throws Exception {
        openMain();
        tapMenu("family");
        // Waited for because the rows come from a fetch and are added after the screen shows.
        View family = waitFor(MyFamilyFragment.class);
        ViewGroup children = family.findViewById(R.id.layout_child);
        assertTrue(runUntil(() -> children.getChildCount() == 1));
        assertEquals("Sara Haddad", name(family.findViewById(R.id.layout_spouse_me)));
        assertEquals("Omar Haddad", name(children));

        ((ViewGroup) children.getChildAt(0)).getChildAt(0).performClick();
        View record = waitFor(MyHealthChildFragment.class);
        assertEquals("Omar Haddad", ((TextView) record.findViewById(R.id.name)).getText().toString());
    }

    /**
     * The child picker on the member's own record reaches the same child record and closes itself
     * once a child is chosen.
     */
    @Test
    public void theChildPickerOnMyRecordOpensAChildsRecord() throws Exception {
        openMain();
        openChildRecord().findViewById(R.id.child_profile).performClick();
        waitFor(MyHealthNewFragment.class).findViewById(R.id.child_profile).performClick();
        Dialog picker = dialogAfter(null);
        ListView list = picker.findViewById(R.id.child_dialog_list);
        // performItemClick is given a freshly built row view for position 0, which selects the
        // first child before the dialog's select button is tapped.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        picker.findViewById(R.id.select_child_dialog).performClick();

        View record = waitFor(MyHealthChildFragment.class);
        assertEquals("Omar Haddad", ((TextView) record.findViewById(R.id.name)).getText().toString());
        assertFalse(picker.isShowing());
    }

    /**
     * A complete add-child form saves, returns to home, and the new child is appended to the
     * server's children list and then shown in the drawer's family list.
     */
    @Test
    public void anAddedChildJoinsTheFamily() throws Exception {
        View form = openAddChild();
        ((TextView) form.findViewById(R.id.fname)).setText("Lina");
        ((TextView) form.findViewById(R.id.lname)).setText("Haddad");
        ((Spinner) form.findViewById(R.id.gender)).setSelection(2);
        // Calendar.MAY is the zero-based month index, so this sets 10 May 2019; the server must
        // store it as "2019-05-10".
        pickBirthDate(form, 2019, Calendar.MAY, 10);
        pickCountry(form, "Egypt");
        form.findViewById(R.id.saveButton).performClick();

        // After the save the app goes to the home screen, which is when the server data is read.
        assertTrue(runUntil(() -> shown() instanceof MainHomeFragment));
        JsonArray children = serverUser(101).getAsJsonObject("profile").getAsJsonArray("children");
        // Two children: the seeded one at index 0 and the new child appended at index 1.
        assertEquals(2, children.size());
        JsonObject lina = children.get(1).getAsJsonObject();
        assertEquals("Lina", lina.get("first_name").getAsString());
        assertEquals("Egypt", lina.get("country").getAsString());
        assertEquals("2019-05-10", lina.getAsJsonObject("profile").get("date_of_birth").getAsString());
        // Spinner position 2 reaches the server as gender 2.
        assertEquals(2, lina.getAsJsonObject("profile").get("gender").getAsInt());

        tapMenu("family");
        ViewGroup rows = waitFor(MyFamilyFragment.class).findViewById(R.id.layout_child);
        // Reopening the family list refetches it, so the new child's row shows up after a wait.
        assertTrue(runUntil(() -> rows.getChildCount() == 2));
        assertTrue(texts(rows), texts(rows).contains("Lina Haddad"));
    }

    /**
     * Saving an empty form puts an error on each text field and shows the gender message. The form
     * stays open and the server still holds a single child.
     */
    @Test
    public void aChildNeedsNamesGenderBirthDateAndCountry() throws Exception {
        View form = openAddChild();
        form.findViewById(R.id.saveButton).performClick();

        assertEquals("Enter the child's first name.", error(form, R.id.input_fname));
        assertEquals("Enter the child's last name.", error(form, R.id.input_lname));
        assertEquals("Enter the child's date of birth.", error(form, R.id.input_dob));
        assertEquals("Choose the child's country of residence.", error(form, R.id.til_add_child_country_of_residence));
        assertEquals(View.VISIBLE, form.findViewById(R.id.genderErrorMessage).getVisibility());
        assertTrue(shown() instanceof AddChildFragment_Promo);
        assertEquals(1, serverUser(101).getAsJsonObject("profile").getAsJsonArray("children").size());
    }

    @Test
    public void aChildMustBeUnder18() throws Exception {
        // Adding: the birth date picker offers a 17-year-old's birth date but not a 19-year-old's.
        View form = openAddChild();
        // Adding: the picker's minimum date must lie between nineteen and seventeen years back
        // from now; the exact bound is not pinned.
        form.findViewById(R.id.dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialogAfter(null);
        Calendar seventeen = Calendar.getInstance();
        seventeen.add(Calendar.YEAR, -17);
        Calendar nineteen = Calendar.getInstance();
        nineteen.add(Calendar.YEAR, -19);
        assertTrue(picker.getDatePicker().getMinDate() < seventeen.getTimeInMillis());
        assertTrue(picker.getDatePicker().getMinDate() > nineteen.getTimeInMillis());
        // Dismissed so the open dialog does not count as the next dialog further on.
        picker.dismiss();

        // Editing: a birth date 18 or more years back is refused by the server and the child is kept.
        main.onBackPressed();
        // Editing: the existing child's profile editor is opened from the child's health record.
        View edit = openChildProfile();
        // The 1 January 2000 birth date is well over eighteen years back, which the server must
        // refuse.
        pickBirthDate(edit, 2000, Calendar.JANUARY, 1);
        ((TextInputLayout) edit.findViewById(R.id.til_edit_profile_country_of_residence)).getEditText().performClick();
        Dialog countries = dialogAfter(null);
        ListView list = countries.findViewById(R.id.allergies_list);
        // The first country in the dialog list is picked; the country only needs a value here.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        edit.findViewById(R.id.btn_finish).performClick();

        // The dialog shown after the country list must carry the under-18 message. The server
        // keeps the child's original birth date, "2016-04-12".
        Dialog refused = dialogAfter(countries);
        assertTrue(texts(refused.getWindow().getDecorView()).contains("A child must be under 18 years old."));
        assertEquals("2016-04-12", omar().getAsJsonObject("profile").get("date_of_birth").getAsString());
    }

    /**
     * The spouse approval within the consult: approving updates the request on both sides and
     * links each member to the other. The consult then continues to the camera check, and the
     * drawer's spouse section lists the other member.
     */
    @Test
    public void aSpouseRequestWaitingAtTheConsultIsApprovedAndTheConsultGoesOnToTheCameraCheck() throws Exception {
        View approval = seeADoctorAsKarim();
        assertEquals("Sara Haddad wants to add you as their spouse.",
                ((TextView) approval.findViewById(R.id.tv_spouse_approval_desc)).getText().toString());
        // The approval description names the sender of the pending request.
        approval.findViewById(R.id.btn_spouse_approval_approve).performClick();

        Dialog done = dialogAfter(null);
        assertTrue(texts(done.getWindow().getDecorView()).contains("Approved. You are now linked as spouses."));
        // Dismissing the success dialog is what moves the consult on to the camera check.
        done.findViewById(R.id.error_dialog_button).performClick();
        waitFor(CameraCheckFragment.class);
        JsonObject karim = serverUser(501).getAsJsonObject("profile");
        JsonObject sara = serverUser(101).getAsJsonObject("profile");
        // Both the receiver's received request and the sender's sent request must now hold status
        // 1.
        assertEquals(1, karim.getAsJsonArray("received_requests").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(1, sara.getAsJsonArray("sent_requests").get(0).getAsJsonObject().get("status").getAsInt());
        // Each member's spouses list must hold the other member's email.
        assertEquals("sara.member@example.com", karim.getAsJsonArray("spouses").get(0).getAsJsonObject().get("email").getAsString());
        assertEquals("karim.member@example.com", sara.getAsJsonArray("spouses").get(0).getAsJsonObject().get("email").getAsString());

        tapMenu("family");
        ViewGroup spouse = waitFor(MyFamilyFragment.class).findViewById(R.id.layout_spouse);
        // The "Spouse" heading, then Sara's row.
        assertTrue(runUntil(() -> spouse.getChildCount() == 2));
        // Row 1, after the heading, must name the linked spouse.
        assertEquals("Sara Haddad", ((TextView) spouse.getChildAt(1).findViewById(R.id.tv_child_name)).getText().toString());
    }

    /**
     * Rejecting sets both sides of the request to status 2 and adds no spouse; the consult still
     * goes on to the camera check once the dialog's positive button is tapped.
     */
    @Test
    public void aRejectedSpouseRequestLinksNoOneAndTheConsultGoesOnToTheCameraCheck() throws Exception {
        seeADoctorAsKarim().findViewById(R.id.btn_spouse_approval_reject).performClick();

        Dialog done = dialogAfter(null);
        assertTrue(texts(done.getWindow().getDecorView()).contains("The request was rejected."));
        done.findViewById(R.id.btn_custom_code_dialog_positive).performClick();
        waitFor(CameraCheckFragment.class);
        JsonObject karim = serverUser(501).getAsJsonObject("profile");
        assertEquals(2, karim.getAsJsonArray("received_requests").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(2, serverUser(101).getAsJsonObject("profile").getAsJsonArray("sent_requests").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(0, karim.getAsJsonArray("spouses").size());
    }

    /**
     * A pending spouse invite whose receiver has a null first name, and a child with no gender
     * field, must still list. The child shows under its full name, and the invite shows by the
     * receiver's email.
     */
    @Test
    public void aMemberWithoutANameOrGenderIsListedWithTheRestOfTheFamily() throws Exception {
        serverUser(101).getAsJsonObject("profile").getAsJsonArray("sent_requests").get(0).getAsJsonObject()
                .getAsJsonObject("receiver").add("first_name", JsonNull.INSTANCE);
        omar().getAsJsonObject("profile").remove("gender");
        openMain();
        tapMenu("family");
        View family = waitFor(MyFamilyFragment.class);
        ViewGroup children = family.findViewById(R.id.layout_child);
        assertTrue(runUntil(() -> children.getChildCount() == 1));
        assertEquals("Omar Haddad", name(children));
        // The "Spouse" heading, then the invitation, shown by the receiver's email.
        ViewGroup spouse = family.findViewById(R.id.layout_spouse);
        assertEquals("karim.member@example.com", ((TextView) spouse.getChildAt(1).findViewById(R.id.tv_child_name)).getText().toString());
    }

    /**
     * A second pending request is added: a deep copy of the first with id 62 and a different
     * sender, so the two differ only in id and sender.
     */
    @Test
    public void ofTwoPendingSpouseRequestsTheOneNamedIsTheOneAnswered() throws Exception {
        JsonArray received = serverUser(501).getAsJsonObject("profile").getAsJsonArray("received_requests");
        JsonObject second = received.get(0).getAsJsonObject().deepCopy();
        second.addProperty("id", 62);
        JsonObject leo = second.getAsJsonObject("sender");
        leo.addProperty("id", 201);
        leo.addProperty("first_name", "Leo");
        leo.addProperty("last_name", "Martin");
        received.add(second);
        View approval = seeADoctorAsKarim();
        // The screen still names the first request's sender, which marks it as the one answered.
        assertEquals("Sara Haddad wants to add you as their spouse.",
                ((TextView) approval.findViewById(R.id.tv_spouse_approval_desc)).getText().toString());
        approval.findViewById(R.id.btn_spouse_approval_reject).performClick();

        dialogAfter(null);
        // Only the first request becomes rejected (status 2); the copy keeps status 0.
        assertEquals(2, received.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(0, received.get(1).getAsJsonObject().get("status").getAsInt());
    }

    /**
     * An approval whose answer arrives after the user has gone back still links the spouses, and
     * the app stays on the symptoms step.
     */
    @Test
    public void anApprovalAnsweredAfterGoingBackStillLinksTheSpouses() throws Exception {
        // While the test holds the ServerData lock, the approve request and going back both happen
        // and the looper runs for a second before the server can use its data.
        View approval = seeADoctorAsKarim();
        // The server answers only once the user is back on the symptoms step.
        synchronized (ServerData.lock()) {
            approval.findViewById(R.id.btn_spouse_approval_approve).performClick();
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        JsonObject request = serverUser(501).getAsJsonObject("profile").getAsJsonArray("received_requests").get(0).getAsJsonObject();
        // After the lock is released the server applies the approval, so the request's status is
        // polled until it becomes 1.
        assertTrue(runUntil(() -> request.get("status").getAsInt() == 1));
        // The answer reaches the app too, which has left the approval screen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof DiagnosePhotoFragment);
    }

    /** The add-child screen, opened as the "who is the patient" step's "add child" row opens it. */
    private View openAddChild() throws Exception {
        // The add-child screen gets the call-flow flag in its arguments and goes into the
        // container through the activity's own replaceFragment, as in the intake flow.
        openMain();
        AddChildFragment_Promo fragment = new AddChildFragment_Promo();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_call_flow", true);
        fragment.setArguments(bundle);
        main.replaceFragment(fragment, true, true);
        return waitFor(AddChildFragment_Promo.class);
    }

    /** A child's profile editor, opened from the picture on the child's health record. */
    private View openChildProfile() throws Exception {
        // Tapping the avatar on the child's record opens the profile editor, checked to hold the
        // child's first name.
        openChildRecord().findViewById(R.id.avatar).performClick();
        View edit = waitFor(EditProfileFragment.class);
        assertEquals("Omar", ((TextView) edit.findViewById(R.id.fname)).getText().toString());
        return edit;
    }

    /**
     * Karim, whom Sara asked to link to as her spouse, logs in through the login's fields and asks to
     * see a doctor now: after his symptoms, the spouse approval takes the camera check's place.
     */
    private View seeADoctorAsKarim() throws Exception {
        // The other member logs in with his own credentials; after his intake, the spouse approval
        // is waited for instead of the camera check.
        logIn("karim.member@example.com", "Livedoc#2025");
        answerIntake(openWhoIsPatient(), "Cough for a week");
        return waitFor(SpouseApprovalFragment.class);
    }

    private void pickBirthDate(View form, int year, int month, int day) throws InterruptedException {
        form.findViewById(R.id.dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialogAfter(null);
        // updateDate takes the zero-based Calendar month, and the dialog's positive button
        // delivers the date to the form.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the country field and picks the country from the list screen it opens. */
    private void pickCountry(View form, String country) throws InterruptedException {
        ((TextInputLayout) form.findViewById(R.id.til_add_child_country_of_residence)).getEditText().performClick();
        RecyclerView list = waitFor(SelectCountryFragment.class).findViewById(R.id.rv_select_country);
        // The unchecked cast lets createViewHolder and bindViewHolder take the adapter's own
        // holders.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a fresh holder so every row's name can be read, not just
            // the rows the RecyclerView has laid out.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView name = row.itemView.findViewById(R.id.tv_select_country_name);
            if (name != null && country.equals(name.getText().toString())) {
                // The row bound for the match is clicked, which runs whatever listener binding set
                // on it. The add-child screen must then come back with a view.
                row.itemView.performClick();
                assertTrue(runUntil(() -> shown() instanceof AddChildFragment_Promo && shown().getView() != null));
                return;
            }
        }
        // No row matched the country, so the test fails with the name it looked for.
        throw new AssertionError("no country " + country);
    }

    private static String error(View form, int layout) {
        // The null check turns a field without an error into an assertion failure rather than a
        // NullPointerException.
        CharSequence error = ((TextInputLayout) form.findViewById(layout)).getError();
        assertNotNull(error);
        return error.toString();
    }

    private static String name(ViewGroup rows) {
        // An empty list fails the test here instead of failing later at getChildAt(0).
        assertFalse(rows.getChildCount() == 0);
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_child_name)).getText().toString();
    }
}
