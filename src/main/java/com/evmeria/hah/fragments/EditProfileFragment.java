/*
 * onCreateView builds the form in a fixed order. loadUser picks the person from the cache, then
 * setTexts and setUpGenderSpinner prepare the labels and choices. fillForm copies the stored
 * values in, setModeVisibility shows the parts for the current mode, and setListeners comes last.
 * Saving validates the fields and builds JSON from them plus the shared genderInt, formatBday and
 * dialCode. patchProfile sends it, updates the cache, then closes the screen or requests the
 * certificate. The avatar takes an upload, then a PATCH with the returned URL. onResume rereads
 * the cache and the server's contact details.
 */
package com.evmeria.hah.fragments;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.ImageFileUtils;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.customviews.RoundedImageView;
import com.evmeria.hah.dialog.CountryDialog;
import com.evmeria.hah.dialog.NationalityDialog;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.Pricing;
import com.evmeria.hah.objects.SickLeave;
import com.evmeria.hah.objects.UploadDocumentResponse;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.promo_code.LinkEmailFragment_Promo;
import com.evmeria.hah.promo_code.LinkMobileFragment_Promo;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.FileUtils;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.SubscriptionUtil;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the signed-in user's profile, or a child's when a Child comes in the "child" argument:
 * picture, name, date of birth, gender, country of residence and, for UAE residents, the Emirates
 * ID. Saving sends a profile PATCH and caches the reply under "user_info". The email and phone
 * number (not for a child) are shown; a tap opens the screen that changes them.
 * <p>
 * Arguments: "complete_profile" (opened from the consultation flow because the profile is
 * incomplete: after saving, the flow re-checks the profile), "from_slc" with "consult_id" (the sick
 * leave certificate request for that consult: the SLC details are asked for as well and the request
 * is created on confirm).
 * <p>
 * The bound fields are public because EditProfileFragment_Promo, in another package, shares them
 * with its own ViewBinding.
 */
public class EditProfileFragment extends CoreFragment {
    /**
     * Compared, ignoring case, with the country field's text to decide whether the Emirates ID row
     * is shown.
     */
    private static final String UAE = "United Arab Emirates";
    /**
     * Document types, used both to find stored documents and as the request's id_type; they are
     * also passed to UploadDocumentFragment.
     */
    private static final int DOC_TYPE_EMIRATES_ID = 1;
    private static final int DOC_TYPE_PASSPORT = 2;

