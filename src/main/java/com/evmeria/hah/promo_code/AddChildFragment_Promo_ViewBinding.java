/*
 * Looks up each view the add-child promo fragment needs in its inflated layout and assigns it to
 * that fragment's fields. It also wires the member-id info button to the fragment's click handler
 * and loads three localized strings from resources. The constructor does all the binding at once,
 * so the fragment's fields are usable only after it returns. unbind later clears the same fields
 * and detaches the click listener. Each lookup carries its field name, so a layout missing an id
 * or holding the wrong view type fails at bind time with that name, not on first use.
 */
package com.evmeria.hah.promo_code;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public class AddChildFragment_Promo_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment. Setting it to null on unbind also marks the bindings as
   * cleared.
   */
  private AddChildFragment_Promo target;

  /**
   * Kept only so unbind can remove the click listener that was set on the info button.
   */
  private View btnInfoMemberIdView;

  public AddChildFragment_Promo_ViewBinding(final AddChildFragment_Promo target, View source) {
    this.target = target;

    View view;
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", Spinner.class);
    target.fnameLayout = Utils.findRequiredViewAsType(source, R.id.input_fname, "field 'fnameLayout'", TextInputLayout.class);
    target.lnameLayout = Utils.findRequiredViewAsType(source, R.id.input_lname, "field 'lnameLayout'", TextInputLayout.class);
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'dobLayout'", TextInputLayout.class);
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", TextInputEditText.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", TextInputEditText.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", TextInputEditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'save'", Button.class);
    target.gent = Utils.findRequiredViewAsType(source, R.id.gent, "field 'gent'", TextView.class);
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.msgTxt, "field 'msgTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.genderDivider = Utils.findRequiredView(source, R.id.gender_divider, "field 'genderDivider'");
    target.genderError = Utils.findRequiredView(source, R.id.genderError, "field 'genderError'");
    target.genderErrorMessage = Utils.findRequiredViewAsType(source, R.id.genderErrorMessage, "field 'genderErrorMessage'", TextView.class);
    target.llCountryOfResidence = Utils.findRequiredViewAsType(source, R.id.ll_add_child_country_of_residence, "field 'llCountryOfResidence'", LinearLayout.class);
    target.tilCountryOfResidence = Utils.findRequiredViewAsType(source, R.id.til_add_child_country_of_residence, "field 'tilCountryOfResidence'", TextInputLayout.class);
    target.tvCountryOfResidenceLabel = Utils.findRequiredViewAsType(source, R.id.tv_add_child_residence_label, "field 'tvCountryOfResidenceLabel'", TextView.class);
    // The info button is looked up once as a plain View, so the same instance can be cast into the
    // typed field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_info_member_id, "field 'btnToolTipMemberId' and method 'onInfoMemberIdClick'");
    target.btnToolTipMemberId = Utils.castView(view, R.id.btn_info_member_id, "field 'btnToolTipMemberId'", ImageView.class);
    btnInfoMemberIdView = view;
    // The library's debouncing listener drops repeat taps that arrive before the previous one has
    // been handled, then forwards the click to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInfoMemberIdClick();
      }
    });
    target.memberIdLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_child_member_id, "field 'memberIdLayout'", LinearLayout.class);
    target.tvMemberId = Utils.findRequiredViewAsType(source, R.id.tv_add_child_member_id, "field 'tvMemberId'", TextView.class);
    target.tilMemberId = Utils.findRequiredViewAsType(source, R.id.til_add_child_member_id, "field 'tilMemberId'", TextInputLayout.class);

    // The strings are read through the layout's own context, so they follow that context's locale
    // and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.genText = res.getString(R.string.select_gender);
    target.male = res.getString(R.string.male);
    target.female = res.getString(R.string.female);
  }

  @Override
  public void unbind() {
    AddChildFragment_Promo target = this.target;
    // A second unbind on the same binding throws, because the first call already cleared the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gender = null;
    target.fnameLayout = null;
    target.lnameLayout = null;
    target.dobLayout = null;
    target.fname = null;
    target.lname = null;
    target.dob = null;
    target.save = null;
    target.gent = null;
    target.msgTxt = null;
    target.title = null;
    target.genderDivider = null;
    target.genderError = null;
    target.genderErrorMessage = null;
    target.llCountryOfResidence = null;
    target.tilCountryOfResidence = null;
    target.tvCountryOfResidenceLabel = null;
    target.btnToolTipMemberId = null;
    target.memberIdLayout = null;
    target.tvMemberId = null;
    target.tilMemberId = null;

    // Detaching the listener drops its reference to the fragment, so the button no longer calls
    // into a fragment whose views have been released.
    btnInfoMemberIdView.setOnClickListener(null);
    btnInfoMemberIdView = null;
  }
}
