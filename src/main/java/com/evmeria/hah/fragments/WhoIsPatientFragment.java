/*
 * Lets the user choose who a consultation is for: themselves, or a family member listed from a
 * cached family response. After that choice it moves on to ConsentFragment. initViews fills the
 * radio group with one button per person, each button's id set to that person's id and its tag to
 * the person object. Checking a button that carries a last card number sends an eligibility
 * request through ServerRequests; Next stays disabled while it is pending, and the selection is
 * cleared on a rejection. Next writes "meorchild" and "child_id" to tinydb and calls
 * checkEligibility, opening ConsentFragment from the callback. When created with status true, a
 * skip button requests camera, audio and Bluetooth-connect permissions, or calls subscribe if all
 * are already granted.
 */
package com.evmeria.hah.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.livedoc.Beneficiary;
import com.evmeria.hah.objects.livedoc.EligibilityCheckRequest;
import com.evmeria.hah.objects.livedoc.EligibilityCheckResponse;
import com.evmeria.hah.objects.livedoc.FamilyResponse;
import com.evmeria.hah.objects.livedoc.LiveDocUser;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhoIsPatientFragment extends CoreFragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.whoispatient)
    TextView whoIsPatient;
    @BindView(R.id.patientGroup)
    RadioGroup patientGroup;

    @BindView(R.id.next)
    Button next;
    @BindView(R.id.skip_to_waiting_room)
    Button skip;
    @BindView(R.id.emergency)
    TextView emergency;
    /**
     * When true, the skip button is shown and wired; read from the arguments bundle.
     */
    private boolean status;
    /**
     * Child id as read back from tinydb under "child_id", parsed to a Long for checkEligibility.
     */
    String id = "";
    private static final String PARAM_STATUS = "param_status";
    public static final String PARAM_FOR_APPOINTMENT = "param_for_appointment";
    private boolean forAppointment = false;
    RelativeLayout rootLayout;
    public static int position;
    /**
     * Request code attached to the permission request made from the skip button.
     */
    private static final int REQUEST_PERMISSION = 1340;

    /**
     * Both flags go into the arguments bundle, not fields, so a fragment recreated by the system
     * still sees them in onCreateView.
     */
    public static WhoIsPatientFragment newInstance(boolean status, boolean forAppointment) {
        WhoIsPatientFragment myFragment = new WhoIsPatientFragment();

        Bundle args = new Bundle();
        args.putBoolean(PARAM_STATUS, status);
        args.putBoolean(PARAM_FOR_APPOINTMENT, forAppointment);

        myFragment.setArguments(args);

        return myFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_whoispatient, container, false);
        ButterKnife.bind(this, rootLayout);
        // Without arguments, both flags keep their default false: step-one title, no skip button.
        if (getArguments() != null) {
            status = getArguments().getBoolean(PARAM_STATUS, false);
            forAppointment = getArguments().getBoolean(PARAM_FOR_APPOINTMENT, false);
        }

        if (forAppointment) {
            changeTitle(env.bookAppointmentTitle);
        } else {
            changeTitle(env.appStepOneTitle);
        }


        // Reset each time the view is built, so a selection made on an earlier visit does not
        // carry over.
        tinydb.putBoolean("anon_user_child_selected", false);

        if (tinydb.getBoolean("show_welcome")) {
            tinydb.putBoolean("show_welcome", false);
        }

        if (getArguments() != null) {
            status = getArguments().getBoolean(PARAM_STATUS, false);
        }

        emergency.setText(env.appStepEmergencyText);
        emergency.setTypeface(font);

        whoIsPatient.setText(env.appStepOneWhoisPatient);
        next.setText(env.appStepOneNext);

        // Emptied on each build; only a Next press that passes the selection check writes it
        // again.
        tinydb.putString("meorchild", "");

        whoIsPatient.setTypeface(fontBold);
        next.setTypeface(font);
        skip.setTypeface(font);


        // Must run after ButterKnife.bind, because it adds buttons to patientGroup.
        initViews();

        next.setOnClickListener(view -> {
            // Reset because the skip path sets it true; choosing a patient normally must not keep
            // the test-user mode.
            Vals.IS_TEST_USER = false;
            // RadioGroup reports -1 when nothing is checked.
            if (patientGroup.getCheckedRadioButtonId() != -1) {

                // Button ids equal person ids (see createRadioButton), so the checked id is the
                // selected person's id. For example, a child with id 57 gives button id 57, and
                // "57" is stored under child_id.
                final AppCompatRadioButton radioButton = patientGroup.findViewById(patientGroup.getCheckedRadioButtonId());

                String meorchild = "me";
                // Any checked id other than the user's own counts as "child", including spouse and
                // principal entries from initViews. If getUser() is null the choice stays "me".
                if (getUser() != null && radioButton.getId() != getUser().getId()) {
                    meorchild = "child";
                    tinydb.putString("child_id", String.valueOf(radioButton.getId()));
                }

                tinydb.putString("meorchild", meorchild);


                if (meorchild.equalsIgnoreCase("child")) {
                    id = tinydb.getString("child_id");
                    if (id.equalsIgnoreCase("")) {
                        showSnack(env.appWhoIsPatientSelectChild);
                    } else {
                        // The child path passes the parsed child id; the self path below passes
                        // null. Analytics, MixPanelsUtils and the switch to ConsentFragment happen
                        // only inside the callback.
                        checkEligibility(response -> {
                            updateAnalytics(AnalyticsEvents.AnalyticsEventsName.PatientChild);
                            callMixPanelEvent("Child");

                            replaceFragment(ConsentFragment.newInstance(true, false, forAppointment), true, true);
                        }, Long.valueOf(id));
                    }
                } else {
                    checkEligibility(response -> {
                        updateAnalytics(AnalyticsEvents.AnalyticsEventsName.PatientMe);
                        callMixPanelEvent("Self");
                        replaceFragment(ConsentFragment.newInstance(true, false, forAppointment), true, true);
                    }, null);
                }
            } else {
                showSnack(env.appStepOneNoSelection);
            }

        });

        if (status) {

            skip.setVisibility(View.VISIBLE);

            // Permissions are gathered into a list so a single request covers everything missing.
            skip.setOnClickListener(view -> {

                try {
                    ArrayList<String> arrayListPermission = new ArrayList<String>();
                    if (shouldAskPermission()) {
                        // BLUETOOTH_CONNECT is checked only above API 30, that is from API 31 on;
                        // runtime checks as a whole apply from API 23.
                        if (Build.VERSION.SDK_INT > 30) {
                            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                arrayListPermission.add(Manifest.permission.BLUETOOTH_CONNECT);
                            }
                        }
                    }
                    // If either camera or audio is missing, both are requested together.
                    if (shouldAskPermission() && (ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)) {
                        arrayListPermission.add(Manifest.permission.RECORD_AUDIO);
                        arrayListPermission.add(Manifest.permission.CAMERA);
                    }

                    // An empty list means everything needed is already granted, so the skip flow
                    // goes ahead at once.
                    if (arrayListPermission.size() > 0) {
                        String[] permissions = new String[arrayListPermission.size()];
                        for (int i = 0; i < permissions.length; i++) {
                            permissions[i] = arrayListPermission.get(i);
                        }
                        // Result arrives in the fragment's permission callback under
                        // REQUEST_PERMISSION; subscribe is not called from here on this path.
                        requestPermissions(permissions, REQUEST_PERMISSION);
                    } else {
                        Vals.IS_TEST_USER = true;
                        subscribe();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }
        setIndicator("back");
        return rootLayout;
    }

    /**
     * Returns the label followed by day/month/year with zero padding, using the device's default
     * time zone and locale.
     */
    public String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = df.format(c.getTime());
        return "Current Date : " + formattedDate;
    }

    public void callMixPanelEvent(String type) {
        MixPanelsUtils.mixPanelCallUpStepSelectPatient(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        hideBottomBar();
        hideKeyboard();
    }

    /**
     * A selection change calls this for both the newly checked and the newly unchecked button;
     * only the checked one does work, but hideSnack runs for both.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            // The tag is the User set in createRadioButton. A button with no tag (null user) skips
            // the card check and just enables Next.
            if (compoundButton.getTag() != null) {
                try {
                    User user = (User) compoundButton.getTag();

                    try {
                        // A null anywhere in the profile chain throws inside the inner try, which
                        // re-enables Next. A tag that is not a User fails the cast and lands in
                        // the outer catch.
                        String lastCardNo = user.getProfile().getWhiteLabelData().getLastCardNumber();
                        if (lastCardNo != null) {
                            // Next is re-enabled only when the request finishes; without a card
                            // number it is enabled at once.
                            eligibilityCheck(lastCardNo);
                        } else {
                            next.setEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        next.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    next.setEnabled(true);
                }

            } else {
                next.setEnabled(true);
            }
        }

        hideSnack();
    }


    /**
     * Clears the check and removes every button first, so repeated calls (as from updateFamilyUI)
     * rebuild the list without duplicates.
     */
    public void initViews() {

        patientGroup.clearCheck();
        patientGroup.removeAllViews();
        User user = getUser();
        // The signed-in user always comes first, with age 0.
        patientGroup.addView(createRadioButton(user, 0));

        // Family data is the JSON cached in tinydb under "family_response". A null parse result
        // leaves only the self button.
        FamilyResponse familyResponse = gson.fromJson(tinydb.getString("family_response"),
                FamilyResponse.class);
        // Anonymous users only ever see the self button.
        if (familyResponse != null && !Vals.IS_ANONYMOUS_USER) {
            if (familyResponse.getRegisteredUsers() != null) {
                if (familyResponse.getRegisteredUsers().getChildren() != null) {
                    for (LiveDocUser liveDocUser : familyResponse.getRegisteredUsers().getChildren()) {
                        Child child = new Child();
                        child.setFirstName(liveDocUser.getFirstName());
                        child.setLastName(liveDocUser.getLastName());
                        // intValue keeps only the low 32 bits of the id, and that int becomes the
                        // button id.
                        child.setId(liveDocUser.getId().intValue());
                        // A child with no age gets 0 and so stays selectable.
                        patientGroup.addView(createRadioButton(child, liveDocUser.getAge() != null ? liveDocUser.getAge().intValue() : 0));
                    }
                }
            }

            if (familyResponse.getNextcareResponse() != null) {
                // Spouse and Principal entries are added at any age; Child entries only at 18 or
                // above. Other dependency types are ignored, and entries whose full name is
                // "MySelf" are skipped in all three cases.
                for (Beneficiary beneficiary : familyResponse.getNextcareResponse()){
                    if (beneficiary.getdEPENDENCYDesc().equalsIgnoreCase("Spouse") && !beneficiary.getBenefFullName().equalsIgnoreCase("MySelf")){
                        Child child = new Child();
                        child.setId(beneficiary.getBeneficiaryID().intValue());
                        child.setFirstName(beneficiary.getFirstname());
                        child.setLastName(beneficiary.getFamilyname());
                        // Because each entry is wrapped in a Child, createRadioButton's age rule
                        // applies to all three kinds. For example, an entry aged 30 is shown
                        // disabled with the overage text, while one aged 10 is not.
                        patientGroup.addView(createRadioButton(child, beneficiary.getAge().intValue()));

                    } else if (beneficiary.getdEPENDENCYDesc().equalsIgnoreCase("Principal") && !beneficiary.getBenefFullName().equalsIgnoreCase("MySelf")){
                        Child child = new Child();
                        child.setId(beneficiary.getBeneficiaryID().intValue());
                        child.setFirstName(beneficiary.getFirstname());
                        child.setLastName(beneficiary.getFamilyname());
                        patientGroup.addView(createRadioButton(child, beneficiary.getAge().intValue()));

                    } else if (beneficiary.getdEPENDENCYDesc().equalsIgnoreCase("Child") && beneficiary.getAge().intValue() >=18 && !beneficiary.getBenefFullName().equalsIgnoreCase("MySelf")){
                        Child child = new Child();
                        child.setId(beneficiary.getBeneficiaryID().intValue());
                        child.setFirstName(beneficiary.getFirstname());
                        child.setLastName(beneficiary.getFamilyname());
                        patientGroup.addView(createRadioButton(child, beneficiary.getAge().intValue()));
                    }
                }

            }

        }


    }



    /**
     * Builds one selectable row. A Child shows its full name, and is disabled with a red note at
     * age 18 or more. Any other user, including null, shows "Me" followed by the first name in
     * brackets when there is one.
     */
    private RadioButton createRadioButton(User user, int age) {

        AppCompatRadioButton button = new AppCompatRadioButton(getContext());

        if (user != null && user instanceof Child) {
            button.setText(user.getFirstName()+" "+user.getLastName());
            if(age >= 18){
                // The child is overage - disable selection and show message
                button.setEnabled(false);
                button.setAlpha(0.3f);
                String error = env.appSelectPatientErrorOverage;

                // The text becomes the name, a newline, then the error. For a 7-character name and
                // a 10-character error the spans cover indexes 7 to 18: the newline plus the
                // error, up to the end of the string.
                SpannableString ss = new SpannableString(button.getText().toString()+"\n"+error);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),button.getText().length(), button.getText().length() + error.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan((float) 0.7), button.getText().length(),button.getText().length() + error.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                button.setText(ss);
            }
        }
        else {
            String userFirstName = "";
            if (user != null && user.getFirstName() != null) {
                userFirstName = "(" + user.getFirstName() + ")";
            }
            button.setText("Me " + userFirstName);
        }

        // The id links the button back to the person when Next is pressed; a null user gets id 0.
        // The long id is cast down to int here.
        button.setId(user != null ? (int) user.getId() : 0);

        button.setTypeface(font);
        button.setTextSize(16);
        button.setTextColor(getResources().getColor(R.color.greyDark));
        button.setChecked(false);


        // The first state that matches wins: unchecked buttons get the disabled grey, and a
        // checked, enabled button gets teal.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{

                        new int[]{-android.R.attr.state_checked},  // unchecked
                        new int[]{android.R.attr.state_enabled } // enabled

                },
                new int[]{
                        getResources().getColor(R.color.greyDarkDisabled),
                        getResources().getColor(R.color.teal)
                });

        button.setSupportButtonTintList(colorStateList);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in raw pixels, so the spacing varies with screen density.
        params.setMargins(0, 20, 0, 15);
        button.setLayoutParams(params);
        // The tag is read back in onCheckedChanged. The listener is attached after
        // setChecked(false), so building the button never triggers it.
        button.setTag(user);
        button.setOnCheckedChangeListener(this);
        return button;
    }

    /**
     * "close", compared ignoring case, shows the close icon; any other value shows the back arrow.
     */
    public void setIndicator(String from) {
        if (from.equalsIgnoreCase("close")) {
            ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        } else {
            ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.nav_back);
        }
    }

    private void updateAnalytics(String type) {

        HashMap<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put(AnalyticsEvents.AnalyticsEventsName.PatientType, type);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.StepSelectPatient, analyticsMap);
    }

    /**
     * Offline, only an error dialog is shown, and the selection and Next stay as they were.
     * Online, Next is disabled until the response or failure arrives, and both paths re-enable it.
     */
    private void eligibilityCheck(String cardNo) {
        if (NetworkConnection.isOnline(getContext())) {

            showProgress();
            next.setEnabled(false);

            EligibilityCheckRequest eligibilityCheckRequest = new EligibilityCheckRequest();
            eligibilityCheckRequest.setCardNumber(cardNo);
            // Server id is sent as given with every eligibility request.
            eligibilityCheckRequest.setServerId(2);
            ServerRequests.getInstance(getContext()).eligibilityCheck(eligibilityCheckRequest).enqueue(new Callback<EligibilityCheckResponse>() {
                @Override
                public void onResponse(Call<EligibilityCheckResponse> call, Response<EligibilityCheckResponse> response) {
                    hideProgress();
                    next.setEnabled(true);
                    if (response.isSuccessful()) {
                        // Only status 1 with isEligible true keeps the selection. Status 0 shows
                        // the server's message; any other status shows the generic error. Both of
                        // those clear the check.
                        if (response.body().getStatus() == 1 && response.body().isEligible()) {
                        } else {
                            if (response.body().getStatus() == 0) {
                                patientGroup.clearCheck();
                                Vals.serverErrorDialog(getContext(), response.body().getMessage());
                            } else {
                                patientGroup.clearCheck();
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                            }
                        }
                    } else {
                        // For an unsuccessful HTTP response the check is always cleared. A dialog
                        // appears only if the error body parses as JSON with a "Message" key, or
                        // the generic one if parsing throws.
                        try {
                            patientGroup.clearCheck();
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            if (jsonObject.has("Message")) {
                                Vals.serverErrorDialog(getContext(), jsonObject.getString("Message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                        }
                    }
                }

                // Transport failures clear the selection and show the generic network error.
                @Override
                public void onFailure(Call<EligibilityCheckResponse> call, Throwable t) {
                    next.setEnabled(true);
                    patientGroup.clearCheck();
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });

        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
        }

    }


    /**
     * Public hook that rebuilds the patient list from the current cached family response.
     */
    public void updateFamilyUI() {
        initViews();
    }

    /**
     * Runtime permission checks only exist from API 23 on; below that, permissions granted at
     * install are assumed.
     */
    private boolean shouldAskPermission() {
        return (Build.VERSION.SDK_INT >= 23);
    }
}