    @BindView(R.id.gender)
    public Spinner gender;
    @BindView(R.id.header)
    public RelativeLayout header;
    @BindView(R.id.layout_country_code)
    public LinearLayout countryCodeLayout;
    @BindView(R.id.avatar)
    public RoundedImageView ivAvatar;
    @BindView(R.id.input_fname)
    public TextInputLayout fnameLayout;
    @BindView(R.id.input_lname)
    public TextInputLayout lnameLayout;
    @BindView(R.id.input_dob)
    public TextInputLayout dobLayout;
    @BindView(R.id.fname)
    public TextInputEditText fname;
    @BindView(R.id.lname)
    public TextInputEditText lname;
    @BindView(R.id.dob)
    public TextInputEditText dob;
    @BindView(R.id.star)
    public TextView star;
    @BindView(R.id.btn_finish)
    public TextView btnFinish;
    @BindView(R.id.linkSpouse)
    public Button linkSpouse;
    @BindView(R.id.tv_complete_profile_msg)
    public TextView firstConsultationMsg;
    @BindView(R.id.changepic)
    public ImageView changepic;
    @BindView(R.id.removepic)
    public ImageView removepic;
    @BindView(R.id.gent)
    public TextView gent;
    @BindView(R.id.text_input_email_address)
    public TextInputLayout layoutEtEmail;
    @BindView(R.id.email_address)
    public TextInputEditText etEmail;
    @BindView(R.id.countryCodeDivider)
    public View countryCodeDivider;
    @BindView(R.id.gender_divider)
    public View genderError;
    @BindView(R.id.genderErrorMessage)
    public TextView genderErrorMessage;
    @BindView(R.id.country_code_label)
    public TextView tvCountryCodeLabel;
    @BindView(R.id.tv_country_code)
    public TextView tvCountryCode;
    @BindView(R.id.tv_phone_number)
    public TextInputEditText etPhoneNumber;
    @BindView(R.id.layout_tv_phone_number)
    public TextInputLayout phoneNumberLayout;
    @BindView(R.id.tv_country_code_error)
    public TextView tvCountryCodeError;
    @BindView(R.id.addLaterTxt)
    public Button addLaterTxt;
    @BindView(R.id.footer)
    public RelativeLayout footer;
    @BindView(R.id.ll_edit_profile_slc_header)
    public LinearLayout llSlcHeader;
    @BindView(R.id.ll_edit_profile_slc_body)
    public LinearLayout llSlcBody;
    @BindView(R.id.rl_edit_profile_slc_body)
    public RelativeLayout flSlcBody;
    @BindView(R.id.ll_edit_profile_slc_footer)
    public LinearLayout llSlcFooter;
    @BindView(R.id.tv_edit_profile_slc_header_title)
    public TextView tvSlcHeaderTitle;
    @BindView(R.id.tv_edit_profile_slc_header_desc)
    public TextView tvSlcHeaderDesc;
    @BindView(R.id.tv_edit_profile_slc_personal_info)
    public TextView tvSlcPersonalInfoTitle;
    @BindView(R.id.rb_edit_profile_slc_emirates_id)
    public RadioButton rbSlcEmiratesId;
    @BindView(R.id.rb_edit_profile_slc_passport)
    public RadioButton rbSlcPassport;
    @BindView(R.id.til_edit_profile_slc_id_no)
    public TextInputLayout tilSlcIdNo;
    @BindView(R.id.til_edit_profile_slc_nationality)
    public TextInputLayout tilNationality;
    @BindView(R.id.btn_edit_profile_slc_upload)
    public Button btnSlcUploadId;
    @BindView(R.id.tv_edit_profile_slc_upload_required)
    public TextView tvSlcUploadRequired;
    @BindView(R.id.tv_edit_profile_slc_establishment_title)
    public TextView tvEstablishmentTitle;
    @BindView(R.id.tv_edit_profile_slc_establishment_type)
    public TextView tvEstablishmentType;
    @BindView(R.id.rb_edit_profile_slc_establishment_type_govt)
    public RadioButton rbEstablishmentTypeGovt;
    @BindView(R.id.rb_edit_profile_slc_establishment_type_private)
    public RadioButton rbEstablishmentTypePrivate;
    @BindView(R.id.til_edit_profile_slc_establishment_name)
    public TextInputLayout tilEstablishmentName;
    @BindView(R.id.ll_edit_profile_slc_establishment)
    public LinearLayout llEditProfileSlcEstablishment;
    @BindView(R.id.til_edit_profile_slc_establishment_staff_id)
    public TextInputLayout tilStaffId;
    @BindView(R.id.til_edit_profile_slc_establishment_neuron_id)
    public TextInputLayout tilNeuronId;
    @BindView(R.id.btn_edit_profile_slc_escort_info)
    public ImageButton btnEscortInfo;
    @BindView(R.id.cb_edit_profile_slc_escort_required)
    public CheckBox cbEscortRequired;
    @BindView(R.id.til_edit_profile_slc_escort_name)
    public TextInputLayout tilEscortName;
    @BindView(R.id.tv_edit_profile_slc_amount_title)
    public TextView tvSlcAmountTitle;
    @BindView(R.id.tv_edit_profile_slc_amount_desc)
    public TextView tvSlcAmountDesc;
    @BindView(R.id.tv_edit_profile_slc_amount)
    public TextView tvSlcAmount;
    @BindView(R.id.tv_edit_profile_slc_footer_agree)
    public TextView tvAgreeSlc;
    @BindView(R.id.btn_edit_profile_slc_confirm)
    public Button btnConfirmSLC;
    @BindView(R.id.rg_edit_profile_slc)
    public RadioGroup rgEditProfileSlcId;
    @BindView(R.id.rg_edit_profile_slc_establishment_type)
    public RadioGroup rgEditProfileSlcEstType;
    @BindView(R.id.riv_edit_profile_slc_upload_front)
    public RoundedImageView rivSlcUploadedIdFront;
    @BindView(R.id.riv_edit_profile_slc_upload_back)
    public RoundedImageView rivSlcUploadedIdBack;
    @BindView(R.id.ll_edit_profile_slc_escort_required)
    public LinearLayout llSlcEscortRequired;
    @BindView(R.id.ll_edit_profile_slc_amount)
    public LinearLayout llSlcAmount;
    @BindView(R.id.ll_edit_profile_country_of_residence)
    public LinearLayout llCountryOfResidence;
    @BindView(R.id.til_edit_profile_country_of_residence)
    public TextInputLayout tilCountryOfResidence;
    @BindView(R.id.tv_edit_profile_emirates_id)
    public TextView tvEmiratesId;
    @BindView(R.id.iv_edit_profile_open_document)
    public ImageView ivEmiratesIdOpenDoc;
    @BindView(R.id.btn_edit_profile_emirates_id_info)
    public ImageButton btnEmiratesIdInfo;
    @BindView(R.id.tv_edit_profile_basic_profile_label)
    public TextView tvBasicProfileTitle;
    @BindView(R.id.tv_edit_profile_other_details_label)
    public TextView tvOtherDetailsTitle;
    @BindView(R.id.tv_edit_profile_residence_label)
    public TextView tvCountryOfResidenceLabel;
    @BindView(R.id.tv_edit_profile_emirates_id_label)
    public TextView tvEmiratesIdLabel;
    /**
     * Fallback texts for the gender spinner when env has no usable gender texts.
     */
    @BindString(R.string.male)
    public String male;
    @BindString(R.string.female)
    public String female;
    @BindString(R.string.gender)
    public String genText;

    protected View rootLayout;
    /**
     * The account holder, or the child being edited.
     */
    protected User user;
    /**
     * True only when the "child" argument is a Child. It switches the titles and request fields
     * and hides the contact fields.
     */
    protected boolean isChild;
    /**
     * Set when opened from the consultation flow with an incomplete profile. It changes the save
     * button's text, shows the "do it later" button, and sets the flow's flag after saving.
     */
    protected boolean completeProfile;
    /**
     * Turns on the sick-leave sections; saving then goes through btnConfirmSLC and ends in
     * requestSickLeave.
     */
    protected boolean fromSlc;
    /**
     * -1 when the argument is absent; it is sent as the sick-leave request's consult.
     */
    protected long consultId;
    /**
     * Passed on to UploadDocumentFragment; it defaults to the My Account route.
     */
    protected String navigationRoute;

