/*
 * Exposes the views of the benef_question_dialog layout as typed fields. inflate builds the tree
 * from that layout, and bind resolves eleven children by id under the LinearLayout root. The
 * private constructor then stores them together with the root. The root is stored a second time as
 * llBenefQuestionDialog, so that field and getRoot return the same object. Both buttons, both
 * radio buttons, the radio group, the spinner, the text input layout and the four text views must
 * all exist in the layout bind receives, and the first missing one aborts binding with an
 * exception.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class BenefQuestionDialogBinding implements ViewBinding {
  /**
   * Layout root; the same object is also held in llBenefQuestionDialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuestionDialogNext;

  @NonNull
  public final Button btnQuestionDialogSkip;

  /**
   * Not looked up by id: bind assigns the root itself here, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llBenefQuestionDialog;

  @NonNull
  public final RadioButton rbQuestionDialogFemale;

  @NonNull
  public final RadioButton rbQuestionDialogMale;

  /**
   * Bound separately from the two radio buttons; bind does not check that they are children of
   * this group.
   */
  @NonNull
  public final RadioGroup rgQuestionDialogRadio;

  @NonNull
  public final Spinner spinnerQuestionDialogDropDown;

  /**
   * Holds the Material wrapper; its inner edit field is reached through
   * TextInputLayout.getEditText().
   */
  @NonNull
  public final TextInputLayout tilQuestionDialogText;

  @NonNull
  public final TextView tvQuestionDialogDesc;

  @NonNull
  public final TextView tvQuestionDialogSubDesc;

  @NonNull
  public final TextView tvQuestionDialogSubTitle;

  @NonNull
  public final TextView tvQuestionDialogTitle;

  private BenefQuestionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnQuestionDialogNext, @NonNull Button btnQuestionDialogSkip,
      @NonNull LinearLayout llBenefQuestionDialog, @NonNull RadioButton rbQuestionDialogFemale,
      @NonNull RadioButton rbQuestionDialogMale, @NonNull RadioGroup rgQuestionDialogRadio,
      @NonNull Spinner spinnerQuestionDialogDropDown, @NonNull TextInputLayout tilQuestionDialogText,
      @NonNull TextView tvQuestionDialogDesc, @NonNull TextView tvQuestionDialogSubDesc,
      @NonNull TextView tvQuestionDialogSubTitle, @NonNull TextView tvQuestionDialogTitle) {
    this.rootView = rootView;
    this.btnQuestionDialogNext = btnQuestionDialogNext;
    this.btnQuestionDialogSkip = btnQuestionDialogSkip;
    this.llBenefQuestionDialog = llBenefQuestionDialog;
    this.rbQuestionDialogFemale = rbQuestionDialogFemale;
    this.rbQuestionDialogMale = rbQuestionDialogMale;
    this.rgQuestionDialogRadio = rgQuestionDialogRadio;
    this.spinnerQuestionDialogDropDown = spinnerQuestionDialogDropDown;
    this.tilQuestionDialogText = tilQuestionDialogText;
    this.tvQuestionDialogDesc = tvQuestionDialogDesc;
    this.tvQuestionDialogSubDesc = tvQuestionDialogSubDesc;
    this.tvQuestionDialogSubTitle = tvQuestionDialogSubTitle;
    this.tvQuestionDialogTitle = tvQuestionDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so root layout params that depend on a
    // parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so that the root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.benef_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefQuestionDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Order matters only for the error. For example, with both buttons present but
    // rb_question_dialog_female absent, id is left at the female radio button's id, and that name
    // is reported.
    missingId: {
      id = R.id.btn_question_dialog_next;
      Button btnQuestionDialogNext = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionDialogNext == null) {
        break missingId;
      }

      id = R.id.btn_question_dialog_skip;
      Button btnQuestionDialogSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionDialogSkip == null) {
        break missingId;
      }

      // The cast runs inside the block but cannot break out of it. A root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llBenefQuestionDialog = (LinearLayout) rootView;

      id = R.id.rb_question_dialog_female;
      RadioButton rbQuestionDialogFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestionDialogFemale == null) {
        break missingId;
      }

      id = R.id.rb_question_dialog_male;
      RadioButton rbQuestionDialogMale = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestionDialogMale == null) {
        break missingId;
      }

      id = R.id.rg_question_dialog_radio;
      RadioGroup rgQuestionDialogRadio = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestionDialogRadio == null) {
        break missingId;
      }

      id = R.id.spinner_question_dialog_drop_down;
      Spinner spinnerQuestionDialogDropDown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuestionDialogDropDown == null) {
        break missingId;
      }

      id = R.id.til_question_dialog_text;
      TextInputLayout tilQuestionDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tilQuestionDialogText == null) {
        break missingId;
      }

      id = R.id.tv_question_dialog_desc;
      TextView tvQuestionDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_dialog_sub_desc;
      TextView tvQuestionDialogSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDialogSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_dialog_sub_title;
      TextView tvQuestionDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_dialog_title;
      TextView tvQuestionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDialogTitle == null) {
        break missingId;
      }

      return new BenefQuestionDialogBinding((LinearLayout) rootView, btnQuestionDialogNext,
          btnQuestionDialogSkip, llBenefQuestionDialog, rbQuestionDialogFemale,
          rbQuestionDialogMale, rgQuestionDialogRadio, spinnerQuestionDialogDropDown,
          tilQuestionDialogText, tvQuestionDialogDesc, tvQuestionDialogSubDesc,
          tvQuestionDialogSubTitle, tvQuestionDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view. For example, the message ends in id/tv_question_dialog_title when only the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
