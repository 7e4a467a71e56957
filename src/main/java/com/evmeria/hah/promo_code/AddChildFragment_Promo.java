/*
 * Presents a form for adding a child (first and last name, a date of birth picked from a dialog,
 * gender from a spinner, and a country of residence chosen on a separate country screen) and posts
 * it to the server as a new patient. onCreateView binds the views, fills labels from
 * env.addChildView and wires the listeners. The date listener, the spinner listener and the
 * country result write into shared fields (formatBday, gendert, genderInt, countryOfResidence),
 * and saveChanges reads them later. saveChanges either marks the failing fields or builds a User
 * with a Profile, sends it, and on success prepends the returned child to the user cached in
 * tinydb. The "is_call_flow" argument changes the titles and, for a child resident in United Arab
 * Emirates, moves on to the document upload screen.
 */
package com.evmeria.hah.promo_code;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.fragments.CoreFragment;
import com.evmeria.hah.fragments.UploadDocumentFragment;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.Profile;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.livedoc.WhiteLabelData;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;
import com.tomergoldst.tooltips.ToolTip;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the env texts, the tinydb store, the font and the navigation and progress helpers inherited
 * from CoreFragment, and takes an optional "is_call_flow" boolean argument.
 */
public class AddChildFragment_Promo extends CoreFragment {

