/*
 * Wraps one inflated copy of the fragment_editprofile_opus layout and exposes its views as typed
 * final fields. A caller gets an instance only through the static methods. inflate turns the
 * layout into a view tree and hands its root to bind. bind looks up every child view by id in a
 * fixed order and passes all of them to the private constructor. No lookup result is kept unless
 * all of them succeed: if any id is absent, bind throws instead of returning a partly filled
 * object. Once built, the fields are never reassigned, so they stay tied to that one view tree,
 * and getRoot returns the RelativeLayout at its top.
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
 * Implements ViewBinding, so code that only knows that interface can still reach the root view
 * through getRoot. Every field is final and set once by the constructor, and holding an instance
 * keeps each referenced view reachable for as long as the instance is.
 */
public final class FragmentEditprofileOpusBinding implements ViewBinding {
  /**
   * Top of the inflated tree, set from the view that bind casts to RelativeLayout. Unlike the
   * other fields it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found in bind under R.id.addLaterTxt and first in lookup order, so when several ids are
   * missing this one is checked before any other. Each public field below is named in the
   * camel-case form of the id it is looked up under.
   */
  @NonNull
  public final Button addLaterTxt;

  /**
   * Typed as the project's RoundedImageView. bind assigns the lookup result straight to that type,
   * so the view under R.id.avatar must be that class or a subclass of it, or the assignment throws
   * a ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  /**
   * Bound from R.id.btn_edit_profile_emirates_id_info as an ImageButton. A field's declared type
   * limits which methods callers can use on it without a cast.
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
   * Declared as ImageView even though its id starts with btn. The layout element may be any
   * ImageView subclass, but callers see only ImageView methods.
   */
  @NonNull
  public final ImageView btnInfoMemberId;

  /**
   * CheckBox under R.id.cb_edit_profile_slc_escort_required. Its checked state lives in the view
   * itself, and the binding keeps no copy of it, so reads through this field go straight to the
   * view.
   */
  @NonNull
  public final CheckBox cbEditProfileSlcEscortRequired;

  @NonNull
  public final ImageView changepic;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.countryCodeDivider.
   * footerLine and genderDivider are typed the same way.
   */
  @NonNull
  public final View countryCodeDivider;

  @NonNull
  public final TextView countryCodeLabel;

  /**
   * Editable field found under R.id.dob. It is a separate view from inputDob, the TextInputLayout
   * under R.id.input_dob. Each is looked up on its own, rather than one being reached through the
   * other.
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

  @NonNull
  public final FrameLayout flEditProfile;

  @NonNull
  public final TextInputEditText fname;

  /**
   * RelativeLayout under R.id.footer. It is a different view from rootView even though both are
   * RelativeLayouts, because the lookup searches below the root and never returns the root itself.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final View footerLine;

  /**
   * Spinner under R.id.gender. Its selection state stays in the spinner, and genderErrorMessage is
   * a separate TextView that bind looks up on its own.
   */
  @NonNull
  public final Spinner gender;

  @NonNull
  public final View genderDivider;

  @NonNull
  public final TextView genderErrorMessage;

  @NonNull
  public final TextView gent;

  /**
   * RelativeLayout under R.id.header. Like footer, it is a descendant of the root and never the
   * root itself.
   */
  @NonNull
  public final RelativeLayout header;

  /**
   * inputDob, inputFname and inputLname are found under ids with an input_ prefix, while their
   * editable fields dob, fname and lname use bare ids.
   */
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
   * TextInputLayout under R.id.layout_tv_phone_number, paired by name with tvPhoneNumber. That
   * field is a TextInputEditText despite its tv prefix.
   */
  @NonNull
  public final TextInputLayout layoutTvPhoneNumber;

  /**
   * Button under R.id.linkSpouse. This id is written in camel case in the layout, so the field
   * name matches it letter for letter.
   */
  @NonNull
  public final Button linkSpouse;

  /**
   * llAddChildMemberId, tilAddChildMemberId and tvAddChildMemberId share one suffix but are three
   * distinct views: a LinearLayout, a TextInputLayout and a TextView, each under its own prefixed
   * id.
   */
  @NonNull
  public final LinearLayout llAddChildMemberId;

  @NonNull
  public final LinearLayout llEditProfileCountryOfResidence;

  @NonNull
  public final LinearLayout llEditProfileEmailVerificationBullets;

  @NonNull
  public final LinearLayout llEditProfileEmiratesId;

  @NonNull
  public final LinearLayout llEditProfileSlcAmount;

