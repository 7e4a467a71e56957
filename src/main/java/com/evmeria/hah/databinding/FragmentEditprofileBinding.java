/*
 * Holds typed references to the views of the fragment_editprofile layout, so callers can reach
 * each one without repeated lookups. A caller can inflate the layout through one of the two
 * inflate methods, or hand an already inflated root to bind. Both paths end in bind, which finds
 * every view by its R.id value under the root, checks each for null and passes them all to the
 * private constructor. The constructor only stores them in public final fields, and getRoot hands
 * back the root RelativeLayout. No other state exists, and no field is reassigned after
 * construction.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

/**
 * The constructor is private, so every instance comes from bind. Once a binding exists, each
 * public view field refers to a view that was found under the root at bind time. The binding keeps
 * references to all of these views for as long as the binding itself is reachable. It attaches no
 * listeners and sets no text, so any behaviour on these views comes from the code that holds the
 * binding.
 */
public final class FragmentEditprofileBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy. It is the same object passed to bind, cast to RelativeLayout. It
   * is the only private field and is exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.addLaterTxt. Each view field is typed to match the local it is copied from in
   * bind. If the layout uses a different widget class under an ID, a ClassCastException is raised
   * at that assignment in bind, not when this field is read.
   */
  @NonNull
  public final Button addLaterTxt;

  /**
   * RoundedImageView comes from the app's customviews package, not from the Android widget set. It
   * is bound from R.id.avatar, and two more fields of the same type hold the upload front and back
   * images.
   */
  @NonNull
  public final RoundedImageView avatar;

  /**
   * Bound from R.id.btn_edit_profile_emirates_id_info. Every field whose ID contains underscores
   * has a name that is the camelCase form of that ID. So the exact ID for any field can be read
   * from its name or from its lookup in bind.
   */
  @NonNull
  public final ImageButton btnEditProfileEmiratesIdInfo;

  @NonNull
  public final Button btnEditProfileSlcConfirm;

  @NonNull
  public final ImageButton btnEditProfileSlcEscortInfo;

  @NonNull
  public final Button btnEditProfileSlcUpload;

  @NonNull
  public final Button btnFinish;

  /**
   * A CheckBox bound from R.id.cb_edit_profile_slc_escort_required. A LinearLayout with the
   * matching name, llEditProfileSlcEscortRequired, is looked up separately, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final CheckBox cbEditProfileSlcEscortRequired;

  @NonNull
  public final ImageView changepic;

  /**
   * Typed as plain View, so only View methods are available without a cast. genderDivider is typed
   * the same way.
   */
  @NonNull
  public final View countryCodeDivider;

  @NonNull
  public final TextView countryCodeLabel;

  /**
   * The binding exposes both the TextInputEditText bound from R.id.dob and the TextInputLayout
   * inputDob bound from R.id.input_dob. fname with inputFname and lname with inputLname are
   * exposed the same way.
   */
  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final LinearLayout dobgenderLayout;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputEditText etEditProfileSlcEscortName;

  @NonNull
  public final TextInputEditText etEditProfileSlcEstablishmentName;

  @NonNull
  public final TextInputEditText etEditProfileSlcEstablishmentNeuronId;

  @NonNull
  public final TextInputEditText etEditProfileSlcIdNo;

  @NonNull
  public final TextInputEditText etEditProfileSlcNationality;

  @NonNull
  public final TextInputEditText etEditProfileSlcStaffId;

  /**
   * The only FrameLayout among the fields, bound from R.id.fl_edit_profile.
   */
  @NonNull
  public final FrameLayout flEditProfile;

  @NonNull
  public final TextInputEditText fname;

  @NonNull
  public final RelativeLayout footer;

  /**
   * A Spinner, not a text field, bound from R.id.gender. genderErrorMessage is a separate TextView
   * bound from R.id.genderErrorMessage.
   */
  @NonNull
  public final Spinner gender;

  @NonNull
  public final View genderDivider;

  @NonNull
  public final TextView genderErrorMessage;

  @NonNull
  public final TextView gent;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextInputLayout inputDob;

  @NonNull
  public final TextInputLayout inputFname;

  @NonNull
  public final TextInputLayout inputLname;

  @NonNull
  public final ImageView ivEditProfileOpenDocument;

  @NonNull
  public final LinearLayout layoutCountryCode;

  /**
   * TextInputLayout bound from R.id.layout_tv_phone_number. The editable field bound from
   * R.id.tv_phone_number is tvPhoneNumber.
   */
  @NonNull
  public final TextInputLayout layoutTvPhoneNumber;

  @NonNull
  public final Button linkSpouse;

  /**
   * This field and the other ll-prefixed fields are all LinearLayout, bound from IDs that start
   * with ll_. Each is only a reference; this class sets no visibility or children on them.
   */
  @NonNull
  public final LinearLayout llEditProfileCountryOfResidence;

  @NonNull
  public final LinearLayout llEditProfileEmailVerificationBullets;

  @NonNull
  public final LinearLayout llEditProfileEmiratesId;

  @NonNull
  public final LinearLayout llEditProfileSlcAmount;

  @NonNull
  public final LinearLayout llEditProfileSlcBody;

  @NonNull
  public final LinearLayout llEditProfileSlcEmiratesId;

  @NonNull
  public final LinearLayout llEditProfileSlcEscortRequired;

  @NonNull
  public final LinearLayout llEditProfileSlcEstablishment;

  @NonNull
  public final LinearLayout llEditProfileSlcFooter;

  @NonNull
  public final LinearLayout llEditProfileSlcHeader;

  @NonNull
  public final TextInputEditText lname;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * The binding does not record which RadioGroup, if any, holds each RadioButton. Each button and
   * each group is found by its own ID anywhere under the root.
   */
  @NonNull
  public final RadioButton rbEditProfileSlcEmiratesId;

  @NonNull
  public final RadioButton rbEditProfileSlcEstablishmentTypeGovt;

  @NonNull
  public final RadioButton rbEditProfileSlcEstablishmentTypePrivate;

  @NonNull
  public final RadioButton rbEditProfileSlcPassport;

  @NonNull
  public final ImageView removepic;

  @NonNull
  public final RadioGroup rgEditProfileSlc;

  @NonNull
  public final RadioGroup rgEditProfileSlcEstablishmentType;

  /**
   * Bound from R.id.riv_edit_profile_slc_upload_back. Its counterpart rivEditProfileSlcUploadFront
   * is bound from the matching _front ID.
   */
  @NonNull
  public final RoundedImageView rivEditProfileSlcUploadBack;

  @NonNull
  public final RoundedImageView rivEditProfileSlcUploadFront;

  /**
   * A RelativeLayout, while llEditProfileSlcBody is a LinearLayout. The two come from different
   * IDs, and both must exist.
   */
  @NonNull
  public final RelativeLayout rlEditProfileSlcBody;

  @NonNull
  public final TextView star;

  /**
   * TextInputLayout bound from R.id.text_input_email_address. The TextInputEditText bound from
   * R.id.email_address is held in emailAddress.
   */
  @NonNull
  public final TextInputLayout textInputEmailAddress;

  @NonNull
  public final TextInputLayout tilEditProfileCountryOfResidence;

  @NonNull
  public final TextInputLayout tilEditProfileSlcEscortName;

  @NonNull
  public final TextInputLayout tilEditProfileSlcEstablishmentName;

  @NonNull
  public final TextInputLayout tilEditProfileSlcEstablishmentNeuronId;

  /**
   * Its name includes Establishment, while the edit-text field etEditProfileSlcStaffId does not.
   * Each name follows its own ID, so when pairing the two, go by the exact IDs and not by a shared
   * naming pattern.
   */
  @NonNull
  public final TextInputLayout tilEditProfileSlcEstablishmentStaffId;

  @NonNull
  public final TextInputLayout tilEditProfileSlcIdNo;

  @NonNull
  public final TextInputLayout tilEditProfileSlcNationality;

  /**
   * This field and the other tv-prefixed fields are TextView, except tvPhoneNumber, which is a
   * TextInputEditText.
   */
  @NonNull
  public final TextView tvCompleteProfileMsg;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryCodeError;

  @NonNull
  public final TextView tvEditProfileBasicProfileLabel;

  @NonNull
  public final TextView tvEditProfileEmiratesId;

  @NonNull
  public final TextView tvEditProfileEmiratesIdLabel;

  @NonNull
  public final TextView tvEditProfileOtherDetailsLabel;

  @NonNull
  public final TextView tvEditProfileResidenceLabel;

  @NonNull
  public final TextView tvEditProfileSlcAmount;

  @NonNull
  public final TextView tvEditProfileSlcAmountDesc;

  @NonNull
  public final TextView tvEditProfileSlcAmountTitle;

  @NonNull
  public final TextView tvEditProfileSlcEstablishmentTitle;

  @NonNull
  public final TextView tvEditProfileSlcEstablishmentType;

  @NonNull
  public final TextView tvEditProfileSlcFooterAgree;

  @NonNull
  public final TextView tvEditProfileSlcHeaderDesc;

  @NonNull
  public final TextView tvEditProfileSlcHeaderTitle;

  @NonNull
  public final TextView tvEditProfileSlcPersonalInfo;

  @NonNull
  public final TextView tvEditProfileSlcUploadRequired;

  /**
   * The last field, and the last lookup in bind. TextInputEditText is an EditText subclass, so its
   * content is editable, unlike the tv-prefixed TextView fields above it.
   */
  @NonNull
  public final TextInputEditText tvPhoneNumber;

  /**
   * Takes the root and then every view in the same order as the field declarations. bind passes
   * its locals by position, and many neighbouring parameters share a type, so swapped arguments
   * would still compile. Adding a view means inserting the field, the parameter, the assignment
   * and the argument at matching positions.
   */
  private FragmentEditprofileBinding(@NonNull RelativeLayout rootView, @NonNull Button addLaterTxt,
      @NonNull RoundedImageView avatar, @NonNull ImageButton btnEditProfileEmiratesIdInfo,
      @NonNull Button btnEditProfileSlcConfirm, @NonNull ImageButton btnEditProfileSlcEscortInfo,
      @NonNull Button btnEditProfileSlcUpload, @NonNull Button btnFinish,
      @NonNull CheckBox cbEditProfileSlcEscortRequired, @NonNull ImageView changepic,
      @NonNull View countryCodeDivider, @NonNull TextView countryCodeLabel,
      @NonNull TextInputEditText dob, @NonNull LinearLayout dobgenderLayout,
      @NonNull TextInputEditText emailAddress,
      @NonNull TextInputEditText etEditProfileSlcEscortName,
      @NonNull TextInputEditText etEditProfileSlcEstablishmentName,
      @NonNull TextInputEditText etEditProfileSlcEstablishmentNeuronId,
      @NonNull TextInputEditText etEditProfileSlcIdNo,
      @NonNull TextInputEditText etEditProfileSlcNationality,
      @NonNull TextInputEditText etEditProfileSlcStaffId, @NonNull FrameLayout flEditProfile,
      @NonNull TextInputEditText fname, @NonNull RelativeLayout footer, @NonNull Spinner gender,
      @NonNull View genderDivider, @NonNull TextView genderErrorMessage, @NonNull TextView gent,
      @NonNull RelativeLayout header, @NonNull TextInputLayout inputDob,
      @NonNull TextInputLayout inputFname, @NonNull TextInputLayout inputLname,
      @NonNull ImageView ivEditProfileOpenDocument, @NonNull LinearLayout layoutCountryCode,
      @NonNull TextInputLayout layoutTvPhoneNumber, @NonNull Button linkSpouse,
      @NonNull LinearLayout llEditProfileCountryOfResidence,
      @NonNull LinearLayout llEditProfileEmailVerificationBullets,
      @NonNull LinearLayout llEditProfileEmiratesId, @NonNull LinearLayout llEditProfileSlcAmount,
      @NonNull LinearLayout llEditProfileSlcBody,
      @NonNull LinearLayout llEditProfileSlcEmiratesId,
      @NonNull LinearLayout llEditProfileSlcEscortRequired,
      @NonNull LinearLayout llEditProfileSlcEstablishment,
      @NonNull LinearLayout llEditProfileSlcFooter, @NonNull LinearLayout llEditProfileSlcHeader,
      @NonNull TextInputEditText lname, @NonNull LinearLayout nameLayout,
      @NonNull RadioButton rbEditProfileSlcEmiratesId,
      @NonNull RadioButton rbEditProfileSlcEstablishmentTypeGovt,
      @NonNull RadioButton rbEditProfileSlcEstablishmentTypePrivate,
      @NonNull RadioButton rbEditProfileSlcPassport, @NonNull ImageView removepic,
      @NonNull RadioGroup rgEditProfileSlc, @NonNull RadioGroup rgEditProfileSlcEstablishmentType,
      @NonNull RoundedImageView rivEditProfileSlcUploadBack,
      @NonNull RoundedImageView rivEditProfileSlcUploadFront,
      @NonNull RelativeLayout rlEditProfileSlcBody, @NonNull TextView star,
      @NonNull TextInputLayout textInputEmailAddress,
      @NonNull TextInputLayout tilEditProfileCountryOfResidence,
      @NonNull TextInputLayout tilEditProfileSlcEscortName,
      @NonNull TextInputLayout tilEditProfileSlcEstablishmentName,
      @NonNull TextInputLayout tilEditProfileSlcEstablishmentNeuronId,
      @NonNull TextInputLayout tilEditProfileSlcEstablishmentStaffId,
      @NonNull TextInputLayout tilEditProfileSlcIdNo,
      @NonNull TextInputLayout tilEditProfileSlcNationality,
      @NonNull TextView tvCompleteProfileMsg, @NonNull TextView tvCountryCode,
      @NonNull TextView tvCountryCodeError, @NonNull TextView tvEditProfileBasicProfileLabel,
      @NonNull TextView tvEditProfileEmiratesId, @NonNull TextView tvEditProfileEmiratesIdLabel,
      @NonNull TextView tvEditProfileOtherDetailsLabel,
      @NonNull TextView tvEditProfileResidenceLabel, @NonNull TextView tvEditProfileSlcAmount,
      @NonNull TextView tvEditProfileSlcAmountDesc, @NonNull TextView tvEditProfileSlcAmountTitle,
      @NonNull TextView tvEditProfileSlcEstablishmentTitle,
      @NonNull TextView tvEditProfileSlcEstablishmentType,
      @NonNull TextView tvEditProfileSlcFooterAgree,
      @NonNull TextView tvEditProfileSlcHeaderDesc, @NonNull TextView tvEditProfileSlcHeaderTitle,
      @NonNull TextView tvEditProfileSlcPersonalInfo,
      @NonNull TextView tvEditProfileSlcUploadRequired,
      @NonNull TextInputEditText tvPhoneNumber) {
    // Only plain assignments happen here, with no null checks. bind rejects every missing child
    // view before it reaches this constructor.
    this.rootView = rootView;
    this.addLaterTxt = addLaterTxt;
    this.avatar = avatar;
    this.btnEditProfileEmiratesIdInfo = btnEditProfileEmiratesIdInfo;
    this.btnEditProfileSlcConfirm = btnEditProfileSlcConfirm;
    this.btnEditProfileSlcEscortInfo = btnEditProfileSlcEscortInfo;
    this.btnEditProfileSlcUpload = btnEditProfileSlcUpload;
    this.btnFinish = btnFinish;
    this.cbEditProfileSlcEscortRequired = cbEditProfileSlcEscortRequired;
    this.changepic = changepic;
    this.countryCodeDivider = countryCodeDivider;
    this.countryCodeLabel = countryCodeLabel;
    this.dob = dob;
    this.dobgenderLayout = dobgenderLayout;
    this.emailAddress = emailAddress;
    this.etEditProfileSlcEscortName = etEditProfileSlcEscortName;
    this.etEditProfileSlcEstablishmentName = etEditProfileSlcEstablishmentName;
    this.etEditProfileSlcEstablishmentNeuronId = etEditProfileSlcEstablishmentNeuronId;
    this.etEditProfileSlcIdNo = etEditProfileSlcIdNo;
    this.etEditProfileSlcNationality = etEditProfileSlcNationality;
    this.etEditProfileSlcStaffId = etEditProfileSlcStaffId;
    this.flEditProfile = flEditProfile;
    this.fname = fname;
    this.footer = footer;
    this.gender = gender;
    this.genderDivider = genderDivider;
    this.genderErrorMessage = genderErrorMessage;
    this.gent = gent;
    this.header = header;
    this.inputDob = inputDob;
    this.inputFname = inputFname;
    this.inputLname = inputLname;
    this.ivEditProfileOpenDocument = ivEditProfileOpenDocument;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutTvPhoneNumber = layoutTvPhoneNumber;
    this.linkSpouse = linkSpouse;
    this.llEditProfileCountryOfResidence = llEditProfileCountryOfResidence;
    this.llEditProfileEmailVerificationBullets = llEditProfileEmailVerificationBullets;
    this.llEditProfileEmiratesId = llEditProfileEmiratesId;
    this.llEditProfileSlcAmount = llEditProfileSlcAmount;
    this.llEditProfileSlcBody = llEditProfileSlcBody;
    this.llEditProfileSlcEmiratesId = llEditProfileSlcEmiratesId;
    this.llEditProfileSlcEscortRequired = llEditProfileSlcEscortRequired;
    this.llEditProfileSlcEstablishment = llEditProfileSlcEstablishment;
    this.llEditProfileSlcFooter = llEditProfileSlcFooter;
    this.llEditProfileSlcHeader = llEditProfileSlcHeader;
    this.lname = lname;
    this.nameLayout = nameLayout;
    this.rbEditProfileSlcEmiratesId = rbEditProfileSlcEmiratesId;
    this.rbEditProfileSlcEstablishmentTypeGovt = rbEditProfileSlcEstablishmentTypeGovt;
    this.rbEditProfileSlcEstablishmentTypePrivate = rbEditProfileSlcEstablishmentTypePrivate;
    this.rbEditProfileSlcPassport = rbEditProfileSlcPassport;
    this.removepic = removepic;
    this.rgEditProfileSlc = rgEditProfileSlc;
    this.rgEditProfileSlcEstablishmentType = rgEditProfileSlcEstablishmentType;
    this.rivEditProfileSlcUploadBack = rivEditProfileSlcUploadBack;
    this.rivEditProfileSlcUploadFront = rivEditProfileSlcUploadFront;
    this.rlEditProfileSlcBody = rlEditProfileSlcBody;
    this.star = star;
    this.textInputEmailAddress = textInputEmailAddress;
    this.tilEditProfileCountryOfResidence = tilEditProfileCountryOfResidence;
    this.tilEditProfileSlcEscortName = tilEditProfileSlcEscortName;
    this.tilEditProfileSlcEstablishmentName = tilEditProfileSlcEstablishmentName;
    this.tilEditProfileSlcEstablishmentNeuronId = tilEditProfileSlcEstablishmentNeuronId;
    this.tilEditProfileSlcEstablishmentStaffId = tilEditProfileSlcEstablishmentStaffId;
    this.tilEditProfileSlcIdNo = tilEditProfileSlcIdNo;
    this.tilEditProfileSlcNationality = tilEditProfileSlcNationality;
    this.tvCompleteProfileMsg = tvCompleteProfileMsg;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryCodeError = tvCountryCodeError;
    this.tvEditProfileBasicProfileLabel = tvEditProfileBasicProfileLabel;
    this.tvEditProfileEmiratesId = tvEditProfileEmiratesId;
    this.tvEditProfileEmiratesIdLabel = tvEditProfileEmiratesIdLabel;
    this.tvEditProfileOtherDetailsLabel = tvEditProfileOtherDetailsLabel;
    this.tvEditProfileResidenceLabel = tvEditProfileResidenceLabel;
    this.tvEditProfileSlcAmount = tvEditProfileSlcAmount;
    this.tvEditProfileSlcAmountDesc = tvEditProfileSlcAmountDesc;
    this.tvEditProfileSlcAmountTitle = tvEditProfileSlcAmountTitle;
    this.tvEditProfileSlcEstablishmentTitle = tvEditProfileSlcEstablishmentTitle;
    this.tvEditProfileSlcEstablishmentType = tvEditProfileSlcEstablishmentType;
    this.tvEditProfileSlcFooterAgree = tvEditProfileSlcFooterAgree;
    this.tvEditProfileSlcHeaderDesc = tvEditProfileSlcHeaderDesc;
    this.tvEditProfileSlcHeaderTitle = tvEditProfileSlcHeaderTitle;
    this.tvEditProfileSlcPersonalInfo = tvEditProfileSlcPersonalInfo;
    this.tvEditProfileSlcUploadRequired = tvEditProfileSlcUploadRequired;
    // The last assignment; from here on the binding is fully populated and never changes.
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * Returns the RelativeLayout that bind received. It overrides ViewBinding's getRoot with a
   * narrower return type, so callers get a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The returned root therefore has no parent yet.
   * With no parent, the inflater cannot turn the root's layout_ attributes from the XML into
   * LayoutParams.
   */
  @NonNull
  public static FragmentEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both inflate methods share the same bind and
    // failure path.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it lets the inflater build LayoutParams for the root from that
   * parent's type. Attaching is still optional and is controlled by attachToParent.
   */
  @NonNull
  public static FragmentEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_editprofile, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here. A layout missing any required view fails in the same way as a
    // direct call to bind.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, not only by the inflate methods above. Each local is typed
   * by its declaration through the generic return of ViewBindings.findChildViewById. A view of the
   * wrong class under an ID throws ClassCastException at that assignment, and this method does not
   * catch it.
   */
  @NonNull
  public static FragmentEditprofileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its ID.
    int id;
    // The labelled block lets every failed lookup jump, with a single break, to the one error path
    // after the block. id is set before each lookup, so when a break fires it still holds the ID
    // that failed. For example, if R.id.avatar is absent, id equals R.id.avatar at the break, and
    // the exception names that resource.
    missingId: {
      // The lookups follow the alphabetical order of the field names. When several views are
      // missing, only the earliest in this order is reported. For example, if both btn_finish and
      // dob are missing, the message names btn_finish.
      id = R.id.addLaterTxt;
      // findChildViewById returns null when no view under rootView has this ID. The check below
      // turns that null into a break.
      Button addLaterTxt = ViewBindings.findChildViewById(rootView, id);
      if (addLaterTxt == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile_emirates_id_info;
      ImageButton btnEditProfileEmiratesIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileEmiratesIdInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile_slc_confirm;
      Button btnEditProfileSlcConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileSlcConfirm == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile_slc_escort_info;
      ImageButton btnEditProfileSlcEscortInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileSlcEscortInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile_slc_upload;
      Button btnEditProfileSlcUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileSlcUpload == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // A CheckBox lookup. Any subclass of CheckBox also passes the cast, so a layout may use a
      // styled subclass without changing this line.
      id = R.id.cb_edit_profile_slc_escort_required;
      CheckBox cbEditProfileSlcEscortRequired = ViewBindings.findChildViewById(rootView, id);
      if (cbEditProfileSlcEscortRequired == null) {
        break missingId;
      }

      id = R.id.changepic;
      ImageView changepic = ViewBindings.findChildViewById(rootView, id);
      if (changepic == null) {
        break missingId;
      }

      // Typed as View, so any view class under this ID passes. Only an absent view fails this
      // step.
      id = R.id.countryCodeDivider;
      View countryCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeDivider == null) {
        break missingId;
      }

      id = R.id.country_code_label;
      TextView countryCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLabel == null) {
        break missingId;
      }

      id = R.id.dob;
      TextInputEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dobgenderLayout;
      LinearLayout dobgenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobgenderLayout == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.et_edit_profile_slc_escort_name;
      TextInputEditText etEditProfileSlcEscortName = ViewBindings.findChildViewById(rootView, id);
      if (etEditProfileSlcEscortName == null) {
        break missingId;
      }

      id = R.id.et_edit_profile_slc_establishment_name;
      TextInputEditText etEditProfileSlcEstablishmentName = ViewBindings.findChildViewById(rootView, id);
      if (etEditProfileSlcEstablishmentName == null) {
        break missingId;
      }

      id = R.id.et_edit_profile_slc_establishment_neuron_id;
      TextInputEditText etEditProfileSlcEstablishmentNeuronId = ViewBindings.findChildViewById(rootView, id);
      if (etEditProfileSlcEstablishmentNeuronId == null) {
        break missingId;
      }

      id = R.id.et_edit_profile_slc_id_no;
      TextInputEditText etEditProfileSlcIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etEditProfileSlcIdNo == null) {
        break missingId;
      }

      id = R.id.et_edit_profile_slc_nationality;
      TextInputEditText etEditProfileSlcNationality = ViewBindings.findChildViewById(rootView, id);
      if (etEditProfileSlcNationality == null) {
        break missingId;
      }

      id = R.id.et_edit_profile_slc_staff_id;
      TextInputEditText etEditProfileSlcStaffId = ViewBindings.findChildViewById(rootView, id);
      if (etEditProfileSlcStaffId == null) {
        break missingId;
      }

      // Must be a FrameLayout or a subclass of one. Any other ViewGroup under R.id.fl_edit_profile
      // throws ClassCastException here instead of the missing-view exception.
      id = R.id.fl_edit_profile;
      FrameLayout flEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (flEditProfile == null) {
        break missingId;
      }

      id = R.id.fname;
      TextInputEditText fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // A different widget class under R.id.gender, such as a text field, would fail here with
      // ClassCastException, not with the missing-view message built after the block.
      id = R.id.gender;
      Spinner gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_divider;
      View genderDivider = ViewBindings.findChildViewById(rootView, id);
      if (genderDivider == null) {
        break missingId;
      }

      id = R.id.genderErrorMessage;
      TextView genderErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (genderErrorMessage == null) {
        break missingId;
      }

      id = R.id.gent;
      TextView gent = ViewBindings.findChildViewById(rootView, id);
      if (gent == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_dob;
      TextInputLayout inputDob = ViewBindings.findChildViewById(rootView, id);
      if (inputDob == null) {
        break missingId;
      }

      id = R.id.input_fname;
      TextInputLayout inputFname = ViewBindings.findChildViewById(rootView, id);
      if (inputFname == null) {
        break missingId;
      }

      id = R.id.input_lname;
      TextInputLayout inputLname = ViewBindings.findChildViewById(rootView, id);
      if (inputLname == null) {
        break missingId;
      }

      // An ImageView lookup. Because RoundedImageView is looked up separately for avatar and the
      // upload images, this ID may hold any ImageView class.
      id = R.id.iv_edit_profile_open_document;
      ImageView ivEditProfileOpenDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfileOpenDocument == null) {
        break missingId;
      }

      id = R.id.layout_country_code;
      LinearLayout layoutCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.layout_tv_phone_number;
      TextInputLayout layoutTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.linkSpouse;
      Button linkSpouse = ViewBindings.findChildViewById(rootView, id);
      if (linkSpouse == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_country_of_residence;
      LinearLayout llEditProfileCountryOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileCountryOfResidence == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_email_verification_bullets;
      LinearLayout llEditProfileEmailVerificationBullets = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileEmailVerificationBullets == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_emirates_id;
      LinearLayout llEditProfileEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileEmiratesId == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_slc_amount;
      LinearLayout llEditProfileSlcAmount = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileSlcAmount == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_slc_body;
      LinearLayout llEditProfileSlcBody = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileSlcBody == null) {
        break missingId;
      }

      // The ll_ lookups run back to back because their field names sort together. A missing
      // container here masks any missing view that comes later in the order.
      id = R.id.ll_edit_profile_slc_emirates_id;
      LinearLayout llEditProfileSlcEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileSlcEmiratesId == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_slc_escort_required;
      LinearLayout llEditProfileSlcEscortRequired = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileSlcEscortRequired == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_slc_establishment;
      LinearLayout llEditProfileSlcEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileSlcEstablishment == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_slc_footer;
      LinearLayout llEditProfileSlcFooter = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileSlcFooter == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_slc_header;
      LinearLayout llEditProfileSlcHeader = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileSlcHeader == null) {
        break missingId;
      }

      // Comes after the ll_ lookups because lname sorts after them. Reordering lookups changes
      // only which missing ID is reported first, not the result when every view is present.
      id = R.id.lname;
      TextInputEditText lname = ViewBindings.findChildViewById(rootView, id);
      if (lname == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // RadioButton lookups run before their RadioGroup lookups at rg_, because rb sorts before
      // rg. Nothing here depends on a group being found before its buttons.
      id = R.id.rb_edit_profile_slc_emirates_id;
      RadioButton rbEditProfileSlcEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (rbEditProfileSlcEmiratesId == null) {
        break missingId;
      }

      id = R.id.rb_edit_profile_slc_establishment_type_govt;
      RadioButton rbEditProfileSlcEstablishmentTypeGovt = ViewBindings.findChildViewById(rootView, id);
      if (rbEditProfileSlcEstablishmentTypeGovt == null) {
        break missingId;
      }

      id = R.id.rb_edit_profile_slc_establishment_type_private;
      RadioButton rbEditProfileSlcEstablishmentTypePrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbEditProfileSlcEstablishmentTypePrivate == null) {
        break missingId;
      }

      id = R.id.rb_edit_profile_slc_passport;
      RadioButton rbEditProfileSlcPassport = ViewBindings.findChildViewById(rootView, id);
      if (rbEditProfileSlcPassport == null) {
        break missingId;
      }

      id = R.id.removepic;
      ImageView removepic = ViewBindings.findChildViewById(rootView, id);
      if (removepic == null) {
        break missingId;
      }

      id = R.id.rg_edit_profile_slc;
      RadioGroup rgEditProfileSlc = ViewBindings.findChildViewById(rootView, id);
      if (rgEditProfileSlc == null) {
        break missingId;
      }

      id = R.id.rg_edit_profile_slc_establishment_type;
      RadioGroup rgEditProfileSlcEstablishmentType = ViewBindings.findChildViewById(rootView, id);
      if (rgEditProfileSlcEstablishmentType == null) {
        break missingId;
      }

      id = R.id.riv_edit_profile_slc_upload_back;
      RoundedImageView rivEditProfileSlcUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (rivEditProfileSlcUploadBack == null) {
        break missingId;
      }

      // The front image is looked up after the back one, again by name order. Both must exist, and
      // each is passed to its own constructor parameter.
      id = R.id.riv_edit_profile_slc_upload_front;
      RoundedImageView rivEditProfileSlcUploadFront = ViewBindings.findChildViewById(rootView, id);
      if (rivEditProfileSlcUploadFront == null) {
        break missingId;
      }

      id = R.id.rl_edit_profile_slc_body;
      RelativeLayout rlEditProfileSlcBody = ViewBindings.findChildViewById(rootView, id);
      if (rlEditProfileSlcBody == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // textInputEmailAddress is found here, long after emailAddress. The two lookups are
      // independent, and neither requires the other to be nested inside it.
      id = R.id.text_input_email_address;
      TextInputLayout textInputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmailAddress == null) {
        break missingId;
      }

      id = R.id.til_edit_profile_country_of_residence;
      TextInputLayout tilEditProfileCountryOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (tilEditProfileCountryOfResidence == null) {
        break missingId;
      }

      id = R.id.til_edit_profile_slc_escort_name;
      TextInputLayout tilEditProfileSlcEscortName = ViewBindings.findChildViewById(rootView, id);
      if (tilEditProfileSlcEscortName == null) {
        break missingId;
      }

      id = R.id.til_edit_profile_slc_establishment_name;
      TextInputLayout tilEditProfileSlcEstablishmentName = ViewBindings.findChildViewById(rootView, id);
      if (tilEditProfileSlcEstablishmentName == null) {
        break missingId;
      }

      id = R.id.til_edit_profile_slc_establishment_neuron_id;
      TextInputLayout tilEditProfileSlcEstablishmentNeuronId = ViewBindings.findChildViewById(rootView, id);
      if (tilEditProfileSlcEstablishmentNeuronId == null) {
        break missingId;
      }

      // Uses the til_ ID with establishment_staff_id, while the edit-text lookup earlier used
      // et_edit_profile_slc_staff_id. Keep both IDs exactly as written when renaming either one.
      id = R.id.til_edit_profile_slc_establishment_staff_id;
      TextInputLayout tilEditProfileSlcEstablishmentStaffId = ViewBindings.findChildViewById(rootView, id);
      if (tilEditProfileSlcEstablishmentStaffId == null) {
        break missingId;
      }

      id = R.id.til_edit_profile_slc_id_no;
      TextInputLayout tilEditProfileSlcIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tilEditProfileSlcIdNo == null) {
        break missingId;
      }

      id = R.id.til_edit_profile_slc_nationality;
      TextInputLayout tilEditProfileSlcNationality = ViewBindings.findChildViewById(rootView, id);
      if (tilEditProfileSlcNationality == null) {
        break missingId;
      }

      id = R.id.tv_complete_profile_msg;
      TextView tvCompleteProfileMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProfileMsg == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_code_error;
      TextView tvCountryCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeError == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_basic_profile_label;
      TextView tvEditProfileBasicProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileBasicProfileLabel == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_emirates_id;
      TextView tvEditProfileEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileEmiratesId == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_emirates_id_label;
      TextView tvEditProfileEmiratesIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileEmiratesIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_other_details_label;
      TextView tvEditProfileOtherDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileOtherDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_residence_label;
      TextView tvEditProfileResidenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileResidenceLabel == null) {
        break missingId;
      }

      // This lookup and the two after it share the tv_edit_profile_slc_amount prefix. They are
      // three separate TextViews, each required on its own.
      id = R.id.tv_edit_profile_slc_amount;
      TextView tvEditProfileSlcAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcAmount == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_slc_amount_desc;
      TextView tvEditProfileSlcAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_slc_amount_title;
      TextView tvEditProfileSlcAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_slc_establishment_title;
      TextView tvEditProfileSlcEstablishmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcEstablishmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_slc_establishment_type;
      TextView tvEditProfileSlcEstablishmentType = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcEstablishmentType == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_slc_footer_agree;
      TextView tvEditProfileSlcFooterAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcFooterAgree == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_slc_header_desc;
      TextView tvEditProfileSlcHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_slc_header_title;
      TextView tvEditProfileSlcHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_slc_personal_info;
      TextView tvEditProfileSlcPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_slc_upload_required;
      TextView tvEditProfileSlcUploadRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcUploadRequired == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor call below means every required view was found.
      id = R.id.tv_phone_number;
      TextInputEditText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Runs only when no break fired. The cast of rootView to RelativeLayout happens only here,
      // so a root of another class throws ClassCastException after all lookups succeed, not the
      // missing-view exception. Arguments follow the constructor's parameter order.
      return new FragmentEditprofileBinding((RelativeLayout) rootView, addLaterTxt, avatar,
          btnEditProfileEmiratesIdInfo, btnEditProfileSlcConfirm, btnEditProfileSlcEscortInfo,
          btnEditProfileSlcUpload, btnFinish, cbEditProfileSlcEscortRequired, changepic,
          countryCodeDivider, countryCodeLabel, dob, dobgenderLayout, emailAddress,
          etEditProfileSlcEscortName, etEditProfileSlcEstablishmentName,
          etEditProfileSlcEstablishmentNeuronId, etEditProfileSlcIdNo, etEditProfileSlcNationality,
          etEditProfileSlcStaffId, flEditProfile, fname, footer, gender, genderDivider,
          genderErrorMessage, gent, header, inputDob, inputFname, inputLname,
          ivEditProfileOpenDocument, layoutCountryCode, layoutTvPhoneNumber, linkSpouse,
          llEditProfileCountryOfResidence, llEditProfileEmailVerificationBullets,
          llEditProfileEmiratesId, llEditProfileSlcAmount, llEditProfileSlcBody,
          llEditProfileSlcEmiratesId, llEditProfileSlcEscortRequired, llEditProfileSlcEstablishment,
          llEditProfileSlcFooter, llEditProfileSlcHeader, lname, nameLayout, rbEditProfileSlcEmiratesId,
          rbEditProfileSlcEstablishmentTypeGovt, rbEditProfileSlcEstablishmentTypePrivate,
          rbEditProfileSlcPassport, removepic, rgEditProfileSlc, rgEditProfileSlcEstablishmentType,
          rivEditProfileSlcUploadBack, rivEditProfileSlcUploadFront, rlEditProfileSlcBody, star,
          textInputEmailAddress, tilEditProfileCountryOfResidence, tilEditProfileSlcEscortName,
          tilEditProfileSlcEstablishmentName, tilEditProfileSlcEstablishmentNeuronId,
          tilEditProfileSlcEstablishmentStaffId, tilEditProfileSlcIdNo, tilEditProfileSlcNationality,
          tvCompleteProfileMsg, tvCountryCode, tvCountryCodeError, tvEditProfileBasicProfileLabel,
          tvEditProfileEmiratesId, tvEditProfileEmiratesIdLabel, tvEditProfileOtherDetailsLabel,
          tvEditProfileResidenceLabel, tvEditProfileSlcAmount, tvEditProfileSlcAmountDesc,
          tvEditProfileSlcAmountTitle, tvEditProfileSlcEstablishmentTitle,
          tvEditProfileSlcEstablishmentType, tvEditProfileSlcFooterAgree,
          tvEditProfileSlcHeaderDesc, tvEditProfileSlcHeaderTitle, tvEditProfileSlcPersonalInfo,
          tvEditProfileSlcUploadRequired, tvPhoneNumber);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName turns
    // that number into the full package:type/entry resource name, which is more readable in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a complete binding or throws; callers never receive a partly
    // filled one. Neither inflate method catches this exception, so it passes straight to their
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
