/*
 * Gives typed, direct access to the views of the fragment_my_subscription_payment layout, whose
 * root is a RelativeLayout. Callers either use an inflate method, which inflates the layout,
 * optionally adds it to a parent and then passes the root to bind, or they call bind themselves on
 * a root they already have. bind looks up every required child by id in one fixed order and calls
 * the private constructor only when all 40 are found. The first missing id aborts with a
 * NullPointerException that names it. A built instance holds nothing but these final view
 * references, so it never changes after construction.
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

public final class FragmentMySubscriptionPaymentBinding implements ViewBinding {
  /**
   * Same object bind received, stored after its cast to RelativeLayout; kept private and read only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, never null on a built instance: the only path to the
   * constructor runs through bind, which returns only after each lookup found its view, so callers
   * may use these fields without null checks.
   */
  @NonNull
  public final TextView amountCharged;

  @NonNull
  public final TextView amountChargedCurrency;

  @NonNull
  public final TextView amountChargedTxt;

  /**
   * Container fields are declared with their concrete classes (LinearLayout here and for
   * paymentDetails, RelativeLayout for footer and the fields ending in Layout); if the XML changes
   * one of these views to another class, the declared type here and in bind must change with it.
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

  @NonNull
  public final RelativeLayout footer;

  /**
   * initialFee, prorated, promo, wallet and totalFee each have four fields: the value, its
   * Currency and Txt TextViews and a RelativeLayout ending in Layout; transactions has no Currency
   * view, so code that loops over these rows cannot treat all six alike.
   */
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
  public final TextView prorated;

  @NonNull
  public final TextView proratedCurrency;

  @NonNull
  public final RelativeLayout proratedLayout;

  @NonNull
  public final TextView proratedTxt;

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
   * Private, so instances exist only through bind. Most arguments share the TextView type, so
   * swapping two in the call inside bind would still compile yet bind a field to the wrong view;
   * keep the parameter order and the call's argument order identical.
   */
  private FragmentMySubscriptionPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountCharged, @NonNull TextView amountChargedCurrency,
      @NonNull TextView amountChargedTxt, @NonNull LinearLayout basicInfo,
      @NonNull TextView cardDetails, @NonNull TextView doctorName, @NonNull TextView doctorTxt,
      @NonNull TextView duration, @NonNull TextView durationTxt, @NonNull RelativeLayout footer,
      @NonNull TextView initialFee, @NonNull TextView initialFeeCurrency,
      @NonNull RelativeLayout initialFeeLayout, @NonNull TextView initialFeeTxt,
      @NonNull TextView patientName, @NonNull TextView patientTxt, @NonNull TextView paymentDateTxt,
      @NonNull LinearLayout paymentDetails, @NonNull TextView paymentDetailsTxt,
      @NonNull TextView promo, @NonNull TextView promoCurrency, @NonNull RelativeLayout promoLayout,
      @NonNull TextView promoTxt, @NonNull TextView prorated, @NonNull TextView proratedCurrency,
      @NonNull RelativeLayout proratedLayout, @NonNull TextView proratedTxt,
      @NonNull TextView reference, @NonNull TextView referenceTxt, @NonNull TextView totalFee,
      @NonNull TextView totalFeeCurrency, @NonNull RelativeLayout totalFeeLayout,
      @NonNull TextView totalFeeTxt, @NonNull TextView transactions,
      @NonNull RelativeLayout transactionsLayout, @NonNull TextView transactionsTxt,
      @NonNull TextView wallet, @NonNull TextView walletCurrency,
      @NonNull RelativeLayout walletLayout, @NonNull TextView walletTxt) {
    // Only stores references; no view is touched or configured, so building the binding has no
    // visible effect on the screen.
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
    this.prorated = prorated;
    this.proratedCurrency = proratedCurrency;
    this.proratedLayout = proratedLayout;
    this.proratedTxt = proratedTxt;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens by hand below. parent is still
    // passed so the inflater can create LayoutParams for the root from its layout attributes.
    View root = inflater.inflate(R.layout.fragment_my_subscription_payment, parent, false);
    // attachToParent true needs a non-null parent, since addView on null throws
    // NullPointerException. The root joins parent before bind runs, so if bind then throws for a
    // missing view, the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubscriptionPaymentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is then reported.
    int id;
    // id is reassigned before each lookup, so after any break it holds exactly the id that failed;
    // the normal return inside the block skips the throw that follows it.
    missingId: {
      id = R.id.amountCharged;
      // findChildViewById searches beneath rootView, not rootView itself. Its generic result is
      // cast to the declared type at this assignment, so a view with the right id but a different
      // class throws ClassCastException instead of taking the break.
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

      // Order decides what is reported when several views are missing. With both promo and
      // walletTxt absent, this check breaks first and the message names promo; walletTxt shows up
      // only after promo is restored. A root holding none of these ids is reported as missing
      // amountCharged, the first id tried.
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

      id = R.id.prorated;
      TextView prorated = ViewBindings.findChildViewById(rootView, id);
      if (prorated == null) {
        break missingId;
      }

      id = R.id.proratedCurrency;
      TextView proratedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (proratedCurrency == null) {
        break missingId;
      }

      id = R.id.proratedLayout;
      RelativeLayout proratedLayout = ViewBindings.findChildViewById(rootView, id);
      if (proratedLayout == null) {
        break missingId;
      }

      id = R.id.proratedTxt;
      TextView proratedTxt = ViewBindings.findChildViewById(rootView, id);
      if (proratedTxt == null) {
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

      // The argument list mirrors the constructor's parameter order one for one. Adding a view to
      // the layout means a new field, a constructor parameter, a lookup above and an argument
      // here, all in matching positions.
      return new FragmentMySubscriptionPaymentBinding((RelativeLayout) rootView, amountCharged,
          amountChargedCurrency, amountChargedTxt, basicInfo, cardDetails, doctorName, doctorTxt,
          duration, durationTxt, footer, initialFee, initialFeeCurrency, initialFeeLayout,
          initialFeeTxt, patientName, patientTxt, paymentDateTxt, paymentDetails, paymentDetailsTxt,
          promo, promoCurrency, promoLayout, promoTxt, prorated, proratedCurrency, proratedLayout,
          proratedTxt, reference, referenceTxt, totalFee, totalFeeCurrency, totalFeeLayout,
          totalFeeTxt, transactions, transactionsLayout, transactionsTxt, wallet, walletCurrency,
          walletLayout, walletTxt);
    }
    // getResourceName converts the failing numeric id back to its resource name for the message.
    // The failure surfaces as NullPointerException even though nothing null was dereferenced, so
    // code catching it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    // The name has the form package:type/entry, for example "com.evmeria.hah:id/walletTxt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