  /**
   * LinearLayout under R.id.ll_edit_profile_slc_body. It is a different view from
   * rlEditProfileSlcBody, which is a RelativeLayout under R.id.rl_edit_profile_slc_body. In both,
   * the ll or rl prefix matches the field's declared type.
   */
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
   * rbEditProfileSlcEmiratesId and rbEditProfileSlcPassport are bound as fields separate from
   * rgEditProfileSlc. bind does not check that they sit inside that group, only that each id
   * exists somewhere below the root.
   */
  @NonNull
  public final RadioButton rbEditProfileSlcEmiratesId;

  /**
   * rbEditProfileSlcEstablishmentTypeGovt and rbEditProfileSlcEstablishmentTypePrivate are looked
   * up one after the other, independently of rgEditProfileSlcEstablishmentType. Which of them is
   * checked is read from the views, not stored here.
   */
  @NonNull
  public final RadioButton rbEditProfileSlcEstablishmentTypeGovt;

  @NonNull
  public final RadioButton rbEditProfileSlcEstablishmentTypePrivate;

  @NonNull
  public final RadioButton rbEditProfileSlcPassport;

  @NonNull
  public final ImageView removepic;

  /**
   * RadioGroup under R.id.rg_edit_profile_slc. The checked id reported by a RadioGroup is the view
   * id of its checked button. So if the two rb buttons above are its children, that value equals
   * one of the R.id values bind used to find them.
   */
  @NonNull
  public final RadioGroup rgEditProfileSlc;

  @NonNull
  public final RadioGroup rgEditProfileSlcEstablishmentType;

  /**
   * rivEditProfileSlcUploadBack and rivEditProfileSlcUploadFront are, together with avatar, the
   * RoundedImageView fields. Each of the three is found under its own id and must be that class.
   */
  @NonNull
  public final RoundedImageView rivEditProfileSlcUploadBack;

  @NonNull
  public final RoundedImageView rivEditProfileSlcUploadFront;

  /**
   * RelativeLayout body for the Slc views. It is typed differently from llEditProfileSlcBody, so
   * the two fields cannot be swapped without a compile error.
   */
  @NonNull
  public final RelativeLayout rlEditProfileSlcBody;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextInputLayout textInputEmailAddress;

  /**
   * TextInputLayout under R.id.til_add_child_member_id. Its til prefix is the one used by most
   * TextInputLayout fields here. inputDob, inputFname, inputLname, layoutTvPhoneNumber and
   * textInputEmailAddress are named differently.
   */
  @NonNull
  public final TextInputLayout tilAddChildMemberId;

  @NonNull
  public final TextInputLayout tilEditProfileCountryOfResidence;

  @NonNull
  public final TextInputLayout tilEditProfileSlcEscortName;

  @NonNull
  public final TextInputLayout tilEditProfileSlcEstablishmentName;

  /**
   * TextInputLayout under R.id.til_edit_profile_slc_establishment_neuron_id. Its edit field is
   * etEditProfileSlcEstablishmentNeuronId, found under the matching et_ id.
   */
  @NonNull
  public final TextInputLayout tilEditProfileSlcEstablishmentNeuronId;

  /**
   * Its edit field is etEditProfileSlcStaffId, found under R.id.et_edit_profile_slc_staff_id,
   * whose name has no Establishment part. The pair cannot be matched by swapping the til and et
   * prefixes alone.
   */
  @NonNull
  public final TextInputLayout tilEditProfileSlcEstablishmentStaffId;

  @NonNull
  public final TextInputLayout tilEditProfileSlcIdNo;

  @NonNull
  public final TextInputLayout tilEditProfileSlcNationality;

  @NonNull
  public final TextView tvAddChildMemberId;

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
   * Last field and last lookup in bind. It is a TextInputEditText despite the tv prefix, so its
   * content is editable text rather than a fixed label.
   */
  @NonNull
  public final TextInputEditText tvPhoneNumber;

