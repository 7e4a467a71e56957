/*
 * Lets the user choose who a consultation is for, either themself or one of their children, before
 * the flow moves on to the photo step. onCreateView reads the arguments and builds the radio group
 * through initViews. It then asks the server for a fresh profile, and onResume restores which
 * child row is checked. The choice passes to later screens through TinyDB keys such as "meorchild"
 * and "child_id", and the static position field remembers the tapped row across fragment
 * instances. Next runs checkEligibility before replacing this fragment with DiagnosePhotoFragment.
 * The skip button, shown only when the status argument is true, first gathers runtime permissions
 * and then calls subscribe.
 */
package com.evmeria.hah.promo_code;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.adapters.ChildAdapter;
import com.evmeria.hah.fragments.CoreFragment;
import com.evmeria.hah.fragments.DiagnosePhotoFragment;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.Pricing;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.AnalyticsEvents.AnalyticsEventsName;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.MixPanelsUtils.MixpanelEventName;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the check listener of every radio button that initViews creates, so patient
 * choices arrive in onCheckedChanged.
 */
public class WhoIsPatientFragment_Promo extends CoreFragment implements CompoundButton.OnCheckedChangeListener {


    /**
     * Argument key for the boolean read into status, which decides whether the skip button is
     * visible.
     */
    public static final String PARAM_MAINTENANCE_USER = "param_status";
    /**
     * Argument key for forAppointment, which picks the screen title and is handed on to
     * DiagnosePhotoFragment.newInstance.
     */
    private static final String PARAM_FOR_APPOINTMENT = "param_for_appointment";

    //Child Selection Code Start
    public static int position = 0;
    /**
     * Created only for a signed-in user whose profile is loaded; while it is null, onResume skips
     * restoring the checked row.
     */
    public ListView childListView;
    ChildAdapter childAdapter;
    List<Child> childList;
    RelativeLayout rootLayout;
    /**
     * Holds the value EnvUtil.getWhoIsPatientValue gives for the checked radio, and is stored
     * under "meorchild"; "child" sends Next down the child-id path.
     */
    String patient = "";
    String id = "";
    /**
     * Gates the Next button. It is set by a checked radio or a tapped child row, and cleared by
     * every initViews rebuild and when an anonymous user picks the child option.
     */
    boolean isSelected = false;
    boolean isChecked = false;
    /**
     * Whole-number part of the subscription's company id, parsed in onCreateView; it stays 0 when
     * any link in that chain is null or the text is not numeric.
     */
    Integer companyId = 0;
    private static final Integer BLUE_DOC_ID = 36;
    /**
     * Request code sent with the skip button's runtime permission request.
     */
    private static final int REQUEST_PERMISSION = 1340;
    //Child Selection Code Ends
    public static WhoIsPatientFragment_Promo newInstance(boolean status, boolean forAppointment) {
        WhoIsPatientFragment_Promo fragment = new WhoIsPatientFragment_Promo();
        // Both flags travel in the arguments bundle, so onCreateView can read them back; without
        // arguments both default to false.
        Bundle args = new Bundle();
        args.putBoolean(PARAM_MAINTENANCE_USER, status);
        args.putBoolean(PARAM_FOR_APPOINTMENT, forAppointment);
        fragment.setArguments(args);
        return fragment;
    }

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

