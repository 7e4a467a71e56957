/*
 * Binds a MyWalletFragment's view fields to views in an inflated layout, and later clears them.
 * The constructor looks up each id in the source view with Utils.findRequiredViewAsType, which
 * casts the view to the given widget class and fails if the view is missing. unbind then nulls
 * every field the constructor set. The target is held between the two calls, so each binding can
 * be unbound once; a second call finds target null and throws IllegalStateException.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class MyWalletFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written. The constructor sets it and unbind clears it, so it also
   * marks whether the binding is still live.
   */
  private MyWalletFragment target;

  public MyWalletFragment_ViewBinding(MyWalletFragment target, View source) {
    this.target = target;

    target.walletCreditTxt = Utils.findRequiredViewAsType(source, R.id.walletCreditTxt, "field 'walletCreditTxt'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_expiry = Utils.findRequiredViewAsType(source, R.id.title_expiry, "field 'title_expiry'", TextView.class);
    target.card_holder_name = Utils.findRequiredViewAsType(source, R.id.card_holder_name, "field 'card_holder_name'", TextView.class);
    target.expiry_date = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'expiry_date'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.walletCredit = Utils.findRequiredViewAsType(source, R.id.walletCredit, "field 'walletCredit'", TextView.class);
    target.walletCurrency = Utils.findRequiredViewAsType(source, R.id.walletCurrency, "field 'walletCurrency'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", ImageView.class);
    target.cardDetails = Utils.findRequiredViewAsType(source, R.id.cardDetails, "field 'cardDetails'", TextView.class);
    target.deleteCard = Utils.findRequiredViewAsType(source, R.id.deleteCard, "field 'deleteCard'", TextView.class);
    target.secondLayout = Utils.findRequiredViewAsType(source, R.id.secondLayout, "field 'secondLayout'", RelativeLayout.class);
    target.thirdLayout = Utils.findRequiredViewAsType(source, R.id.thirdLayout, "field 'thirdLayout'", LinearLayout.class);
    // The field name and the layout id differ here: the button is found under
    // btn_my_wallet_get_free_credits. The quoted text names the field in the error if the lookup
    // fails.
    target.btnGetFreeCredits = Utils.findRequiredViewAsType(source, R.id.btn_my_wallet_get_free_credits, "field 'btnGetFreeCredits'", Button.class);
    target.btnAddPaymentMethod = Utils.findRequiredViewAsType(source, R.id.btnAddPaymentMethod, "field 'btnAddPaymentMethod'", Button.class);
  }

    public void unbind() {
    MyWalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the guard above trips on any later
    // call.
    this.target = null;

    target.walletCreditTxt = null;
    target.title_name = null;
    target.title_expiry = null;
    target.card_holder_name = null;
    target.expiry_date = null;
    target.desc = null;
    target.title = null;
    target.walletCredit = null;
    target.walletCurrency = null;
    target.cardType = null;
    target.cardDetails = null;
    target.deleteCard = null;
    target.secondLayout = null;
    target.thirdLayout = null;
    target.btnGetFreeCredits = null;
    target.btnAddPaymentMethod = null;
  }
}