  /**
   * Private, so the only instances are those bind creates after every lookup has returned
   * non-null. Parameters follow the same order as the fields and as the arguments in bind's return
   * statement. Many share a type, so swapping two of the same type in either list would still
   * compile and would bind a view to the wrong field.
   */
  private FragmentEditprofileOpusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addLaterTxt, @NonNull RoundedImageView avatar,
      @NonNull ImageButton btnEditProfileEmiratesIdInfo, @NonNull Button btnEditProfileSlcConfirm,
      @NonNull ImageButton btnEditProfileSlcEscortInfo, @NonNull Button btnEditProfileSlcUpload,
      @NonNull Button btnFinish, @NonNull ImageView btnInfoMemberId,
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
      @NonNull TextInputEditText fname, @NonNull RelativeLayout footer, @NonNull View footerLine,
      @NonNull Spinner gender, @NonNull View genderDivider, @NonNull TextView genderErrorMessage,
      @NonNull TextView gent, @NonNull RelativeLayout header, @NonNull TextInputLayout inputDob,
      @NonNull TextInputLayout inputFname, @NonNull TextInputLayout inputLname,
      @NonNull ImageView ivEditProfileOpenDocument, @NonNull LinearLayout layoutCountryCode,
      @NonNull TextInputLayout layoutTvPhoneNumber, @NonNull Button linkSpouse,
      @NonNull LinearLayout llAddChildMemberId,
      @NonNull LinearLayout llEditProfileCountryOfResidence,
      @NonNull LinearLayout llEditProfileEmailVerificationBullets,
      @NonNull LinearLayout llEditProfileEmiratesId,
      @NonNull LinearLayout llEditProfileSlcAmount, @NonNull LinearLayout llEditProfileSlcBody,
      @NonNull LinearLayout llEditProfileSlcEmiratesId,
      @NonNull LinearLayout llEditProfileSlcEscortRequired,
      @NonNull LinearLayout llEditProfileSlcEstablishment,
      @NonNull LinearLayout llEditProfileSlcFooter, @NonNull LinearLayout llEditProfileSlcHeader,
      @NonNull TextInputEditText lname, @NonNull LinearLayout nameLayout,
      @NonNull RadioButton rbEditProfileSlcEmiratesId,
      @NonNull RadioButton rbEditProfileSlcEstablishmentTypeGovt,
      @NonNull RadioButton rbEditProfileSlcEstablishmentTypePrivate,
      @NonNull RadioButton rbEditProfileSlcPassport, @NonNull ImageView removepic,
      @NonNull RadioGroup rgEditProfileSlc,
      @NonNull RadioGroup rgEditProfileSlcEstablishmentType,
      @NonNull RoundedImageView rivEditProfileSlcUploadBack,
      @NonNull RoundedImageView rivEditProfileSlcUploadFront,
      @NonNull RelativeLayout rlEditProfileSlcBody, @NonNull TextView star,
      @NonNull TextInputLayout textInputEmailAddress,
      @NonNull TextInputLayout tilAddChildMemberId,
      @NonNull TextInputLayout tilEditProfileCountryOfResidence,
      @NonNull TextInputLayout tilEditProfileSlcEscortName,
      @NonNull TextInputLayout tilEditProfileSlcEstablishmentName,
      @NonNull TextInputLayout tilEditProfileSlcEstablishmentNeuronId,
      @NonNull TextInputLayout tilEditProfileSlcEstablishmentStaffId,
      @NonNull TextInputLayout tilEditProfileSlcIdNo,
      @NonNull TextInputLayout tilEditProfileSlcNationality, @NonNull TextView tvAddChildMemberId,
      @NonNull TextView tvCompleteProfileMsg, @NonNull TextView tvCountryCode,
      @NonNull TextView tvCountryCodeError, @NonNull TextView tvEditProfileBasicProfileLabel,
      @NonNull TextView tvEditProfileEmiratesId, @NonNull TextView tvEditProfileEmiratesIdLabel,
      @NonNull TextView tvEditProfileOtherDetailsLabel,
      @NonNull TextView tvEditProfileResidenceLabel, @NonNull TextView tvEditProfileSlcAmount,
      @NonNull TextView tvEditProfileSlcAmountDesc, @NonNull TextView tvEditProfileSlcAmountTitle,
      @NonNull TextView tvEditProfileSlcEstablishmentTitle,
      @NonNull TextView tvEditProfileSlcEstablishmentType,
      @NonNull TextView tvEditProfileSlcFooterAgree, @NonNull TextView tvEditProfileSlcHeaderDesc,
      @NonNull TextView tvEditProfileSlcHeaderTitle,
      @NonNull TextView tvEditProfileSlcPersonalInfo,
      @NonNull TextView tvEditProfileSlcUploadRequired, @NonNull TextInputEditText tvPhoneNumber) {
    // Each assignment copies one parameter into its same-named field. The fields are final, so
    // this is the only place any of them is set.
    this.rootView = rootView;
    this.addLaterTxt = addLaterTxt;
    this.avatar = avatar;
    this.btnEditProfileEmiratesIdInfo = btnEditProfileEmiratesIdInfo;
    this.btnEditProfileSlcConfirm = btnEditProfileSlcConfirm;
    this.btnEditProfileSlcEscortInfo = btnEditProfileSlcEscortInfo;
    this.btnEditProfileSlcUpload = btnEditProfileSlcUpload;
    this.btnFinish = btnFinish;
    this.btnInfoMemberId = btnInfoMemberId;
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
    this.footerLine = footerLine;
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
    this.llAddChildMemberId = llAddChildMemberId;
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
    this.tilAddChildMemberId = tilAddChildMemberId;
    this.tilEditProfileCountryOfResidence = tilEditProfileCountryOfResidence;
    this.tilEditProfileSlcEscortName = tilEditProfileSlcEscortName;
    this.tilEditProfileSlcEstablishmentName = tilEditProfileSlcEstablishmentName;
    this.tilEditProfileSlcEstablishmentNeuronId = tilEditProfileSlcEstablishmentNeuronId;
    this.tilEditProfileSlcEstablishmentStaffId = tilEditProfileSlcEstablishmentStaffId;
    this.tilEditProfileSlcIdNo = tilEditProfileSlcIdNo;
    this.tilEditProfileSlcNationality = tilEditProfileSlcNationality;
    this.tvAddChildMemberId = tvAddChildMemberId;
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
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * Returns the view the constructor received, which is the same object passed to bind. The
   * RelativeLayout return type narrows ViewBinding's View, so callers get RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent. A
   * container that later adds it without params supplies its own defaults.
   */
  @NonNull
  public static FragmentEditprofileOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller inflate against a parent, so the root gets layout params built by that parent,
   * and optionally add the root to it.
   */
  @NonNull
  public static FragmentEditprofileOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of the parent,
    // which is the view bind needs. A non-null parent is still used to build layout params for the
    // root. For example, a FrameLayout parent gives the root FrameLayout.LayoutParams taken from
    // the layout's width and height attributes.
    View root = inflater.inflate(R.layout.fragment_editprofile_opus, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must also pass a parent,
    // because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the new root whether or not it was attached, so getRoot on the result is the same
    // view that was added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists. rootView must be a RelativeLayout
   * because it is cast at the end. Every id below must resolve beneath it to a view assignable to
   * the local's type, or this throws instead of returning.
   */
  @NonNull
  public static FragmentEditprofileOpusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failed id. That
    // skips the constructor call and lands on the exception code after the block. Only a full pass
    // through every lookup reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the exception names only
      // the earliest missing id. For example, if both avatar and btn_finish were absent, only
      // avatar would be reported.
      id = R.id.addLaterTxt;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its result is cast to the local's type at this assignment, so a view of the wrong class
      // under this id throws a ClassCastException here and never reaches the null check.
      Button addLaterTxt = ViewBindings.findChildViewById(rootView, id);
      if (addLaterTxt == null) {
        break missingId;
      }

      id = R.id.avatar;
      // A RoundedImageView local, so a stock ImageView under R.id.avatar fails the cast rather
      // than the null check.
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

      id = R.id.btn_info_member_id;
      ImageView btnInfoMemberId = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoMemberId == null) {
        break missingId;
      }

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

      id = R.id.countryCodeDivider;
      // The local is typed as View, so a view of any class under this id passes. Only absence can
      // make this lookup fail.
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
      // dob and inputDob are found by separate searches from the root, so each must carry its own
      // id in the layout.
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

      id = R.id.footerLine;
      View footerLine = ViewBindings.findChildViewById(rootView, id);
      if (footerLine == null) {
        break missingId;
      }

      id = R.id.gender;
      // A view under R.id.gender that is not a Spinner fails with a ClassCastException, not with
      // the missing-view exception below.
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
      // Found under a camel-case id, unlike most lookups around it. The id name and the field name
      // are identical here.
      Button linkSpouse = ViewBindings.findChildViewById(rootView, id);
      if (linkSpouse == null) {
        break missingId;
      }

      id = R.id.ll_add_child_member_id;
      LinearLayout llAddChildMemberId = ViewBindings.findChildViewById(rootView, id);
      if (llAddChildMemberId == null) {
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
      // This lookup and the one for R.id.rl_edit_profile_slc_body must find two different views.
      // Each is typed to match its own prefix, so a mix-up in the layout shows up as a
      // ClassCastException.
      LinearLayout llEditProfileSlcBody = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileSlcBody == null) {
        break missingId;
      }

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
      // Only the group is checked to exist here. Whether the rb buttons found above are its
      // children is not checked by bind.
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
      // RoundedImageView lookups require the project's class. If the layout used a plain ImageView
      // under this id, the cast would fail.
      RoundedImageView rivEditProfileSlcUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (rivEditProfileSlcUploadBack == null) {
        break missingId;
      }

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

      id = R.id.text_input_email_address;
      TextInputLayout textInputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmailAddress == null) {
        break missingId;
      }

      id = R.id.til_add_child_member_id;
      TextInputLayout tilAddChildMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tilAddChildMemberId == null) {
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

      id = R.id.til_edit_profile_slc_establishment_staff_id;
      // The staff id layout's edit field was looked up earlier under
      // R.id.et_edit_profile_slc_staff_id. Neither lookup depends on the other.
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

      id = R.id.tv_add_child_member_id;
      TextView tvAddChildMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddChildMemberId == null) {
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

      id = R.id.tv_phone_number;
      // Final lookup. Passing this check means every earlier local is non-null too, since any miss
      // would already have left the block.
      TextInputEditText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The cast relies on rootView being a
      // RelativeLayout, and the argument order must match the constructor's parameter list
      // exactly.
      return new FragmentEditprofileOpusBinding((RelativeLayout) rootView, addLaterTxt, avatar,
          btnEditProfileEmiratesIdInfo, btnEditProfileSlcConfirm, btnEditProfileSlcEscortInfo,
          btnEditProfileSlcUpload, btnFinish, btnInfoMemberId, cbEditProfileSlcEscortRequired,
          changepic, countryCodeDivider, countryCodeLabel, dob, dobgenderLayout, emailAddress,
          etEditProfileSlcEscortName, etEditProfileSlcEstablishmentName,
          etEditProfileSlcEstablishmentNeuronId, etEditProfileSlcIdNo, etEditProfileSlcNationality,
          etEditProfileSlcStaffId, flEditProfile, fname, footer, footerLine, gender, genderDivider,
          genderErrorMessage, gent, header, inputDob, inputFname, inputLname,
          ivEditProfileOpenDocument, layoutCountryCode, layoutTvPhoneNumber, linkSpouse,
          llAddChildMemberId, llEditProfileCountryOfResidence,
          llEditProfileEmailVerificationBullets, llEditProfileEmiratesId, llEditProfileSlcAmount,
          llEditProfileSlcBody, llEditProfileSlcEmiratesId, llEditProfileSlcEscortRequired,
          llEditProfileSlcEstablishment, llEditProfileSlcFooter, llEditProfileSlcHeader, lname,
          nameLayout, rbEditProfileSlcEmiratesId, rbEditProfileSlcEstablishmentTypeGovt,
          rbEditProfileSlcEstablishmentTypePrivate, rbEditProfileSlcPassport, removepic,
          rgEditProfileSlc, rgEditProfileSlcEstablishmentType, rivEditProfileSlcUploadBack,
          rivEditProfileSlcUploadFront, rlEditProfileSlcBody, star, textInputEmailAddress,
          tilAddChildMemberId, tilEditProfileCountryOfResidence, tilEditProfileSlcEscortName,
          tilEditProfileSlcEstablishmentName, tilEditProfileSlcEstablishmentNeuronId,
          tilEditProfileSlcEstablishmentStaffId, tilEditProfileSlcIdNo,
          tilEditProfileSlcNationality, tvAddChildMemberId, tvCompleteProfileMsg, tvCountryCode,
          tvCountryCodeError, tvEditProfileBasicProfileLabel, tvEditProfileEmiratesId,
          tvEditProfileEmiratesIdLabel, tvEditProfileOtherDetailsLabel,
          tvEditProfileResidenceLabel, tvEditProfileSlcAmount, tvEditProfileSlcAmountDesc,
          tvEditProfileSlcAmountTitle, tvEditProfileSlcEstablishmentTitle,
          tvEditProfileSlcEstablishmentType, tvEditProfileSlcFooterAgree,
          tvEditProfileSlcHeaderDesc, tvEditProfileSlcHeaderTitle, tvEditProfileSlcPersonalInfo,
          tvEditProfileSlcUploadRequired, tvPhoneNumber);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name in the
    // package:type/entry form, so the message names the missing id instead of a bare number. It
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the absent view, and concat joins the fixed prefix to the
    // id name. Nothing is returned on this path, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
