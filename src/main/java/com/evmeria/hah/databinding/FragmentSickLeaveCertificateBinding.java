/*
 * Gives typed, direct access to the 60 child views of the fragment_sick_leave_certificate layout,
 * so callers do not look each one up by ID themselves. Control runs from either inflate overload
 * into bind, and bind calls the private constructor. bind looks up every child ID under the root
 * view in a fixed order. It builds the holder only when all 60 lookups succeed; otherwise it
 * throws, naming the first ID that was not found. Every field is final and set once in the
 * constructor, so one instance always refers to the same views it was bound to.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

/**
 * Implements ViewBinding, whose one member, getRoot, returns the layout's root. Each call to bind
 * or inflate creates a new instance, and each instance keeps the view references it was given when
 * it was built.
 */
public final class FragmentSickLeaveCertificateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its type is NestedScrollView because bind casts
   * the view it receives to that class before calling the constructor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnEditProfileSlcConfirm;

  @NonNull
  public final ImageButton btnEditProfileSlcEscortInfo;

  /**
   * Declared as TextView and looked up as TextView in bind, so only TextView members can be used
   * through it without a further cast.
   */
  @NonNull
  public final TextView btnEditProfileSlcUpload;

  @NonNull
  public final CheckBox cbEditProfileSlcEscortRequired;

  /**
   * Declared as LinearLayout. The typed local variable in bind casts the lookup result, so a
   * layout element of a different class makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final LinearLayout clDobGender;

  @NonNull
  public final LinearLayout clEstablishment;

  /**
   * One of three ConstraintLayout fields. Each is found by its own ID, independently of the others
   * and of the views they may contain.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * bind fills this from R.id.dob, separately from inputDob. Nothing here checks that this field
   * sits inside that layout.
   */
  @NonNull
  public final TextInputEditText dob;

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

  @NonNull
  public final TextInputEditText fname;

  @NonNull
  public final TextInputEditText gender;

  @NonNull
  public final TextInputLayout inputDob;

  @NonNull
  public final TextInputLayout inputFname;

  @NonNull
  public final TextInputLayout inputGender;

  @NonNull
  public final TextInputLayout layoutTvPhoneNumber;

  @NonNull
  public final LinearLayout llEditProfileSlcAmount;

  @NonNull
  public final LinearLayout llEditProfileSlcEmiratesId;

  @NonNull
  public final LinearLayout llEditProfileSlcEscortRequired;

  @NonNull
  public final LinearLayout llEditProfileSlcEstablishment;

  @NonNull
  public final LinearLayout llEditProfileSlcFooter;

  @NonNull
  public final LinearLayout llUploadEmirates;

  @NonNull
  public final LinearLayout llUploadEmiratesId;

  /**
   * The two RadioButton fields above rgEditProfileSlc and the group itself are looked up
   * separately. Whether a button belongs to the group is decided by the layout, not by this class.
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
  public final RadioGroup rgEditProfileSlc;

  @NonNull
  public final RadioGroup rgEditProfileSlcEstablishmentType;

  /**
   * Typed as the project's own RoundedImageView class. The cast in bind needs the layout element
   * to be that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView rivEditProfileSlcUploadBack;

  @NonNull
  public final RoundedImageView rivEditProfileSlcUploadFront;

  @NonNull
  public final TextInputLayout textInputEmailAddress;

  @NonNull
  public final TextInputLayout tilEditProfileSlcEscortName;

  @NonNull
  public final TextInputLayout tilEditProfileSlcEstablishmentName;

  @NonNull
  public final TextInputLayout tilEditProfileSlcEstablishmentNeuronId;

  @NonNull
  public final TextInputLayout tilEditProfileSlcEstablishmentStaffId;

  @NonNull
  public final TextInputLayout tilEditProfileSlcIdNo;

  @NonNull
  public final TextInputLayout tilEditProfileSlcNationality;

  @NonNull
  public final TextView tvEditProfileBasicProfileLabel;

  @NonNull
  public final TextView tvEditProfileOtherDetailsLabel;

  @NonNull
  public final TextView tvEditProfileSlcAmount;

  @NonNull
  public final TextView tvEditProfileSlcAmountDesc;

  @NonNull
  public final TextView tvEditProfileSlcAmountTitle;

  @NonNull
  public final TextView tvEditProfileSlcEstablishmentTitle;

  @NonNull
  public final TextView tvEditProfileSlcFooterAgree;

  @NonNull
  public final TextView tvEditProfileSlcHeaderDesc;

  @NonNull
  public final TextView tvEditProfileSlcHeaderTitle;

  @NonNull
  public final TextView tvEditProfileSlcUploadRequired;

  @NonNull
  public final TextView tvEmiratesIdNotFound;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOptional;

  /**
   * Declared as TextInputEditText, so the layout element with ID tv_phone_number must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final TextInputEditText tvPhoneNumber;

  /**
   * Kept as a plain View. Only View members are available through this field.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, for example
   * more than a dozen TextViews. Swapping two arguments of the same type in the call in bind would
   * still compile but would attach the wrong view to a field, so the call's argument order must
   * follow this parameter list exactly.
   */
  private FragmentSickLeaveCertificateBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnEditProfileSlcConfirm, @NonNull ImageButton btnEditProfileSlcEscortInfo,
      @NonNull TextView btnEditProfileSlcUpload,
      @NonNull CheckBox cbEditProfileSlcEscortRequired, @NonNull LinearLayout clDobGender,
      @NonNull LinearLayout clEstablishment, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clPersonal, @NonNull ConstraintLayout clTitle,
      @NonNull TextInputEditText dob, @NonNull TextInputEditText emailAddress,
      @NonNull TextInputEditText etEditProfileSlcEscortName,
      @NonNull TextInputEditText etEditProfileSlcEstablishmentName,
      @NonNull TextInputEditText etEditProfileSlcEstablishmentNeuronId,
      @NonNull TextInputEditText etEditProfileSlcIdNo,
      @NonNull TextInputEditText etEditProfileSlcNationality,
      @NonNull TextInputEditText etEditProfileSlcStaffId, @NonNull TextInputEditText fname,
      @NonNull TextInputEditText gender, @NonNull TextInputLayout inputDob,
      @NonNull TextInputLayout inputFname, @NonNull TextInputLayout inputGender,
      @NonNull TextInputLayout layoutTvPhoneNumber, @NonNull LinearLayout llEditProfileSlcAmount,
      @NonNull LinearLayout llEditProfileSlcEmiratesId,
      @NonNull LinearLayout llEditProfileSlcEscortRequired,
      @NonNull LinearLayout llEditProfileSlcEstablishment,
      @NonNull LinearLayout llEditProfileSlcFooter, @NonNull LinearLayout llUploadEmirates,
      @NonNull LinearLayout llUploadEmiratesId, @NonNull RadioButton rbEditProfileSlcEmiratesId,
      @NonNull RadioButton rbEditProfileSlcEstablishmentTypeGovt,
      @NonNull RadioButton rbEditProfileSlcEstablishmentTypePrivate,
      @NonNull RadioButton rbEditProfileSlcPassport, @NonNull RadioGroup rgEditProfileSlc,
      @NonNull RadioGroup rgEditProfileSlcEstablishmentType,
      @NonNull RoundedImageView rivEditProfileSlcUploadBack,
      @NonNull RoundedImageView rivEditProfileSlcUploadFront,
      @NonNull TextInputLayout textInputEmailAddress,
      @NonNull TextInputLayout tilEditProfileSlcEscortName,
      @NonNull TextInputLayout tilEditProfileSlcEstablishmentName,
      @NonNull TextInputLayout tilEditProfileSlcEstablishmentNeuronId,
      @NonNull TextInputLayout tilEditProfileSlcEstablishmentStaffId,
      @NonNull TextInputLayout tilEditProfileSlcIdNo,
      @NonNull TextInputLayout tilEditProfileSlcNationality,
      @NonNull TextView tvEditProfileBasicProfileLabel,
      @NonNull TextView tvEditProfileOtherDetailsLabel, @NonNull TextView tvEditProfileSlcAmount,
      @NonNull TextView tvEditProfileSlcAmountDesc, @NonNull TextView tvEditProfileSlcAmountTitle,
      @NonNull TextView tvEditProfileSlcEstablishmentTitle,
      @NonNull TextView tvEditProfileSlcFooterAgree,
      @NonNull TextView tvEditProfileSlcHeaderDesc,
      @NonNull TextView tvEditProfileSlcHeaderTitle,
      @NonNull TextView tvEditProfileSlcUploadRequired, @NonNull TextView tvEmiratesIdNotFound,
      @NonNull TextView tvInfo, @NonNull TextView tvOptional,
      @NonNull TextInputEditText tvPhoneNumber, @NonNull View view2) {
    // No checks are made here. Non-null values come from the lookups bind finishes before calling
    // this constructor.
    this.rootView = rootView;
    this.btnEditProfileSlcConfirm = btnEditProfileSlcConfirm;
    this.btnEditProfileSlcEscortInfo = btnEditProfileSlcEscortInfo;
    this.btnEditProfileSlcUpload = btnEditProfileSlcUpload;
    this.cbEditProfileSlcEscortRequired = cbEditProfileSlcEscortRequired;
    this.clDobGender = clDobGender;
    this.clEstablishment = clEstablishment;
    this.clMain = clMain;
    this.clPersonal = clPersonal;
    this.clTitle = clTitle;
    this.dob = dob;
    this.emailAddress = emailAddress;
    this.etEditProfileSlcEscortName = etEditProfileSlcEscortName;
    this.etEditProfileSlcEstablishmentName = etEditProfileSlcEstablishmentName;
    this.etEditProfileSlcEstablishmentNeuronId = etEditProfileSlcEstablishmentNeuronId;
    this.etEditProfileSlcIdNo = etEditProfileSlcIdNo;
    this.etEditProfileSlcNationality = etEditProfileSlcNationality;
    this.etEditProfileSlcStaffId = etEditProfileSlcStaffId;
    this.fname = fname;
    this.gender = gender;
    this.inputDob = inputDob;
    this.inputFname = inputFname;
    this.inputGender = inputGender;
    this.layoutTvPhoneNumber = layoutTvPhoneNumber;
    this.llEditProfileSlcAmount = llEditProfileSlcAmount;
    this.llEditProfileSlcEmiratesId = llEditProfileSlcEmiratesId;
    this.llEditProfileSlcEscortRequired = llEditProfileSlcEscortRequired;
    this.llEditProfileSlcEstablishment = llEditProfileSlcEstablishment;
    this.llEditProfileSlcFooter = llEditProfileSlcFooter;
    this.llUploadEmirates = llUploadEmirates;
    this.llUploadEmiratesId = llUploadEmiratesId;
    this.rbEditProfileSlcEmiratesId = rbEditProfileSlcEmiratesId;
    this.rbEditProfileSlcEstablishmentTypeGovt = rbEditProfileSlcEstablishmentTypeGovt;
    this.rbEditProfileSlcEstablishmentTypePrivate = rbEditProfileSlcEstablishmentTypePrivate;
    this.rbEditProfileSlcPassport = rbEditProfileSlcPassport;
    this.rgEditProfileSlc = rgEditProfileSlc;
    this.rgEditProfileSlcEstablishmentType = rgEditProfileSlcEstablishmentType;
    this.rivEditProfileSlcUploadBack = rivEditProfileSlcUploadBack;
    this.rivEditProfileSlcUploadFront = rivEditProfileSlcUploadFront;
    this.textInputEmailAddress = textInputEmailAddress;
    this.tilEditProfileSlcEscortName = tilEditProfileSlcEscortName;
    this.tilEditProfileSlcEstablishmentName = tilEditProfileSlcEstablishmentName;
    this.tilEditProfileSlcEstablishmentNeuronId = tilEditProfileSlcEstablishmentNeuronId;
    this.tilEditProfileSlcEstablishmentStaffId = tilEditProfileSlcEstablishmentStaffId;
    this.tilEditProfileSlcIdNo = tilEditProfileSlcIdNo;
    this.tilEditProfileSlcNationality = tilEditProfileSlcNationality;
    this.tvEditProfileBasicProfileLabel = tvEditProfileBasicProfileLabel;
    this.tvEditProfileOtherDetailsLabel = tvEditProfileOtherDetailsLabel;
    this.tvEditProfileSlcAmount = tvEditProfileSlcAmount;
    this.tvEditProfileSlcAmountDesc = tvEditProfileSlcAmountDesc;
    this.tvEditProfileSlcAmountTitle = tvEditProfileSlcAmountTitle;
    this.tvEditProfileSlcEstablishmentTitle = tvEditProfileSlcEstablishmentTitle;
    this.tvEditProfileSlcFooterAgree = tvEditProfileSlcFooterAgree;
    this.tvEditProfileSlcHeaderDesc = tvEditProfileSlcHeaderDesc;
    this.tvEditProfileSlcHeaderTitle = tvEditProfileSlcHeaderTitle;
    this.tvEditProfileSlcUploadRequired = tvEditProfileSlcUploadRequired;
    this.tvEmiratesIdNotFound = tvEmiratesIdNotFound;
    this.tvInfo = tvInfo;
    this.tvOptional = tvOptional;
    this.tvPhoneNumber = tvPhoneNumber;
    this.view2 = view2;
  }

  /**
   * Satisfies ViewBinding with the narrower NestedScrollView return type, so callers get the
   * scroll container without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root object each time. It is the view passed to bind, which inflate passes
    // on from LayoutInflater.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater does not build
   * layout params for the root, so layout_ attributes on the layout's root element are not applied
   * until some container adds the view.
   */
  @NonNull
  public static FragmentSickLeaveCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false means the null parent is never used in the attach branch of the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the attach step calls
   * parent.addView. When it is false, parent may be null and only affects how the root's layout
   * params are built.
   */
  @NonNull
  public static FragmentSickLeaveCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. With
    // attachToRoot true, LayoutInflater.inflate returns the parent instead of the new root, and
    // bind would then get the wrong view. Passing parent still lets the inflater build the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.fragment_sick_leave_certificate, parent, false);
    // Attaching is done by hand after inflation. This keeps root as the layout's own root while
    // still putting it into parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a view also fails with the
    // missing-ID exception, not with a partly filled holder.
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of this layout. The cast to that class happens only
   * after all 60 lookups succeed, so a root of the wrong class that still holds every ID fails
   * with ClassCastException. One that lacks an ID fails earlier, with the missing-view exception.
   */
  @NonNull
  public static FragmentSickLeaveCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // A labeled block. Each break leaves it and skips the return at its end, so control reaches
    // the code after the block only when some lookup returned null. The label and the String
    // variable declared after the block share a name but live in separate namespaces, so they do
    // not clash.
    missingId: {
      // The value of id at the moment of a break is what the error message reports. Because
      // lookups run in this fixed order, the first missing view is the one named. For example, if
      // both cl_title and tv_info are absent, the message names cl_title and tv_info is never
      // looked up.
      id = R.id.btn_edit_profile_slc_confirm;
      // ViewBindings.findChildViewById searches under rootView for a view with this ID and returns
      // null when none is found. That null is what each following check tests.
      Button btnEditProfileSlcConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileSlcConfirm == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile_slc_escort_info;
      ImageButton btnEditProfileSlcEscortInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileSlcEscortInfo == null) {
        break missingId;
      }

      // A TextView lookup. Any subclass of TextView in the layout, such as a Button, also passes
      // the cast.
      id = R.id.btn_edit_profile_slc_upload;
      TextView btnEditProfileSlcUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileSlcUpload == null) {
        break missingId;
      }

      id = R.id.cb_edit_profile_slc_escort_required;
      CheckBox cbEditProfileSlcEscortRequired = ViewBindings.findChildViewById(rootView, id);
      if (cbEditProfileSlcEscortRequired == null) {
        break missingId;
      }

      id = R.id.cl_dob_gender;
      LinearLayout clDobGender = ViewBindings.findChildViewById(rootView, id);
      if (clDobGender == null) {
        break missingId;
      }

      id = R.id.cl_establishment;
      LinearLayout clEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (clEstablishment == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_personal;
      ConstraintLayout clPersonal = ViewBindings.findChildViewById(rootView, id);
      if (clPersonal == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // From here the EditText fields are looked up before their TextInputLayout containers. The
      // order only affects which missing ID is reported first, not which views are found.
      id = R.id.dob;
      TextInputEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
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

      id = R.id.fname;
      TextInputEditText fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.gender;
      TextInputEditText gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      // Looked up independently of the dob field found earlier. If the layout renames only one of
      // the two IDs, bind fails at whichever of them comes first in this order.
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

      id = R.id.input_gender;
      TextInputLayout inputGender = ViewBindings.findChildViewById(rootView, id);
      if (inputGender == null) {
        break missingId;
      }

      id = R.id.layout_tv_phone_number;
      TextInputLayout layoutTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_slc_amount;
      LinearLayout llEditProfileSlcAmount = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileSlcAmount == null) {
        break missingId;
      }

      // The LinearLayout lookups continue in a block. A change of class for any of these elements
      // in the layout shows up here as ClassCastException, not as a missing-ID error.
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

      id = R.id.ll_upload_emirates;
      LinearLayout llUploadEmirates = ViewBindings.findChildViewById(rootView, id);
      if (llUploadEmirates == null) {
        break missingId;
      }

      id = R.id.ll_upload_emirates_id;
      LinearLayout llUploadEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (llUploadEmiratesId == null) {
        break missingId;
      }

      // The RadioButtons are found directly under rootView, not through their RadioGroup. They can
      // be bound even though their group is looked up later.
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

      // The RadioGroup is looked up after its buttons. Its checked state is not read here; this
      // class only stores the reference.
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

      // The assignment casts the result to RoundedImageView. Both image fields need that class in
      // the layout.
      id = R.id.riv_edit_profile_slc_upload_back;
      RoundedImageView rivEditProfileSlcUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (rivEditProfileSlcUploadBack == null) {
        break missingId;
      }

      id = R.id.riv_edit_profile_slc_upload_front;
      RoundedImageView rivEditProfileSlcUploadFront = ViewBindings.findChildViewById(rootView, id);
      if (rivEditProfileSlcUploadFront == null) {
        break missingId;
      }

      // From here the TextInputLayout containers are looked up. Each one needs an element of that
      // class with the matching ID anywhere under rootView.
      id = R.id.text_input_email_address;
      TextInputLayout textInputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmailAddress == null) {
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

      // The TextView labels and texts follow. Each is required, so removing any of them from the
      // layout makes every bind of this layout throw.
      id = R.id.tv_edit_profile_basic_profile_label;
      TextView tvEditProfileBasicProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileBasicProfileLabel == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_other_details_label;
      TextView tvEditProfileOtherDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileOtherDetailsLabel == null) {
        break missingId;
      }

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

      id = R.id.tv_edit_profile_slc_upload_required;
      TextView tvEditProfileSlcUploadRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileSlcUploadRequired == null) {
        break missingId;
      }

      id = R.id.tv_emirates_id_not_found;
      TextView tvEmiratesIdNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiratesIdNotFound == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      // Needs a TextInputEditText element under the ID tv_phone_number, matching the field's
      // declared type.
      id = R.id.tv_phone_number;
      TextInputEditText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The last lookup. Once it passes, all 60 views are known to be non-null, and control falls
      // through to the constructor call.
      id = R.id.view_2;
      // Typed as plain View, so this lookup casts to nothing narrower, and any element class with
      // ID view_2 is accepted.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The only place the constructor is called. The NestedScrollView cast of rootView happens
      // here, after every lookup. The arguments follow the constructor's parameter order one by
      // one.
      return new FragmentSickLeaveCertificateBinding((NestedScrollView) rootView,
          btnEditProfileSlcConfirm, btnEditProfileSlcEscortInfo, btnEditProfileSlcUpload,
          cbEditProfileSlcEscortRequired, clDobGender, clEstablishment, clMain, clPersonal, clTitle,
          dob, emailAddress, etEditProfileSlcEscortName, etEditProfileSlcEstablishmentName,
          etEditProfileSlcEstablishmentNeuronId, etEditProfileSlcIdNo, etEditProfileSlcNationality,
          etEditProfileSlcStaffId, fname, gender, inputDob, inputFname, inputGender,
          layoutTvPhoneNumber, llEditProfileSlcAmount, llEditProfileSlcEmiratesId,
          llEditProfileSlcEscortRequired, llEditProfileSlcEstablishment, llEditProfileSlcFooter,
          llUploadEmirates, llUploadEmiratesId, rbEditProfileSlcEmiratesId,
          rbEditProfileSlcEstablishmentTypeGovt, rbEditProfileSlcEstablishmentTypePrivate,
          rbEditProfileSlcPassport, rgEditProfileSlc, rgEditProfileSlcEstablishmentType,
          rivEditProfileSlcUploadBack, rivEditProfileSlcUploadFront, textInputEmailAddress,
          tilEditProfileSlcEscortName, tilEditProfileSlcEstablishmentName,
          tilEditProfileSlcEstablishmentNeuronId, tilEditProfileSlcEstablishmentStaffId,
          tilEditProfileSlcIdNo, tilEditProfileSlcNationality, tvEditProfileBasicProfileLabel,
          tvEditProfileOtherDetailsLabel, tvEditProfileSlcAmount, tvEditProfileSlcAmountDesc,
          tvEditProfileSlcAmountTitle, tvEditProfileSlcEstablishmentTitle,
          tvEditProfileSlcFooterAgree, tvEditProfileSlcHeaderDesc, tvEditProfileSlcHeaderTitle,
          tvEditProfileSlcUploadRequired, tvEmiratesIdNotFound, tvInfo, tvOptional, tvPhoneNumber,
          view2);
    }
    // Reached only by a break out of the labeled block. getResourceName turns the integer ID into
    // its full resource name for the message. It throws Resources.NotFoundException instead if the
    // ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name. Callers that
    // catch this type will also catch other null failures from inside bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
