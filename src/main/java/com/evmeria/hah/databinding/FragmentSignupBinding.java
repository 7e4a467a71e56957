/*
 * Gives callers typed references to the views of the signup layout, so they can reach each view
 * without looking up ids themselves. An instance comes from an inflate method, which inflates
 * R.layout.fragment_signup and passes the root to bind, or from calling bind on a view that is
 * already inflated. bind looks up every required child by id in a fixed order. It either builds
 * the object with all references filled or throws, naming the first id it could not find. All
 * references are fixed at construction, and the object holds no other state.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; in this layout the same object also fills cl1.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignupNext;

  @NonNull
  public final CheckBox cbSignupConfirm;

  @NonNull
  public final TextView cbSignupConfirmTxt;

  /**
   * Not found by id lookup: bind fills it with the root view itself, so cl1 and getRoot() return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextInputLayout tilSignupEidOrInsurance;

  @NonNull
  public final TextInputLayout tilSignupName;

  @NonNull
  public final TextInputLayout tilSignupYob;

  @NonNull
  public final TextView tvRegisterPromoCode;

  @NonNull
  public final TextView tvSignupDesc;

  @NonNull
  public final TextView tvSignupTitle;

  private FragmentSignupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignupNext,
      @NonNull CheckBox cbSignupConfirm, @NonNull TextView cbSignupConfirmTxt,
      @NonNull ConstraintLayout cl1, @NonNull LinearLayout ll1,
      @NonNull TextInputLayout tilSignupEidOrInsurance, @NonNull TextInputLayout tilSignupName,
      @NonNull TextInputLayout tilSignupYob, @NonNull TextView tvRegisterPromoCode,
      @NonNull TextView tvSignupDesc, @NonNull TextView tvSignupTitle) {
    this.rootView = rootView;
    this.btnSignupNext = btnSignupNext;
    this.cbSignupConfirm = cbSignupConfirm;
    this.cbSignupConfirmTxt = cbSignupConfirmTxt;
    this.cl1 = cl1;
    this.ll1 = ll1;
    this.tilSignupEidOrInsurance = tilSignupEidOrInsurance;
    this.tilSignupName = tilSignupName;
    this.tilSignupYob = tilSignupYob;
    this.tvRegisterPromoCode = tvRegisterPromoCode;
    this.tvSignupDesc = tvSignupDesc;
    this.tvSignupTitle = tvSignupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies LayoutParams for the
    // root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. For example, if btn_signup_next is found but cb_signup_confirm is not, id is
    // R.id.cb_signup_confirm when the break runs. Only the return at the end avoids the throw.
    missingId: {
      id = R.id.btn_signup_next;
      // Returns null when no view under rootView has this id; a view of another class under the id
      // fails here with ClassCastException instead.
      Button btnSignupNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupNext == null) {
        break missingId;
      }

      id = R.id.cb_signup_confirm;
      CheckBox cbSignupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbSignupConfirm == null) {
        break missingId;
      }

      id = R.id.cb_signup_confirm_txt;
      TextView cbSignupConfirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbSignupConfirmTxt == null) {
        break missingId;
      }

      // No lookup is made here; the cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      ConstraintLayout cl1 = (ConstraintLayout) rootView;

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.til_signup_eid_or_insurance;
      TextInputLayout tilSignupEidOrInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tilSignupEidOrInsurance == null) {
        break missingId;
      }

      id = R.id.til_signup_name;
      TextInputLayout tilSignupName = ViewBindings.findChildViewById(rootView, id);
      if (tilSignupName == null) {
        break missingId;
      }

      id = R.id.til_signup_yob;
      TextInputLayout tilSignupYob = ViewBindings.findChildViewById(rootView, id);
      if (tilSignupYob == null) {
        break missingId;
      }

      id = R.id.tv_register_promo_code;
      TextView tvRegisterPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_signup_desc;
      TextView tvSignupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupDesc == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      TextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new FragmentSignupBinding((ConstraintLayout) rootView, btnSignupNext, cbSignupConfirm,
          cbSignupConfirmTxt, cl1, ll1, tilSignupEidOrInsurance, tilSignupName, tilSignupYob,
          tvRegisterPromoCode, tvSignupDesc, tvSignupTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time, not later when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