    @BindView(R.id.fname)
    TextInputEditText fname;
    @BindView(R.id.lname)
    TextInputEditText lname;
    @BindView(R.id.saveButton)
    Button save;
    @BindView(R.id.dob)
    TextInputEditText dob;
    @BindView(R.id.gender)
    Spinner gender;
    @BindView(R.id.input_dob)
    TextInputLayout dobLayout;
    @BindView(R.id.input_fname)
    TextInputLayout fnameLayout;
    @BindView(R.id.input_lname)
    TextInputLayout lnameLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msgTxt)
    TextView msgTxt;
    @BindView(R.id.genderErrorMessage)
    TextView genderErrorMessage;
    @BindView(R.id.gent)
    TextView gent;
    @BindView(R.id.genderError)
    View genderError;
    @BindView(R.id.gender_divider)
    View genderDivider;
    @BindView(R.id.til_add_child_country_of_residence)
    TextInputLayout tilCountryOfResidence;
    @BindString(R.string.male)
    String male;
    @BindString(R.string.female)
    String female;
    @BindString(R.string.select_gender)
    String genText;
    @BindView(R.id.ll_add_child_country_of_residence)
    LinearLayout llCountryOfResidence;
    @BindView(R.id.ll_add_child_member_id)
    LinearLayout memberIdLayout;
    @BindView(R.id.tv_add_child_member_id)
    TextView tvMemberId;
    @BindView(R.id.til_add_child_member_id)
    TextInputLayout tilMemberId;
    @BindView(R.id.btn_info_member_id)
    ImageView btnToolTipMemberId;
    @BindView(R.id.tv_add_child_residence_label)
    TextView tvCountryOfResidenceLabel;

    /**
     * Values read from the form when saving; gendert holds the label of the chosen spinner entry
     * and is compared with env.appEditProfileGender to tell whether a gender was picked.
     */
    String name = "", lastname = "", bday = "", gendert = "";
    /**
     * Gender code sent in the profile: 0 for the placeholder row, 1 for male, 2 for female,
     * matching the spinner positions.
     */
    int genderInt = 0;
    /**
     * Filled from the "user_info" JSON in tinydb when the view is created.
     */
    User user;
    ScrollView rootLayout;
    /**
     * Birth date in yyyy-MM-dd form as sent to the server; set by the date dialog and recomputed
     * from the dob text in saveChanges.
     */
    String formatBday = "";
    /**
     * Starts at the current time and is overwritten with each date picked, so it is the base for
     * the dialog's default date and for both formatted strings.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Set to true by the name watchers after any edit of either name field.
     */
    boolean edited;
    /**
     * Request code given to the country screen as its target request; onActivityResult only reacts
     * to results carrying it.
     */
    private final static int REQ_COUNTRY_RESIDENCY = 1001;
    /**
     * True when the "is_call_flow" argument was passed as true; it picks the call-flow titles and
     * enables the upload-document step after saving.
     */
    boolean fromCallFlow;
    private String memberIdStrTemp ="";
    private String memberId = "";

    /**
     * View returned by the tooltip manager the last time the member ID tooltip was shown; it is
     * kept so that a second tap does not stack a new tooltip while one is visible.
     */
    private View memberIdTooltipView;

    public AddChildFragment_Promo() {
    }

    /**
     * Date parsed from the dob text during saveChanges.
     */
    Date bd;
    Gson gson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_add_child_opus, container, false);
        ButterKnife.bind(this, rootLayout);
        FontManager.setContainerTypeface(rootLayout, font);
        // With no arguments fromCallFlow stays false, so the regular titles are used.
        if (getArguments() != null) {
            fromCallFlow = getArguments().getBoolean("is_call_flow", false);
        }

        if (fromCallFlow) {
            changeTitle(env.addChildView.getAppAddChildCallflowNavigationTitle());
            title.setText(env.addChildView.getAppAddChildCallflowTitle());
            save.setText(env.addChildView.getAppAddChildButtonSaveNextTitle());
        } else {
            changeTitle(env.addChildView.getAppAddChildNavigationTitle());
            title.setText(env.addChildView.getAppAddChildTitle());
            save.setText(env.addChildView.getAppAddChildButtonSaveTitle());
        }

        setHasOptionsMenu(true);

        save.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        fnameLayout.setHint(env.addChildView.getAppAddChildFnamePlaceholder());
        lnameLayout.setHint(env.addChildView.getAppAddChildLnamePlaceholder());
        dobLayout.setHint(env.addChildView.getAppChildDobTitle());
        gent.setText(env.addChildView.getAppChildGenderTitle());
        genderErrorMessage.setText(env.addChildView.getAppAddChildGenderError());
        tvCountryOfResidenceLabel.setText(env.addChildView.getAppAddChildCountryTitle());

        //Member id
        tvMemberId.setText(env.appMemberIdTitle);

        fnameLayout.setTypeface(font);
        lnameLayout.setTypeface(font);
        dobLayout.setTypeface(font);
        fnameLayout.getEditText().setTypeface(font);
        lnameLayout.getEditText().setTypeface(font);
        dobLayout.getEditText().setTypeface(font);
        save.setTypeface(font);
        gent.setTypeface(font);
        genderErrorMessage.setTypeface(font);
        title.setTypeface(font);
        msgTxt.setTypeface(font);

        //member id
        tvMemberId.setTypeface(font);

        // The offline check here only shows a dialog; the form still loads, and saveChanges checks
        // the connection again before sending.
        if (!NetworkConnection.isOnline(getContext())) {
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }

        // The cached user is the JSON string stored under "user_info"; the success handler writes
        // the updated user back under the same key.
        user = gson.fromJson(tinydb.getString("user_info"), User.class);

        fname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears the first-name error shown by a failed save.
                fnameLayout.setError("");

            }

            @Override
            public void afterTextChanged(Editable s) {
                edited = true;

            }
        });

        lname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lnameLayout.setError("");

            }

            @Override
            public void afterTextChanged(Editable s) {
                edited = true;

            }
        });


        // The date field is not focusable, so tapping it opens the date dialog instead of the
        // keyboard, and its text can only come from onDateSet.
        dob.setFocusable(false);
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dobLayout.setError("");
                closeKeyboard();
                // If a date is already shown, the dialog opens on it. The dd/MM/yyyy text is split
                // on "/", so "05/03/2019" gives year 2019, month 3 - 1 = 2 (Calendar months count
                // from zero) and day 5.
                if (dob.getText().toString() != null && !dob.getText().toString().equalsIgnoreCase("")) {
                    String[] date = dob.getText().toString().split("/");
                    final DatePickerDialog dp = new DatePickerDialog(getActivity(),
                            datePicker, Integer.parseInt(date[2]),
                            Integer.parseInt(date[1]) - 1,
                            Integer.parseInt(date[0]));
                    // The range runs from a fixed span in milliseconds before now up to the
                    // present moment, so future dates cannot be chosen.
                    dp.getDatePicker().setMinDate(new Date().getTime() - 569203200000L);
                    dp.getDatePicker().setMaxDate(new Date().getTime());
                    dp.show();
                } else {
                    // With no date yet, the dialog opens on myCalendar's year minus 18 with its
                    // month and day; the min and max limits still clamp what can be picked.
                    DatePickerDialog dp = new DatePickerDialog(getActivity(),
                            datePicker, myCalendar.get(Calendar.YEAR) - 18,
                            myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DATE));
                    dp.getDatePicker().setMinDate(new Date().getTime() - 569203200000L);
                    dp.getDatePicker().setMaxDate(new Date().getTime());
                    dp.show();
                }
            }
        });



        // A list with fewer than three entries is taken to lack the placeholder, so the
        // placeholder is inserted at index 0, leaving positions 1 and 2 for the two genders the
        // selection listener maps.
        List<String> strArray = env.addChildView.getAppAddChildGenderArray();
        if (strArray.size() < 3) {
            strArray.add(0, env.addChildView.getAppAddChildGenderPlaceholder());
        }

        // Applies the shared font, a 16dip text size and a grey colour to both the closed spinner
        // and its drop-down rows; the placeholder row is drawn lighter and disabled, so it cannot
        // be picked from the list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text, strArray) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setTextColor(Color.parseColor("#676767"));
                textView.setTypeface(font);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View dropDownView = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) dropDownView;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv.setTypeface(font);
                tv.setTextColor(Color.parseColor("#676767"));
                if (position == 0) {
                    tv.setTextColor(Color.parseColor("#979797"));
                }
                return dropDownView;
            }

            @Override
            public boolean isEnabled(int position) {
                return !(position == 0);
            }
        };

        gender.setAdapter(adapter);

        gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                closeKeyboard();
                // Position 0 sets gendert to env.appEditProfileGender, which saveChanges treats as
                // "no gender chosen" and flags as an error; positions beyond 2 leave the previous
                // values in place.
                if (position == 0) {
                    gendert = genText;
                    gendert = env.appEditProfileGender;
                    genderInt = 0;
                } else if (position == 1) {
                    gendert = male;
                    genderInt = 1;
                } else if (position == 2) {
                    gendert = female;
                    genderInt = 2;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                closeKeyboard();
            }
        });

        gender.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the spinner resets the error look left by a failed save before the user
                // picks a value; returning false lets the spinner still open.
                genderError.setBackgroundColor(getResources()
                        .getColor(R.color.pinkishgrey));
                genderErrorMessage.setVisibility(View.GONE);
                return false;
            }
        });

        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (edited) {
                    saveChanges();
                } else {
                    saveChanges();
                }
            }
        });
        // Tapping the country field opens the country picker instead of allowing free text.
        tilCountryOfResidence.getEditText().setOnClickListener(view -> {
            selectNationality();
        });

        tilCountryOfResidence.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In the call flow the button reads as save-and-next only while the country is
                // United Arab Emirates (case ignored), since only that country leads on to the
                // upload step; any other text brings back the plain save title.
                if (s.toString().equalsIgnoreCase("United Arab Emirates") && fromCallFlow)
                    save.setText(env.addChildView.getAppAddChildButtonSaveNextTitle());
                else
                    save.setText(env.addChildView.getAppAddChildButtonSaveTitle());

                // Any change of country, including one set from code, removes a leftover country
                // error.
                tilCountryOfResidence.setErrorEnabled(false);
                tilCountryOfResidence.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Restores a country already chosen through onActivityResult when the view is built again;
        // a null or empty value leaves the field blank.
        if (countryOfResidence != null && !countryOfResidence.isEmpty()) {
            tilCountryOfResidence.getEditText().setText(countryOfResidence);
        }

        setMemberId();


        return rootLayout;
    }

    private void setMemberId(){
    }

    @OnClick({R.id.btn_info_member_id})
    public void onInfoMemberIdClick(){
        // A new manager is made on every tap, so visibility is checked only through the stored
        // memberIdTooltipView.
        ToolTipsManager toolTipsManager = new ToolTipsManager();

        // Uses the configured tooltip text, or a built-in English sentence when env has none.
        CharSequence str = env.appConfirmPaymentMemberIdTooltip != null ? env.appConfirmPaymentMemberIdTooltip : "You can find your member ID number on your insurance card.";

        ToolTip.Builder builder = new ToolTip.Builder(
                getContext(),
                btnToolTipMemberId,
                (ViewGroup) rootLayout.findViewById(R.id.rel),
                str,
                0);
        builder.setTypeface(font);
        builder.setElevation(3);
        builder.setGravity(0);
        builder.setOffsetY(-20);
        builder.setOffsetX(40);
        builder.setBackgroundColor(getResources().getColor(R.color.teal));
        builder.setTextAppearance(R.style.TooltipTextAppearance);
        ToolTip toolTip = builder.build();

        // The tooltip is shown only when none has been shown yet or the manager reports the stored
        // one as not visible. Its layout params are then set to a 600px width, wrap-content height
        // and no bottom margin, and a relayout is requested so the size takes effect.
        if(memberIdTooltipView == null || !toolTipsManager.isVisible(memberIdTooltipView)) {
            memberIdTooltipView = toolTipsManager.show(toolTip);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) memberIdTooltipView.getLayoutParams();
            params.width = 600;
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            params.bottomMargin = 0;
            memberIdTooltipView.setLayoutParams(params);
            memberIdTooltipView.invalidate();
            memberIdTooltipView.requestLayout();
        }
    }

    DatePickerDialog.OnDateSetListener datePicker = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // The picked date is kept in myCalendar so the next default and both formats use it.
            // For example, year 2019, month index 2 and day 5 show "05/03/2019" and store
            // formatBday as "2019-03-05"; Locale.US keeps the digits Western.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat = "dd/MM/yyyy"; // your format
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat,
                    Locale.US);

            dob.setText(sdf.format(myCalendar.getTime()));

            String myFormatBday = "yyyy-MM-dd"; // your format
            SimpleDateFormat sdfb = new SimpleDateFormat(myFormatBday,
                    Locale.US);

            formatBday = sdfb.format(myCalendar.getTime());
        }
    };

    /**
     * Validates the form and, only if every check passes, sends the new child. A save needs
     * trimmed first and last names of at least two characters, a real gender choice, a date of
     * birth and a country. Otherwise no request is made and the field errors are updated instead.
     */
    void saveChanges() {

        name = fname.getText().toString().trim();
        lastname = lname.getText().toString().trim();
        bday = dob.getText().toString();

        if (name.length() > 1 && lastname.length() > 1
                && !gendert.equals(env.appEditProfileGender) && !bday.equals("")
                && !tilCountryOfResidence.getEditText().getText().toString().equals("")) {
            showProgress();
            fnameLayout.setError(null);
            lnameLayout.setError(null);

            User user1 = new User();
            user1.setFirstName(name);
            user1.setLastName(lastname);
            user1.setCountry(tilCountryOfResidence.getEditText().getText().toString());

            // The dob text is parsed again and re-formatted as yyyy-MM-dd. If parsing fails, the
            // exception is ignored and formatBday keeps its value from the date dialog.
            SimpleDateFormat formattedDate = new SimpleDateFormat("dd/MM/yyyy");

            try {
                bd = formattedDate.parse(bday);
                String dateInputdbString2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        .format(bd);
                formatBday = dateInputdbString2;
            } catch (Exception ee) {

            }
            Profile profile = new Profile();
            profile.setGender(genderInt);
            profile.setDateOfBirth(formatBday);
            profile.setWhiteLabelData(new WhiteLabelData());
            user1.setProfile(profile);

            showProgress();

            // The User with its nested Profile is sent as a UTF-8 JSON body; if encoding fails,
            // requestBody stays null.
            String jsonPayload = gson.toJson(user1);

            RequestBody requestBody = null;
            try {
                requestBody = RequestBody.create(MediaType.parse("application/json"), jsonPayload.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The call is only built here; it is sent solely when the device is online, and
            // otherwise a connection error is shown.
            Call<Object> call = ServerRequests.getInstance(getContext()).registerPatient(requestBody);

            if (NetworkConnection.isOnline(getContext())) {

                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {

                        if (response.isSuccessful()) {
                            Logger.d(getClass().getName(), "ress \n" + response.body());

                            // The untyped body is turned back into JSON and read as a Child, so
                            // any fields the server returns that Child lacks are dropped.
                            String jsonString = gson.toJson(response.body());
                            Child child = gson.fromJson(jsonString, Child.class);


                            tinydb.putBoolean("new_child", true);
                            User mainUser = getUser();
                            // The new child is put first in the children of the user from
                            // getUser(), and that user is saved back to "user_info" so other
                            // screens see it.
                            mainUser.getChildren().add(0, child);

                            tinydb.putString("user_info", gson.toJson(mainUser));

                            // The fourth-child flag is true only when the list holds exactly four
                            // children after the insert, and it is reset to false for any other
                            // count.
                            if (mainUser.getChildren().size() == 4) {
                                tinydb.putBoolean("is_fourth_child", true);
                            } else {
                                tinydb.putBoolean("is_fourth_child", false);
                            }

                            hideProgress();
                            closeKeyboard();

                            // The upload screen opens only in the call flow and only when the
                            // returned child's country is United Arab Emirates (case ignored),
                            // with the child's id passed on. A null country or any other case just
                            // closes this screen.
                            if (fromCallFlow && child.getCountry() != null && child.getCountry().equalsIgnoreCase("United Arab Emirates")) {
                                replaceFragment(UploadDocumentFragment.getInstance(1, "", "", child.getId()), false, true);
                            } else {
                                removeCurrentFragment();
                            }
                        } else {

                            hideProgress();
                            try {

                                // The error body is read as a JSON object whose values are strings
                                // or arrays. Each key is visited and the last message found wins;
                                // for an array, its first element is the message. An empty string
                                // is shown if nothing matches.
                                String error = "";
                                if (response != null && response.errorBody() != null) {
                                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                    Iterator<String> keys = jsonObject.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next().toString();
                                        Object value = jsonObject.get(key);
                                        if (value instanceof JSONArray) {
                                            error = jsonObject.getJSONArray(key).getString(0);
                                        } else if (value instanceof String) {
                                            error = jsonObject.getString(key);
                                        }
                                    }

                                }

                                // Failures to read or parse the error body are only printed, and
                                // then no dialog appears.
                                Vals.serverErrorDialog(getContext(), error);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                        // Transport failures (no response at all) show the generic network error
                        // text.
                        hideProgress();
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                });
            } else {
                hideProgress();
                Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
            }
        } else {

            // Only an empty name gets the error text; a one-character name fails the save check
            // but shows no error here.
            if (name.length() < 2) {
                if (name.length() == 0)
                    fnameLayout.setError(env.addChildView.getAppAddChildFnameError());
            } else
                fnameLayout.setError(null);

            if (lastname.length() < 2) {
                if (lastname.length() == 0)
                    lnameLayout.setError(env.addChildView.getAppAddChildLnameError());
            } else
                lnameLayout.setError(null);

            // The gender error line, message and salmon divider appear only while the placeholder
            // is still chosen; otherwise they are hidden and the divider turns grey again.
            if (!gendert.equals(env.appEditProfileGender)) {
                genderError.setVisibility(View.GONE);
                genderErrorMessage.setVisibility(View.GONE);
                genderDivider.setBackgroundColor(getResources()
                        .getColor(R.color.pinkishgrey));
            } else {
                genderError.setVisibility(View.VISIBLE);
                genderErrorMessage.setVisibility(View.VISIBLE);
                genderDivider.setBackgroundColor(getResources()
                        .getColor(R.color.salmon));
            }

            if (!bday.equals("")) {
                dobLayout.setError(null);
            } else {
                dobLayout.setError(env.addChildView.getAppAddChildDobError());
            }

            // Error display has to be enabled before setting the text and disabled when clearing
            // it, so the layout keeps no error space when the field is valid.
            if (tilCountryOfResidence.getEditText().getText().length() == 0) {
                tilCountryOfResidence.setErrorEnabled(true);
                tilCountryOfResidence.setError(env.addChildView.getAppAddChildCountryResidenceError());
            } else {
                tilCountryOfResidence.setErrorEnabled(false);
                tilCountryOfResidence.setError(null);
            }
        }
    }

    private void selectNationality() {
        // The picker starts with the current country text. It reports back to this fragment under
        // REQ_COUNTRY_RESIDENCY through onActivityResult.
        SelectCountryFragment sheet = SelectCountryFragment.newInstance(tilCountryOfResidence.getEditText().getText().toString());
        sheet.setTargetFragment(this, REQ_COUNTRY_RESIDENCY);
        replaceFragment(sheet, true, true);
    }

    private String countryOfResidence;

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        showBottomBar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_COUNTRY_RESIDENCY: {
                    // The chosen name is also kept in countryOfResidence so it can be restored
                    // when the view is rebuilt. Clearing the hint keeps the label from overlapping
                    // the set text; other request codes and non-OK results are ignored.
                    countryOfResidence = data.getStringExtra("country_name");
                    tilCountryOfResidence.setHint("");
                    tilCountryOfResidence.getEditText().setText(countryOfResidence);
                    break;
                }
                default:
            }
        }
    }

}
