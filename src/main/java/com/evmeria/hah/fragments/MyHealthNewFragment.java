/*
 * Shows and edits the signed-in user's health record on one scrolling screen. The cached user is
 * loaded into the fields `user` and `health`, and `updateUI` fills every view from them. Edits
 * take one of two paths. Height, weight and the lifestyle switches go to `updateOnServer`, which
 * PATCHes one field, caches the returned user and redraws. Blood group and the four lists open
 * dialogs that save on their own; on dismiss the fragment reloads the cache and redraws.
 * `loadUser` must run again after any save, because `health` is only a reference into the user
 * object that was read last.
 */
package com.evmeria.hah.fragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.adapters.AllergyAdapter;
import com.evmeria.hah.customviews.RoundedImageView;
import com.evmeria.hah.dialog.AllergiesDialog;
import com.evmeria.hah.dialog.BloodGroupDialog;
import com.evmeria.hah.dialog.ChildProfileDialog;
import com.evmeria.hah.dialog.HistoryDialog;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.Health;
import com.evmeria.hah.objects.Profile;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.utils.ActivityUtils;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's own health record (blood group, height, weight, lifestyle, allergies,
 * medication and history lists). It shares the layout of MyHealthChildFragment, which shows a
 * child's record; the dialogs get a null child, so they edit the user. Edits are sent to the server
 * and mirrored into the cached user JSON under "user_info". A user with children can switch to a
 * child's record through the "view child" row.
 */
