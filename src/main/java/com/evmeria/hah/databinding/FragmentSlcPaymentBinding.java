/*
 * Binds the views of the fragment_slc_payment layout to typed fields, with a ConstraintLayout as
 * the root. The inflate methods inflate the layout and delegate to bind, and bind can also be
 * called on an existing view. bind resolves eighteen children by id in a fixed order and builds
 * the object only when all are found. Otherwise it throws a NullPointerException that names the
 * first missing id. The fields never change after construction.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentSlcPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a separate object from cl, which is found by id like the other
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountCharged;

  @NonNull
  public final LinearLayout amountPriceView;

  @NonNull
  public final TextView amountType;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final LinearLayout amountView;

  @NonNull
  public final TextView cardDetailChange;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardType;

  /**
   * Unlike cl1 in the signup binding, this is looked up by id rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView lineSLC;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView sickleaveAmount;

  @NonNull
  public final TextView sickleaveCertificate;

  @NonNull
  public final TextView tvConfirmPayment;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; the same holds for
   * view3.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Private; bind is the only caller, and it passes a non-null value for every parameter.
   */
  private FragmentSlcPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountCharged, @NonNull LinearLayout amountPriceView,
      @NonNull TextView amountType, @NonNull TextView amountValue,
      @NonNull LinearLayout amountView, @NonNull TextView cardDetailChange,
      @NonNull TextView cardNumber, @NonNull TextView cardType, @NonNull ConstraintLayout cl,
      @NonNull Button confirmButton, @NonNull TextView lineSLC,
      @NonNull TextView paymentMethodTitle, @NonNull TextView paymentTitle,
      @NonNull TextView sickleaveAmount, @NonNull TextView sickleaveCertificate,
      @NonNull TextView tvConfirmPayment, @NonNull View view1, @NonNull View view3) {
    this.rootView = rootView;
    this.amountCharged = amountCharged;
    this.amountPriceView = amountPriceView;
    this.amountType = amountType;
    this.amountValue = amountValue;
    this.amountView = amountView;
    this.cardDetailChange = cardDetailChange;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.cl = cl;
    this.confirmButton = confirmButton;
    this.lineSLC = lineSLC;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentTitle = paymentTitle;
    this.sickleaveAmount = sickleaveAmount;
    this.sickleaveCertificate = sickleaveCertificate;
    this.tvConfirmPayment = tvConfirmPayment;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_slc_payment, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlcPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out to the error path below, leaving id at the id that failed. For
    // example, if amountCharged is found but amountPriceView is not, the message names
    // amountPriceView. The checks run in field order, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.amountCharged;
      // Gives null when nothing under rootView carries the id; a view of the wrong class under it
      // throws ClassCastException at this assignment.
      TextView amountCharged = ViewBindings.findChildViewById(rootView, id);
      if (amountCharged == null) {
        break missingId;
      }

      id = R.id.amountPriceView;
      LinearLayout amountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (amountPriceView == null) {
        break missingId;
      }

      id = R.id.amountType;
      TextView amountType = ViewBindings.findChildViewById(rootView, id);
      if (amountType == null) {
        break missingId;
      }

      id = R.id.amountValue;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.amountView;
      LinearLayout amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.card_detail_change;
      TextView cardDetailChange = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailChange == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cl;
      // A ConstraintLayout nested under the root, required like every other child.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.lineSLC;
      TextView lineSLC = ViewBindings.findChildViewById(rootView, id);
      if (lineSLC == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.sickleaveAmount;
      TextView sickleaveAmount = ViewBindings.findChildViewById(rootView, id);
      if (sickleaveAmount == null) {
        break missingId;
      }

      id = R.id.sickleaveCertificate;
      TextView sickleaveCertificate = ViewBindings.findChildViewById(rootView, id);
      if (sickleaveCertificate == null) {
        break missingId;
      }

      id = R.id.tv_confirm_payment;
      TextView tvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPayment == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any view type passes, because the target type is View.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups; a root of another class throws
      // ClassCastException at this point.
      return new FragmentSlcPaymentBinding((ConstraintLayout) rootView, amountCharged,
          amountPriceView, amountType, amountValue, amountView, cardDetailChange, cardNumber,
          cardType, cl, confirmButton, lineSLC, paymentMethodTitle, paymentTitle, sickleaveAmount,
          sickleaveCertificate, tvConfirmPayment, view1, view3);
    }
    // id holds the failed id from the break, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a required view fails at once instead of leaving
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
