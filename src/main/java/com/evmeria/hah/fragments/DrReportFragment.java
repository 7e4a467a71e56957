/*
 * Shows the report for one consultation: the doctor, license, consultation time and call duration,
 * the history of illness, impression, assessment and plan lines, prescribed medications, and
 * panels for lab results, follow-up, e-referral, e-prescription and a sick leave certificate.
 * onCreateView binds and styles the views, then, when online, fetches the consultation with
 * getDoctorReportFromServer and marks it read with setReportStatus; offline, it searches the
 * cached consult history in tinydb for the same id and fills the views itself. The server response
 * is kept in consultResponse, which populateView, the panel helpers, the click handlers and
 * getPdfPassword all read. Two static fields are shared by every instance, so pages in a pager can
 * coordinate a single rating dialog.
 */
package com.evmeria.hah.fragments;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.customviews.BulletedInstructionsView;
import com.evmeria.hah.customviews.InstructionsView;
import com.evmeria.hah.customviews.MedicationsView;
import com.evmeria.hah.customviews.RoundedImageView;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.ConsultResponse;
import com.evmeria.hah.objects.Consults;
import com.evmeria.hah.objects.Doctor;
import com.evmeria.hah.objects.DoctorNotes;
import com.evmeria.hah.objects.Eprescription;
import com.evmeria.hah.objects.Ereferral;
import com.evmeria.hah.objects.EreferralDocumentRequest;
import com.evmeria.hah.objects.Medication;
import com.evmeria.hah.objects.Question;
import com.evmeria.hah.objects.SLCObj;
import com.evmeria.hah.objects.Safetynet;
import com.evmeria.hah.objects.Section;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrReportFragment extends CoreFragment {

    @BindString(R.string.drreport)
    String drreport;

    @BindView(R.id.dravatar)
    RoundedImageView dravatar;
    @BindView(R.id.drname)
    TextView drname;
    @BindView(R.id.drLicense)
    TextView drLicense;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.consent)
    TextView consent;
    @BindView(R.id.noReportMsg)
    TextView noReportMsg;
    @BindView(R.id.tv_duration)
    TextView callDuration;
    @BindView(R.id.tv_duration_title)
    TextView durationTitle;


    /**
     * Holds the whole report body; it is hidden when the consultation has no doctor report, and
     * noReportMsg is shown in its place.
     */
    @BindView(R.id.detailsLayout)
    LinearLayout detailsLayout;
    @BindView(R.id.illnessTitle)
    TextView illnessTitle;
    @BindView(R.id.illnessText)
    TextView illnessText;
    @BindView(R.id.impressionTitle)
    TextView impressionTitle;
    @BindView(R.id.impressionList)
    LinearLayout impressionList;
    @BindView(R.id.assessTitle)
    TextView assessTitle;
    @BindView(R.id.assessList)
    LinearLayout assessList;
    @BindView(R.id.planTitle)
    TextView planTitle;
    @BindView(R.id.planList)
    LinearLayout planList;
    @BindView(R.id.medlist)
    LinearLayout medlist;
    @BindView(R.id.doctor)
    TextView doctorText;
    @BindView(R.id.patient)
    TextView patientText;
    @BindView(R.id.patientName)
    TextView patientName;
    @BindView(R.id.medicine)
    TextView medicine;
    @BindView(R.id.reference)
    TextView reference;
    @BindView(R.id.referenceTxt)
    TextView referenceTxt;

    /**
     * Lab panel; setLabReport shows it only when the consultation needs a lab test, and fills its
     * title, status, description and button.
     */
    @BindView(R.id.ll_dr_report_lab_report)
    ViewGroup vglabParent;

    @BindView(R.id.ll_dr_report_ereferral)
    LinearLayout llEreferral;

    @BindView(R.id.ll_dr_report_e_prescription)
    LinearLayout llEprescription;

    @BindView(R.id.line4)
    TextView separatorEprescription;

    /**
     * Sick leave certificate button; it starts as a request button and may be turned into a
     * download button or a disabled grey processing button, depending on the sick leave entries in
     * the response.
     */
    @BindView(R.id.btn_report_slc_request)
    Button btnReportSlcRequest;

    /**
     * Consultation id read from the fragment arguments in onCreateView; it is kept as a string,
     * used in both request paths and compared case-insensitively with the cached consult ids in
     * the offline branch.
     */
    String id;
    @BindView(R.id.tv_lab_report_title)
    TextView tvLabTitle;
    @BindView(R.id.tv_lab_report_status)
    TextView tvLabStatus;
    @BindView(R.id.tv_lab_report_desc)
    TextView tvLabStatusDesc;
    @BindView(R.id.btn_dr_report_lab_report_download)
    Button btnLab;

    @BindView(R.id.tv_ereferral_title) TextView tvEreferralTitle;
    @BindView(R.id.tv_ereferral_desc) TextView tvEreferralDesc;
    @BindView(R.id.tv_ereferral_upload_id) TextView tvEreferralUploadId;
    @BindView(R.id.btn_dr_report_ereferral_upload_id) Button btnEreferralUploadId;

    @BindView(R.id.tv_e_prescription_title)
    TextView tvEprescriptionTitle;
    @BindView(R.id.tv_e_prescription_desc)
    TextView tvEprescriptionDesc;
    @BindView(R.id.tv_e_prescription_upload_id)
    TextView tvEprescriptionUploadId;
    @BindView(R.id.btn_dr_report_e_prescription_upload_id)
    Button btnEprescriptionUploadId;

    /**
     * Follow-up panel; setFollowUp shows it only when this consultation's parent consultation
     * needed a lab test.
     */
    @BindView(R.id.ll_followup)
    ViewGroup vgFollowUp;
    @BindView(R.id.tv_followupTitle)
    TextView tvFollowUpTitle;
    @BindView(R.id.tv_followupStatus)
    TextView tvFollowUpStatus;
    @BindView(R.id.tv_followupStatusDesc)
    TextView tvFollowUpStatusDesc;
    @BindView(R.id.btn_followup)
    Button btnFollowUp;

    View rootLayout;
    /**
     * Last successful server response for this consultation; it stays null until
     * getDoctorReportFromServer gets a successful reply, and onPageSelected only acts on it once
     * it is set.
     */
    public ConsultResponse consultResponse = null;
    ArrayList<String> unreadReportsList;
    /**
     * Becomes true after the rating PATCH succeeds, so onPageSelected does not ask this page for a
     * rating again.
     */
    private boolean ratingSubmitted;
    private boolean showRating;
    /**
     * Static, so it is shared across all report pages; it is set to true just before a rating
     * dialog is shown and cleared by that dialog's dismiss listener, so at most one rating dialog
     * is open at a time.
     */
    private static boolean ratingDialogVisible;

    /**
     * Static copy of the consult id passed to the latest onPageSelected call, shared by all
     * instances.
     */
    private static long visibleConsultId;

    /**
     * The person whose name populateView shows: the child when the consultation has one, otherwise
     * the patient.
     */
    private User user;

    /**
     * Stores the id under the "consult_id" argument key that onCreateView reads back; the
     * follow-up button uses this factory too, turning the parent's numeric id into a string with
     * String.valueOf.
     */
    public static DrReportFragment newInstance(String consult_id) {
        DrReportFragment fragment = new DrReportFragment();
        Bundle args = new Bundle();
        args.putString("consult_id", consult_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates and binds the layout, sets the localised labels and fonts from env, wires the sick
     * leave request button, then loads the report either from the server (online) or from the
     * cached consult history (offline). It finally asks the host activity to show its download
     * report option; onDestroyView turns that option off again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = inflater.inflate(R.layout.fragment_drreport, container, false);
        // Must run before any bound view is touched; every view field used below is null until
        // this call fills it.
        ButterKnife.bind(this, rootLayout);
        // Sends one analytics event each time the view is created, so returning to this fragment
        // from the back stack counts again.
        MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.DoctorsNote, null);
        changeTitle(env.appMyhealthReportTitle);
        unreadReportsList = new ArrayList<>();
        drname.setTypeface(fontBold);
        time.setTypeface(fontBold);
        noReportMsg.setText(env.appHistoryNoReportError);
        illnessTitle.setText(env.appHealthHistoryofIllness);
        impressionTitle.setText("Impression");
        assessTitle.setText(env.appHealthAssessment);
        planTitle.setText(env.appHealthPlan);
        doctorText.setText(env.appHistoryDoctor);
        patientText.setText(env.appHistoryPatient);
        referenceTxt.setText(env.appHistoryDetailsReference);
        medicine.setText(env.appHealthMedicine);
        noReportMsg.setTypeface(font);
        illnessTitle.setTypeface(fontBold);
        illnessText.setTypeface(font);
        impressionTitle.setTypeface(fontBold);
        assessTitle.setTypeface(fontBold);
        planTitle.setTypeface(fontBold);
        medicine.setTypeface(fontBold);
        doctorText.setTypeface(font);
        patientText.setTypeface(font);
        patientName.setTypeface(fontBold);
        referenceTxt.setTypeface(font);
        reference.setTypeface(fontBold);
        drLicense.setTypeface(helveticaFont);
        consent.setTypeface(font);

        tvEreferralTitle.setTypeface(fontBold);
        tvEreferralDesc.setTypeface(font);
        tvEreferralUploadId.setTypeface(font);
        btnEreferralUploadId.setTypeface(font);

        tvEprescriptionTitle.setTypeface(fontBold);
        tvEprescriptionDesc.setTypeface(font);
        tvEprescriptionUploadId.setTypeface(font);
        btnEprescriptionUploadId.setTypeface(font);

        btnReportSlcRequest.setTypeface(font);
        btnReportSlcRequest.setText(env.appMyHistoryConfirmSlc);

        durationTitle.setText("Duration");
        consent.setText(env.appMyHistoryConsent);
        // Only for the Arabic locale, an information icon is placed on the right side of the
        // consent text.
        if (EnvUtil.getLocale().equals("ar")) {
            consent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.information_dr_report, 0);
        }
        durationTitle.setTypeface(font);
        callDuration.setTypeface(fontBold);

        // Requires the fragment to have been created through newInstance; without arguments
        // getArguments() returns null and this line throws.
        id = getArguments().getString("consult_id");

        // id.toString() throws a NullPointerException when no consult_id was stored, so these log
        // lines sit in a try whose catch only prints the trace.
        try {
            Log.e(className, "On Create Called");
            Log.i("drFragment", id.toString());

            Log.e(className, "The id is " + id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the profile editor in sick leave mode with the consultation id; clicks do nothing
        // until consultResponse has arrived. When a certificate is approved, populateView replaces
        // this listener with a download action.
        btnReportSlcRequest.setOnClickListener(view -> {
            if (consultResponse != null) {
                EditProfileFragment editProFragment = new EditProfileFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("from_slc", true);
                bundle.putLong("consult_id", this.consultResponse.getId());
                editProFragment.setArguments(bundle);
                replaceFragment(editProFragment, false, true);
            }
        });
        // The two requests below are sent one after the other, and their replies can arrive in
        // either order.
        if (NetworkConnection.isOnline(getContext())) {

            // Shows a progress indicator and fills the views later, from the Retrofit callback.
            getDoctorReportFromServer(id);
            // Marks this report as read on the server; its success reply changes nothing on
            // screen.
            setReportStatus(id);
        } else {
            // Offline, the consult history that was stored earlier under the "consult_history" key
            // is parsed back into a Consults object.
            String response_consult = tinydb.getString("consult_history");
            Consults consults = gson.fromJson(response_consult, Consults.class);
            if (consults.getResults() != null) {
                hideProgress();
                // Linear search over the cached results: each id is turned into a string and
                // compared case-insensitively with the argument, and the break at the end of the
                // match stops after the first hit.
                for (int it = 0; it < consults.getResults().size(); it++) {
                    String idd = String.valueOf(consults.getResults().get(it).getId());
                    if (idd.equalsIgnoreCase(id)) {

                        //Report Found
                        if (consults.getResults().get(it).isHasDoctorReport() == false) {
                            // When there is no doctor report, only the message shows; an
                            // incomplete call swaps its text for the unsuccessful-call variant.
                            detailsLayout.setVisibility(View.GONE);
                            noReportMsg.setVisibility(View.VISIBLE);
                            if (consults.getResults().get(it).isIncompleteCall()) {
                                noReportMsg.setText(env.appHistoryNoReportErrorUnsuccessful);
                            }
                        } else {
                            detailsLayout.setVisibility(View.VISIBLE);
                            noReportMsg.setVisibility(View.GONE);

                        }
                        if (consults.getResults().get(it).getReference() != null) {
                            reference.setText(consults.getResults().get(it).getReference());
                        }
                        Doctor dr = consults.getResults().get(it).getDoctor();
                        // The avatar field is not typed as Avatar; a String value is skipped, and
                        // any other value is written back to JSON with gson and read again as an
                        // Avatar to get the original image URL. Picasso loads the image into
                        // dravatar asynchronously.
                        if (dr != null && !(dr.getAvatar() instanceof String) && dr.getAvatar() != null) {
                            String avatarJson = gson.toJson(dr.getAvatar());
                            Avatar avatar = gson.fromJson(avatarJson, Avatar.class);
                            String imageUrl = avatar.getOriginal();
                            Picasso.with(getContext()).load(imageUrl).into(dravatar);

                        }
                        // With no doctor, the name is empty and the label shows only the env
                        // prefix.
                        String name = dr != null ? dr.getFirstName() + " " + dr.getLastName() : "";
                        drname.setText(env.appHistoryDr + name);
                        // Example: a license number "12345" gives "(" + the license label + "
                        // 12345)"; a missing doctor, profile or number gives "(-)".
                        String license = dr != null && dr.getDoctorProfile() != null && dr.getDoctorProfile().getLicenseNumber() != null ? "(" + env.appMyHistoryDetailsDoctorLicense + " " + dr.getDoctorProfile().getLicenseNumber() + ")" : "(-)";
                        drLicense.setText(license);
                        try {
                            // Day, month and year are cut from the raw startedAt string
                            // (characters 0-3, 5-6 and 8-9 of a yyyy-MM-ddTHH:mm:ss value), and
                            // the month number n picks months[n - 1]. The clock time comes from
                            // getDate, which converts to the device time zone; the text after its
                            // first space is the "h:mm a" part, for example "2:07 PM". Any
                            // failure, such as a null or short string, is swallowed and leaves the
                            // time view unchanged.
                            String get_date = consults.getResults().get(it).getStartedAt();
                            String month = get_date.substring(5, 7);
                            String monthName = months[Integer.parseInt(month) - 1];
                            String day = get_date.substring(8, 10);
                            String year = get_date.substring(0, 4);
                            String date = getDate(get_date);
                            time.setText(env.appMyHistoryDetailsConsultedAt + date.substring(date.indexOf(" ") + 1) + " on " + monthName + " " + day + ", " + year);

                        } catch (Exception e) {

                            e.getMessage();
                        }


                        // The loops below add views to the lists and never remove any, so each
                        // pass over the notes appends another full set of rows.
                        DoctorNotes notes = consults.getResults().get(it).getDoctorNotes();
                        if (notes.getMedications() != null) {
                            medicine.setVisibility(View.VISIBLE);
                            // One MedicationsView per entry. Example: dosage "1 tablet", frequency
                            // "twice daily", duration "5", usage "after meals" gives "1 tablet,
                            // twice daily, for 5 days after meals", and duration "1" gives "for 1
                            // day". A non-numeric duration fails to parse, durInt stays 0 and the
                            // "for ..." part is left out. With a null usage the text ends after
                            // the duration part.
                            int medLength = notes.getMedications().size();
                            for (int med = 0; med < medLength; med++) {
                                Medication medication = notes.getMedications().get(med);
                                String title = medication.getName();
                                String dosage = medication.getDosage();
                                String usage = medication.getUsage();
                                String duration = medication.getDuration();
                                String frequency = medication.getFrequency();
                                MedicationsView medicationsView = new MedicationsView(getActivity());
                                int durInt = 0;
                                try {
                                    durInt = Integer.parseInt(duration);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                if (usage != null)
                                    medicationsView.setTitle(title, dosage + ", " + frequency + ", " + (durInt > 0 ? "for " + duration + (durInt>1?" days":" day" ): "") + " " + usage);
                                else
                                    medicationsView.setTitle(title, dosage + ", " + frequency + ", " + (durInt > 0 ? "for " + duration + " days" : ""));
                                medlist.addView(medicationsView);
                            }
                        } else {
                            medicine.setVisibility(View.GONE);
                        }


                        // Each newline-separated line becomes its own left-aligned row. Example:
                        // "a\n\nb" gives three rows, the middle one blank, while trailing empty
                        // lines are dropped by String.split.
                        if (notes.getImpressions() != null) {
                            String impression = notes.getImpressions();
                            String[] impressions = impression.split("\n");
                            for (String s : impressions) {
                                InstructionsView impressView = new InstructionsView(getActivity());
                                TextView text = (TextView) impressView.findViewById(R.id.text);
                                text.setGravity(Gravity.LEFT);
                                impressView.setTitle(s);
                                impressionList.addView(impressView);
                            }
                        }

                        if (notes.getAssessment() != null) {
                            String assessment = notes.getAssessment();
                            String[] assessments = assessment.split("\n");
                            for (String s : assessments) {
                                InstructionsView assessView = new InstructionsView(getActivity());
                                TextView text = (TextView) assessView.findViewById(R.id.text);
                                text.setGravity(Gravity.LEFT);
                                assessView.setTitle(s);
                                assessList.addView(assessView);
                            }
                        }

                        // A null history leaves illnessText as the layout has it; an empty one
                        // hides it.
                        String ill = notes.getHistoryPresentIllness();
                        if(ill!=null)
                            if(!ill.equalsIgnoreCase("")) {
                                illnessText.setText(ill);
                            }else{
                                illnessText.setVisibility(View.GONE);
                            }
                        // Plan lines are added first, and the safety net sections follow them in
                        // the same list, but only when a plan exists.
                        if (notes.getPlan() != null) {
                            String in = notes.getPlan();
                            String plans[] = in.split("\n");
                            for (String s : plans) {
                                InstructionsView planView = new InstructionsView(getActivity());
                                TextView text = (TextView) planView.findViewById(R.id.text);
                                text.setGravity(Gravity.LEFT);
                                planView.setTitle(s);
                                planList.addView(planView);
                            }

                            // Safetynets
                            addSafetynetToPlan(notes);
                        }

                        // Each helper shows, hides or fills its own panel from the ConsultResponse
                        // it is given.
                        setFollowUp(consultResponse);
                        setLabReport(consultResponse);
                        setEreferral(consultResponse);
                        setEprescription(consultResponse);

                        // The certificate button appears only when the doctor notes ask for a sick
                        // leave certificate. The first sick leave entry with status 2 makes it a
                        // download button, and the first with status 0 disables it with the
                        // processing text; entries with other or null statuses are skipped. If
                        // none match, the request listener set earlier stays.
                        if(notes.getSlc()!=null && notes.getSlc().isProvideSLC()) {
                            btnReportSlcRequest.setVisibility(View.VISIBLE);

                            if (consultResponse != null && consultResponse.getSickLeaves() != null && consultResponse.getSickLeaves().size() > 0) {
                                for(SLCObj slcObj : consultResponse.getSickLeaves()) {
                                    if(slcObj.getStatus()!=null && slcObj.getStatus().intValue()==2){
                                        //it's approved
                                        btnReportSlcRequest.setOnClickListener(v -> ((HAHMainActivity) requireActivity()).downloadPdfIfNecessary(slcObj.getUrl(), null));
                                        btnReportSlcRequest.setText(env.appMyHistoryDownloadSlc);
                                        break;
                                    }else if(slcObj.getStatus()!=null && slcObj.getStatus().intValue()==0){
                                        btnReportSlcRequest.setEnabled(false);
                                        btnReportSlcRequest.setBackgroundResource(R.drawable.bordered_button_grey);
                                        btnReportSlcRequest.setText(env.appMyHistoryProcessSlc);
                                        break;
                                    }
                                };
                            }
                        }

                        // The name shown is the child's when the consultation has one, otherwise
                        // the patient's; without a patient the field is left unchanged.
                        if(consults.getResults().get(it).getPatient()!=null) {
                            User child = null;
                            if(consults.getResults().get(it).getChild()!=null){
                                child = consults.getResults().get(it).getChild();
                            }else{
                                child = consults.getResults().get(it).getPatient();
                            }
                            patientName.setText(child.getFirstName()+" "+child.getLastName());
                        }

                        break;
                    }
                }


            }
        }
        // Paired with the showDownloadReport(false) call in onDestroyView.
        if (getActivity() instanceof HAHMainActivity)
            ((HAHMainActivity) getActivity()).showDownloadReport(true);


        return rootLayout;
    }

    /**
     * The activity's password for the consultation wins when it is non-empty; otherwise the
     * government ID number is used; when both are null or empty the result is null. Both lookups
     * go through requireActivity, so this throws if the fragment is not attached to an activity.
     */
    public String getPdfPassword() {
       String passwordTemp = ((HAHMainActivity)requireActivity()).getPasswordFromConsultResponse(consultResponse);
       String idNumber = ((HAHMainActivity)requireActivity()).getGovernmentIDNumber(consultResponse);
       String password = null;
        if(passwordTemp!= null && !passwordTemp.equals("")){
            password = passwordTemp;
        }else if(idNumber!=null && !idNumber.equals("")){
            password = idNumber;
        }

       return password;
    }

    /**
     * Shows the follow-up panel when the parent consultation needed a lab test; each
     * env.followup_lab text is set in its own try, so a missing config entry only leaves that one
     * view with its layout text. Any other exception is printed by the outer catch, and the panel
     * keeps whatever state it reached before that.
     */
    private void setFollowUp(ConsultResponse cr) {

        try{
            if (cr != null && cr.getParentConsultation() != null && cr.getParentConsultation().getHasLabReq()) {
                vgFollowUp.setVisibility(View.VISIBLE);
                tvFollowUpStatus.setTextSize(16.0f);
                tvFollowUpStatus.setTextColor(getResources().getColor(R.color.greyishBrown));
                tvFollowUpTitle.setTypeface(fontBold);
                tvFollowUpStatus.setTypeface(font);
                tvFollowUpStatusDesc.setTypeface(font);
                btnFollowUp.setTypeface(font);

                try {
                    tvFollowUpTitle.setText(env.followup_lab.getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    tvFollowUpStatus.setText(env.followup_lab.getStatus());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    tvFollowUpStatusDesc.setText(env.followup_lab.getStatusDesc());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    btnFollowUp.setText(env.followup_lab.getBtnText());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvFollowUpStatusDesc.setVisibility(View.VISIBLE);
                btnFollowUp.setVisibility(View.VISIBLE);
                btnFollowUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Pops the back stack from ReportPaginationFragment's fragment manager and
                        // then opens a new report for the parent consultation; a failure in the
                        // pop is printed and the replace still runs.
                        if (consultResponse.getParentConsultation() != null) {

                            try{
                                ReportPaginationFragment.getFm().popBackStack();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            replaceFragment(DrReportFragment.newInstance(String.valueOf(consultResponse.getParentConsultation().getId())), true, true);
                        }
                    }
                });
            } else {
                vgFollowUp.setVisibility(View.GONE);
            }

        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the lab panel state, checking only the first result PDF: a normal result with a link
     * shows the download state (status 4); an abnormal result with a follow-up shows status 2
     * (book a follow-up) when the follow-up status is 0, or status 3 (view lab reports) when it is
     * 1 or 2; a request PDF shows status 1 (download the request); anything else blanks the texts.
     * Any exception is printed by the outer catch.
     */
    private void setLabReport(ConsultResponse cr) {
        try {
            if (cr != null && cr.isLabTestRequired()) {
                vglabParent.setVisibility(View.VISIBLE);
                tvLabTitle.setText(env.labRequest.getSectionTitle());
                tvLabStatus.setTextSize(16.0f);
                tvLabStatus.setTextColor(getResources().getColor(R.color.greyishBrown));


                tvLabTitle.setTypeface(fontBold);
                tvLabStatus.setTypeface(font);
                tvLabStatusDesc.setTypeface(font);
                btnLab.setTypeface(font);
                // With no lab request the status 0 texts are set and the button hidden, and the
                // checks below still run.
                if (cr.getLabRequest() == null) {
                    tvLabStatus.setText(env.labRequest.getStatus0().getTitle());
                    tvLabStatusDesc.setText(env.labRequest.getStatus0().getDesc());
                    tvLabStatusDesc.setVisibility(View.VISIBLE);
                    btnLab.setVisibility(View.GONE);
                }
                if(cr.getLabRequest().getDocumentResultPdf()!=null && !cr.getLabRequest().getDocumentResultPdf().isEmpty()
                        && cr.getLabRequest().getDocumentResultPdf().get(0).getLink()!=null
                        && !cr.getLabRequest().getDocumentResultPdf().get(0).getLink().isEmpty()
                        && cr.getLabRequest().getDocumentResultPdf().get(0).isNormal()
                ){
                    showDownloadLabReport();
                }

               else if (cr.getLabRequest().getDocumentResultPdf()!=null && !cr.getLabRequest().getDocumentResultPdf().isEmpty() && !cr.getLabRequest().getDocumentResultPdf().get(0).isNormal() && cr.getFollowUp() != null) {

                    if (cr.getFollowUp().getStatus() == 0) {

                        tvLabStatus.setText(env.labRequest.getStatus2().getTitle());
                        tvLabStatusDesc.setText(env.labRequest.getStatus2().getDesc());
                        btnLab.setText(env.labRequest.getStatus2().getBtnText());

                        btnLab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Before booking, tinydb gets "meorchild" ("child" or "me"), the
                                // child's id when there is one, the follow-up id and an
                                // is_followup flag; childId stays null for the patient's own
                                // consultation.
                                if (cr.getLabRequest() != null && cr.getFollowUp() != null) {

                                    User user = null;
                                    if (consultResponse.getChild() != null) {
                                        user = consultResponse.getChild();
                                    } else {
                                        user = consultResponse.getPatient();
                                    }

                                    Long childId = null;
                                    if (consultResponse.getChild() != null) {
                                        tinydb.putString("meorchild", "child");
                                        tinydb.putString("child_id", "" + user.getId());
                                        childId = user.getId();
                                    } else {
                                        tinydb.putString("meorchild", "me");
                                    }
                                    tinydb.putInt("follow_up", consultResponse.getFollowUp().getId());
                                    tinydb.putBoolean("is_followup", true);
                                    bookAppointment(true, "followUp", childId);
                                }
                            }
                        });


                        btnLab.setVisibility(View.VISIBLE);
                        tvLabStatusDesc.setVisibility(View.VISIBLE);
                    } else if (cr.getFollowUp().getStatus() == 1 || cr.getFollowUp().getStatus() == 2) {
                        try {
                            tvLabStatus.setText(env.labRequest.getStatus3().getTitle());
                            tvLabStatusDesc.setText(env.labRequest.getStatus3().getDesc());
                            btnLab.setText(env.labRequest.getStatus3().getBtnText());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Opens the lab reports list for this consultation, passing whether it
                        // belongs to a child.
                        btnLab.setOnClickListener(view  -> replaceFragment(LabReportsFragment.newInstance(consultResponse.getId(), consultResponse.getChild() != null), true, true));

                        btnLab.setVisibility(View.VISIBLE);
                        tvLabStatusDesc.setVisibility(View.VISIBLE);

                    }


                } else if (cr.getLabRequest() != null && cr.getLabRequest().getDocumentRequestPdf() != null && cr.getLabRequest().getDocumentRequestPdf().size() > 0) {

                    tvLabStatus.setText(env.labRequest.getStatus1().getTitle());
                    btnLab.setText(env.labRequest.getStatus1().getBtnText());
                    // Downloads the first request PDF through the activity; if the list is empty
                    // by click time, a generic network error toast shows instead.
                    btnLab.setOnClickListener(view -> {

                        if (cr.getLabRequest().getDocumentRequestPdf() != null && cr.getLabRequest().getDocumentRequestPdf().size() > 0) {
                            ((HAHMainActivity) requireActivity()).downloadPdfIfNecessary(cr.getLabRequest().getDocumentRequestPdf().get(0), null);
                        } else {
                            Toast.makeText(getContext(), env.appGenericNetworkError, Toast.LENGTH_SHORT).show();
                        }
                    });
                    btnLab.setVisibility(View.VISIBLE);
                    tvLabStatusDesc.setVisibility(View.GONE);

                } else {
                    // No recognised state: both status texts are blanked, and the button keeps the
                    // visibility it already has.
                    tvLabStatus.setText("");
                    tvLabStatusDesc.setText("");
                }
            } else {
                vglabParent.setVisibility(View.GONE);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the status 4 texts and turns the lab button into a link to the lab reports list for
     * this consultation.
     */
    private void showDownloadLabReport() {
        tvLabStatus.setText(env.labRequest.getStatus4().getTitle());
        tvLabStatusDesc.setText(env.labRequest.getStatus4().getDesc());
        btnLab.setText(env.labRequest.getStatus4().getBtnText());

        btnLab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replaceFragment(LabReportsFragment.newInstance(consultResponse.getId(), consultResponse.getChild() != null), true, true);
            }
        });

        btnLab.setVisibility(View.VISIBLE);
        tvLabStatusDesc.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the last e-referral in the list. Status 4 shows the ready text, status 1 asks for the
     * unfulfilled documents, and statuses 2 and 3 show the processing text; any other status shows
     * the panel with no description. An absent or empty list leaves the panel as it is.
     */
    private void setEreferral(ConsultResponse cr) {


        if (cr != null && cr.geteReferrals()!= null && cr.geteReferrals().size()>0) {
            llEreferral.setVisibility(View.VISIBLE);
            Ereferral ereferral = cr.geteReferrals().get(cr.geteReferrals().size()-1);

            if(ereferral.getStatus() == 4){
                tvEreferralDesc.setVisibility(View.VISIBLE);
                // The placeholder tokens are replaced before Html.fromHtml runs, since the parser
                // would otherwise read "<speciality>" and "<reference_number>" as tags.
                tvEreferralDesc.setText(Html.fromHtml(env.appHealthEReferralReadyAndroid
                        .replace("<speciality>", ereferral.getSpeciality())
                        .replace("<reference_number>", ereferral.getReferenceNumber())
                ));
            }else if(ereferral.getStatus() == 1){

                //show document request
                List<String> docNames = new ArrayList<String>();
                // Collects a display name for each document request that is not yet fulfilled, in
                // list order.
                for(EreferralDocumentRequest documentRequest : ereferral.getDocumentRequests()){
                    if(documentRequest.isFulfilled() == false){
                        String docName = Utility.docTypeToName(documentRequest.getDocumentType(), gson);
                        docNames.add(docName);
                    }
                }
                // Example: unfulfilled types named "ID" and "Insurance" give "Upload ID and
                // Insurance", a third adds another " and ..."; with none the text is just "Upload
                // ".
                String title = "Upload ";
                for(int n=0; n<docNames.size(); n++){
                    if(n>0) title += " and ";
                    title += docNames.get(n);
                }

                // Opens the document upload screen with the consultation id, adding child_id only
                // for a child's consultation.
                btnEreferralUploadId.setOnClickListener(v -> {
                    AddDocumentsFragment fragment = new AddDocumentsFragment();
                    Bundle bun = new Bundle();
                    if(consultResponse.getChild() != null) bun.putLong("child_id", consultResponse.getChild().getId());
                    bun.putLong("consult_id", consultResponse.getId());
                    fragment.setArguments(bun);
                    replaceFragment(fragment, false, true);
                });

                tvEreferralUploadId.setText(Html.fromHtml(title));
                tvEreferralUploadId.setVisibility(View.VISIBLE);
                btnEreferralUploadId.setVisibility(View.VISIBLE);
            }else{
                if(ereferral.getStatus() == 2 || ereferral.getStatus() == 3){
                    tvEreferralDesc.setVisibility(View.VISIBLE);
                    tvEreferralDesc.setText(Html.fromHtml(env.appHealthEReferralProcessingAndroid));
                }
            }
        }
    }

    /**
     * Same flow as setEreferral, applied to the last e-prescription and its separator line; here
     * status 0 also shows a fixed processing message, and an absent or empty list hides both the
     * panel and the separator.
     */
    private void setEprescription(ConsultResponse cr) {


        if (cr != null && cr.getePrescription()!= null && cr.getePrescription().size()>0) {
            llEprescription.setVisibility(View.VISIBLE);
            separatorEprescription.setVisibility(View.VISIBLE);
            Eprescription ePrescription = cr.getePrescription().get(cr.getePrescription().size()-1);

            if(ePrescription.getStatus() == 4){
                tvEprescriptionDesc.setVisibility(View.VISIBLE);
                // The "<rescription>" token is replaced with the prescription number before
                // Html.fromHtml parses the text.
                tvEprescriptionDesc.setText(Html.fromHtml(env.appHealthEPrescriptionReadyAndroid
                        .replace("<rescription>", ePrescription.getERxNumber())
                ));
            }else if(ePrescription.getStatus() == 1){

                //show document request
                List<String> docNames = new ArrayList<String>();
                for(EreferralDocumentRequest documentRequest : ePrescription.getDocumentRequests()){
                    if(documentRequest.isFulfilled() == false){
                        String docName = Utility.docTypeToName(documentRequest.getDocumentType(), gson);
                        docNames.add(docName);
                    }
                }
                // Built the same way as the e-referral upload title, for example "Upload ID and
                // Insurance".
                String title = "Upload ";
                for(int n=0; n<docNames.size(); n++){
                    if(n>0) title += " and ";
                    title += docNames.get(n);
                }

                btnEprescriptionUploadId.setOnClickListener(v -> {
                    AddDocumentsFragment fragment = new AddDocumentsFragment();
                    Bundle bun = new Bundle();
                    if(consultResponse.getChild() != null) bun.putLong("child_id", consultResponse.getChild().getId());
                    bun.putLong("consult_id", consultResponse.getId());
                    fragment.setArguments(bun);
                    replaceFragment(fragment, false, true);
                });

                tvEprescriptionUploadId.setText(Html.fromHtml(title));
                tvEprescriptionUploadId.setVisibility(View.VISIBLE);
                btnEprescriptionUploadId.setVisibility(View.VISIBLE);
            }else{
                if(ePrescription.getStatus() == 2 || ePrescription.getStatus() == 3){
                    tvEprescriptionDesc.setVisibility(View.VISIBLE);
                    tvEprescriptionDesc.setText(Html.fromHtml(env.appHealthEPrescriptionProcessingAndroid));
                }else {
                    if(ePrescription.getStatus() == 0){
                        tvEprescriptionDesc.setVisibility(View.VISIBLE);
                        tvEprescriptionDesc.setText("Your ePrescription number is under processing. We will notify you once it's ready");
                    }
                }
            }
        }else{
            llEprescription.setVisibility(View.GONE);
            separatorEprescription.setVisibility(View.GONE);
        }
    }

    /**
     * For each safety net section, adds a heading TextView (16sp, greyish brown, indented by the
     * bullet margin), then one bulleted row per question, all appended to planList after the plan
     * lines. Example: question "Fever" with text "above 38" gives "Fever (above 38)"; a null or
     * empty text leaves just the question.
     */
    private void addSafetynetToPlan(DoctorNotes notes){
        if(notes.getTemplates()!=null && notes.getTemplates().getSafetynets()!=null){
            List<Safetynet> safetynets = notes.getTemplates().getSafetynets();
            for(Safetynet safetynet : safetynets){
                if(safetynet.getSections()!=null){
                    List<Section> sections = safetynet.getSections();
                    for(Section section : sections){
                        TextView textView = new TextView(getContext());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.instruction_bullet_margin);
                        textView.setLayoutParams(params);
                        textView.setText(section.getSectionName());
                        textView.setTextSize(16.0f);
                        textView.setTextColor(getResources().getColor(R.color.greyishBrown));
                        planList.addView(textView);
                        for (Question question : section.getQuestions()){
                            BulletedInstructionsView bulletedInstructionsView = new BulletedInstructionsView(getActivity());
                            TextView text = (TextView) bulletedInstructionsView.findViewById(R.id.text);
                            text.setGravity(Gravity.LEFT);
                            String questionText = question.getQuestion();
                            if(question.getText() != null && question.getText().length()>0){
                                questionText+=" ("+question.getText()+")";
                            }
                            bulletedInstructionsView.setTitle(questionText);
                            planList.addView(bulletedInstructionsView);
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores the back button and the bottom bar each time the fragment resumes, including on
     * return from a fragment opened from here.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        showBottomBar();
    }

    /**
     * Hides the activity's download report option once this view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof HAHMainActivity)
            ((HAHMainActivity) getActivity()).showDownloadReport(false);

    }

    /**
     * Parses yyyy-MM-ddTHH:mm:ss in the device time zone and formats it as "yyyy-MM-dd HH:mm a"; a
     * parse failure returns an empty string.
     */
    private String convertstringTodate(String strDate) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat settingFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm a");

        Date date1 = null;
        String dateString = "";
        try {
            date1 = formatter.parse(strDate);
            String dateFormat = settingFormatter.format(date1);
            dateString = dateFormat;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateString;
    }


    /**
     * Reads the string as UTC and formats it in the device time zone as "MM-dd-yyyy h:mm a"; each
     * anonymous subclass sets its zone in an instance initializer. DateFormat.parse may stop
     * before the end, so trailing text such as fractional seconds is ignored. Example: 14:07:00
     * UTC on a device three hours ahead gives a time part of "5:07 PM". Any failure returns
     * "00-00-0000 00:00", whose part after the first space, "00:00", is what callers then show.
     */
    private String getDate(String OurDate) {
        String OurAge = "00-00-0000 00:00";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") {
                {
                    setTimeZone(TimeZone.getTimeZone("UTC"));
                }
            };

            Date value = formatter.parse(OurDate);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy h:mm a") {
                {
                    setTimeZone(TimeZone.getDefault());
                }
            };
            OurDate = dateFormatter.format(value);
            OurAge = OurDate;

        } catch (Exception e) {
        }
        return OurAge;
    }

    /**
     * Sends {"read": true} for this consultation; a successful reply is ignored. On an error
     * reply, the "detail" field of the error body is shown in a dialog; if the body is not JSON or
     * has no "detail", the JSONException is printed and no dialog appears. A network failure or an
     * offline device shows the generic or connection error dialog.
     */
    public void setReportStatus(String id) {
        Log.e(className, "set report status Called ");
        RequestBody body = null;
        JSONObject obj = new JSONObject();
        try {
            obj.put("read", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = obj.toString();

        try {
            body = RequestBody.create(MediaType.parse("application/json"), json.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The call is built before the online check, but it is only enqueued when a connection is
        // available.
        Call<Consults> call = ServerRequests.getInstance(getContext()).setReportStatus(id, body);
        if (NetworkConnection.isOnline(getContext())) {

            call.enqueue(new Callback<Consults>() {
                @Override
                public void onResponse(Call<Consults> call, Response<Consults> response) {

                    Logger.d(this.getClass().getName(), "ress \n" + response);
                    if (response.isSuccessful()) {


                    } else {
                        try {
                            String detail = "";
                            if (response.errorBody() != null) {
                                // errorBody().string() reads the body once; it cannot be read
                                // again after this.
                                JSONObject res = new JSONObject(response.errorBody().string());
                                detail = res.getString("detail");
                            }

                            Vals.serverErrorDialog(getContext(), detail);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Consults> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Shows progress, fetches the consultation and, on success, stores it in consultResponse,
     * sends an analytics event with its reference and fills the views through populateView. An
     * error reply shows its "detail" text in a dialog when it has one.
     */
    public void getDoctorReportFromServer(String id) {
        Log.e(className, "Doctor from Called ");

        showProgress();
        Call<ConsultResponse> call = ServerRequests.getInstance(getContext()).getConsults(id);
        if (NetworkConnection.isOnline(getContext())) {
            // The progress indicator is hidden after 5000 ms whatever happens; neither the success
            // nor the error reply path hides it, so this timer is what clears it for them.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                }
            }, 5000);

            call.enqueue(new Callback<ConsultResponse>() {
                @Override
                public void onResponse(Call<ConsultResponse> call, Response<ConsultResponse> response) {

                    Logger.d(this.getClass().getName(), "ress \n" + response);
                    if (response.isSuccessful()) {
                        consultResponse = response.body();
                        HashMap<String, Object> properties = new HashMap<>();
                        // Only the reference is sent with the ReportViewed event.
                        properties.put(AnalyticsEvents.AnalyticsEventsName.Reference, response.body().getReference());
                        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.ReportViewed, properties);
                        populateView(consultResponse);
                        // A static field on the activity, so only the report the user sees
                        // points it at its PDF, not a page the pager preloads beside it;
                        // onPageSelected points it when that page is selected.
                        if (getUserVisibleHint())
                            HAHMainActivity.pdfUrl = consultResponse.getDoctorNotesPdf();

                        // Shows the download option again once the PDF data is in place.
                        if (getActivity() instanceof HAHMainActivity)
                            ((HAHMainActivity) getActivity()).showDownloadReport(true);

                    } else {
                        try {
                            String detail = "";
                            if (response.errorBody() != null) {
                                JSONObject res = new JSONObject(response.errorBody().string());
                                detail = res.getString("detail");
                            }

                            Vals.serverErrorDialog(getContext(), detail);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ConsultResponse> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Fills every section from a server response. The whole body runs inside one try, so the first
     * exception, such as null doctor notes, stops every later section (panels, rating prompt,
     * patient name) and is only printed.
     */
    public void populateView(ConsultResponse consultResponse) {
        try {
            // Splits seconds into hours, minutes and seconds. Example: 3725 gives "1 hr, 2 min, 5
            // sec"; 125 gives "2 min, 5 sec"; 45 gives "45 sec"; 0 gives "0 sec".
            int totalDurationSecs = consultResponse.getDurationSecs();
            int durationHours = totalDurationSecs / 3600;
            int durationMinutes = (totalDurationSecs % 3600) / 60;
            int durationSeconds = totalDurationSecs % 60;

            String durationString = "";
            if (durationHours > 0) {
                durationString = durationHours + " hr, " + durationMinutes + " min, " + durationSeconds + " sec";
            } else if (durationMinutes > 0) {
                durationString = durationMinutes + " min, " + durationSeconds + " sec";
            } else {
                durationString = durationSeconds + " sec";
            }

            callDuration.setText(durationString);

            if (consultResponse.isHasDoctorReport() == false) {
                detailsLayout.setVisibility(View.GONE);
                if (consultResponse.isIncompleteCall()) {
                    noReportMsg.setText(env.appHistoryNoReportErrorUnsuccessful);
                }
                noReportMsg.setVisibility(View.VISIBLE);
            } else {
                detailsLayout.setVisibility(View.VISIBLE);
                noReportMsg.setVisibility(View.GONE);

            }
            if (consultResponse.getReference() != null) {
                reference.setText(consultResponse.getReference());
            }
            Doctor dr = consultResponse.getDoctor();
            if (dr != null && !(dr.getAvatar() instanceof String) && dr.getAvatar() != null) {
                String avatarJson = gson.toJson(dr.getAvatar());
                Avatar avatar = gson.fromJson(avatarJson, Avatar.class);
                String imageUrl = avatar.getOriginal();
                Picasso.with(getContext()).load(imageUrl).into(dravatar);

            }
            String name = dr != null ? dr.getFirstName() + " " + dr.getLastName() : "";
            drname.setText(env.appHistoryDr + name);
            String license = dr != null && dr.getDoctorProfile() != null && dr.getDoctorProfile().getLicenseNumber() != null ? "(" + env.appMyHistoryDetailsDoctorLicense + " " + dr.getDoctorProfile().getLicenseNumber() + ")" : "(-)";
            drLicense.setText(license);
            // Same time text as the offline branch: date parts taken from the raw string, clock
            // time from getDate in the device zone; failures leave the view unchanged.
            try {
                String get_date = consultResponse.getStartedAt();
                String month = get_date.substring(5, 7);
                String monthName = months[Integer.parseInt(month) - 1];
                String day = get_date.substring(8, 10);
                String year = get_date.substring(0, 4);
                String date = getDate(get_date);
                time.setText(env.appMyHistoryDetailsConsultedAt + date.substring(date.indexOf(" ") + 1) + " on " + monthName + " " + day + ", " + year);

            } catch (Exception e) {

                e.getMessage();
            }


            DoctorNotes notes = consultResponse.getDoctorNotes();
            // Example: "1 tablet", "twice daily", duration "1", usage "after meals" gives "1
            // tablet, twice daily, for 1 day after meals"; an unparsable duration drops the "for
            // ..." part.
            if (notes.getMedications() != null) {
                medicine.setVisibility(View.VISIBLE);
                int medLength = notes.getMedications().size();
                for (int med = 0; med < medLength; med++) {
                    Medication medication = notes.getMedications().get(med);
                    String title = medication.getName();
                    String dosage = medication.getDosage();
                    String usage = medication.getUsage();
                    String duration = medication.getDuration();
                    String frequency = medication.getFrequency();
                    MedicationsView medicationsView = new MedicationsView(getActivity());
                    int durInt = 0;
                    try {
                        durInt = Integer.parseInt(duration);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (usage != null)
                        medicationsView.setTitle(title, dosage + ", " + frequency + ", " + (durInt > 0 ? "for " + duration + (durInt>1?" days":" day") : "") + " " + usage);
                    else
                        medicationsView.setTitle(title, dosage + ", " + frequency + ", " + (durInt > 0 ? "for " + duration + " days" : ""));
                    medlist.addView(medicationsView);
                }
            } else {
                medicine.setVisibility(View.GONE);
            }


            if (notes.getImpressions() != null) {
                String impression = notes.getImpressions();
                // One left-aligned row per newline-separated line; blank middle lines become blank
                // rows.
                String[] impressions = impression.split("\n");
                for (String s : impressions) {
                    InstructionsView impressView = new InstructionsView(getActivity());
                    TextView text = (TextView) impressView.findViewById(R.id.text);
                    text.setGravity(Gravity.LEFT);
                    impressView.setTitle(s);
                    impressionList.addView(impressView);
                }
            }

            if (notes.getAssessment() != null) {
                String assessment = notes.getAssessment();
                String[] assessments = assessment.split("\n");
                for (String s : assessments) {
                    InstructionsView assessView = new InstructionsView(getActivity());
                    TextView text = (TextView) assessView.findViewById(R.id.text);
                    text.setGravity(Gravity.LEFT);
                    assessView.setTitle(s);
                    assessList.addView(assessView);
                }
            }

            // A null history leaves the view untouched; an empty one hides it.
            if(notes.getHistoryPresentIllness()!=null) {
                String ill = notes.getHistoryPresentIllness();
                if(!ill.equalsIgnoreCase("")){
                    illnessText.setText(ill);
                } else {
                    illnessText.setVisibility(View.GONE);
                }
            }
            if (notes.getPlan() != null) {

                String in = notes.getPlan();
                String plans[] = in.split("\n");
                for (String s : plans) {
                    InstructionsView planView = new InstructionsView(getActivity());
                    TextView text = (TextView) planView.findViewById(R.id.text);
                    text.setGravity(Gravity.LEFT);
                    planView.setTitle(s);
                    planList.addView(planView);
                }

                // Safetynets
                addSafetynetToPlan(notes);
            }

            // These panels are filled from the response that was passed in, while their click
            // handlers read the consultResponse field.
            setFollowUp(consultResponse);
            setLabReport(consultResponse);
            setEreferral(consultResponse);
            setEprescription(consultResponse);

            // The first sick leave entry with status 2 enables the button and turns it into a
            // download; the first with status 0 disables it and greys it out; other statuses are
            // skipped.
            if(notes.getSlc()!=null && notes.getSlc().isProvideSLC()) {
                btnReportSlcRequest.setVisibility(View.VISIBLE);

                if (consultResponse.getSickLeaves() != null && consultResponse.getSickLeaves().size() > 0) {
                    for(SLCObj slcObj : consultResponse.getSickLeaves()) {
                        if(slcObj.getStatus()!=null && slcObj.getStatus().intValue()==2){
                            //it's approved
                            btnReportSlcRequest.setEnabled(true);
                            btnReportSlcRequest.setOnClickListener(v -> ((HAHMainActivity) requireActivity()).downloadPdfIfNecessary(slcObj.getUrl(), null));
                            btnReportSlcRequest.setText(env.appMyHistoryDownloadSlc);
                            break;
                        }else if(slcObj.getStatus()!=null && slcObj.getStatus().intValue()==0){
                            btnReportSlcRequest.setEnabled(false);
                            btnReportSlcRequest.setBackgroundResource(R.drawable.bordered_button_grey);
                            btnReportSlcRequest.setText(env.appMyHistoryProcessSlc);
                            break;
                        }
                    };
                }

            }

            // Ask for a rating if the patient has not rated the call or the doctor yet
            if ((consultResponse.getPCallQualityRating() == null || consultResponse.getPCallQualityRating() == -1
                    || consultResponse.getPDoctorRating() == null || consultResponse.getPDoctorRating() == -1)) {

                // The static flag stops a second dialog from opening when another page has already
                // shown one. The dismiss listener clears it. A page the pager preloads off screen
                // does not ask; onPageSelected offers the dialog when that page is selected.
                if (!ratingDialogVisible && getUserVisibleHint()) {
                    // Example: a call rating of 4 with a doctor rating of -1 still asks, because
                    // either value being null or -1 is enough.
                    ratingDialogVisible = true;
                    showRatingDialog(getActivity(), env);

                }
            }

            // The name shown is the child's when the consultation has one; a null patient here
            // throws and is printed by the outer catch.
            if(consultResponse.getChild()!=null) {
                user = consultResponse.getChild();
            } else {
                user = consultResponse.getPatient();
            }
            patientName.setText(user.getFirstName()+" "+ user.getLastName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the rating dialog with two rating bars preset from env defaults. Submit PATCHes both
     * ratings for consultResponse's id; on success the dialog closes and ratingSubmitted is set,
     * while an error reply keeps it open so the user can send again. Dismissing it by any route
     * clears ratingDialogVisible.
     */
    private void showRatingDialog(Activity activity, Env env) {

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.call_rating_dialog, null);
        FontManager.setContainerTypeface(dialogView, font);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_call_rating_dialog_title);
        tvTitle.setText(env.appCallRatingPopupTitle);

        TextView tvCallRating = (TextView) dialogView.findViewById(R.id.tv_call_rating_dialog_call);
        tvCallRating.setText(env.appCallRatingPopupRateCall);

        TextView tvDoctorRating = (TextView) dialogView.findViewById(R.id.tv_call_rating_dialog_doctor);
        tvDoctorRating.setText(env.appCallRatingPopupRateDoctor);

        RatingBar rbCallRating = (RatingBar) dialogView.findViewById(R.id.rate_call_call_rating_dialog);
        RatingBar rbDoctorRating = (RatingBar) dialogView.findViewById(R.id.rate_doctor_call_rating_dialog);

        rbCallRating.setRating(env.appRatingDefaultCall);
        rbDoctorRating.setRating(env.appRatingDefaultDoctor);

        Button btnSubmit = (Button) dialogView.findViewById(R.id.btn_call_rating_dialog_submit);
        btnSubmit.setText(env.appCallRatingPopupSubmit);
        btnSubmit.setOnClickListener(view -> {
            // RatingBar returns a float, and the cast drops the fraction, so 3.5 stars is sent as
            // 3.
            int callRating = (int) rbCallRating.getRating();
            int doctorRating = (int) rbDoctorRating.getRating();

            JSONObject obj = new JSONObject();
            try {
                obj.put("p_call_quality_rating", callRating);
                obj.put("p_doctor_rating", doctorRating);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String json = obj.toString();
            RequestBody body = null;
            try {
                body = RequestBody.create(MediaType.parse("application/json"), json.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The consultation id comes from the consultResponse field, so the dialog can only be
            // shown after a response has been stored there.
            Call<Object> call = ServerRequests.getInstance(activity).patchConsults(String.valueOf(consultResponse.getId()), body);
            if (NetworkConnection.isOnline(activity)) {
                // Progress is shown only when the request is really sent, and hidden in
                // onResponse.
                showProgress();
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            dialog.dismiss();
                            ratingSubmitted = true;
                            Toast.makeText(activity, "Submitted", Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                String detail = "";
                                if (response.errorBody() != null) {
                                    JSONObject res = new JSONObject(response.errorBody().string());
                                    detail = res.getString("detail");
                                }

                                Vals.serverErrorDialog(activity, detail);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        Vals.serverErrorDialog(activity, env.appGenericNetworkError);
                    }
                });
            } else {
                Vals.serverErrorDialog(activity, env.appNetworkConnetionError);
            }

        });

        // Clearing the shared flag on every dismiss lets this page or another one show a rating
        // dialog later.
        dialog.setOnDismissListener(dialogInterface -> ratingDialogVisible = false);

        dialog.setView(dialogView);
        // The transparent background lets the inflated layout draw its own shape instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        // After show(), the dialog window is sized to the full display width and height in pixels.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        dialog.getWindow().setLayout(width, height);
    }

    /**
     * Records the visible consult id in the shared static field and the caller's showRating
     * choice, then offers the rating dialog when showRating is true, no dialog is open, no rating
     * was submitted from this page and the consultation has loaded. It always shows the activity's
     * download option and, once the data is loaded, points HAHMainActivity.pdfUrl at this report's
     * PDF.
     */
    public void onPageSelected(Activity activity, Env env, long visibleConsultId, boolean showRating) {
        Log.e(className, "pageSelected Called");
        Logger.i("Report", String.valueOf(visibleConsultId));
        DrReportFragment.visibleConsultId = visibleConsultId;
        this.showRating = showRating;
        if (showRating && !ratingDialogVisible && !ratingSubmitted && consultResponse != null) {
            ratingDialogVisible = true;
            showRatingDialog(activity, env);
        }

        if (activity instanceof HAHMainActivity)
            ((HAHMainActivity) activity).showDownloadReport(true);
        if(consultResponse!=null){
            HAHMainActivity.pdfUrl = consultResponse.getDoctorNotesPdf();
        }

    }

}
