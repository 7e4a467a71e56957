/*
 * Binds the views of the fragment_add_child_opus layout to typed final fields, so callers reach
 * each widget without doing their own lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * looks up all twenty-four child views by id and only then calls the private constructor. If a
 * view is absent, no object is built and a NullPointerException names the first absent id in
 * lookup order. A built binding holds no other state, and getRoot hands back the ScrollView at the
 * top of the layout.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class FragmentAddChildOpusBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view handed to bind, cast to
   * ScrollView, not a child found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnInfoMemberId;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final LinearLayout dobgenderLayout;

  @NonNull
  public final TextInputEditText fname;

  @NonNull
  public final Spinner gender;

  /**
   * Typed only as View, so callers get no widget-specific methods here; any view class carrying
   * this id satisfies the lookup in bind.
   */
  @NonNull
  public final View genderDivider;

  @NonNull
  public final View genderError;

  @NonNull
  public final TextView genderErrorMessage;

  @NonNull
  public final TextView gent;

  @NonNull
  public final TextInputLayout inputDob;

  @NonNull
  public final TextInputLayout inputFname;

  @NonNull
  public final TextInputLayout inputLname;

  @NonNull
  public final LinearLayout llAddChildCountryOfResidence;

  @NonNull
  public final LinearLayout llAddChildMemberId;

  @NonNull
  public final TextInputEditText lname;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputLayout tilAddChildCountryOfResidence;

  @NonNull
  public final TextInputLayout tilAddChildMemberId;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddChildMemberId;

  @NonNull
  public final TextView tvAddChildResidenceLabel;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it copies each
   * reference as given and does no checks of its own.
   */
  private FragmentAddChildOpusBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btnInfoMemberId, @NonNull TextInputEditText dob,
      @NonNull LinearLayout dobgenderLayout, @NonNull TextInputEditText fname,
      @NonNull Spinner gender, @NonNull View genderDivider, @NonNull View genderError,
      @NonNull TextView genderErrorMessage, @NonNull TextView gent, @NonNull TextInputLayout inputDob,
      @NonNull TextInputLayout inputFname, @NonNull TextInputLayout inputLname,
      @NonNull LinearLayout llAddChildCountryOfResidence,
      @NonNull LinearLayout llAddChildMemberId, @NonNull TextInputEditText lname,
      @NonNull TextView msgTxt, @NonNull LinearLayout nameLayout, @NonNull RelativeLayout rel,
      @NonNull Button saveButton, @NonNull TextInputLayout tilAddChildCountryOfResidence,
      @NonNull TextInputLayout tilAddChildMemberId, @NonNull TextView title,
      @NonNull TextView tvAddChildMemberId, @NonNull TextView tvAddChildResidenceLabel) {
    this.rootView = rootView;
    this.btnInfoMemberId = btnInfoMemberId;
    this.dob = dob;
    this.dobgenderLayout = dobgenderLayout;
    this.fname = fname;
    this.gender = gender;
    this.genderDivider = genderDivider;
    this.genderError = genderError;
    this.genderErrorMessage = genderErrorMessage;
    this.gent = gent;
    this.inputDob = inputDob;
    this.inputFname = inputFname;
    this.inputLname = inputLname;
    this.llAddChildCountryOfResidence = llAddChildCountryOfResidence;
    this.llAddChildMemberId = llAddChildMemberId;
    this.lname = lname;
    this.msgTxt = msgTxt;
    this.nameLayout = nameLayout;
    this.rel = rel;
    this.saveButton = saveButton;
    this.tilAddChildCountryOfResidence = tilAddChildCountryOfResidence;
    this.tilAddChildMemberId = tilAddChildMemberId;
    this.title = title;
    this.tvAddChildMemberId = tvAddChildMemberId;
    this.tvAddChildResidenceLabel = tvAddChildResidenceLabel;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use the root without a cast;
   * it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attach, so the inflater
   * applies no parent layout params to the root and the caller must place the view in a hierarchy.
   */
  @NonNull
  public static FragmentAddChildOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChildOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater uses parent only to build
    // layout params and never adds the view itself; the single add happens just below.
    View root = inflater.inflate(R.layout.fragment_add_child_opus, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails, the view may already sit inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, including one inflated elsewhere; rootView must be
   * a ScrollView, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentAddChildOpusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this labelled block leaves id holding
    // the id that failed, and the code after the block relies on that. For example, if fname is
    // not found, the break at its check skips every later lookup and the constructor, and id still
    // equals R.id.fname.
    missingId: {
      id = R.id.btn_info_member_id;
      // findChildViewById returns null when nothing under rootView has this id; the typed local
      // fixes the expected class, so a view of another class under this id fails with
      // ClassCastException rather than null.
      ImageView btnInfoMemberId = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoMemberId == null) {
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

      id = R.id.fname;
      TextInputEditText fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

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

      id = R.id.genderError;
      View genderError = ViewBindings.findChildViewById(rootView, id);
      if (genderError == null) {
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

      id = R.id.ll_add_child_country_of_residence;
      LinearLayout llAddChildCountryOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (llAddChildCountryOfResidence == null) {
        break missingId;
      }

      id = R.id.ll_add_child_member_id;
      LinearLayout llAddChildMemberId = ViewBindings.findChildViewById(rootView, id);
      if (llAddChildMemberId == null) {
        break missingId;
      }

      id = R.id.lname;
      TextInputEditText lname = ViewBindings.findChildViewById(rootView, id);
      if (lname == null) {
        break missingId;
      }

      id = R.id.msgTxt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.til_add_child_country_of_residence;
      TextInputLayout tilAddChildCountryOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (tilAddChildCountryOfResidence == null) {
        break missingId;
      }

      id = R.id.til_add_child_member_id;
      TextInputLayout tilAddChildMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tilAddChildMemberId == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_child_member_id;
      TextView tvAddChildMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddChildMemberId == null) {
        break missingId;
      }

      id = R.id.tv_add_child_residence_label;
      TextView tvAddChildResidenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddChildResidenceLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the arguments follow the
      // constructor's parameter order, which matches the field order.
      return new FragmentAddChildOpusBinding((ScrollView) rootView, btnInfoMemberId, dob,
          dobgenderLayout, fname, gender, genderDivider, genderError, genderErrorMessage, gent,
          inputDob, inputFname, inputLname, llAddChildCountryOfResidence, llAddChildMemberId, lname,
          msgTxt, nameLayout, rel, saveButton, tilAddChildCountryOfResidence, tilAddChildMemberId,
          title, tvAddChildMemberId, tvAddChildResidenceLabel);
    }
    // getResourceName turns the numeric id into a name of the form package:id/fname, so the
    // message points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
