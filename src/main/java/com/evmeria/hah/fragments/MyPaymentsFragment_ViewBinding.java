/*
 * Fills each view field of a MyPaymentsFragment from its inflated layout, and clears those fields
 * again when the binding is released. The constructor stores the fragment in target and then looks
 * up every view by id under source. unbind uses target both to reach the fields and as a flag:
 * after the first call target is null, so any later call throws. The binding therefore has to be
 * created after the layout exists, and released at most once.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class MyPaymentsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; it stays non-null from construction until the
   * first unbind, which sets it to null.
   */
  private MyPaymentsFragment target;

  /**
   * Precondition: source must be the root of a layout that holds a view for every id below, each
   * of the requested class. The quoted string passed with each lookup only describes the field in
   * the error message.
   */
  public MyPaymentsFragment_ViewBinding(MyPaymentsFragment target, View source) {
    this.target = target;

    // A lookup fails with an exception if the id is missing under source or the view has another
    // class. A layout that drops or retypes one of these ids therefore breaks construction
    // outright, rather than leaving a null field that fails later.
    target.initialFeeLayout = Utils.findRequiredViewAsType(source, R.id.initialFeeLayout, "field 'initialFeeLayout'", RelativeLayout.class);
    target.transactionsLayout = Utils.findRequiredViewAsType(source, R.id.transactionsLayout, "field 'transactionsLayout'", RelativeLayout.class);
    target.totalFeeLayout = Utils.findRequiredViewAsType(source, R.id.totalFeeLayout, "field 'totalFeeLayout'", RelativeLayout.class);
    target.promoLayout = Utils.findRequiredViewAsType(source, R.id.promoLayout, "field 'promoLayout'", RelativeLayout.class);
    target.walletLayout = Utils.findRequiredViewAsType(source, R.id.walletLayout, "field 'walletLayout'", RelativeLayout.class);
    // From here on every field is a TextView. Label fields ending in Txt are bound alongside the
    // value fields they caption, for example patientTxt and patientName.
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
    target.amountChargedTxt = Utils.findRequiredViewAsType(source, R.id.amountChargedTxt, "field 'amountChargedTxt'", TextView.class);
    target.cardDetails = Utils.findRequiredViewAsType(source, R.id.cardDetails, "field 'cardDetails'", TextView.class);
    target.amountCharged = Utils.findRequiredViewAsType(source, R.id.amountCharged, "field 'amountCharged'", TextView.class);
    target.amountChargedCurrency = Utils.findRequiredViewAsType(source, R.id.amountChargedCurrency, "field 'amountChargedCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding is copied to a local first so that this.target can be cleared before the fields
    // are touched. A second unbind then hits the null check and throws, instead of nulling an
    // already-cleared fragment again.
    MyPaymentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to its views, so the old view hierarchy
    // is not held by a fragment that outlives it. After this, any code on the fragment that reads
    // these fields sees null until the fragment is bound again.
    target.initialFeeLayout = null;
    target.transactionsLayout = null;
    target.totalFeeLayout = null;
    target.promoLayout = null;
    target.walletLayout = null;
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
    target.amountChargedTxt = null;
    target.cardDetails = null;
    target.amountCharged = null;
    target.amountChargedCurrency = null;
  }
}
