/*
 * Builds a typed set of references to the views of the payment screen layout, so callers can read
 * and set them without looking each one up by ID. Both inflate overloads create the layout's view
 * tree and pass its root to bind. bind looks up every required child by ID, fails on the first one
 * it cannot find, and only then calls the private constructor. Fields are public and final, set
 * once in the constructor and never changed. An instance therefore always holds a full set of
 * non-null views.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentMyPaymentBinding implements ViewBinding {
  /**
   * Top of the view tree; getRoot returns it. bind casts whatever root it is given to
   * RelativeLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null because bind only builds the object after all 36 child
   * lookups have found a view. Related views share a name prefix and follow each other in
   * alphabetical order, as in amountCharged, amountChargedCurrency and amountChargedTxt.
   */
  @NonNull
  public final TextView amountCharged;

  @NonNull
  public final TextView amountChargedCurrency;

  @NonNull
  public final TextView amountChargedTxt;

  /**
   * One of the two LinearLayout fields, with paymentDetails. If the layout declares this ID on
   * another view type, the typed local in bind fails its cast before this field is set.
   */
  @NonNull
  public final LinearLayout basicInfo;

  @NonNull
  public final TextView cardDetails;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorTxt;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationTxt;

  /**
   * The RelativeLayout fields are footer and the *Layout fields, each holding a group of
   * TextViews. They can be shown or hidden as a unit without touching the children one by one.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView initialFee;

  @NonNull
  public final TextView initialFeeCurrency;

  @NonNull
  public final RelativeLayout initialFeeLayout;

  @NonNull
  public final TextView initialFeeTxt;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientTxt;

  @NonNull
  public final TextView paymentDateTxt;

  @NonNull
  public final LinearLayout paymentDetails;

  @NonNull
  public final TextView paymentDetailsTxt;

  @NonNull
  public final TextView promo;

  @NonNull
  public final TextView promoCurrency;

  @NonNull
  public final RelativeLayout promoLayout;

  @NonNull
  public final TextView promoTxt;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView referenceTxt;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView totalFeeCurrency;

  @NonNull
  public final RelativeLayout totalFeeLayout;

  @NonNull
  public final TextView totalFeeTxt;

  @NonNull
  public final TextView transactions;

  @NonNull
  public final RelativeLayout transactionsLayout;

  @NonNull
  public final TextView transactionsTxt;

  @NonNull
  public final TextView wallet;

  @NonNull
  public final TextView walletCurrency;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final TextView walletTxt;

  /**
   * Private, so the only way to get an instance is through bind, directly or through inflate. That
   * keeps the all-views-found rule in one place.
   */
  private FragmentMyPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountCharged,
      @NonNull TextView amountChargedCurrency, @NonNull TextView amountChargedTxt,
      @NonNull LinearLayout basicInfo, @NonNull TextView cardDetails, @NonNull TextView doctorName,
      @NonNull TextView doctorTxt, @NonNull TextView duration, @NonNull TextView durationTxt,
      @NonNull RelativeLayout footer, @NonNull TextView initialFee,
      @NonNull TextView initialFeeCurrency, @NonNull RelativeLayout initialFeeLayout,
      @NonNull TextView initialFeeTxt, @NonNull TextView patientName, @NonNull TextView patientTxt,
      @NonNull TextView paymentDateTxt, @NonNull LinearLayout paymentDetails,
      @NonNull TextView paymentDetailsTxt, @NonNull TextView promo, @NonNull TextView promoCurrency,
      @NonNull RelativeLayout promoLayout, @NonNull TextView promoTxt,
      @NonNull TextView reference, @NonNull TextView referenceTxt, @NonNull TextView totalFee,
      @NonNull TextView totalFeeCurrency, @NonNull RelativeLayout totalFeeLayout,
      @NonNull TextView totalFeeTxt, @NonNull TextView transactions,
      @NonNull RelativeLayout transactionsLayout, @NonNull TextView transactionsTxt,
      @NonNull TextView wallet, @NonNull TextView walletCurrency,
      @NonNull RelativeLayout walletLayout, @NonNull TextView walletTxt) {
    // Plain one-to-one assignments with no checks, in the same order as the parameters. Adding a
    // view means changing the field list, this parameter list and the call in bind together.
    this.rootView = rootView;
    this.amountCharged = amountCharged;
    this.amountChargedCurrency = amountChargedCurrency;
    this.amountChargedTxt = amountChargedTxt;
    this.basicInfo = basicInfo;
    this.cardDetails = cardDetails;
    this.doctorName = doctorName;
    this.doctorTxt = doctorTxt;
    this.duration = duration;
    this.durationTxt = durationTxt;
    this.footer = footer;
    this.initialFee = initialFee;
    this.initialFeeCurrency = initialFeeCurrency;
    this.initialFeeLayout = initialFeeLayout;
    this.initialFeeTxt = initialFeeTxt;
    this.patientName = patientName;
    this.patientTxt = patientTxt;
    this.paymentDateTxt = paymentDateTxt;
    this.paymentDetails = paymentDetails;
    this.paymentDetailsTxt = paymentDetailsTxt;
    this.promo = promo;
    this.promoCurrency = promoCurrency;
    this.promoLayout = promoLayout;
    this.promoTxt = promoTxt;
    this.reference = reference;
    this.referenceTxt = referenceTxt;
    this.totalFee = totalFee;
    this.totalFeeCurrency = totalFeeCurrency;
    this.totalFeeLayout = totalFeeLayout;
    this.totalFeeTxt = totalFeeTxt;
    this.transactions = transactions;
    this.transactionsLayout = transactionsLayout;
    this.transactionsTxt = transactionsTxt;
    this.wallet = wallet;
    this.walletCurrency = walletCurrency;
    this.walletLayout = walletLayout;
    this.walletTxt = walletTxt;
  }

  /**
   * Returns the same RelativeLayout on every call. It is what a fragment or activity hands to the
   * framework as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The new views get no layout params from a parent, so
   * the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentMyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build layout params for the root. When attachToParent is
   * true, the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below makes inflate return the layout's own root
    // rather than the parent. bind needs that root to find the children.
    View root = inflater.inflate(R.layout.fragment_my_payment, parent, false);
    // Attaching happens before binding. If a child is missing, the root stays in the parent even
    // though the exception means no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // All ID checking is left to bind, so inflating and binding an existing view fail in the same
    // way.
    return bind(root);
  }

  @NonNull
  public static FragmentMyPaymentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When the block is left early, it names exactly the
    // view that was not found.
    int id;
    // Labeled block used as a single exit for failure. Any lookup that returns null breaks out to
    // the exception below, skipping every later lookup and the constructor call.
    missingId: {
      id = R.id.amountCharged;
      // Searches the views under rootView for the ID and returns it typed as the local's class. A
      // match of the wrong view type throws ClassCastException here, not the missing-view error.
      // Lookups run in alphabetical field order, so with several views missing, the first in that
      // order is the one reported.
      TextView amountCharged = ViewBindings.findChildViewById(rootView, id);
      if (amountCharged == null) {
        break missingId;
      }

      id = R.id.amountChargedCurrency;
      TextView amountChargedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountChargedCurrency == null) {
        break missingId;
      }

      id = R.id.amountChargedTxt;
      TextView amountChargedTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountChargedTxt == null) {
        break missingId;
      }

      id = R.id.basicInfo;
      LinearLayout basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      TextView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.doctorName;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctorTxt;
      TextView doctorTxt = ViewBindings.findChildViewById(rootView, id);
      if (doctorTxt == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationTxt;
      TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.initialFee;
      TextView initialFee = ViewBindings.findChildViewById(rootView, id);
      if (initialFee == null) {
        break missingId;
      }

      id = R.id.initialFeeCurrency;
      TextView initialFeeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (initialFeeCurrency == null) {
        break missingId;
      }

      id = R.id.initialFeeLayout;
      RelativeLayout initialFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (initialFeeLayout == null) {
        break missingId;
      }

      id = R.id.initialFeeTxt;
      TextView initialFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (initialFeeTxt == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientTxt;
      TextView patientTxt = ViewBindings.findChildViewById(rootView, id);
      if (patientTxt == null) {
        break missingId;
      }

      id = R.id.paymentDateTxt;
      TextView paymentDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTxt == null) {
        break missingId;
      }

      id = R.id.paymentDetails;
      LinearLayout paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.paymentDetailsTxt;
      TextView paymentDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTxt == null) {
        break missingId;
      }

      id = R.id.promo;
      TextView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promoCurrency;
      TextView promoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (promoCurrency == null) {
        break missingId;
      }

      id = R.id.promoLayout;
      RelativeLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.promoTxt;
      TextView promoTxt = ViewBindings.findChildViewById(rootView, id);
      if (promoTxt == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.referenceTxt;
      TextView referenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (referenceTxt == null) {
        break missingId;
      }

      id = R.id.totalFee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.totalFeeCurrency;
      TextView totalFeeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeCurrency == null) {
        break missingId;
      }

      id = R.id.totalFeeLayout;
      RelativeLayout totalFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeLayout == null) {
        break missingId;
      }

      id = R.id.totalFeeTxt;
      TextView totalFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeTxt == null) {
        break missingId;
      }

      id = R.id.transactions;
      TextView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.transactionsLayout;
      RelativeLayout transactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLayout == null) {
        break missingId;
      }

      id = R.id.transactionsTxt;
      TextView transactionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTxt == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.walletCurrency;
      TextView walletCurrency = ViewBindings.findChildViewById(rootView, id);
      if (walletCurrency == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      RelativeLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.walletTxt;
      TextView walletTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletTxt == null) {
        break missingId;
      }

      // Reached only when none of the 36 lookups broke out. The cast of rootView is not checked
      // beforehand, so a root that is not a RelativeLayout throws ClassCastException at this
      // point.
      return new FragmentMyPaymentBinding((RelativeLayout) rootView, amountCharged,
          amountChargedCurrency, amountChargedTxt, basicInfo, cardDetails, doctorName, doctorTxt,
          duration, durationTxt, footer, initialFee, initialFeeCurrency, initialFeeLayout,
          initialFeeTxt, patientName, patientTxt, paymentDateTxt, paymentDetails, paymentDetailsTxt,
          promo, promoCurrency, promoLayout, promoTxt, reference, referenceTxt, totalFee,
          totalFeeCurrency, totalFeeLayout, totalFeeTxt, transactions, transactionsLayout,
          transactionsTxt, wallet, walletCurrency, walletLayout, walletTxt);
    }
    // Turns the numeric ID of the failed lookup into its resource name, such as the package, type
    // and entry name. The error message then points at the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null. Callers never get a partly filled binding, and a layout
    // that is missing a required ID fails as soon as it is bound rather than later, when a view is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