    private boolean status;
    /**
     * Snack text shown when Next is pressed with nothing chosen.
     */
    String selection;
    String setup;
    private boolean forAppointment = false;
    private AlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_whoispatient_opus, container, false);
        // The layout's root view must be a RelativeLayout, or this cast throws.
        rootLayout = (RelativeLayout) v;
        ButterKnife.bind(this, v);
        // Clears any pending anonymous-child flag, so onResume does not re-check the child radio
        // for a freshly built view.
        tinydb.putBoolean("anon_user_child_selected", false);
        if (tinydb.getBoolean("show_welcome"))
            tinydb.putBoolean("show_welcome", false);
        // Without arguments, status and forAppointment keep false, which hides the skip button and
        // uses the patient-selection title.
        if (getArguments() != null) {
            status = getArguments().getBoolean(PARAM_MAINTENANCE_USER, false);
            forAppointment = getArguments().getBoolean(PARAM_FOR_APPOINTMENT, false);
        }
        emergency.setText(env.appStepEmergencyText);
        emergency.setTypeface(font);
        selection = env.appStepOneNoSelection;

        whoIsPatient.setText(env.appStepOneWhoisPatient);
        next.setText(env.appStepOneNext);
        if (forAppointment) {
            changeTitle(env.bookAppointmentTitle);
        } else {
            changeTitle(env.selectPatient.getNavTitle());
        }
        // Resets the stored choice so an earlier pick does not carry over; Next writes it again.
        tinydb.putString("meorchild", "");
        whoIsPatient.setTypeface(font);
        next.setTypeface(font);
        skip.setTypeface(font);

        // Must run after ButterKnife.bind, because it fills patientGroup with the patient radios
        // and the child panel.
        initViews();
        next.setOnClickListener(v1 -> {
            // Only the skip path sets the test-user flag to true, so every Next press clears it
            // first.
            Vals.IS_TEST_USER = false;
            if (isSelected) {
                // A tap on a child row can set isSelected while no radio is checked.
                // getCheckedRadioButtonId then returns -1, findViewById finds nothing, and the
                // patient is taken to be a child.
                AppCompatRadioButton who = (AppCompatRadioButton) patientGroup.findViewById(patientGroup.getCheckedRadioButtonId());
                if (who == null)
                    patient = "child";
                else
                    patient = EnvUtil.getWhoIsPatientValue(who.getText().toString());

                tinydb.putBoolean("is_followup", false);
                tinydb.putString("meorchild", patient);
                if (patient.equalsIgnoreCase("child")) {
                    id = tinydb.getString("child_id");
                    // An empty child_id means no row was recorded; initViews also empties it after
                    // the "0" marker set by add child.
                    if (id.equalsIgnoreCase("")) {
                        showSnack(env.appWhoIsPatientSelectChild);
                    } else {
                        // Navigation, analytics and the Mixpanel event all run inside the
                        // callback, so they happen only if checkEligibility invokes it. The child
                        // path passes the id as a Long, while the "me" path passes null.
                        checkEligibility(off -> {
                            TinyDB.getInstance().putString("whoIsPatient", AnalyticsEventsName.PatientChild);
                            updateAnalytics(AnalyticsEventsName.PatientChild);
                            replaceFragment(DiagnosePhotoFragment.newInstance(forAppointment), true, true);
                            callMixPanelEvent("Child");
                        }, Long.valueOf(id));
                    }
                } else {
                    checkEligibility(off -> {
                        TinyDB.getInstance().putString("whoIsPatient", AnalyticsEventsName.PatientMe);
                        updateAnalytics(AnalyticsEventsName.PatientMe);
                        callMixPanelEvent("Me");
                        replaceFragment(DiagnosePhotoFragment.newInstance(forAppointment), true, true);
                    }, null);
                }
            } else {
                showSnack(selection);
            }
        });

        try {
            // The id is split on dots and the first piece is parsed, so "36.0" becomes 36. A
            // missing subscription, company or id, or non-numeric text, leaves companyId at 0.
            companyId = Integer.parseInt(getUser().getSubscription().getCompany().getId().split("\\.")[0].toString());
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
// Skip-Cal-Flow

        if (status) {
            // Shown only when the status argument is true; INVISIBLE keeps the button's space in
            // the layout.
            skip.setVisibility(View.VISIBLE);
        } else {
            skip.setVisibility(View.INVISIBLE);
        }

        skip.setOnClickListener(v12 -> {
            try {
                ArrayList<String> permissionsToRequest = new ArrayList<>();
                // BLUETOOTH_CONNECT is a runtime permission from API 31, hence the SDK_INT > 30
                // check.
                if (shouldAskPermission() && Build.VERSION.SDK_INT > 30 && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(Manifest.permission.BLUETOOTH_CONNECT);
                }
                // If either camera or microphone access is missing, both are requested together.
                if (shouldAskPermission()
                        && (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)) {
                    permissionsToRequest.add(Manifest.permission.RECORD_AUDIO);
                    permissionsToRequest.add(Manifest.permission.CAMERA);
                }
                // When anything is requested, this tap ends here; subscribe runs only on a tap
                // where every needed permission is already held.
                if (permissionsToRequest.size() > 0) {
                    String[] permissionArray = new String[permissionsToRequest.size()];
                    requestPermissions(permissionsToRequest.toArray(permissionArray), REQUEST_PERMISSION);
                } else {
                    // On both branches the session is flagged as a test user before subscribe is
                    // called.
                    if (companyId.equals(BLUE_DOC_ID)) {
                        Vals.IS_TEST_USER = true;
                        subscribe();
                    } else {
                        Vals.IS_TEST_USER = true;
                        subscribe();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Any value other than "close" gives the back arrow.
        setIndicator("back");
        // Runs after the views are built; the response replaces HAHMainActivity.user and the
        // stored "user_info".
        getProfileUpdate();
        return v;
    }

    /**
     * Builds "Current Date : " followed by the day in dd/MM/yyyy form, in the device's default
     * time zone.
     */
    public String getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return "Current Date : " + sdf.format(cal.getTime());
    }

    /**
     * Reports the choice twice. It logs an AppsFlyer event whose name is the user string itself
     * ("Me" or "Child" from Next), and a Mixpanel StepSelectPatient event carrying the date, an
     * HH:mm:ss time and that string. A JSON failure is only logged.
     */
    public void callMixPanelEvent(String user) {
        AppsFlyerLib.getInstance().logEvent(getActivity(), user, null);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
        String format2 = sdf1.format(new Date());
        try {
            JSONObject mixpanel = new JSONObject();
            mixpanel.put("date",
                    getCurrentDate());
            mixpanel.put("hah_time", format2);
            mixpanel.put("user", user);
            MixPanelsUtils.mixPanelTracking(getActivity(), MixpanelEventName.StepSelectPatient, mixpanel);
        } catch (JSONException e1) {
            Log.d("SelectedPatient", "object could not be created for Mixpanel");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the back control and hides the bottom bar each time the fragment returns to the
        // foreground.
        setBack(true);
        hideBottomBar();
        // onCheckedChanged sets this flag when an anonymous user picks the child option. The flag
        // is cleared before the radio at index 1 is re-checked, and that index is taken to be the
        // child radio.
        if (tinydb.getBoolean("anon_user_child_selected")) {
            tinydb.putBoolean("anon_user_child_selected", false);
            ((AppCompatRadioButton) patientGroup.getChildAt(1)).setChecked(true);
        }

        // Child rows exist only for signed-in users, so anonymous sessions skip all row handling.
        if (!Vals.IS_ANONYMOUS_USER) {
            if (childListView != null) {
                childList = getUser().getChildren();
                // The first child's id is written as the default choice every time the fragment
                // resumes; a later row tap, or the row restored below, overwrites it.
                if (childList.size() > 0) {
                    // The first entry of the profile's children becomes the default child_id on
                    // every resume, before any row is restored.
                    long idi = childList.get(0).getId();
                    tinydb.putString("child_id", "" + idi);
                }
                // The children may have changed while the fragment was away, so the list is
                // measured again.
                setListViewHeightBasedOnChildren(childListView);
                // After a child has been added, the views are rebuilt and the last row is checked.
                // isSelected is set after initViews, because initViews clears it.
                if (tinydb.getBoolean("new_child")) {
                    initViews();
                    isSelected = true;
                    childListView.setItemChecked(childListView.getAdapter().getCount() - 1, true);
                    // Shown once per flag, since the flag is cleared first, and only when the user
                    // has a non-empty OOP subscription list; the popup text is formatted with an
                    // amount of 0.00.
                    if (tinydb.getBoolean("is_fourth_child") && getUser().getOopSubscription() != null && getUser().getOopSubscription().size() > 0) {
                        tinydb.putBoolean("is_fourth_child", false);
                        Pricing pj = null;
                        try {
                            String pk = tinydb.getString("pricing");
                            pj = gson.fromJson(pk, Pricing.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AlertDialog dialog = Utility.getDialog(getActivity(),
                                env.appMaxChildPopupTitle,
                                String.format(env.appMaxChildPopupDesc, 0.00),
                                null, null, null, null);
                        dialog.show();
                    }
                } else {
                    // position is 1-based with 0 meaning none. A tap on row 0 stores 1, so this
                    // re-checks row 0 and writes that row's id.
                    int pos = position;
                    if (pos != 0) {
                        childListView.setItemChecked(pos - 1, true);
                        // The stored id follows the row shown checked.
                        if (pos <= childAdapter.getCount())
                            tinydb.putString("child_id", "" + childAdapter.getItem(pos - 1).getId());
                    }
                }
            }
        }
        hideKeyboard();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            isSelected = true;
            if (EnvUtil.getWhoIsPatientValue(buttonView.getText().toString()).equals("child")) {
                // An anonymous user cannot choose a child: the check is undone, the sign-up popup
                // shows, and the flag lets onResume re-check the child radio later.
                if (Vals.IS_ANONYMOUS_USER) {
                    isSelected = false;
                    ((HAHMainActivity) getActivity()).anonymousPopup();
                    buttonView.setChecked(false);
                    tinydb.putBoolean("anon_user_child_selected", true);
                } else {
                    next.setEnabled(true);
                    next.setTextColor(getResources().getColor(R.color.callflow_text_color_selector));
                    // Index 2 is taken to be the child panel, which holds when the configured list
                    // puts "me" before "child"; showing it reveals the add row and the child list.
                    patientGroup.getChildAt(2).setVisibility(View.VISIBLE);
                }
            } else if (EnvUtil.getWhoIsPatientValue(buttonView.getText().toString()).equals("someone")) {
                // nothing changes for another person
            } else {
                // initViews adds radios only for "child" and "me", so this branch handles "me": it
                // enables Next and hides the child panel.
                next.setTextColor(getResources().getColor(R.color.callflow_text_color_selector));
                next.setEnabled(true);
                patientGroup.getChildAt(2).setVisibility(View.GONE);
            }
        }
        // Any change of choice removes a pending "select a patient" snack.
        hideSnack();
    }

    /**
     * Sizes a ListView to the full height of all its rows so it does not scroll inside the outer
     * layout. Each row from the adapter is measured and the heights are summed, and the dividers
     * between rows are added. It returns early when no adapter is set.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // An UNSPECIFIED width spec lets each row measure at its natural width.
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View listItem = null;
        View anchorView = null;

        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passes the previous row back as the view to reuse, as the adapter API allows.
            listItem = listAdapter.getView(i, listItem, listView);
            anchorView = listItem;

            if (i == 0) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(widthMeasureSpec, ViewGroup.LayoutParams.WRAP_CONTENT);
                anchorView.setLayoutParams(params);
            }

            anchorView.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += anchorView.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so there are count - 1 of them; three rows of 100 px
        // with a 2 px divider give 300 + 4 = 304.
        int increasedHeight = listView.getDividerHeight() * (listAdapter.getCount() - 1);
        params.height = totalHeight + increasedHeight;
        listView.setLayoutParams(params);
    }

    /**
     * Rebuilds the patient radios and the child panel from the env configuration, and resets
     * isSelected so a fresh choice is needed.
     */
    public void initViews() {
        isSelected = false;
        //add views dynamically.
        patientGroup.removeAllViews();
        // patients is the env list itself, so this removal changes it for later calls too. The
        // third entry is dropped only when exactly three are configured.
        List<Item> patients = env.appStepOnePatients;
        if (patients.size() == 3) {
            patients.remove(2);
        }

        for (Item patient : patients) {
            AppCompatRadioButton rb = new AppCompatRadioButton(getActivity());

            rb.setText(patient.label);
            // The button id comes from the Item's hashCode; Next finds the checked button again
            // through getCheckedRadioButtonId.
            rb.setId(patient.hashCode());
            rb.setTypeface(font);
            rb.setTextSize(16);
            rb.setTextColor(getResources().getColor(R.color.warmGreyTwo));
            rb.setChecked(false);
            // A ColorStateList uses the first state set that matches: unchecked buttons get
            // pinkishgrey, and any other enabled button gets colorPrimary.
            rb.setSupportButtonTintList(new ColorStateList(new int[][]{
                    new int[]{-android.R.attr.state_checked},   // unchecked
                    new int[]{android.R.attr.state_enabled},    // enabled

            }, new int[]{
                    getResources().getColor(R.color.pinkishgrey),
                    getResources().getColor(R.color.colorPrimary)

            }));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // The margins are raw pixels, not dp.
            params.setMargins(0, 20, 0, 15);
            rb.setLayoutParams(params);
            rb.setOnCheckedChangeListener(WhoIsPatientFragment_Promo.this);
            // Only the "child" and "me" entries get a radio; other entries are skipped here.
            if (patient.value.equals("child") || patient.value.equals("me"))
                patientGroup.addView(rb);
            // The child panel sits right after the child radio. It holds an "add child" row and,
            // for signed-in users, the list of children.
            if (patient.value.equalsIgnoreCase("child")) {
                final LinearLayout childLayout = new LinearLayout(getActivity());
                {
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.setMargins(0, 30, 50, 30);
                    childLayout.setLayoutParams(params1);
                    childLayout.setOrientation(LinearLayout.VERTICAL);
                    childLayout.setVisibility(View.VISIBLE);
                }
                LinearLayout addChild = new LinearLayout(getActivity());
                {
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.setMarginStart(100);
                    params1.setMarginEnd(30);
                    params1.topMargin = 20;
                    params1.bottomMargin = 20;
                    addChild.setLayoutParams(params1);
                    addChild.setOrientation(LinearLayout.HORIZONTAL);
                }

                ImageView imageView = new ImageView(getActivity());
                LinearLayout.LayoutParams paramsImage = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsImage.setMargins(0, 0, 0, 0);
                imageView.setLayoutParams(paramsImage);
                imageView.setImageResource(R.drawable.addall);

                TextView textView = new TextView(getActivity());
                LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                paramsText.setMarginStart(30);

                paramsText.setMargins(30, 0, 0, 0);
                textView.setLayoutParams(paramsText);
                textView.setText(env.appChildProfileTitle);
                textView.setTextSize(16);
                textView.setTypeface(font);
                textView.setTextColor(getResources().getColor(R.color.colorAccent));
                addChild.addView(imageView);
                addChild.addView(textView);
                addChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Vals.IS_ANONYMOUS_USER) {
                            // The limit comes from configuration text. With a limit of "3" and
                            // three children, the error dialog shows instead. A child_id of "0"
                            // marks an add in progress, and initViews clears it on the next
                            // rebuild.
                            if (getUser().getChildren().size() < Integer.parseInt(env.selectPatient.getChildCount())) {
                                tinydb.putString("child_id", "0");
                                AddChildFragment_Promo fragment = new AddChildFragment_Promo();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("is_call_flow", true);
                                fragment.setArguments(bundle);
                                replaceFragment(fragment, true, true);
                            } else {
                                AlertDialog dialog = Utility.getDialog(getActivity(),
                                        env.selectPatient.getErrorTitle(),
                                        env.selectPatient.getChildNotAllowedDescription(),
                                        null, null, null, null);
                                dialog.show();
                            }
                        } else {
                            ((HAHMainActivity) getActivity()).anonymousPopup();
                        }
                    }
                });
                childLayout.addView(addChild);
                // Anonymous users, or sessions without a loaded profile, get only the add row in
                // the panel.
                if (!Vals.IS_ANONYMOUS_USER && getUser() != null) {
                    childListView = new ListView(getActivity());
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params1.setMarginStart(10);
                    params1.setMargins(10, 0, 0, 0);
                    childListView.setLayoutParams(params1);
                    childListView.setDivider(null);
                    // Single-choice mode lets onResume mark one row checked with setItemChecked.
                    childListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    childListView.setSelector(R.drawable.child_list_selector);

                    childList = getUser().getChildren();
                    // Rows show the children in the reverse of the order getChildren returns.
                    Collections.reverse(childList);

                    childAdapter = new ChildAdapter(getContext(), childList, font);
                    childListView.setAdapter(childAdapter);

                    setListViewHeightBasedOnChildren(childListView);

                    childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                            // Stores the row 1-based, so 0 can mean that no row was tapped.
                            position = pos + 1;
                            isSelected = true;
                            View currentView = view;
                            View childView = currentView.findViewById(R.id.child);
                            // The tag on the row's R.id.child view must hold a numeric child id,
                            // or parseInt throws.
                            int tagId = Integer.parseInt(childView.getTag().toString());
                            tinydb.putString("child_id", "" + tagId);
                        }
                    });
                    childLayout.addView(childListView);
                }
                // The panel starts hidden; onCheckedChanged shows it when the child radio is
                // checked.
                childLayout.setVisibility(View.GONE);
                patientGroup.addView(childLayout);

            } else if (patient.value.equalsIgnoreCase("someone")) {
                // nothing is added for another person
            }
        }
        // Once a child list exists, an add-in-progress marker of "0" is cleared, so Next will not
        // treat it as a chosen child.
        if (!tinydb.getString("child_id").equalsIgnoreCase("") && childAdapter != null &&
                tinydb.getString("child_id").equalsIgnoreCase("0")) {
            tinydb.putString("child_id", "");
        }
    }

    /**
     * Sets the action bar's up icon: "close", in any letter case, gives the close icon, and any
     * other value gives the back arrow. The host must be an AppCompatActivity with a support
     * action bar.
     */
    public void setIndicator(String isClose) {
        if (isClose.equalsIgnoreCase("close")) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.nav_back);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a custom dialog about individual child consultations. Both buttons close it; OK also
     * sets is_call_flow_family in TinyDB.
     */
    public void selectChildIndividualCorporateDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View parentView = getActivity().getLayoutInflater().inflate(R.layout.buy_family_subscription_dialog, null);
        FontManager.setContainerTypeface(parentView, font);
        ImageButton closeButton = (ImageButton) parentView.findViewById(R.id.close_dialog);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView titleTextView = (TextView) parentView.findViewById(R.id.dialog_title);
        titleTextView.setText(env.appStepOneWhoisPatientChildConsultIndividualTitle);
        TextView messageTextView = (TextView) parentView.findViewById(R.id.dialog_description);
        messageTextView.setText(env.appStepOneWhoisPatientChildConsultIndividualMessage);
        messageTextView.setVisibility(View.VISIBLE);
        Button okButton = (Button) parentView.findViewById(R.id.btn_promo_code_dialog_apply);
        okButton.setText(env.appDiagnosephotoGotoMysubscription);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                tinydb.putBoolean("is_call_flow_family", true);
            }
        });
        dialog.setView(parentView);
        // A fully transparent background inset by 80 px lets the custom layout's own shape show,
        // with a margin around it.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 80);
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        dialog.show();
    }

    /**
     * Fetches the user's profile and replaces the in-memory and stored user with it. A progress
     * indicator shows until the call finishes, and errors are reported through
     * Vals.serverErrorDialog.
     */
    private void getProfileUpdate() {
        showProgress();
        Call<Object> questionRequest = ServerRequests.getInstance(getContext()).getProfile();
        if (NetworkConnection.isOnline(getContext())) {
            questionRequest.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        // Retrofit hands back an untyped body, so it is written out as JSON and
                        // parsed again as a User.
                        String responseStr = gson.toJson(response.body());
                        Logger.d(getClass().getName(), "ress \n" + responseStr);
                        HAHMainActivity.user = gson.fromJson(responseStr, User.class);
                        tinydb.putString("user_info", gson.toJson(HAHMainActivity.user));
                        // The new_child flag is cleared once the refreshed profile has been
                        // stored.
                        if (tinydb.getBoolean("new_child"))
                            tinydb.putBoolean("new_child", false);
                    } else {
                        // A non-success HTTP status shows the server error dialog with an empty
                        // message.
                        Vals.serverErrorDialog(getContext(), "");
                    }
                    hideProgress();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            // When offline the request is never sent, and the connection error shows at once.
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Posts a StepSelectPatient analytics event with the user id and the patient type chosen on
     * Next.
     */
    private void updateAnalytics(String patientType) {
        HashMap<String, Object> props = new HashMap<>();
        props.put(AnalyticsEventsName.PatientID, getUserId());//user Id not userName
        Log.e(WhoIsPatientFragment_Promo.class.getName(), "The value of user is " + getUserId());
        props.put(AnalyticsEventsName.PatientType, patientType);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEventsName.StepSelectPatient, props);

    }

    /**
     * Rebuilds the radios and child panel so a changed family list is shown.
     */
    public void updateFamilyUI() {
        initViews();
    }

    /**
     * Runtime permissions apply from API 23 (Marshmallow); older devices grant them at install.
     */
    private boolean shouldAskPermission() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }
}
