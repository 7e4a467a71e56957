/*
 * Shows and edits one child's health profile. It looks the child up by id in the shared user,
 * fills in the labels, height, weight, blood group, gender and age, four lists and two avatars,
 * and works out a completion percentage. Height and weight edits go out as a nested JSON PATCH,
 * and on success the returned child replaces its entry in the user JSON cached under "user_info".
 * Blood group, allergies, medication and history are edited in dialogs; each dismiss re-reads that
 * cached user, finds the child again and refreshes only its own section. onCreateView must set
 * child and health first, because every other method reads them.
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
import android.widget.AdapterView;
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
import com.evmeria.hah.dialog.HistoryDialog;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.Health;
import com.evmeria.hah.objects.Profile;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.utils.ActivityUtils;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.SubscriptionUtil;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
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
 * The inherited fields env (display strings), font, fontBold, tinydb and gson come from
 * CoreFragment. The child and health fields are the state that every listener and refresh reads
 * and replaces.
 */
public class MyHealthChildFragment extends CoreFragment {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gender_age)
    TextView genderAge;
    @BindView(R.id.bloodGroup)
    TextView bloodGroupValue;
    @BindView(R.id.bloodGroup_type)
    TextView bloodGroupType;
    /**
     * Shows the allergies, which are backed by botAllergies.
     */
    @BindView(R.id.botlist)
    ListView botlist;
    @BindView(R.id.allergies)
    TextView allergies;
    @BindView(R.id.cm)
    EditText cm;
    @BindView(R.id.kg)
    EditText kg;
    @BindView(R.id.compeltetext)
    TextView compeltetext;
    @BindView(R.id.pbar)
    ProgressBar pbar;
    @BindView(R.id.currentMedication)
    TextView currentMedication;
    @BindView(R.id.currentList)
    ListView currentMedicationList;
    /**
     * Used only as a focus target. Requesting focus here pulls focus off cm and kg, and for kg
     * that losing of focus is what starts a weight update.
     */
    @BindView(R.id.edt_for_keyboard)
    EditText edtForKeyboardClosing;
    @BindView(R.id.smoking)
    SwitchCompat smoking;
    @BindView(R.id.alcohol)
    SwitchCompat alcohol;
    @BindView(R.id.heighttext)
    TextView heighttext;
    @BindView(R.id.weighttext)
    TextView weighttext;
    @BindView(R.id.blank_view)
    View divider1;
    @BindView(R.id.blank_view2)
    View divider2;
    @BindView(R.id.avatar)
    RoundedImageView avatar;

    @BindView(R.id.medicalHistoryList)
    ListView medicalHistoryList;
    @BindView(R.id.familyHistoryList)
    ListView familyHistoryList;

    @BindView(R.id.child_icon)
    RoundedImageView parentIcon;

    @BindView(R.id.child_profile)
    LinearLayout childProfile;
    @BindView(R.id.view_child)
    TextView viewParent;


    @BindView(R.id.pastMedicalHistory)
    TextView pastMedicalHistory;
    @BindView(R.id.familyHistory)
    TextView familyHistory;

    @BindView(R.id.tv_my_health_view_lab_report)
    TextView tvLabResult;

    @BindView(R.id.ll_my_health_view_lab_report)
    ViewGroup viewLabReport;
    @BindView(R.id.allergies_layout)
    LinearLayout allergiesLayout;
    @BindView(R.id.current_medication_layout)
    LinearLayout currentMedicationLayout;
    @BindView(R.id.past_medical_history_layout)
    LinearLayout pastMedicalHistoryLayout;
    @BindView(R.id.family_history_layout)
    LinearLayout familyHistoryLayout;

    @BindView(R.id.bloodGroupLayout)
    LinearLayout bloodGroupLayout;
    @BindView(R.id.bloodGroupText)
    TextView bloodGroupText;
    /**
     * The four backing lists are replaced with new ArrayLists on each refresh rather than changed
     * in place, so each refresh also builds a new adapter over the new list.
     */
    ArrayList<String> botAllergies = new ArrayList<>();
    ArrayList<String> currentMed = new ArrayList<>();

    AllergyAdapter botadapter;
    AllergyAdapter currentmedadapter;
    AllergyAdapter familyHistoryadapter;
    AllergyAdapter medicalHistoryadapter;

    ScrollView rootLayout;
    String myhealth;
    ArrayList<String> medicalHistory = new ArrayList<>();
    ArrayList<String> familyMedHistory = new ArrayList<>();

    /**
     * Reassigned from the cached user after each dialog is dismissed, and from the server response
     * after a height or weight PATCH.
     */
    Child child = null;
    Health health = null;
    String avatarurl = "";

    /**
     * Read from the "child_id" argument; used to find the child in the user and sent with every
     * PATCH.
     */
    long childId;
    /**
     * Stays empty when the date of birth cannot be parsed, and the gender line then omits the age
     * part.
     */
    String age = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_myhealth_new, container, false);
        // The binding must happen before any bound view is touched, including in updateUI and
        // setListeners below.
        ButterKnife.bind(this, rootLayout);
        // Removed here and put back with setAppBarStateListAnimator in onDestroyView, so the two
        // calls stay paired over the view's lifetime.
        if(getActivity() instanceof HAHMainActivity)
            ((HAHMainActivity) getActivity()).removeAppBarStateListAnimator();

        // The fragment has to be created with a "child_id" long argument. There is no fallback,
        // and getChildById's result is used without a null check below.
        childId = getArguments().getLong("child_id");
        child = SubscriptionUtil.getChildById(childId, HAHMainActivity.user);
        // The child bottom bar is turned on here and turned off again in onDestroy.
        if (getActivity() instanceof HAHMainActivity)
            ((HAHMainActivity) getActivity()).setChildBottomBar(true);
        // A child without a profile gets an empty Profile holding an empty Health. This lets the
        // later getProfile().getHealth() calls work, and the placeholder is not written to tinydb
        // here.
        if (child.getProfile() == null) {
            Health h = new Health();
            Profile p = new Profile();
            p.setHealth(h);
            child.setProfile(p);
        }
        health = child.getProfile().getHealth();

        childProfile.setVisibility(View.VISIBLE);

        // An exception anywhere in updateUI stops the rest of the screen fill, but fonts and
        // listeners are still set up, so the fragment still opens.
        try {
            updateUI();
        }catch (Exception e){
            e.printStackTrace();
        }
        setFont();
        setListeners();
        return rootLayout;
    }
    /**
     * Height and weight are committed in two ways, on losing focus and on the IME Done action.
     * Both send a PATCH only when the text is not empty, not "0" and different from the stored
     * health value.
     */
    private void setListeners() {
        kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the weight field rounds it to at most one decimal, so "72.46" becomes
                // "72.5" and "72.0" becomes "72". It then moves focus to edtForKeyboardClosing,
                // which fires kg's focus listener below and may send the update.
                if (!kg.getText().toString().equalsIgnoreCase("")) {
                    double d1 = Double.parseDouble(kg.getText().toString());
                    DecimalFormat df = new DecimalFormat("##.#");
                    kg.setText(df.format(d1));
                    edtForKeyboardClosing.requestFocus();
                }
            }
        });
        kg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (!kg.getText().toString().equalsIgnoreCase("") && !kg.getText().toString().equalsIgnoreCase("0")) {
                        // The text is compared as a double, so "72" matches a stored 72.0 and no
                        // PATCH is sent for an unchanged weight.
                        if (Double.parseDouble(kg.getText().toString()) != health.getWeight()) {
                            updateOnServer("weight", kg.getText().toString());
                            edtForKeyboardClosing.requestFocus();
                        }
                    }
                }
            }
        });
        cm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // This listener does not test hasFocus, so it runs on both focus gain and focus
                // loss. The height is parsed as an int.
                if (!cm.getText().toString().equalsIgnoreCase("") && !cm.getText().toString().equalsIgnoreCase("0")) {
                    if (Integer.parseInt(cm.getText().toString()) != health.getHeight()) {
                        updateOnServer("height", cm.getText().toString());
                        edtForKeyboardClosing.requestFocus();
                    }
                }
            }
        });
        cm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Done, a valid changed height is sent. An empty or "0" height instead shows an
                // informational dialog built from the height popup strings, and nothing is sent.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!cm.getText().toString().equalsIgnoreCase("") && !cm.getText().toString().equalsIgnoreCase("0")) {
                        if (Integer.parseInt(cm.getText().toString()) != health.getHeight()) {
                            updateOnServer("height", cm.getText().toString());
                        }
                    } else if (cm.getText() == null || cm.getText().toString().equalsIgnoreCase("") || cm.getText().toString().equalsIgnoreCase("0")) {
                        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        View dialogLayout = inflater.inflate(R.layout.dialog_settings, null);
                        FontManager.setContainerTypeface(dialogLayout, font);
                        TextView title = (TextView) dialogLayout.findViewById(R.id.dialog_title);
                        TextView description = (TextView) dialogLayout.findViewById(R.id.dialog_description);
                        TextView neutralButton = (TextView) dialogLayout.findViewById(R.id.positive_button);
                        title.setText(env.appMyhealthHeightPopupTitle);
                        description.setText(env.appMyhealthHeightPopupDesc);
                        neutralButton.setText(env.appMyhealthHeightPopupButton);
                        neutralButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setView(dialogLayout);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        dialog.show();
                    }
                    // Both branches move focus away and hide the keyboard. Returning false leaves
                    // the action unconsumed, so default IME handling still runs.
                    edtForKeyboardClosing.requestFocus();
                    hideKeyboard();
                    return false;
                }
                return false;
            }
        });
        kg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This mirrors the height Done handler, but parses the text as a double and uses
                // the weight popup strings.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!kg.getText().toString().equalsIgnoreCase("") && !kg.getText().toString().equalsIgnoreCase("0")) {
                        if (Double.parseDouble(kg.getText().toString()) != health.getWeight()) {
                            updateOnServer("weight", kg.getText().toString());
                        }
                    } else if (kg.getText() == null || kg.getText().toString().equalsIgnoreCase("") || kg.getText().toString().equalsIgnoreCase("0")) {
                        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        View dialogLayout = inflater.inflate(R.layout.dialog_settings, null);
                        FontManager.setContainerTypeface(dialogLayout, font);
                        TextView title = (TextView) dialogLayout.findViewById(R.id.dialog_title);
                        TextView description = (TextView) dialogLayout.findViewById(R.id.dialog_description);
                        TextView neutralButton = (TextView) dialogLayout.findViewById(R.id.positive_button);
                        title.setText(env.appMyhealthWeightPopupTitle);
                        description.setText(env.appMyhealthWeightPopupDesc);
                        neutralButton.setText(env.appMyhealthWeightPopupButton);
                        neutralButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setView(dialogLayout);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        dialog.show();
                    }
                    edtForKeyboardClosing.requestFocus();
                    hideKeyboard();
                    return false;
                }
                return false;
            }
        });
        childProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this screen with MyHealthNewFragment.
                replaceFragment(new MyHealthNewFragment(), false,true);
            }
        });

        bloodGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current child. On dismiss the user is read back from the
                // "user_info" JSON in tinydb rather than from memory, so the in-memory user and
                // child are replaced by what is stored there.
                BloodGroupDialog bloodGroupDialog = new BloodGroupDialog(getContext(), R.style.DialogTheme, child);
                bloodGroupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        String currentUser = tinydb.getString("user_info");
                        HAHMainActivity.user = gson.fromJson(currentUser, User.class);
                        child = SubscriptionUtil.getChildById(childId, HAHMainActivity.user);
                        health = child.getProfile().getHealth();

                        // The blood group string is split on spaces. The first token goes to
                        // bloodGroupValue and the second to bloodGroupType, so a stored value must
                        // have at least two tokens.
                        if (health.getBloodGroup() != null && !health.getBloodGroup().equalsIgnoreCase("")) {
                            String[] bg = health.getBloodGroup().split(" ");
                            bloodGroupValue.setText(bg[0]);
                            bloodGroupType.setText(bg[1]);
                        }
                        // Runs again because the blood group is one of the scored fields.
                        updateProfilePercent();
                        edtForKeyboardClosing.requestFocus();
                    }
                });
                bloodGroupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                bloodGroupDialog.setCanceledOnTouchOutside(false);
                bloodGroupDialog.show();
            }
        });
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens profile editing with the whole child object serialized under the "child"
                // key.
                EditProfileFragment p = new EditProfileFragment();
                Bundle b = new Bundle();
                b.putSerializable("child", child);
                p.setArguments(b);
                replaceFragment(p, true,false);
            }
        });

        // The section header and every item in its list open the same dialog. The same holds for
        // the three sections below.
        allergiesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allergies();
            }
        });

        botlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                allergies();
            }
        });

        currentMedicationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMedication();
            }
        });

        currentMedicationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                currentMedication();
            }
        });

        pastMedicalHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pastHistory();
            }
        });

        medicalHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                pastHistory();
            }
        });

        familyHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                familyHistory();
            }
        });
        familyHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                familyHistory();
            }
        });
    }

    /**
     * Sends one health field as a PATCH and, on success, refreshes the weight field, the cached
     * user and the percentage. For example, key "weight" with val "72.5" and childId 42 gives
     * {"profile":{"health":{"weight":72.5}},"child_id":42,"is_live_user":false}.
     */
    private void updateOnServer(String key, String val) {
        try {
            // The progress indicator is shown before the network check, and the offline branch
            // hides it again.
            showProgress();
            JSONObject js = new JSONObject();
                // Only weight is parsed as a decimal. Any other key, here only height, must be a
                // whole-number string because Integer.parseInt is used.
                if (key.equalsIgnoreCase("weight"))
                    js.put(key, Double.parseDouble(val));
                else
                    js.put(key, Integer.parseInt(val));
            JSONObject js1 = new JSONObject();
            js1.put("health", js);
            JSONObject js2 = new JSONObject();
            js2.put("profile", js1);
            js2.put("child_id", childId);
            js2.put("is_live_user", false);
            String jsonStr = js2.toString();
            RequestBody body = null;
            try {
                // The JSON text is encoded as UTF-8 bytes and sent with an application/json media
                // type.
                body = RequestBody.create(MediaType.parse("application/json"), jsonStr.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The call is created before the connectivity check, but it is only enqueued when
            // NetworkConnection reports the device online.
            Call<Object> call = ServerRequests.getInstance(getContext()).patchProfile(body);
            if (NetworkConnection.isOnline(getContext())) {
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.isSuccessful()) {
                            Logger.d(getClass().getName(), "ress \n" + response.body());
                            // The untyped response body is serialized back to JSON and parsed as a
                            // Child, which turns the generic parsed structure into the app's
                            // model.
                            String jsonp = gson.toJson(response.body());
                            Child child = gson.fromJson(jsonp, Child.class);
                            MyHealthChildFragment.this.child = child;
                            health = MyHealthChildFragment.this.child.getProfile().getHealth();
                            String currentUser = tinydb.getString("user_info");
                            User u = gson.fromJson(currentUser, User.class);
                            // Whole weights are shown without a trailing ".0". For 72.0,
                            // String.valueOf gives "72.0", the split gives ["72","0"] and the
                            // field shows "72". A weight of 72.5 is shown as "72.5". A weight of 0
                            // leaves the field as it is.
                            if (health.getWeight() != 0) {
                                String weight = String.valueOf(health.getWeight());
                                if (weight.contains(".")) {
                                    String[] w = weight.split("\\.");
                                    if (w[1].equalsIgnoreCase("0"))
                                        kg.setText(w[0]);
                                    else
                                        kg.setText(health.getWeight() + "");
                                } else {
                                    kg.setText(health.getWeight() + "");
                                }
                            }
                            // The returned child replaces the entry with the same id in the stored
                            // user's children, and the user is then saved back. Only the tinydb
                            // copy changes; HAHMainActivity.user keeps the old child until a
                            // dialog dismiss reloads it.
                            List<Child> arrChild = u.getChildren();
                            for (int i = 0; i < arrChild.size(); i++) {
                                Child mChild = arrChild.get(i);
                                if (mChild.getId() == child.getId()) {
                                    u.getChildren().set(i, child);
                                    break;
                                }
                            }
                            tinydb.putString("user_info", gson.toJson(u));

                            updateProfilePercent();
                        } else {
                            // Two error body shapes are read: {"profile":{"health":["msg", ...]}},
                            // which gives the first message, and {"detail":"msg"}. Any other shape
                            // shows the error dialog with an empty message.
                            try {
                                String errorMessage = "";
                                if (null != response && null != response.errorBody()) {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    if (jObjError.has("profile")) {
                                        JSONObject jsonObject = jObjError.getJSONObject("profile");
                                        JSONArray jsonArray = null;
                                        if (jsonObject.has("health")) {
                                            jsonArray = jsonObject.getJSONArray("health");
                                        }
                                        // A "profile" error without a "health" array leaves
                                        // jsonArray null and the message empty.
                                        if (jsonArray != null)
                                            errorMessage = jsonArray.getString(0);
                                    } else if (jObjError.has("detail")) {
                                        errorMessage = jObjError.getString("detail");
                                    }
                                }

                                Vals.serverErrorDialog(getContext(), errorMessage);
                                hideProgress();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        hideProgress();
                        edtForKeyboardClosing.requestFocus();
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // A transport failure, such as a timeout or an unreachable host, shows the
                        // generic network error rather than a server message.
                        hideProgress();
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                        edtForKeyboardClosing.requestFocus();
                    }
                });
            } else {
                // This branch hides the progress indicator shown above and reports that there is
                // no connection. No request is sent.
                hideProgress();
                Vals.serverErrorDialog(getContext(), this.env.appNetworkConnetionError);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The completion score on a 0 to 10 scale; updateProfilePercent multiplies it by 10 to get the
     * percentage shown.
     */
    double per = 0;

    /**
     * Fills the whole screen from child, health and HAHMainActivity.user. It is called once from
     * onCreateView; later refreshes update individual sections instead.
     */
    private void updateUI() {
        myhealth = env.appMyhealthChildHealthTitle;

        bloodGroupText.setText(env.appMyhealthBloodGroup);
        heighttext.setText(env.appMyhealthHeight);
        weighttext.setText(env.appMyhealthWeight);
        allergies.setText(env.appMyhealthAllergies);
        smoking.setText(env.appMyhealthSmoking);
        alcohol.setText(env.appMyhealthAlcohol);
        currentMedication.setText(env.appMyhealthCurrentMedication);
        pastMedicalHistory.setText(env.appMyhealthPastMedicalHistory);
        familyHistory.setText(env.appMyhealthFamilyHistory);
        viewParent.setText(env.appMyhealthViewParent);

        changeTitle(this.myhealth);
        name.setText(child.getFirstName() + " " + child.getLastName());

        // A height of 0 means the height is not set, so the field is left empty and shows its
        // hint.
        if (health.getHeight() != 0) {
            cm.setText(health.getHeight() + "");
        }
        if (health.getWeight() != 0) {
            String weight = String.valueOf(health.getWeight());
            if (weight.contains(".")) {
                String[] w = weight.split("\\.");
                if (w[1].equalsIgnoreCase("0"))
                    kg.setText(w[0]);
                else
                    kg.setText(health.getWeight() + "");
            } else {
                kg.setText(health.getWeight() + "");
            }
        }
        if (health.getBloodGroup() != null && !health.getBloodGroup().equalsIgnoreCase("")) {
            String[] bg = health.getBloodGroup().split(" ");
            bloodGroupValue.setText(bg[0]);
            bloodGroupType.setText(bg[1]);
        }
        updateProfilePercent();


        // The date of birth must be in yyyy-MM-dd form. A null or differently formatted value
        // throws here, the exception is caught, and age keeps its previous value.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormatter.parse(child.getProfile().getDateOfBirth()));
            age = DateUtils.getAge(c, env);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gender 1 shows the male text and any other value shows the female text. When gender is
        // null, the view keeps its inflated visibility and text.
        if (child.getProfile().getGender() != null) {
            genderAge.setVisibility(View.VISIBLE);
            if (child.getProfile().getGender() == 1) {
                genderAge.setText(env.appMyhealthChildGenderMale + (age != null && !age.equals("") ? (", " + age) : ""));
            } else {
                genderAge.setText(env.appMyhealthChildGenderFemale + (age != null && !age.equals("") ? (", " + age) : ""));
            }
        }

        // The lifestyle switches are set from health and then hidden, along with the two dividers,
        // so their values are not visible on this screen.
        alcohol.setChecked(health.isLifeStyleAlcohol());
        smoking.setChecked(health.isLifeStyleSmoking());
        alcohol.setVisibility(View.GONE);
        smoking.setVisibility(View.GONE);

        divider1.setVisibility(View.GONE);
        divider2.setVisibility(View.GONE);


        // In all four lists, a first entry of a single space marks an empty list. Null, empty and
        // space-marked lists all end as a new empty list. The two history lists map each stored
        // value to its display label through getLabel.
        if (health.getPastMedication() != null && health.getPastMedication().size() > 0 && !health.getPastMedication().get(0).equalsIgnoreCase(" ")) {
            medicalHistory = new ArrayList<>();
            for (String value : health.getPastMedication())
                medicalHistory.add(getLabel(value, env.appMyhealthPastMedicalHistoryArray));
        } else if (health.getPastMedication() != null && health.getPastMedication().size() > 0 && health.getPastMedication().get(0).equalsIgnoreCase(" ")) {
            medicalHistory = new ArrayList<>();
        } else {
            medicalHistory = new ArrayList<>();
        }
        if (health.getFamilyHistory() != null && health.getFamilyHistory().size() > 0 && !health.getFamilyHistory().get(0).equalsIgnoreCase(" ")) {
            familyMedHistory = new ArrayList<>();
            for (String value : health.getFamilyHistory())
                familyMedHistory.add(getLabel(value, env.appMyhealthFamilyHistoryArray));
        } else if (health.getFamilyHistory() != null && health.getFamilyHistory().size() > 0 && health.getFamilyHistory().get(0).equalsIgnoreCase(" ")) {
            familyMedHistory = new ArrayList<>();
        } else {
            familyMedHistory = new ArrayList<>();
        }

        // Current medication and allergies are copied as they are, with no label lookup. Any case
        // other than a non-blank first entry leaves an empty list.
        if (health.getCurrentMedication() != null && health.getCurrentMedication().size() > 0 && !health.getCurrentMedication().get(0).equalsIgnoreCase(" ")) {
            currentMed = new ArrayList<>(health.getCurrentMedication());
        } else if (health.getLongTermConditions() != null && health.getLongTermConditions().size() > 0 && health.getLongTermConditions().get(0).equalsIgnoreCase(" ")) {
            currentMed = new ArrayList<>();
        } else
            currentMed = new ArrayList<>();

        if (health.getAllergies() != null && health.getAllergies().size() > 0 && !health.getAllergies().get(0).equalsIgnoreCase(" ")) {
            botAllergies = new ArrayList<>(health.getAllergies());
        } else if (health.getAllergies() != null && health.getAllergies().size() > 0 && health.getAllergies().get(0).equalsIgnoreCase(" ")) {
            botAllergies = new ArrayList<>();
        } else
            botAllergies = new ArrayList<>();

        // The list heights are not set here. onResume sizes each ListView from its list through
        // botAllergyListSize.
        currentmedadapter = new AllergyAdapter(getActivity(), currentMed, font);
        currentmedadapter.notifyDataSetChanged();
        currentMedicationList.setAdapter(currentmedadapter);
        botadapter = new AllergyAdapter(getActivity(), botAllergies, font);
        botadapter.notifyDataSetChanged();
        botlist.setAdapter(botadapter);
        familyHistoryadapter = new AllergyAdapter(getActivity(), familyMedHistory, font);
        familyHistoryadapter.notifyDataSetChanged();
        familyHistoryList.setAdapter(familyHistoryadapter);
        medicalHistoryadapter = new AllergyAdapter(getActivity(), medicalHistory, font);
        medicalHistoryadapter.notifyDataSetChanged();
        medicalHistoryList.setAdapter(medicalHistoryadapter);

        // The parent's avatar is either a String or a structured value. Only a non-String is
        // turned into an Avatar by a gson round trip, and its original image is loaded with a
        // placeholder chosen by gender: 1 or null gives male, any other value gives female.
        if (!(HAHMainActivity.user.getAvatar() instanceof String)) {
            String json = gson.toJson(HAHMainActivity.user.getAvatar());
            Avatar userAvatar = gson.fromJson(json, Avatar.class);
            if (userAvatar != null) {
                if (HAHMainActivity.user.getProfile().getGender() != null) {
                    if (HAHMainActivity.user.getProfile().getGender() == 1) {
                        Vals.setImage(getContext(), userAvatar.getOriginal(), R.drawable.avatar_male, parentIcon);
                    } else {
                        Vals.setImage(getContext(), userAvatar.getOriginal(), R.drawable.avatar_female, parentIcon);
                    }
                } else {
                    Vals.setImage(getContext(), userAvatar.getOriginal(), R.drawable.avatar_male, parentIcon);
                }
                avatarurl = userAvatar.getOriginal();
            } else {
                if (HAHMainActivity.user.getProfile().getGender() != null) {
                    if (HAHMainActivity.user.getProfile().getGender() == 1) {
                        parentIcon.setImageResource(R.drawable.avatar_male);
                    } else {
                        parentIcon.setImageResource(R.drawable.avatar_female);
                    }
                } else {
                    parentIcon.setImageResource(R.drawable.avatar_male);
                }
            }
        } else {
            if (HAHMainActivity.user.getProfile().getGender() != null) {
                if (HAHMainActivity.user.getProfile().getGender() == 1) {
                    parentIcon.setImageResource(R.drawable.avatar_male);
                } else {
                    parentIcon.setImageResource(R.drawable.avatar_female);
                }
            } else {
                parentIcon.setImageResource(R.drawable.avatar_male);
            }
        }
        // The child's avatar is always a gender default drawable and never a loaded image, using
        // the same mapping of 1 or null to male.
        if (child.getProfile().getGender() != null) {
            if (child.getProfile().getGender() == 1) {
                avatar.setImageResource(R.drawable.avatar_male);
            } else {
                avatar.setImageResource(R.drawable.avatar_female);
            }
        } else {
            avatar.setImageResource(R.drawable.avatar_male);
        }
        edtForKeyboardClosing.requestFocus();
    }

    /**
     * Each of height, weight and blood group adds 2.5 when set, and 2.5 more is always added, so
     * the score runs from 25% to 100%. For example, height and weight set with no blood group
     * gives 7.5, which is shown as 75 followed by the completion suffix.
     */
    private void updateProfilePercent() {
        per = 0;
        if (health.getHeight() != 0) {
            per = per + 2.5;
        }
        if (health.getWeight() != 0) {
            per = per + 2.5;
        }
        if (health.getBloodGroup() != null && !health.getBloodGroup().equalsIgnoreCase("")) {
            per = per + 2.5;
        }
        per = per + 2.5;
        compeltetext.setText((int) (per * 10) + env.appMyhealthProfileComplete);
        pbar.setProgress((int) (per * 10));
    }


    /**
     * Values and section titles use fontBold, while field labels and the header text use the
     * regular font.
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
        viewParent.setTypeface(font);

        tvLabResult.setTypeface(fontBold);

    }

    /**
     * Bound by ButterKnife to the lab report row. It opens the lab request list for this child.
     */
    @OnClick(R.id.ll_my_health_view_lab_report)
    public void onViewLabReportClick(View v) {
        replaceFragment(LabRequestsList.getInstance(childId, true, false), true,true);
    }

    /**
     * Each list height is recalculated on every resume, so the sizes match the lists that updateUI
     * or the dialogs left behind.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBack(false);
        botAllergyListSize(botlist, botAllergies);
        botAllergyListSize(currentMedicationList, currentMed);
        botAllergyListSize(familyHistoryList, familyMedHistory);
        botAllergyListSize(medicalHistoryList, medicalHistory);
        showBottomBar();

    }

    /**
     * Gives a ListView a fixed height. With more than one row each row gets 23dp, so 3 items give
     * 69dp; a single row gets 35dp; an empty list gets 0. The row count comes from the adapter and
     * the height from str, which are the same list at every call here.
     */
    void botAllergyListSize(ListView list, ArrayList<String> str) {
        if (list.getAdapter().getCount() > 1) {
            list.setLayoutParams(new LinearLayout.LayoutParams(ActivityUtils.getWidth(getActivity()), Vals.dpToPx(23) * str.size()));
        } else {
            list.setLayoutParams(new LinearLayout.LayoutParams(ActivityUtils.getWidth(getActivity()), Vals.dpToPx(35) * str.size()));
        }
        edtForKeyboardClosing.requestFocus();
    }

    /**
     * Opens the family history dialog for the current child. When it is dismissed, the child is
     * reloaded from tinydb and only this list, its adapter and its height are rebuilt.
     */
    void familyHistory() {
        final HistoryDialog cd = new HistoryDialog(getContext(), R.style.DialogTheme, "family_history", child);
        cd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String currentUser = tinydb.getString("user_info");
                HAHMainActivity.user = gson.fromJson(currentUser, User.class);
                child = SubscriptionUtil.getChildById(childId, HAHMainActivity.user);
                health = child.getProfile().getHealth();
                // When the reloaded list is null, the section keeps its previous entries. Here
                // there is no check for the single-space marker that updateUI applies.
                if (health.getFamilyHistory() != null) {
                    familyMedHistory = new ArrayList<>();
                    for (String value : health.getFamilyHistory())
                        familyMedHistory.add(getLabel(value, env.appMyhealthFamilyHistoryArray));
                    familyHistoryadapter = new AllergyAdapter(getActivity(), familyMedHistory, font);
                    familyHistoryadapter.notifyDataSetChanged();
                    familyHistoryList.setAdapter(familyHistoryadapter);
                    botAllergyListSize(familyHistoryList, familyMedHistory);
                }
                edtForKeyboardClosing.requestFocus();
            }
        });
        cd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        cd.setCanceledOnTouchOutside(false);
        cd.show();
    }


    void pastHistory() {
        // The same flow as familyHistory, for the "past_medical_history" section, with labels
        // taken from the past medical history items.
        final HistoryDialog cd = new HistoryDialog(getContext(), R.style.DialogTheme, "past_medical_history", child);
        cd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String currentUser = tinydb.getString("user_info");
                HAHMainActivity.user = gson.fromJson(currentUser, User.class);
                child = SubscriptionUtil.getChildById(childId, HAHMainActivity.user);
                health = child.getProfile().getHealth();
                if (health.getPastMedication() != null) {
                    medicalHistory = new ArrayList<>();
                    for (String value : health.getPastMedication())
                        medicalHistory.add(getLabel(value, env.appMyhealthPastMedicalHistoryArray));
                    medicalHistoryadapter = new AllergyAdapter(getActivity(), medicalHistory, font);
                    medicalHistoryadapter.notifyDataSetChanged();
                    medicalHistoryList.setAdapter(medicalHistoryadapter);
                    botAllergyListSize(medicalHistoryList, medicalHistory);
                }
                edtForKeyboardClosing.requestFocus();
            }
        });
        cd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        cd.setCanceledOnTouchOutside(false);
        cd.show();
    }

    void currentMedication() {
        // Uses AllergiesDialog with the "current_medication" key. After dismiss, the reloaded
        // entries are shown as they are, with no label lookup.
        final AllergiesDialog cd = new AllergiesDialog(getContext(), R.style.DialogTheme, "current_medication", child);
        cd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String currentUser = tinydb.getString("user_info");
                HAHMainActivity.user = gson.fromJson(currentUser, User.class);
                child = SubscriptionUtil.getChildById(childId, HAHMainActivity.user);
                health = child.getProfile().getHealth();
                if (health.getCurrentMedication() != null) {
                    currentMed = new ArrayList<>(health.getCurrentMedication());
                    currentmedadapter = new AllergyAdapter(getActivity(), currentMed, font);
                    currentmedadapter.notifyDataSetChanged();
                    currentMedicationList.setAdapter(currentmedadapter);
                    botAllergyListSize(currentMedicationList, currentMed);
                }
                edtForKeyboardClosing.requestFocus();
            }
        });
        cd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        cd.setCanceledOnTouchOutside(false);
        cd.show();
    }


    void allergies() {
        // The same flow as currentMedication, for the "allergies" section, with the botlist view.
        final AllergiesDialog cd = new AllergiesDialog(getContext(), R.style.DialogTheme, "allergies", child);
        cd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String currentUser = tinydb.getString("user_info");
                HAHMainActivity.user = gson.fromJson(currentUser, User.class);
                child = SubscriptionUtil.getChildById(childId, HAHMainActivity.user);
                health = child.getProfile().getHealth();
                if (health.getAllergies() != null) {
                    botAllergies = new ArrayList<>(health.getAllergies());
                    botadapter = new AllergyAdapter(getActivity(), botAllergies, font);
                    botadapter.notifyDataSetChanged();
                    botlist.setAdapter(botadapter);
                    botAllergyListSize(botlist, botAllergies);
                }
                edtForKeyboardClosing.requestFocus();
            }
        });
        cd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        cd.setCanceledOnTouchOutside(false);
        cd.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turns off the child bottom bar that onCreateView turned on.
        if (getActivity() instanceof HAHMainActivity)
            ((HAHMainActivity) getActivity()).setChildBottomBar(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checks that the fragment is still attached to an activity before restoring the app bar
        // animator that onCreateView removed.
        if (null != getActivity() && getActivity() instanceof HAHMainActivity)
            ((HAHMainActivity) getActivity()).setAppBarStateListAnimator();
    }

    /**
     * A linear, case-insensitive search by item value that returns the first matching item's
     * label. When nothing matches, the value comes back unchanged. For example, with items [{value
     * "asthma", label "Asthma"}], "ASTHMA" returns "Asthma" and "flu" returns "flu".
     */
    private String getLabel(String value, List<Item> itemList) {
        for (Item item : itemList)
            if (item.value.equalsIgnoreCase(value)) {
                value = item.label;
                break;
            }
        return value;
    }
}