public class MyHealthNewFragment extends CoreFragment {
    @BindView(R.id.avatar)
    RoundedImageView avatar;
    @BindView(R.id.compeltetext)
    TextView compeltetext;
    @BindView(R.id.view_child)
    TextView viewChild;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gender_age)
    TextView genderAge;
    @BindView(R.id.pbar)
    ProgressBar pbar;
    @BindView(R.id.bloodGroupText)
    TextView bloodGroupText;
    @BindView(R.id.bloodGroup)
    TextView bloodGroupValue;
    @BindView(R.id.bloodGroup_type)
    TextView bloodGroupType;
    @BindView(R.id.pastMedicalHistory)
    TextView pastMedicalHistory;
    @BindView(R.id.currentMedication)
    TextView currentMedication;
    @BindView(R.id.familyHistory)
    TextView familyHistory;
    @BindView(R.id.heighttext)
    TextView heighttext;
    @BindView(R.id.cm)
    EditText cm;
    @BindView(R.id.weighttext)
    TextView weighttext;
    @BindView(R.id.kg)
    EditText kg;
    @BindView(R.id.allergies)
    TextView allergies;
    @BindView(R.id.smoking)
    SwitchCompat smoking;
    @BindView(R.id.alcohol)
    SwitchCompat alcohol;
    @BindView(R.id.botlist)
    ListView botlist;
    @BindView(R.id.currentList)
    ListView currentMedicationList;
    @BindView(R.id.medicalHistoryList)
    ListView medicalHistoryList;
    @BindView(R.id.familyHistoryList)
    ListView familyHistoryList;
    @BindView(R.id.child_profile)
    LinearLayout childProfile;
    @BindView(R.id.bloodGroupLayout)
    LinearLayout bloodGroupLayout;
    @BindView(R.id.allergies_layout)
    LinearLayout allergiesLayout;
    @BindView(R.id.current_medication_layout)
    LinearLayout currentMedicationLayout;
    @BindView(R.id.past_medical_history_layout)
    LinearLayout pastMedicalHistoryLayout;
    @BindView(R.id.family_history_layout)
    LinearLayout familyHistoryLayout;
    @BindView(R.id.tv_my_health_view_lab_report)
    TextView tvLabResult;
    @BindView(R.id.edt_for_keyboard)
    EditText edtForKeyboardClosing;

    /**
     * Copies of the stored lists as shown; `fillLists` replaces them, and their sizes give the
     * ListView heights in `resizeLists`.
     */
    ArrayList<String> botAllergies = new ArrayList<>();
    ArrayList<String> currentMed = new ArrayList<>();
    ArrayList<String> medicalHistory = new ArrayList<>();
    ArrayList<String> familyMedHistory = new ArrayList<>();

    /**
     * Inflated root; `onCreateView` both binds the views to it and returns it.
     */
    ScrollView rootLayout;
    /**
     * Replaced on every `loadUser` call, which also publishes it to `HAHMainActivity.user`.
     */
    User user;
    /**
     * Always the `Health` inside `user`'s profile, never null after `loadUser`; a stale reference
     * after a reload would show old values.
     */
    Health health;
    /**
     * Stays empty when the date of birth is missing or unparsable, and then only the gender is
     * shown.
     */
    String age = "";

    /**
     * Completion on a 0 to 10 scale, shown multiplied by 10 as a percentage.
     */
    double per = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before `loadUser` and `updateUI` touch them.
        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_myhealth_new, container, false);
        ButterKnife.bind(this, rootLayout);
        // The app bar animator removed here is restored in `onDestroyView`.
        if (getActivity() instanceof HAHMainActivity)
            ((HAHMainActivity) getActivity()).removeAppBarStateListAnimator();

        // Must run before the child-row check below, which reads `user`.
        loadUser();

        // The row that switches to a child's record is only there for users with children.
        childProfile.setVisibility(user.getChildren() != null && user.getChildren().size() > 0 ? View.VISIBLE : View.GONE);

        // An exception while filling the views is only printed. Fonts and listeners are still set,
        // and the view is still returned.
        try {
            updateUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setFont();
        setListeners();
        return rootLayout;
    }

    /**
     * Reads the user from the "user_info" cache and makes sure it has a health record.
     */
    private void loadUser() {
        user = getUser();
        HAHMainActivity.user = user;
        if (user.getProfile() == null) {
            user.setProfile(new Profile());
        }
        if (user.getProfile().getHealth() == null) {
            user.getProfile().setHealth(new Health());
        }
        health = user.getProfile().getHealth();
    }

    private void setListeners() {
        // The weight is sent when the field loses focus, if it is set and differs from the stored
        // one; height the same way.
        kg.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                sendWeightIfChanged();
            }
        });
        cm.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                sendHeightIfChanged();
            }
        });
        // On the keyboard's Done action, an empty or "0" height shows an explanatory popup instead
        // of being sent. Focus then moves to the hidden `edtForKeyboardClosing` so the field loses
        // its cursor, and the keyboard is closed. Returning false leaves the IME's default
        // handling in place.
        cm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isEmpty(cm)) {
                        showInfoDialog(env.appMyhealthHeightPopupTitle, env.appMyhealthHeightPopupDesc, env.appMyhealthHeightPopupButton);
                    } else {
                        sendHeightIfChanged();
                    }
                    edtForKeyboardClosing.requestFocus();
                    hideKeyboard();
                }
                return false;
            }
        });
        // Same Done handling as for height, with the weight popup texts.
        kg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isEmpty(kg)) {
                        showInfoDialog(env.appMyhealthWeightPopupTitle, env.appMyhealthWeightPopupDesc, env.appMyhealthWeightPopupButton);
                    } else {
                        sendWeightIfChanged();
                    }
                    edtForKeyboardClosing.requestFocus();
                    hideKeyboard();
                }
                return false;
            }
        });

        // `isPressed` separates a user tap from `setChecked` in `updateUI`, so filling the screen
        // never sends a request. A tap that matches the stored value is also ignored.
        smoking.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed() && isChecked != health.isLifeStyleSmoking())
                updateOnServer("lifestyle_smoking", isChecked);
        });
        alcohol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed() && isChecked != health.isLifeStyleAlcohol())
                updateOnServer("lifestyle_alcohol", isChecked);
        });

        childProfile.setOnClickListener(v -> {
            if (getActivity() instanceof HAHMainActivity) {
                // No child is passed here; choosing a child is left to `ChildProfileDialog`.
                ChildProfileDialog dialog = new ChildProfileDialog(getActivity(), R.style.DialogTheme);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();
            }
        });

        avatar.setOnClickListener(v -> replaceFragment(new EditProfileFragment(), true, false));

        bloodGroupLayout.setOnClickListener(v -> {
            // Passing null as the child makes the dialog edit the user's own blood group.
            BloodGroupDialog bloodGroupDialog = new BloodGroupDialog(getContext(), R.style.DialogTheme, null);
            bloodGroupDialog.setOnDismissListener(dialog -> {
                // The dialog saved to the cache, so the user is reloaded before the blood group
                // and completion are redrawn.
                loadUser();
                setBloodGroup();
                updateProfilePercent();
                edtForKeyboardClosing.requestFocus();
            });
            bloodGroupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            bloodGroupDialog.setCanceledOnTouchOutside(false);
            bloodGroupDialog.show();
        });

        // The header row and any row of a list open the same editor for that list.
        allergiesLayout.setOnClickListener(v -> openListDialog("allergies"));
        botlist.setOnItemClickListener((adapterView, view, i, l) -> openListDialog("allergies"));
        currentMedicationLayout.setOnClickListener(v -> openListDialog("current_medication"));
        currentMedicationList.setOnItemClickListener((adapterView, view, i, l) -> openListDialog("current_medication"));
        pastMedicalHistoryLayout.setOnClickListener(v -> openListDialog("past_medical_history"));
        medicalHistoryList.setOnItemClickListener((adapterView, view, i, l) -> openListDialog("past_medical_history"));
        familyHistoryLayout.setOnClickListener(v -> openListDialog("family_history"));
        familyHistoryList.setOnItemClickListener((adapterView, view, i, l) -> openListDialog("family_history"));
    }

    /**
     * "0" counts as empty as well as blank, so a typed zero is never sent. A value like "00" is
     * not caught here.
     */
    private boolean isEmpty(EditText field) {
        String text = field.getText().toString();
        return text.equals("") || text.equals("0");
    }

    /**
     * Parses the text as a double and sends it only if it differs from the stored weight. For
     * example, "72.5" against a stored 72.0 sends 72.5. Text such as "." throws
     * NumberFormatException, which is printed, and nothing is sent.
     */
    private void sendWeightIfChanged() {
        if (!isEmpty(kg)) {
            try {
                if (Double.parseDouble(kg.getText().toString()) != health.getWeight()) {
                    updateOnServer("weight", Double.parseDouble(kg.getText().toString()));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Height is whole centimetres. "170.5" fails `parseInt`, is printed, and nothing is sent;
     * "170" against a stored 170 sends nothing.
     */
    private void sendHeightIfChanged() {
        if (!isEmpty(cm)) {
            try {
                if (Integer.parseInt(cm.getText().toString()) != health.getHeight()) {
                    updateOnServer("height", Integer.parseInt(cm.getText().toString()));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void showInfoDialog(String titleText, String descriptionText, String buttonText) {
        // A single-button popup. The layout's positive button only dismisses, and the window
        // background is made transparent so only the inflated layout's own background shows.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_settings, null);
        FontManager.setContainerTypeface(dialogLayout, font);
        ((TextView) dialogLayout.findViewById(R.id.dialog_title)).setText(titleText);
        ((TextView) dialogLayout.findViewById(R.id.dialog_description)).setText(descriptionText);
        TextView neutralButton = (TextView) dialogLayout.findViewById(R.id.positive_button);
        neutralButton.setText(buttonText);
        neutralButton.setOnClickListener(v -> dialog.dismiss());
        dialog.setView(dialogLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Opens the editor for one of the lists; when it closes, the user is read again from the cache
     * the dialog saved to and the lists are rebuilt.
     */
    private void openListDialog(String key) {
        // Shared by both dialog types: reload the user the dialog saved, rebuild the adapters,
        // then resize, because the row counts may have changed.
        DialogInterface.OnDismissListener onDismiss = dialog -> {
            loadUser();
            fillLists();
            resizeLists();
            edtForKeyboardClosing.requestFocus();
        };
        // The two history keys use `HistoryDialog`; allergies and current medication use
        // `AllergiesDialog`. The null child means the user's own record.
        if (key.equals("past_medical_history") || key.equals("family_history")) {
            HistoryDialog cd = new HistoryDialog(getContext(), R.style.DialogTheme, key, null);
            cd.setOnDismissListener(onDismiss);
            cd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            cd.setCanceledOnTouchOutside(false);
            cd.show();
        } else {
            AllergiesDialog cd = new AllergiesDialog(getContext(), R.style.DialogTheme, key, null);
            cd.setOnDismissListener(onDismiss);
            cd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            cd.setCanceledOnTouchOutside(false);
            cd.show();
        }
    }

    /**
     * Sends one health field as a PATCH of the form
     * {"profile":{"health":{key:value}},"is_live_user":false}; the reply is the updated user.
     */
    private void updateOnServer(String key, Object val) {
        // When offline, a dialog is shown and neither the progress indicator nor a request is
        // started.
        if (!NetworkConnection.isOnline(getContext())) {
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
            return;
        }
        RequestBody body;
        try {
            JSONObject js = new JSONObject();
            // For example, `updateOnServer("height", 170)` sends
            // {"profile":{"health":{"height":170}},"is_live_user":false}.
            js.put(key, val);
            JSONObject js1 = new JSONObject();
            js1.put("health", js);
            JSONObject js2 = new JSONObject();
            js2.put("profile", js1);
            js2.put("is_live_user", false);
            body = RequestBody.create(MediaType.parse("application/json"), js2.toString().getBytes("UTF-8"));
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        showProgress();
        ServerRequests.getInstance(getContext()).patchProfile(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    Logger.d(getClass().getName(), "ress \n" + response.body());
                    // The body arrives as a generic object; a JSON round trip through gson turns
                    // it into a `User`.
                    User updated = gson.fromJson(gson.toJson(response.body()), User.class);
                    // The cache is written before the `isAdded` check, so the new value is kept
                    // even if the screen has gone away in the meantime.
                    tinydb.putString("user_info", gson.toJson(updated));
                    // The remaining steps touch views, so they are skipped once the fragment is
                    // detached or its views are gone.
                    if (!isAdded() || kg == null) {
                        return;
                    }
                    // `health` now points into the reloaded user, so the weight field and
                    // completion reflect the server's values.
                    loadUser();
                    setWeight();
                    updateProfilePercent();
                } else {
                    String errorMessage = "";
                    try {
                        if (response.errorBody() != null) {
                            // The field error is read from {"profile":{"health":["message"]}},
                            // taking the first entry, or else from {"detail":"message"}. Any other
                            // shape, or a parse failure, leaves the message empty, and the error
                            // dialog is still shown.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if (jObjError.has("profile") && jObjError.getJSONObject("profile").has("health")) {
                                JSONArray jsonArray = jObjError.getJSONObject("profile").getJSONArray("health");
                                errorMessage = jsonArray.getString(0);
                            } else if (jObjError.has("detail")) {
                                errorMessage = jObjError.getString("detail");
                            }
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    Vals.serverErrorDialog(getContext(), errorMessage);
                }
                if (edtForKeyboardClosing != null)
                    edtForKeyboardClosing.requestFocus();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A transport failure only hides the progress indicator and shows the generic
                // network error; the views keep the user's edits.
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }

    private void updateUI() {
        // All label texts come from `env` rather than string resources.
        bloodGroupText.setText(env.appMyhealthBloodGroup);
        heighttext.setText(env.appMyhealthHeight);
        weighttext.setText(env.appMyhealthWeight);
        allergies.setText(env.appMyhealthAllergies);
        smoking.setText(env.appMyhealthSmoking);
        alcohol.setText(env.appMyhealthAlcohol);
        currentMedication.setText(env.appMyhealthCurrentMedication);
        pastMedicalHistory.setText(env.appMyhealthPastMedicalHistory);
        familyHistory.setText(env.appMyhealthFamilyHistory);
        viewChild.setText(env.appMyhealthViewChild);

        changeTitle(env.appMyhealthHealthTitle);
        name.setText(user.getFirstName() + " " + user.getLastName());

        // A height of 0 leaves the field untouched instead of showing "0", which `isEmpty` would
        // treat as empty anyway.
        if (health.getHeight() != 0) {
            cm.setText(health.getHeight() + "");
        }
        setWeight();
        setBloodGroup();
        updateProfilePercent();

        // The date of birth is stored as yyyy-MM-dd; without one the age is left out.
        try {
            Calendar c = Calendar.getInstance();
            // A null or malformed date throws, is caught below, and leaves `age` empty.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(user.getProfile().getDateOfBirth()));
            age = DateUtils.getAge(c, env);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gender 1 is shown as male and any other value as female. Without a gender the row's
        // visibility is left as the layout sets it.
        if (user.getProfile().getGender() != null) {
            String gender = user.getProfile().getGender() == 1 ? env.appMyhealthGenderMale : env.appMyhealthGenderFemale;
            // With gender 1 and an age, the text is the male label, a comma and the age; with no
            // age, only the label.
            genderAge.setText(gender + (age != null && !age.equals("") ? (", " + age) : ""));
            genderAge.setVisibility(View.VISIBLE);
        }

        // These calls fire the switch listeners, but `isPressed` is false for them, so nothing is
        // sent.
        smoking.setChecked(health.isLifeStyleSmoking());
        alcohol.setChecked(health.isLifeStyleAlcohol());

        fillLists();
        setAvatar();
        edtForKeyboardClosing.requestFocus();
    }

    /**
     * A whole-number weight is shown without its decimal part, for example 42.0 as 42.
     */
    private void setWeight() {
        // A weight of 0 leaves the field as it was. A value such as 72.5 is shown as "72.5".
        if (health.getWeight() != 0) {
            double weight = health.getWeight();
            kg.setText(weight == Math.floor(weight) ? String.valueOf((long) weight) : String.valueOf(weight));
        }
    }

    /**
     * The stored blood group is "A positive"-style: the group and its type are shown apart.
     */
    private void setBloodGroup() {
        // A null or empty blood group leaves both views with their current text. A value with no
        // space, such as "AB", gets an empty type.
        if (health.getBloodGroup() != null && !health.getBloodGroup().equals("")) {
            String[] bg = health.getBloodGroup().split(" ");
            bloodGroupValue.setText(bg[0]);
            bloodGroupType.setText(bg.length > 1 ? bg[1] : "");
        }
    }

    /**
     * Each list holds the stored values; the history lists show the display labels of their values.
     * A list whose first entry is a single space counts as empty.
     */
    private void fillLists() {
        // The lists are copied, so the adapters never hold the `Health` object's own lists.
        botAllergies = isEmptyList(health.getAllergies()) ? new ArrayList<>() : new ArrayList<>(health.getAllergies());
        currentMed = isEmptyList(health.getCurrentMedication()) ? new ArrayList<>() : new ArrayList<>(health.getCurrentMedication());
        medicalHistory = new ArrayList<>();
        // History entries are stored values; each is replaced by its display label from the `env`
        // item arrays before being shown.
        if (!isEmptyList(health.getPastMedication())) {
            for (String value : health.getPastMedication())
                medicalHistory.add(getLabel(value, env.appMyhealthPastMedicalHistoryArray));
        }
        familyMedHistory = new ArrayList<>();
        if (!isEmptyList(health.getFamilyHistory())) {
            for (String value : health.getFamilyHistory())
                familyMedHistory.add(getLabel(value, env.appMyhealthFamilyHistoryArray));
        }
        // New adapters are built on every call instead of notifying the old ones, because the
        // lists themselves are replaced.
        botlist.setAdapter(new AllergyAdapter(getActivity(), botAllergies, font));
        currentMedicationList.setAdapter(new AllergyAdapter(getActivity(), currentMed, font));
        medicalHistoryList.setAdapter(new AllergyAdapter(getActivity(), medicalHistory, font));
        familyHistoryList.setAdapter(new AllergyAdapter(getActivity(), familyMedHistory, font));
    }

    private boolean isEmptyList(List<String> list) {
        // For example, null, [] and [" ", "x"] are all empty, while ["x", " "] is not.
        return list == null || list.size() == 0 || list.get(0).equals(" ");
    }

    /**
     * The avatar is either a string or an object with an "original" URL; only the object form is
     * loaded, every other case shows the gendered placeholder.
     */
    private void setAvatar() {
        // Gender 2 gets the female placeholder; gender 1, any other value and null get the male
        // one.
        int placeholder = user.getProfile().getGender() != null && user.getProfile().getGender() == 2 ? R.drawable.avatar_female : R.drawable.avatar_male;
        Avatar userAvatar = null;
        if (user.getAvatar() != null && !(user.getAvatar() instanceof String)) {
            // The avatar is held as a plain object; a JSON round trip through gson converts its
            // map form into `Avatar`.
            userAvatar = gson.fromJson(gson.toJson(user.getAvatar()), Avatar.class);
        }
        if (userAvatar != null && userAvatar.getOriginal() != null) {
            Vals.setImage(getContext(), userAvatar.getOriginal(), placeholder, avatar);
        } else {
            avatar.setImageResource(placeholder);
        }
    }

    /**
     * Height, weight and blood group add 2.5 each, plus a fixed 2.5, as in the child's record.
     */
    private void updateProfilePercent() {
        // For example, height and weight set but no blood group gives 2.5 + 2.5 + 2.5 = 7.5, shown
        // as 75 and a progress of 75. The maximum is 10.0, which gives 100.
        per = 2.5;
        if (health.getHeight() != 0) per += 2.5;
        if (health.getWeight() != 0) per += 2.5;
        if (health.getBloodGroup() != null && !health.getBloodGroup().equals("")) per += 2.5;
        // The percentage number comes first, followed by the `env` suffix text.
        compeltetext.setText((int) (per * 10) + env.appMyhealthProfileComplete);
        pbar.setProgress((int) (per * 10));
    }

    /**
     * Values get the bold font and captions the regular one, although the allergy, lifestyle and
     * list headers are bold too.
     */
    void setFont() {
        compeltetext.setTypeface(font);
        name.setTypeface(font);
        genderAge.setTypeface(font);
        bloodGroupText.setTypeface(font);
        bloodGroupValue.setTypeface(fontBold);
        heighttext.setTypeface(font);
        cm.setTypeface(fontBold);
        weighttext.setTypeface(font);
        kg.setTypeface(fontBold);
        allergies.setTypeface(fontBold);
        alcohol.setTypeface(fontBold);
        smoking.setTypeface(fontBold);
        currentMedication.setTypeface(fontBold);
        familyHistory.setTypeface(fontBold);
        pastMedicalHistory.setTypeface(fontBold);
        viewChild.setTypeface(font);
        tvLabResult.setTypeface(fontBold);
    }

    @OnClick(R.id.ll_my_health_view_lab_report)
    public void onViewLabReportClick(View v) {
        // Opens the lab request list for this user's id and keeps this screen on the back stack.
        replaceFragment(LabRequestsList.getInstance(user.getId(), false, false), true, true);
    }

    /**
     * ListViews nested in the ScrollView do not size themselves, so each gets a height from its row
     * count: 23dp per row for two or more rows, 35dp for a single row.
     */
    private void resizeLists() {
        // Called from `onResume` and after each list dialog, not from `onCreateView`, so the first
        // sizing happens when the fragment resumes.
        botAllergyListSize(botlist, botAllergies);
        botAllergyListSize(currentMedicationList, currentMed);
        botAllergyListSize(familyHistoryList, familyMedHistory);
        botAllergyListSize(medicalHistoryList, medicalHistory);
    }

    /**
     * Sets the list's height from its row count and its width to the screen width. For example, 3
     * rows give 23dp × 3 = 69dp, 1 row gives 35dp, and an empty list gets a height of 0, which
     * hides it.
     */
    void botAllergyListSize(ListView list, ArrayList<String> str) {
        int rowDp = str.size() > 1 ? 23 : 35;
        list.setLayoutParams(new LinearLayout.LayoutParams(ActivityUtils.getWidth(getActivity()), Vals.dpToPx(rowDp) * str.size()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so the back button and bottom
        // bar are set again after other fragments change them.
        setBack(false);
        resizeLists();
        showBottomBar();
    }

    @Override
    public void onDestroyView() {
        // Undoes the app bar change made in `onCreateView`; the same activity check keeps the two
        // calls paired.
        super.onDestroyView();
        if (getActivity() instanceof HAHMainActivity)
            ((HAHMainActivity) getActivity()).setAppBarStateListAnimator();
    }

    /**
     * Maps a stored value to its display label, ignoring case; an unknown value is returned as it is.
     */
    private String getLabel(String value, List<Item> itemList) {
        // For example, "diabetes" matches an item whose value is "Diabetes" and yields that item's
        // label. With a null list, or no match, the stored value itself is shown.
        if (itemList != null) {
            for (Item item : itemList)
                if (item.value.equalsIgnoreCase(value)) {
                    return item.label;
                }
        }
        return value;
    }
}
