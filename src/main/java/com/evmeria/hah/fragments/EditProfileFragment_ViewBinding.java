/*
 * Connects the edit-profile fragment's view fields to the matching views in its inflated layout,
 * and disconnects them later. The constructor looks up each id under the given root view, casts it
 * to the field's type and stores it on the fragment. It also reads three strings from the app's
 * resources. unbind drops the reference to the fragment and nulls every view field it set, which
 * makes a binding single-use. The constructor has to run after the layout exists, and unbind after
 * the fragment stops using its views.
 */
package com.evmeria.hah.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

/**
 * Holds the binding between one fragment instance and one inflated view tree, from construction
 * until unbind.
 */
public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the marker for whether unbind has
   * already run.
   */
  private EditProfileFragment target;
  
  /**
   * The source must be the root of a layout that contains every id named below. If any id is
   * missing, the ButterKnife lookup throws an IllegalStateException whose message includes the
   * field description. That leaves the fields assigned before the failure set and the rest
   * untouched.
   */
  @UiThread
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so the order of these assignments has no effect on
    // the result.
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", Spinner.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.countryCodeLayout = Utils.findRequiredViewAsType(source, R.id.layout_country_code, "field 'countryCodeLayout'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.fnameLayout = Utils.findRequiredViewAsType(source, R.id.input_fname, "field 'fnameLayout'", TextInputLayout.class);
    target.lnameLayout = Utils.findRequiredViewAsType(source, R.id.input_lname, "field 'lnameLayout'", TextInputLayout.class);
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'dobLayout'", TextInputLayout.class);
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", TextInputEditText.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", TextInputEditText.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", TextInputEditText.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", TextView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", TextView.class);
    // linkSpouse and addLaterTxt are bound as Button, while btnFinish is bound as TextView. The
    // layout element for each id must be an instance of the class named here, or the lookup fails.
    target.linkSpouse = Utils.findRequiredViewAsType(source, R.id.linkSpouse, "field 'linkSpouse'", Button.class);
    target.firstConsultationMsg = Utils.findRequiredViewAsType(source, R.id.tv_complete_profile_msg, "field 'firstConsultationMsg'", TextView.class);
    target.changepic = Utils.findRequiredViewAsType(source, R.id.changepic, "field 'changepic'", ImageView.class);
    target.removepic = Utils.findRequiredViewAsType(source, R.id.removepic, "field 'removepic'", ImageView.class);
    target.gent = Utils.findRequiredViewAsType(source, R.id.gent, "field 'gent'", TextView.class);
    target.layoutEtEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email_address, "field 'layoutEtEmail'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'etEmail'", TextInputEditText.class);
    // These two use the untyped lookup, so the fields receive a plain View and no cast is checked.
    target.countryCodeDivider = Utils.findRequiredView(source, R.id.countryCodeDivider, "field 'countryCodeDivider'");
    // The genderError field receives the view whose id is gender_divider. Code that shows the
    // gender error state through this field therefore acts on that divider view.
    target.genderError = Utils.findRequiredView(source, R.id.gender_divider, "field 'genderError'");
    target.genderErrorMessage = Utils.findRequiredViewAsType(source, R.id.genderErrorMessage, "field 'genderErrorMessage'", TextView.class);
    target.tvCountryCodeLabel = Utils.findRequiredViewAsType(source, R.id.country_code_label, "field 'tvCountryCodeLabel'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'etPhoneNumber'", TextInputEditText.class);
    target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.layout_tv_phone_number, "field 'phoneNumberLayout'", TextInputLayout.class);
    target.tvCountryCodeError = Utils.findRequiredViewAsType(source, R.id.tv_country_code_error, "field 'tvCountryCodeError'", TextView.class);
    target.addLaterTxt = Utils.findRequiredViewAsType(source, R.id.addLaterTxt, "field 'addLaterTxt'", Button.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    // The header, body and footer containers of the block whose ids carry the slc prefix are bound
    // here, separately from the general header and footer above.
    target.llSlcHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_profile_slc_header, "field 'llSlcHeader'", LinearLayout.class);
    target.llSlcBody = Utils.findRequiredViewAsType(source, R.id.ll_edit_profile_slc_body, "field 'llSlcBody'", LinearLayout.class);
    // flSlcBody is looked up as a RelativeLayout from an id with the rl_ prefix, so the field's
    // declared type must accept a RelativeLayout.
    target.flSlcBody = Utils.findRequiredViewAsType(source, R.id.rl_edit_profile_slc_body, "field 'flSlcBody'", RelativeLayout.class);
    target.llSlcFooter = Utils.findRequiredViewAsType(source, R.id.ll_edit_profile_slc_footer, "field 'llSlcFooter'", LinearLayout.class);
    target.tvSlcHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_slc_header_title, "field 'tvSlcHeaderTitle'", TextView.class);
    target.tvSlcHeaderDesc = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_slc_header_desc, "field 'tvSlcHeaderDesc'", TextView.class);
    target.tvSlcPersonalInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_slc_personal_info, "field 'tvSlcPersonalInfoTitle'", TextView.class);
    // The two ID-type radio buttons and the two establishment-type radio buttons are bound
    // individually here. Their groups are bound further down as rgEditProfileSlcId and
    // rgEditProfileSlcEstType.
    target.rbSlcEmiratesId = Utils.findRequiredViewAsType(source, R.id.rb_edit_profile_slc_emirates_id, "field 'rbSlcEmiratesId'", RadioButton.class);
    target.rbSlcPassport = Utils.findRequiredViewAsType(source, R.id.rb_edit_profile_slc_passport, "field 'rbSlcPassport'", RadioButton.class);
    target.tilSlcIdNo = Utils.findRequiredViewAsType(source, R.id.til_edit_profile_slc_id_no, "field 'tilSlcIdNo'", TextInputLayout.class);
    target.tilNationality = Utils.findRequiredViewAsType(source, R.id.til_edit_profile_slc_nationality, "field 'tilNationality'", TextInputLayout.class);
    target.btnSlcUploadId = Utils.findRequiredViewAsType(source, R.id.btn_edit_profile_slc_upload, "field 'btnSlcUploadId'", Button.class);
    target.tvSlcUploadRequired = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_slc_upload_required, "field 'tvSlcUploadRequired'", TextView.class);
    target.tvEstablishmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_slc_establishment_title, "field 'tvEstablishmentTitle'", TextView.class);
    target.tvEstablishmentType = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_slc_establishment_type, "field 'tvEstablishmentType'", TextView.class);
    target.rbEstablishmentTypeGovt = Utils.findRequiredViewAsType(source, R.id.rb_edit_profile_slc_establishment_type_govt, "field 'rbEstablishmentTypeGovt'", RadioButton.class);
    target.rbEstablishmentTypePrivate = Utils.findRequiredViewAsType(source, R.id.rb_edit_profile_slc_establishment_type_private, "field 'rbEstablishmentTypePrivate'", RadioButton.class);
    target.tilEstablishmentName = Utils.findRequiredViewAsType(source, R.id.til_edit_profile_slc_establishment_name, "field 'tilEstablishmentName'", TextInputLayout.class);
    target.llEditProfileSlcEstablishment = Utils.findRequiredViewAsType(source, R.id.ll_edit_profile_slc_establishment, "field 'llEditProfileSlcEstablishment'", LinearLayout.class);
    target.tilStaffId = Utils.findRequiredViewAsType(source, R.id.til_edit_profile_slc_establishment_staff_id, "field 'tilStaffId'", TextInputLayout.class);
    target.tilNeuronId = Utils.findRequiredViewAsType(source, R.id.til_edit_profile_slc_establishment_neuron_id, "field 'tilNeuronId'", TextInputLayout.class);
    target.btnEscortInfo = Utils.findRequiredViewAsType(source, R.id.btn_edit_profile_slc_escort_info, "field 'btnEscortInfo'", ImageButton.class);
    target.cbEscortRequired = Utils.findRequiredViewAsType(source, R.id.cb_edit_profile_slc_escort_required, "field 'cbEscortRequired'", CheckBox.class);
    target.tilEscortName = Utils.findRequiredViewAsType(source, R.id.til_edit_profile_slc_escort_name, "field 'tilEscortName'", TextInputLayout.class);
    target.tvSlcAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_slc_amount_title, "field 'tvSlcAmountTitle'", TextView.class);
    target.tvSlcAmountDesc = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_slc_amount_desc, "field 'tvSlcAmountDesc'", TextView.class);
    target.tvSlcAmount = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_slc_amount, "field 'tvSlcAmount'", TextView.class);
    target.tvAgreeSlc = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_slc_footer_agree, "field 'tvAgreeSlc'", TextView.class);
    target.btnConfirmSLC = Utils.findRequiredViewAsType(source, R.id.btn_edit_profile_slc_confirm, "field 'btnConfirmSLC'", Button.class);
    // The radio groups are bound after their buttons. This order does not matter, because each
    // lookup searches the whole source tree on its own.
    target.rgEditProfileSlcId = Utils.findRequiredViewAsType(source, R.id.rg_edit_profile_slc, "field 'rgEditProfileSlcId'", RadioGroup.class);
    target.rgEditProfileSlcEstType = Utils.findRequiredViewAsType(source, R.id.rg_edit_profile_slc_establishment_type, "field 'rgEditProfileSlcEstType'", RadioGroup.class);
    // The front and back preview images use the app's own RoundedImageView class, so the layout
    // must declare that exact class for these ids.
    target.rivSlcUploadedIdFront = Utils.findRequiredViewAsType(source, R.id.riv_edit_profile_slc_upload_front, "field 'rivSlcUploadedIdFront'", RoundedImageView.class);
    target.rivSlcUploadedIdBack = Utils.findRequiredViewAsType(source, R.id.riv_edit_profile_slc_upload_back, "field 'rivSlcUploadedIdBack'", RoundedImageView.class);
    target.llSlcEscortRequired = Utils.findRequiredViewAsType(source, R.id.ll_edit_profile_slc_escort_required, "field 'llSlcEscortRequired'", LinearLayout.class);
    target.llSlcAmount = Utils.findRequiredViewAsType(source, R.id.ll_edit_profile_slc_amount, "field 'llSlcAmount'", LinearLayout.class);
    target.llCountryOfResidence = Utils.findRequiredViewAsType(source, R.id.ll_edit_profile_country_of_residence, "field 'llCountryOfResidence'", LinearLayout.class);
    target.tilCountryOfResidence = Utils.findRequiredViewAsType(source, R.id.til_edit_profile_country_of_residence, "field 'tilCountryOfResidence'", TextInputLayout.class);
    target.tvEmiratesId = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_emirates_id, "field 'tvEmiratesId'", TextView.class);
    target.ivEmiratesIdOpenDoc = Utils.findRequiredViewAsType(source, R.id.iv_edit_profile_open_document, "field 'ivEmiratesIdOpenDoc'", ImageView.class);
    target.btnEmiratesIdInfo = Utils.findRequiredViewAsType(source, R.id.btn_edit_profile_emirates_id_info, "field 'btnEmiratesIdInfo'", ImageButton.class);
    target.tvBasicProfileTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_basic_profile_label, "field 'tvBasicProfileTitle'", TextView.class);
    target.tvOtherDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_other_details_label, "field 'tvOtherDetailsTitle'", TextView.class);
    target.tvCountryOfResidenceLabel = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_residence_label, "field 'tvCountryOfResidenceLabel'", TextView.class);
    target.tvEmiratesIdLabel = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_emirates_id_label, "field 'tvEmiratesIdLabel'", TextView.class);
    // The resource strings come from the Context of the source view. They are resolved once, at
    // bind time, under whatever configuration is active at that moment.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These three fields hold plain strings rather than views.
    target.male = res.getString(R.string.male);
    target.female = res.getString(R.string.female);
    target.genText = res.getString(R.string.gender);
  }

  /**
   * Clears the binding. This must be called at most once, because a second call finds the stored
   * target already null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment target = this.target;
    // Throwing here makes a repeated unbind fail at once, rather than doing nothing without
    // notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields are nulled, so this binding no longer
    // holds the fragment even though the method keeps a local copy.
    this.target = null;

    // After this block every bound view field on the fragment is null. Any fragment code that
    // touches one after unbind will hit a NullPointerException.
    target.gender = null;
    target.header = null;
    target.countryCodeLayout = null;
    target.ivAvatar = null;
    target.fnameLayout = null;
    target.lnameLayout = null;
    target.dobLayout = null;
    target.fname = null;
    target.lname = null;
    target.dob = null;
    target.star = null;
    target.btnFinish = null;
    target.linkSpouse = null;
    target.firstConsultationMsg = null;
    target.changepic = null;
    target.removepic = null;
    target.gent = null;
    target.layoutEtEmail = null;
    target.etEmail = null;
    target.countryCodeDivider = null;
    target.genderError = null;
    target.genderErrorMessage = null;
    target.tvCountryCodeLabel = null;
    target.tvCountryCode = null;
    target.etPhoneNumber = null;
    target.phoneNumberLayout = null;
    target.tvCountryCodeError = null;
    target.addLaterTxt = null;
    target.footer = null;
    target.llSlcHeader = null;
    target.llSlcBody = null;
    target.flSlcBody = null;
    target.llSlcFooter = null;
    target.tvSlcHeaderTitle = null;
    target.tvSlcHeaderDesc = null;
    target.tvSlcPersonalInfoTitle = null;
    target.rbSlcEmiratesId = null;
    target.rbSlcPassport = null;
    target.tilSlcIdNo = null;
    target.tilNationality = null;
    target.btnSlcUploadId = null;
    target.tvSlcUploadRequired = null;
    target.tvEstablishmentTitle = null;
    target.tvEstablishmentType = null;
    target.rbEstablishmentTypeGovt = null;
    target.rbEstablishmentTypePrivate = null;
    target.tilEstablishmentName = null;
    target.llEditProfileSlcEstablishment = null;
    target.tilStaffId = null;
    target.tilNeuronId = null;
    target.btnEscortInfo = null;
    target.cbEscortRequired = null;
    target.tilEscortName = null;
    target.tvSlcAmountTitle = null;
    target.tvSlcAmountDesc = null;
    target.tvSlcAmount = null;
    target.tvAgreeSlc = null;
    target.btnConfirmSLC = null;
    target.rgEditProfileSlcId = null;
    target.rgEditProfileSlcEstType = null;
    target.rivSlcUploadedIdFront = null;
    target.rivSlcUploadedIdBack = null;
    target.llSlcEscortRequired = null;
    target.llSlcAmount = null;
    target.llCountryOfResidence = null;
    target.tilCountryOfResidence = null;
    target.tvEmiratesId = null;
    target.ivEmiratesIdOpenDoc = null;
    target.btnEmiratesIdInfo = null;
    target.tvBasicProfileTitle = null;
    target.tvOtherDetailsTitle = null;
    target.tvCountryOfResidenceLabel = null;
    // male, female and genText are not reset here, so they keep the values read at bind time.
    target.tvEmiratesIdLabel = null;
  }
}