    /**
     * 0 means no gender is chosen (the spinner placeholder); 1 and 2 are the codes sent. The
     * spinner listener and fillForm keep it in step. Validation, the request and the avatar
     * placeholder read it.
     */
    private int genderInt = 0;
    /**
     * The yyyy-MM-dd form of the date of birth sent to the server. It stays empty until a date is
     * loaded or picked, and while empty the picker opens 18 years back.
     */
    private String formatBday = "";
    /**
     * The dial code of the stored phone number; validation of an adult needs it non-empty.
     */
    private String dialCode;
    /**
     * The date the picker opens on. It starts as now and moves to the stored or picked date.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    private ImageFileUtils imageHelper;

    /**
     * The layout this screen inflates; the promo-code variant has its own.
     */
    protected int getLayoutId() {
        // A subclass's layout must still hold every bound id, since ButterKnife.bind fails on a
        // missing required view.
        return R.layout.fragment_editprofile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every mode flag stays false, consultId stays 0 and navigationRoute
        // stays null.
        Bundle args = getArguments();
        if (args != null) {
            // Any User passes this check, but only a Child turns on child mode. A plain User here
            // is replaced by the cached account holder in loadUser.
            if (args.getSerializable("child") instanceof User) {
                user = (User) args.getSerializable("child");
                isChild = user instanceof Child;
            }
            completeProfile = args.getBoolean("complete_profile", false);
            fromSlc = args.getBoolean("from_slc", false);
            consultId = args.getLong("consult_id", -1);
            navigationRoute = args.getString("navigation_route", AnalyticsEvents.AnalyticsEventsName.MyAccountRoute);
        }
        imageHelper = new ImageFileUtils();
        imageHelper.init(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootLayout);
        FontManager.setContainerTypeface(rootLayout, font);

        // The order matters. The spinner needs its adapter before fillForm selects a gender.
        // fillForm must set the radio buttons before setModeVisibility reads them. The listeners
        // come last, so fillForm's own changes do not fire them.
        loadUser();
        setTexts();
        setUpGenderSpinner();
        fillForm();
        setModeVisibility();
        setListeners();

        // Being offline only shows a warning; the form is still built from the cache.
        if (!NetworkConnection.isOnline(getContext())) {
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
        return rootLayout;
    }

    /**
     * Takes the edited person from the cache: the account holder, or the child with the id of the
     * one passed in, so the form shows what was saved last.
     */
    private void loadUser() {
        User cached = getUser();
        // For a child, the argument only supplies the id. The cached account's child with that id
        // wins; if none matches, the argument object stays.
        if (isChild) {
            Child child = cached != null ? SubscriptionUtil.getChildById(user.getId(), cached) : null;
            if (child != null) {
                user = child;
            }
        } else {
            // May be null when nothing is cached; fillForm then leaves the form as laid out.
            user = cached;
        }
    }

    private void setTexts() {
        changeTitle(isChild ? env.appEditProfileChildTitle : env.appEditProfileTitle);
        tvBasicProfileTitle.setText(env.appEditprofileBasicProfileTitle);
        tvOtherDetailsTitle.setText(env.appEditprofileOtherDetailsTitle);
        fnameLayout.setHint(env.appEditProfileFNmaePlaceHolder);
        lnameLayout.setHint(env.appEditProfileLNmaePlaceHolder);
        dobLayout.setHint(env.appEditProfileDob);
        gent.setText(env.appEditProfileGender);
        genderErrorMessage.setText(env.appEditProfileGenderError);
        layoutEtEmail.setHint(env.appEditProfileEmailPlaceHolder);
        tvCountryCodeLabel.setText(env.appEditProfileCountryCodePlaceHolder);
        phoneNumberLayout.setHint(env.appEditProfileNumberPlaceHolder);
        tvCountryOfResidenceLabel.setText(env.appEditprofileCountryTitle);
        tilCountryOfResidence.setHint(env.appEditprofileCountryPlaceholder);
        tvEmiratesIdLabel.setText(env.appEditprofileEmiratesIdLabel);
        firstConsultationMsg.setText(isChild ? env.appEditProfileChildDescription : env.appEditProfileDescription);
        addLaterTxt.setText(env.appEditProfileDoItLater);
        // In complete-profile mode, the button reads as finishing rather than saving.
        btnFinish.setText(completeProfile ? env.appEditProfileFinish : env.appEditProfileSave);

        tvSlcHeaderTitle.setText(env.appSlcProfileVerifyInformation);
        tvSlcHeaderDesc.setText(env.appSlcProfileVerifyInformationDesc);
        tvSlcPersonalInfoTitle.setText(env.appSlcProfilePersonalInformation);
        rbSlcEmiratesId.setText(env.appSlcProfileEmiratesId);
        rbSlcPassport.setText(env.appSlcProfilePassport);
        tilSlcIdNo.setHint(env.appSlcProfileIdPlaceholder);
        tilNationality.setHint(env.appSlcProfileNationalityPlaceholder);
        btnSlcUploadId.setText(env.appSlcProfileUploadIdButton);
        tvSlcUploadRequired.setText(env.appSlcProfileIdError);
        tvEstablishmentTitle.setText(env.appSlcProfileEstablishmentTitle);
        tvEstablishmentType.setText(env.appSlcProfileEstablishmentDesc);
        rbEstablishmentTypeGovt.setText(env.appSlcProfileGovernment);
        rbEstablishmentTypePrivate.setText(env.appSlcProfilePrivate);
        tilEstablishmentName.setHint(env.appSlcProfileEstablishmentNamePlaceholder);
        tilStaffId.setHint(env.appSlcProfileStaffID);
        tilNeuronId.setHint(env.appSlcProfileNeuronID);
        cbEscortRequired.setText(env.appSlcProfileEscortRequired);
        tilEscortName.setHint(env.appSlcProfileEscortNamePlaceholder);
        tvSlcAmountTitle.setText(env.appSlcProfileAmountTitle);
        tvSlcAmountDesc.setText(env.appSlcProfileAmountDesc);
        // The certificate's fee, from the pricing the main screen stored.
        Pricing pricing = gson.fromJson(tinydb.getString(Vals.PRICING_DETAILS), Pricing.class);
        // When the stored pricing parses to null, the amount keeps the layout's text.
        if (pricing != null) {
            tvSlcAmount.setText(pricing.getSickLeaveFee() + " " + pricing.getCurrency());
        }
        tvAgreeSlc.setText(env.appSlcProfileAgreeAmountDesc);
        btnConfirmSLC.setText(env.appSlcProfileAgreeAmountButton);

        tvBasicProfileTitle.setTypeface(fontBold);
        tvOtherDetailsTitle.setTypeface(fontBold);
        tvSlcHeaderTitle.setTypeface(fontBold);
        tvSlcPersonalInfoTitle.setTypeface(fontBold);
        tvEstablishmentTitle.setTypeface(fontBold);
        tvSlcAmountTitle.setTypeface(fontBold);
    }

    /**
     * Position 0 is the placeholder and means "no gender"; positions 1 and 2 are the gender codes
     * sent to the server (1 male, 2 female).
     */
    private void setUpGenderSpinner() {
        List<String> items = new ArrayList<>();
        // An empty env placeholder falls back to the string resource.
        items.add(TextUtils.isEmpty(env.appEditProfileGenderPlaceHolder) ? genText : env.appEditProfileGenderPlaceHolder);
        if (env.appEditProfileChildGenderArray != null && env.appEditProfileChildGenderArray.size() >= 2) {
            // With three or more env entries, entries 1 and 2 are used; with exactly two, entries
            // 0 and 1. Fewer than two fall back to the resource strings.
            int start = env.appEditProfileChildGenderArray.size() >= 3 ? 1 : 0;
            items.add(env.appEditProfileChildGenderArray.get(start));
            items.add(env.appEditProfileChildGenderArray.get(start + 1));
        } else {
            items.add(male);
            items.add(female);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setTextColor(Color.parseColor("#676767"));
                textView.setTypeface(font);
                return textView;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv.setTypeface(font);
                // The placeholder row is drawn lighter in the drop-down, to match its being
                // disabled.
                tv.setTextColor(Color.parseColor(position == 0 ? "#979797" : "#676767"));
                return tv;
            }

            @Override
            public boolean isEnabled(int position) {
                // Makes the placeholder unselectable from the drop-down, so the user cannot go
                // back to "no gender".
                return position != 0;
            }
        };
        gender.setAdapter(adapter);
        gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Also fires for selections made in code, such as fillForm's, so genderInt always
                // follows the spinner.
                genderInt = position;
                if (position != 0) {
                    showGenderError(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fills the form from the stored profile. The date of birth is stored as yyyy-MM-dd and shown as
     * dd/MM/yyyy.
     */
    private void fillForm() {
        // Without a cached user, every field keeps the layout's content, and the avatar, document
        // and Emirates ID rows are not set up.
        if (user == null) {
            return;
        }
        fname.setText(user.getFirstName());
        lname.setText(user.getLastName());
        fillContact();
        // The country is only set when stored, so without one the Emirates ID row starts hidden.
        if (user.getCountry() != null) {
            tilCountryOfResidence.getEditText().setText(user.getCountry());
        }
        if (user.getProfile() != null) {
            String birthDate = user.getProfile().getDateOfBirth();
            if (birthDate != null && !birthDate.equals("")) {
                try {
                    // Example: a stored "1990-05-17" shows as "17/05/1990" and is kept as
                    // formatBday. A parse failure leaves both the field and formatBday empty, so
                    // validation asks for a date.
                    Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthDate);
                    myCalendar.setTime(date);
                    formatBday = birthDate;
                    dob.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Integer g = user.getProfile().getGender();
            // Any other stored value leaves the placeholder selected, and validation will ask for
            // a gender.
            if (g != null && (g == 1 || g == 2)) {
                genderInt = g;
                gender.setSelection(g);
            }
            // The SLC fields are filled even when that section is hidden, so switching modes is
            // not needed to keep them.
            tilNationality.getEditText().setText(user.getProfile().getNationality());
            tilStaffId.getEditText().setText(user.getProfile().getStaffId());
            tilNeuronId.getEditText().setText(user.getProfile().getNeuronId());
            tilEstablishmentName.getEditText().setText(user.getProfile().getEstablishmentName());
            Integer establishmentType = user.getProfile().getEstablishmentType();
            // Type 2 is private. Null or any other value checks government, which also shows the
            // staff and Neuron ID fields.
            if (establishmentType != null && establishmentType == 2) {
                rbEstablishmentTypePrivate.setChecked(true);
            } else {
                rbEstablishmentTypeGovt.setChecked(true);
            }
            Integer idType = user.getProfile().getIdType();
            // Only 2 selects passport; everything else defaults to Emirates ID.
            if (idType != null && idType == DOC_TYPE_PASSPORT) {
                rbSlcPassport.setChecked(true);
            } else {
                rbSlcEmiratesId.setChecked(true);
            }
        }
        // Runs after genderInt is set, so the placeholder picture matches the stored gender. The
        // two calls after it follow the ID radio and country set above.
        setAvatar();
        showIdDocument();
        showEmiratesIdRow();
    }

    private void fillContact() {
        etEmail.setText(user.getEmail());
        // Without a stored phone number, dialCode keeps its old value, which on a new screen is
        // null.
        if (user.getProfile() != null && user.getProfile().getPhoneNumber() != null) {
            dialCode = user.getProfile().getPhoneNumber().getCode();
            tvCountryCode.setText(dialCode);
            etPhoneNumber.setText(user.getProfile().getPhoneNumber().getNumber());
        }
    }

    /**
     * The object form of the avatar carries an "original" URL; without it the gendered placeholder
     * is shown and there is nothing to remove.
     */
    protected void setAvatar() {
        int placeholder = genderInt == 2 ? R.drawable.avatar_female : R.drawable.avatar_male;
        String url = null;
        // The avatar field may be a plain string or an object. Only the object form is converted
        // into Avatar, by a JSON round trip; a string avatar counts as no picture.
        if (user != null && user.getAvatar() != null && !(user.getAvatar() instanceof String)) {
            Avatar avatar = gson.fromJson(gson.toJson(user.getAvatar()), Avatar.class);
            if (avatar != null) {
                url = avatar.getOriginal();
            }
        }
        // Null and empty URLs both show the placeholder and hide the remove button.
        if (url != null && !url.equals("")) {
            Vals.setImage(getContext(), url, placeholder, ivAvatar);
            removepic.setVisibility(View.VISIBLE);
        } else {
            ivAvatar.setImageResource(placeholder);
            removepic.setVisibility(View.GONE);
        }
    }

    private void setModeVisibility() {
        int slc = fromSlc ? View.VISIBLE : View.GONE;
        llSlcHeader.setVisibility(slc);
        flSlcBody.setVisibility(slc);
        llSlcBody.setVisibility(slc);
        llSlcFooter.setVisibility(slc);
        // The SLC sections and the normal footer exclude each other, so in certificate mode only
        // the confirm button saves.
        footer.setVisibility(fromSlc ? View.GONE : View.VISIBLE);
        llSlcAmount.setVisibility(slc);
        // The upload hint appears only after validateSlc finds no document.
        tvSlcUploadRequired.setVisibility(View.GONE);
        llSlcEscortRequired.setVisibility(View.VISIBLE);
        // The escort name field follows the check box from the start.
        tilEscortName.setVisibility(cbEscortRequired.isChecked() ? View.VISIBLE : View.GONE);
        updateEstablishmentFields();

        // A child has no login, so no email or phone number; spouses are linked from the family
        // screens.
        int contact = isChild ? View.GONE : View.VISIBLE;
        layoutEtEmail.setVisibility(contact);
        countryCodeLayout.setVisibility(contact);
        phoneNumberLayout.setVisibility(contact);
        countryCodeDivider.setVisibility(contact);
        linkSpouse.setVisibility(View.GONE);
        tvCountryCodeError.setVisibility(View.GONE);
        genderErrorMessage.setVisibility(View.GONE);

        // The explanation and the "do it later" button belong to complete-profile mode only.
        firstConsultationMsg.setVisibility(completeProfile ? View.VISIBLE : View.GONE);
        addLaterTxt.setVisibility(completeProfile ? View.VISIBLE : View.GONE);
    }

    private void updateEstablishmentFields() {
        // Staff and Neuron IDs apply to government establishments only. validateSlc and the
        // request read them under the same condition.
        int govt = rbEstablishmentTypeGovt.isChecked() ? View.VISIBLE : View.GONE;
        tilStaffId.setVisibility(govt);
        tilNeuronId.setVisibility(govt);
    }

    private void setListeners() {
        // Not focusable, so a tap opens the picker instead of the keyboard.
        dob.setFocusable(false);
        dob.setOnClickListener(v -> {
            dobLayout.setError(null);
            closeKeyboard();
            // With no date yet, the picker opens on today's day and month 18 years back; otherwise
            // it opens on the stored or picked date.
            int year = formatBday.equals("") ? myCalendar.get(Calendar.YEAR) - 18 : myCalendar.get(Calendar.YEAR);
            DatePickerDialog dp = new DatePickerDialog(getActivity(), datePicker, year,
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
            // Dates after today cannot be picked.
            dp.getDatePicker().setMaxDate(new Date().getTime());
            dp.show();
        });

        // The email and the phone number change on their own screens, which the server checks
        // (a voucher user's on the promo ones); here they are only shown.
        etEmail.setFocusable(false);
        etEmail.setOnClickListener(v -> replaceFragment(isPromoCodeUser() ? LinkEmailFragment_Promo.getInstance(null, false)
                : LinkEmailFragment.getInstance(null, false), true, true));
        etPhoneNumber.setFocusable(false);
        etPhoneNumber.setOnClickListener(v -> replaceFragment(isPromoCodeUser() ? LinkMobileFragment_Promo.getInstance()
                : LinkMobileFragment.getInstance(), true, true));
        // The dial-code area opens the same phone screen as the number.
        countryCodeLayout.setOnClickListener(v -> etPhoneNumber.performClick());

        tilCountryOfResidence.getEditText().setFocusable(false);
        tilCountryOfResidence.getEditText().setOnClickListener(v -> {
            CountryDialog dialog = new CountryDialog(getContext(), R.style.DialogTheme, text -> {
                tilCountryOfResidence.getEditText().setText(text);
                tilCountryOfResidence.setError(null);
                // Changing the country can show or hide the Emirates ID row, so the row is
                // re-evaluated here.
                showEmiratesIdRow();
            }, font);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();
        });

        tilNationality.getEditText().setFocusable(false);
        tilNationality.getEditText().setOnClickListener(v -> {
            NationalityDialog dialog = new NationalityDialog(getContext(), R.style.DialogTheme, text -> {
                tilNationality.getEditText().setText(text);
                tilNationality.setError(null);
            }, font);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();
        });

        ivEmiratesIdOpenDoc.setOnClickListener(v -> openDocument(DOC_TYPE_EMIRATES_ID));
        tvEmiratesId.setOnClickListener(v -> openDocument(DOC_TYPE_EMIRATES_ID));
        btnEmiratesIdInfo.setOnClickListener(v -> Utility.getDialog(getActivity(), env.appEditprofileEmiratesIdLabel,
                env.appEditprofileEmiratesIdError, env.appEditProfileOk, null, null, null).show());
        btnEscortInfo.setOnClickListener(v -> Utility.getDialog(getActivity(), env.appSlcProfileEscortRequired,
                env.appSlcMsgTooltip, env.appEditProfileOk, null, null, null).show());
        // Uploads go to the document type currently selected by the radio buttons.
        btnSlcUploadId.setOnClickListener(v -> openDocument(rbSlcPassport.isChecked() ? DOC_TYPE_PASSPORT : DOC_TYPE_EMIRATES_ID));
        // Switching between Emirates ID and passport refills the number and images from that
        // type's stored document.
        rgEditProfileSlcId.setOnCheckedChangeListener((group, checkedId) -> showIdDocument());
        rgEditProfileSlcEstType.setOnCheckedChangeListener((group, checkedId) -> updateEstablishmentFields());
        cbEscortRequired.setOnCheckedChangeListener((buttonView, isChecked) ->
                tilEscortName.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        changepic.setOnClickListener(v -> pickAvatar());
        ivAvatar.setOnClickListener(v -> pickAvatar());
        removepic.setOnClickListener(v -> {
            // The positive listener replaces the default dismiss, so it closes the dialog itself.
            AlertDialog[] confirm = new AlertDialog[1];
            confirm[0] = Utility.getDialog(getActivity(), env.appEditProfileRemovePictureAlertTitle,
                    env.appEditProfileRemovePictureAlertMessage, env.appEditProfileRemovePictureAlertOk,
                    env.appEditProfileRemovePictureAlertCancel, view -> {
                        confirm[0].dismiss();
                        // The dialog is dismissed first; removeAvatar then sends the clearing
                        // PATCH.
                        removeAvatar();
                    }, null);
            confirm[0].show();
        });

        btnFinish.setOnClickListener(v -> {
            if (validateProfile()) {
                saveProfile(false);
            }
        });
        btnConfirmSLC.setOnClickListener(v -> {
            // A single & makes both validators run, so every error in both parts shows at once.
            if (validateProfile() & validateSlc()) {
                saveProfile(true);
            }
        });
        // Leaves without validating or saving.
        addLaterTxt.setOnClickListener(v -> removeCurrentFragment());
    }

    /**
     * Keeps two forms of the picked date: dd/MM/yyyy in the field and yyyy-MM-dd for the request.
     */
    DatePickerDialog.OnDateSetListener datePicker = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based, like Calendar's month, so it goes in unchanged. Example:
            // 9 January 2000 gives "09/01/2000" in the field and "2000-01-09" for the request.
            myCalendar.set(year, monthOfYear, dayOfMonth);
            dob.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(myCalendar.getTime()));
            formatBday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.getTime());
        }
    };

    private boolean isUaeResident() {
        // Reads the field, not the saved profile, so a country picked but not yet saved already
        // counts.
        return UAE.equalsIgnoreCase(tilCountryOfResidence.getEditText().getText().toString());
    }

    /**
     * The stored document of that type (1 Emirates ID, 2 passport), or null.
     */
    private UploadDocumentResponse findDocument(int docType) {
        // A null user, profile or document list gives null.
        if (user != null && user.getProfile() != null && user.getProfile().getDocuments() != null) {
            for (UploadDocumentResponse doc : user.getProfile().getDocuments()) {
                // The first match wins; documents without information are skipped.
                if (doc.getInformation() != null && doc.getInformation().getDocType() == docType) {
                    return doc;
                }
            }
        }
        return null;
    }

    /**
     * UAE residents see their Emirates ID number, or the reason it is missing, and can open it.
     */
    private void showEmiratesIdRow() {
        int visibility = isUaeResident() ? View.VISIBLE : View.GONE;
        // The other views are hidden one by one as well, so a layout without this row is handled
        // too.
        View row = rootLayout.findViewById(R.id.ll_edit_profile_emirates_id);
        if (row != null) {
            row.setVisibility(visibility);
        }
        tvEmiratesIdLabel.setVisibility(visibility);
        tvEmiratesId.setVisibility(visibility);
        ivEmiratesIdOpenDoc.setVisibility(visibility);
        btnEmiratesIdInfo.setVisibility(visibility);
        UploadDocumentResponse doc = findDocument(DOC_TYPE_EMIRATES_ID);
        // The text is filled even while the row is hidden: the number first, then the stored
        // missing reason, otherwise empty.
        if (doc != null && doc.getInformation().getIdentityNumber() != null) {
            tvEmiratesId.setText(doc.getInformation().getIdentityNumber());
        } else if (user != null && user.getProfile() != null && user.getProfile().getEmiratesMissingReason() != null) {
            tvEmiratesId.setText(user.getProfile().getEmiratesMissingReason());
        } else {
            tvEmiratesId.setText("");
        }
    }

    /**
     * Fills the SLC identity fields and images from the stored document of the selected type.
     */
    private void showIdDocument() {
        UploadDocumentResponse doc = findDocument(rbSlcPassport.isChecked() ? DOC_TYPE_PASSPORT : DOC_TYPE_EMIRATES_ID);
        // The images are hidden first, so a type without images does not keep the previous type's
        // pictures.
        rivSlcUploadedIdFront.setVisibility(View.GONE);
        rivSlcUploadedIdBack.setVisibility(View.GONE);
        if (doc == null) {
            // Without a stored document, the number is cleared; validateSlc will then also ask for
            // an upload.
            tilSlcIdNo.getEditText().setText("");
            return;
        }
        tilSlcIdNo.getEditText().setText(doc.getInformation().getIdentityNumber());
        // The document's nationality only fills an empty field, so a value from the profile or the
        // user stays.
        if (doc.getInformation().getNationality() != null && tilNationality.getEditText().getText().length() == 0) {
            tilNationality.getEditText().setText(doc.getInformation().getNationality());
        }
        if (!TextUtils.isEmpty(doc.getInformation().getFrontImage())) {
            rivSlcUploadedIdFront.setVisibility(View.VISIBLE);
            Vals.setImage(getContext(), doc.getInformation().getFrontImage(), R.drawable.placeholder, rivSlcUploadedIdFront);
        }
        if (!TextUtils.isEmpty(doc.getInformation().getBackImage())) {
            rivSlcUploadedIdBack.setVisibility(View.VISIBLE);
            Vals.setImage(getContext(), doc.getInformation().getBackImage(), R.drawable.placeholder, rivSlcUploadedIdBack);
        }
    }

    /**
     * Opens the document screen for that type, with the stored document if there is one.
     */
    private void openDocument(int docType) {
        UploadDocumentResponse doc = findDocument(docType);
        String docJson = doc != null ? gson.toJson(doc) : "";
        // The child's id is passed only in child mode; the account holder's case passes null.
        replaceFragment(UploadDocumentFragment.getInstance(docType, docJson, navigationRoute, isChild ? user.getId() : null), true, true);
    }

    /**
     * Every check runs, without an early return, so all errors show at once.
     */
    private boolean validateProfile() {
        boolean valid = true;
        // Names need at least two characters after trimming: "A " fails and "Al" passes.
        if (fname.getText().toString().trim().length() < 2) {
            fnameLayout.setError(env.appEditProfileFNameError);
            valid = false;
        } else {
            fnameLayout.setError(null);
        }
        if (lname.getText().toString().trim().length() < 2) {
            lnameLayout.setError(env.appEditProfileLNameError);
            valid = false;
        } else {
            lnameLayout.setError(null);
        }
        // The field is filled only by fillForm or the picker, which also set formatBday, so this
        // guards the request's date.
        if (dob.getText().toString().equals("")) {
            dobLayout.setError(env.appEditProfileDOBError);
            valid = false;
        } else {
            dobLayout.setError(null);
        }
        // The gender error is cleared by the spinner listener, not here.
        if (genderInt == 0) {
            showGenderError(true);
            valid = false;
        }
        if (tilCountryOfResidence.getEditText().getText().length() == 0) {
            tilCountryOfResidence.setError(env.appEditprofileCountryPlaceholder);
            valid = false;
        } else {
            tilCountryOfResidence.setError(null);
        }
        // The contact checks apply to adults only. Those fields cannot be edited here, so a
        // failure is resolved on the email or phone screen.
        if (!isChild) {
            String email = etEmail.getText().toString().trim();
            if (email.equals("") || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                layoutEtEmail.setError(env.appEditProfileEmailError);
                valid = false;
            } else {
                layoutEtEmail.setError(null);
            }
            // dialCode comes from the stored phone number, not from the shown label.
            if (dialCode == null || dialCode.equals("")) {
                tvCountryCodeError.setText(env.appEditProfileNumberError);
                tvCountryCodeError.setVisibility(View.VISIBLE);
                valid = false;
            } else {
                tvCountryCodeError.setVisibility(View.GONE);
            }
            if (etPhoneNumber.getText().toString().trim().equals("")) {
                phoneNumberLayout.setError(env.appEditProfileNumberError);
                valid = false;
            } else {
                phoneNumberLayout.setError(null);
            }
        }
        return valid;
    }

    private boolean validateSlc() {
        boolean valid = true;
        // Compound &= still evaluates each call, so every field gets its error state.
        valid &= requireText(tilSlcIdNo, env.appSlcProfileIdError);
        valid &= requireText(tilNationality, env.appSlcProfileNationalityError);
        valid &= requireText(tilEstablishmentName, env.appSlcProfileEstablishmentError);
        if (rbEstablishmentTypeGovt.isChecked()) {
            valid &= requireText(tilStaffId, env.appSlcProfileStaffIDError);
            valid &= requireText(tilNeuronId, env.appSlcProfileNeuronIDError);
        }
        if (cbEscortRequired.isChecked()) {
            valid &= requireText(tilEscortName, env.appSlcProfileEscortError);
        }
        // A stored document of the selected type is required; without one, the upload hint shows.
        boolean hasDocument = findDocument(rbSlcPassport.isChecked() ? DOC_TYPE_PASSPORT : DOC_TYPE_EMIRATES_ID) != null;
        tvSlcUploadRequired.setVisibility(hasDocument ? View.GONE : View.VISIBLE);
        return valid && hasDocument;
    }

    private boolean requireText(TextInputLayout layout, String error) {
        // Whitespace-only text counts as empty.
        if (layout.getEditText().getText().toString().trim().equals("")) {
            layout.setError(error);
            return false;
        }
        layout.setError(null);
        return true;
    }

    private void showGenderError(boolean show) {
        genderErrorMessage.setVisibility(show ? View.VISIBLE : View.GONE);
        // The divider under the spinner turns salmon on error and back to grey otherwise.
        genderError.setBackgroundColor(getResources().getColor(show ? R.color.salmon : R.color.pinkishgrey));
    }

    /**
     * The PATCH body: {"first_name", "last_name", "country", "profile": {"date_of_birth",
     * "gender", and the SLC fields when requesting a certificate}, "child_id" (for a child),
     * "is_live_user": false}. The email and phone number go through their own screens.
     */
    private JSONObject buildProfileRequest(boolean withSlc) throws JSONException {
        JSONObject profile = new JSONObject();
        // Empty only when no date was loaded or picked, which validation has already rejected
        // through the empty field.
        profile.put("date_of_birth", formatBday);
        profile.put("gender", genderInt);
        if (withSlc) {
            // The escort fields are not part of this body; requestSickLeave sends them.
            profile.put("id_type", rbSlcPassport.isChecked() ? DOC_TYPE_PASSPORT : DOC_TYPE_EMIRATES_ID);
            profile.put("nationality", tilNationality.getEditText().getText().toString());
            // 2 is private and 1 is government, matching what fillForm reads back.
            profile.put("establishment_type", rbEstablishmentTypePrivate.isChecked() ? 2 : 1);
            profile.put("establishment_name", tilEstablishmentName.getEditText().getText().toString().trim());
            if (rbEstablishmentTypeGovt.isChecked()) {
                profile.put("staff_id", tilStaffId.getEditText().getText().toString().trim());
                profile.put("neuron_id", tilNeuronId.getEditText().getText().toString().trim());
            }
        }
        JSONObject request = new JSONObject();
        request.put("first_name", fname.getText().toString().trim());
        request.put("last_name", lname.getText().toString().trim());
        request.put("country", tilCountryOfResidence.getEditText().getText().toString());
        // patchProfile reads the reply as a child exactly when child_id is sent.
        if (isChild) {
            request.put("child_id", user.getId());
        }
        request.put("profile", profile);
        // is_live_user is false in every PATCH this screen sends, the avatar ones included.
        request.put("is_live_user", false);
        return request;
    }

    private void saveProfile(boolean withSlc) {
        closeKeyboard();
        RequestBody body;
        try {
            // A JSON or encoding failure sends nothing and shows no message.
            body = RequestBody.create(MediaType.parse("application/json"), buildProfileRequest(withSlc).toString().getBytes("UTF-8"));
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // The next step runs only after a successful PATCH: the certificate request in SLC mode,
        // otherwise afterSave.
        patchProfile(body, () -> {
            if (withSlc) {
                requestSickLeave();
            } else {
                afterSave();
            }
        });
    }

    /**
     * Sends the PATCH and caches the reply: for a child the reply is the child, which replaces the
     * cached child with the same id; otherwise it is the whole user.
     */
    private void patchProfile(RequestBody body, Runnable onSaved) {
        // When offline, the callback never runs and the screen stays as it is.
        if (!NetworkConnection.isOnline(getContext())) {
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
            return;
        }
        showProgress();
        ServerRequests.getInstance(getContext()).patchProfile(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    Logger.d(getClass().getName(), "ress \n" + response.body());
                    // The call returns an untyped body, so it is turned back into JSON and parsed
                    // into the model.
                    String json = gson.toJson(response.body());
                    if (isChild) {
                        Child child = gson.fromJson(json, Child.class);
                        User mainUser = getUser();
                        if (mainUser != null && mainUser.getChildren() != null) {
                            for (int i = 0; i < mainUser.getChildren().size(); i++) {
                                // Objects.equals also copes with null ids. If no cached child
                                // matches, the account is stored back unchanged while user still
                                // becomes the reply.
                                if (Objects.equals(mainUser.getChildren().get(i).getId(), child.getId())) {
                                    mainUser.getChildren().set(i, child);
                                    break;
                                }
                            }
                            // Both the stored copy and the static HAHMainActivity.user are
                            // updated, so other screens see the change.
                            tinydb.putString("user_info", gson.toJson(mainUser));
                            HAHMainActivity.user = mainUser;
                        }
                        user = child;
                    } else {
                        user = gson.fromJson(json, User.class);
                        tinydb.putString("user_info", gson.toJson(user));
                        HAHMainActivity.user = user;
                    }
                    // The reply can arrive after the screen is gone. The cache is still updated,
                    // but the next step only runs while the fragment is added.
                    if (isAdded()) {
                        onSaved.run();
                    }
                } else {
                    // readError may give an empty message when the error body cannot be read.
                    Vals.serverErrorDialog(getContext(), readError(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                // Progress is hidden on every path, failure included.
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }

    /**
     * A UAE resident still without an Emirates ID (or a reason it is missing) goes on to the ID
     * screen. Otherwise the screen closes; opened from the consultation flow, that flow checks the
     * profile again when it comes back.
     */
    private void afterSave() {
        updateLeftMenu();
        if (isUaeResident() && Utility.isIncomplete(user)) {
            // The document screen opens with no stored document, under the same route and child id
            // rules as openDocument.
            replaceFragment(UploadDocumentFragment.getInstance(DOC_TYPE_EMIRATES_ID, "", navigationRoute, isChild ? user.getId() : null), false, true);
            return;
        }
        if (completeProfile) {
            // Set only in complete-profile mode; the snack shows after this screen is removed.
            DiagnosePhotoFragment.isCallFlowDocUpdated = true;
        }
        removeCurrentFragment();
        showSnack(isChild ? env.appEditProfileUpdateChildAlert : env.appEditProfileUpdateAlert);
    }

    /**
     * Creates the sick leave certificate request for the consult and shows the confirmation.
     */
    private void requestSickLeave() {
        // Called only from the PATCH's success, so no certificate is requested when the profile
        // save fails.
        SickLeave request = new SickLeave();
        request.setConsult(consultId);
        request.setEscortLeaveRequired(cbEscortRequired.isChecked());
        // The escort name is sent only when the box is checked; escortLeaveRequired carries the
        // box's state either way.
        if (cbEscortRequired.isChecked()) {
            request.setEscortName(tilEscortName.getEditText().getText().toString().trim());
        }
        showProgress();
        ServerRequests.getInstance(getContext()).createSickLeave(request).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    if (isAdded()) {
                        // The confirmation replaces this screen; afterSave does not run on this
                        // path.
                        replaceFragment(new SickLeaveRequestConfirmedFragment(), false, true);
                    }
                } else {
                    Vals.serverErrorDialog(getContext(), readError(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }

    private void pickAvatar() {
        imageHelper.chooseFile("image/*", chosen -> {
            // The compressed copy is what gets uploaded. If it cannot be read as a file, nothing
            // is sent and no message shows.
            Uri compressed = imageHelper.compressImage2(requireContext(), chosen.getUri());
            try {
                uploadAvatar(FileUtils.from(requireContext(), compressed));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        });
    }

    /**
     * Uploads the picture; the "file" URL of the reply becomes the profile's avatar.
     */
    private void uploadAvatar(File file) {
        if (!NetworkConnection.isOnline(getContext())) {
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sent as the multipart part "file", under the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        showProgress();
        ServerRequests.getInstance(getContext()).upload(part).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    // The untyped body is re-serialised with Gson and parsed as an object to read
                    // "file".
                    JsonObject reply = new JsonParser().parse(gson.toJson(response.body())).getAsJsonObject();
                    // A successful reply without "file" does nothing and shows no error.
                    if (reply.has("file")) {
                        // Uploading alone does not change the profile; the returned URL still has
                        // to be PATCHed.
                        saveAvatar(reply.get("file").getAsString());
                    }
                } else {
                    Vals.serverErrorDialog(getContext(), readError(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }

    private void removeAvatar() {
        saveAvatar(null);
    }

    /**
     * Sets ({"avatar": url}) or clears ({"avatar": null}) the picture of the edited person.
     */
    private void saveAvatar(String url) {
        RequestBody body;
        try {
            JSONObject request = new JSONObject();
            // JSONObject.NULL writes an explicit null. Putting a Java null would drop the key
            // instead, and the avatar would not be cleared.
            request.put("avatar", url == null ? JSONObject.NULL : url);
            if (isChild) {
                request.put("child_id", user.getId());
            }
            request.put("is_live_user", false);
            body = RequestBody.create(MediaType.parse("application/json"), request.toString().getBytes("UTF-8"));
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // After the PATCH, user holds the reply, so setAvatar shows the new picture or the
        // placeholder.
        patchProfile(body, () -> {
            setAvatar();
            updateLeftMenu();
        });
    }

    /**
     * The message of an error reply: the last string, or first entry of the last array, among its
     * keys (nested "profile" errors included); empty when there is none.
     */
    private String readError(Response<?> response) {
        // Stays empty when there is no error body or the body is not a JSON object.
        String error = "";
        try {
            if (response.errorBody() != null) {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                // A "profile" object replaces the top level, so nested field errors are read and
                // top-level ones are then ignored.
                if (jsonObject.has("profile") && jsonObject.get("profile") instanceof JSONObject) {
                    jsonObject = jsonObject.getJSONObject("profile");
                }
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObject.get(key);
                    if (value instanceof JSONArray) {
                        // Example: {"first_name": ["Too short."]} gives "Too short.". An empty
                        // array throws here, which ends the scan with whatever was found before.
                        error = ((JSONArray) value).getString(0);
                    } else if (value instanceof String) {
                        error = (String) value;
                    }
                }
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return error;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        // Back from the document screen the cached profile may hold a new document.
        if (user != null) {
            // Only the documents and the Emirates ID row are refreshed; names and other edited
            // fields keep what the user typed.
            loadUser();
            showIdDocument();
            showEmiratesIdRow();
        }
        // Back from the email or phone screen, the server holds the new one.
        if (!isChild && getActivity() instanceof HAHMainActivity) {
            ((HAHMainActivity) getActivity()).getProfile(() -> {
                // The view may be gone by the time the server answers.
                if (getView() != null) {
                    loadUser();
                    fillContact();
                }
            });
        }
    }
}
