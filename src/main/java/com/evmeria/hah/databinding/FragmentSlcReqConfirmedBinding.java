/*
 * Holds typed references to the six required children of the fragment_slc_req_confirmed layout,
 * plus its ConstraintLayout root. The inflate methods inflate that layout and pass the root to
 * bind. bind fills each reference by id lookup in a fixed order and builds the object only when
 * all six are found; otherwise it throws with the first missing id. The references do not change
 * after construction.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentSlcReqConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout nopaymentlayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewPaymentReceipt;

  /**
   * Private; instances exist only through bind, after every lookup succeeded.
   */
  private FragmentSlcReqConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull TextView desc, @NonNull LinearLayout nopaymentlayout,
      @NonNull RelativeLayout secondLayout, @NonNull TextView title,
      @NonNull TextView viewPaymentReceipt) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.desc = desc;
    this.nopaymentlayout = nopaymentlayout;
    this.secondLayout = secondLayout;
    this.title = title;
    this.viewPaymentReceipt = viewPaymentReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlcReqConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlcReqConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes LayoutParams; attaching happens in the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_slc_req_confirmed, parent, false);
    if (attachToParent) {
      // parent must be non-null when this is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlcReqConfirmedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out to the throw below with id set to the view that was missing. For
    // example, if btnDone and desc are found but nopaymentlayout is not, the message names
    // nopaymentlayout.
    missingId: {
      id = R.id.btnDone;
      // Null means no view with this id exists under rootView; a view of another class under the
      // id throws ClassCastException on assignment.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.nopaymentlayout;
      LinearLayout nopaymentlayout = ViewBindings.findChildViewById(rootView, id);
      if (nopaymentlayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      // The view under secondLayout must be a RelativeLayout for this assignment to succeed.
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_payment_receipt;
      TextView viewPaymentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentReceipt == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentSlcReqConfirmedBinding((ConstraintLayout) rootView, btnDone, desc,
          nopaymentlayout, secondLayout, title, viewPaymentReceipt);
    }
    // Converts the last id tried into its resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
