/*
 * Wires a MySubscriptionPaymentsFragment to its inflated views and later releases them. The
 * constructor looks up each view by id in the given root, checks that it has the expected widget
 * type and stores it in the matching field of the fragment. unbind reverses this by nulling the
 * same fields. Both methods share the target reference, which is set at construction and cleared
 * on the first unbind, so an instance supports one bind followed by one unbind.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind when its
 * views go away.
 */
public class MySubscriptionPaymentsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is non-null from construction until the first unbind and
   * null afterwards, which is how a repeated unbind is detected.
   */
  private MySubscriptionPaymentsFragment target;

  /**
   * source must be the root view that contains every id looked up below. The fragment's fields are
   * usable as soon as this returns.
   */
  public MySubscriptionPaymentsFragment_ViewBinding(MySubscriptionPaymentsFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not of the given
    // class, ButterKnife throws instead of leaving the field null. The quoted field description is
    // used in that error message.
    target.initialFeeLayout = Utils.findRequiredViewAsType(source, R.id.initialFeeLayout, "field 'initialFeeLayout'", RelativeLayout.class);
    target.transactionsLayout = Utils.findRequiredViewAsType(source, R.id.transactionsLayout, "field 'transactionsLayout'", RelativeLayout.class);
    target.totalFeeLayout = Utils.findRequiredViewAsType(source, R.id.totalFeeLayout, "field 'totalFeeLayout'", RelativeLayout.class);
    target.promoLayout = Utils.findRequiredViewAsType(source, R.id.promoLayout, "field 'promoLayout'", RelativeLayout.class);
    target.walletLayout = Utils.findRequiredViewAsType(source, R.id.walletLayout, "field 'walletLayout'", RelativeLayout.class);
    target.proratedLayout = Utils.findRequiredViewAsType(source, R.id.proratedLayout, "field 'proratedLayout'", RelativeLayout.class);
    // The six fields above are bound as RelativeLayout and every field from here on as TextView,
    // so changing a widget's type in the layout means changing the class argument here as well.
    target.paymentDateTxt = Utils.findRequiredViewAsType(source, R.id.paymentDateTxt, "field 'paymentDateTxt'", TextView.class);
    target.patientTxt = Utils.findRequiredViewAsType(source, R.id.patientTxt, "field 'patientTxt'", TextView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patientName, "field 'patientName'", TextView.class);
    target.doctorTxt = Utils.findRequiredViewAsType(source, R.id.doctorTxt, "field 'doctorTxt'", TextView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctorName, "field 'doctorName'", TextView.class);
    target.durationTxt = Utils.findRequiredViewAsType(source, R.id.durationTxt, "field 'durationTxt'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.referenceTxt = Utils.findRequiredViewAsType(source, R.id.referenceTxt, "field 'referenceTxt'", TextView.class);
    target.reference = Utils.findRequiredViewAsType(source, R.id.reference, "field 'reference'", TextView.class);
    target.paymentDetailsTxt = Utils.findRequiredViewAsType(source, R.id.paymentDetailsTxt, "field 'paymentDetailsTxt'", TextView.class);
    target.initialFeeTxt = Utils.findRequiredViewAsType(source, R.id.initialFeeTxt, "field 'initialFeeTxt'", TextView.class);
    target.initialFee = Utils.findRequiredViewAsType(source, R.id.initialFee, "field 'initialFee'", TextView.class);
    target.initialFeeCurrency = Utils.findRequiredViewAsType(source, R.id.initialFeeCurrency, "field 'initialFeeCurrency'", TextView.class);
    target.transactionsTxt = Utils.findRequiredViewAsType(source, R.id.transactionsTxt, "field 'transactionsTxt'", TextView.class);
    target.transactions = Utils.findRequiredViewAsType(source, R.id.transactions, "field 'transactions'", TextView.class);
    target.totalFeeTxt = Utils.findRequiredViewAsType(source, R.id.totalFeeTxt, "field 'totalFeeTxt'", TextView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    target.totalFeeCurrency = Utils.findRequiredViewAsType(source, R.id.totalFeeCurrency, "field 'totalFeeCurrency'", TextView.class);
    target.promoTxt = Utils.findRequiredViewAsType(source, R.id.promoTxt, "field 'promoTxt'", TextView.class);
    target.promo = Utils.findRequiredViewAsType(source, R.id.promo, "field 'promo'", TextView.class);
    target.promoCurrency = Utils.findRequiredViewAsType(source, R.id.promoCurrency, "field 'promoCurrency'", TextView.class);
    target.walletTxt = Utils.findRequiredViewAsType(source, R.id.walletTxt, "field 'walletTxt'", TextView.class);
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
    target.walletCurrency = Utils.findRequiredViewAsType(source, R.id.walletCurrency, "field 'walletCurrency'", TextView.class);
    target.proratedTxt = Utils.findRequiredViewAsType(source, R.id.proratedTxt, "field 'proratedTxt'", TextView.class);
    target.prorated = Utils.findRequiredViewAsType(source, R.id.prorated, "field 'prorated'", TextView.class);
    target.proratedCurrency = Utils.findRequiredViewAsType(source, R.id.proratedCurrency, "field 'proratedCurrency'", TextView.class);
    target.amountChargedTxt = Utils.findRequiredViewAsType(source, R.id.amountChargedTxt, "field 'amountChargedTxt'", TextView.class);
    // cardDetails sits between the amount-charged label and value in this list, but order does not
    // matter because each field is found independently by its own id.
    target.cardDetails = Utils.findRequiredViewAsType(source, R.id.cardDetails, "field 'cardDetails'", TextView.class);
    target.amountCharged = Utils.findRequiredViewAsType(source, R.id.amountCharged, "field 'amountCharged'", TextView.class);
    target.amountChargedCurrency = Utils.findRequiredViewAsType(source, R.id.amountChargedCurrency, "field 'amountChargedCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the nulling below still
    // reaches the fragment while this.target is already null.
    MySubscriptionPaymentsFragment target = this.target;
    // A second unbind on the same object throws IllegalStateException rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no references to
    // the old view hierarchy; any field added to the constructor must also be added to this list.
    target.initialFeeLayout = null;
    target.transactionsLayout = null;
    target.totalFeeLayout = null;
    target.promoLayout = null;
    target.walletLayout = null;
    target.proratedLayout = null;
    target.paymentDateTxt = null;
    target.patientTxt = null;
    target.patientName = null;
    target.doctorTxt = null;
    target.doctorName = null;
    target.durationTxt = null;
    target.duration = null;
    target.referenceTxt = null;
    target.reference = null;
    target.paymentDetailsTxt = null;
    target.initialFeeTxt = null;
    target.initialFee = null;
    target.initialFeeCurrency = null;
    target.transactionsTxt = null;
    target.transactions = null;
    target.totalFeeTxt = null;
    target.totalFee = null;
    target.totalFeeCurrency = null;
    target.promoTxt = null;
    target.promo = null;
    target.promoCurrency = null;
    target.walletTxt = null;
    target.wallet = null;
    target.walletCurrency = null;
    target.proratedTxt = null;
    target.prorated = null;
    target.proratedCurrency = null;
    target.amountChargedTxt = null;
    target.cardDetails = null;
    target.amountCharged = null;
    target.amountChargedCurrency = null;
  }
}
