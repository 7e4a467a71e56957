/*
 * Gives typed, direct access to the views of the fragment_my_wallet layout, whose root is a
 * LinearLayout. inflate inflates that layout, optionally adds it to a parent, then hands the root
 * to bind; bind can also be called alone on an existing root. bind finds each required child by id
 * in a fixed order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Every view field is final and, once
 * constructed, non-null.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids, and those ids mix styles:
   * btn_my_wallet_get_free_credits becomes btnMyWalletGetFreeCredits while btnAddPaymentMethod
   * keeps its id unchanged, so search the XML by the id used in bind, not by the field name.
   */
  @NonNull
  public final Button btnAddPaymentMethod;

  @NonNull
  public final Button btnMyWalletGetFreeCredits;

  @NonNull
  public final TextView cardDetails;

  @NonNull
  public final TextView cardHolderName;

  /**
   * Bound as an ImageView, unlike the TextViews around it; if the layout gives this id another
   * class, bind fails at the assignment with ClassCastException rather than reporting a missing
   * view.
   */
  @NonNull
  public final ImageView cardType;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView deleteCard;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final LinearLayout nopaymentlayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleExpiry;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView walletCredit;

  @NonNull
  public final TextView walletCreditTxt;

  @NonNull
  public final TextView walletCurrency;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Several arguments
   * share the TextView type, so the call in bind must pass them in exactly this parameter order or
   * fields silently point at the wrong views.
   */
  private FragmentMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddPaymentMethod, @NonNull Button btnMyWalletGetFreeCredits,
      @NonNull TextView cardDetails, @NonNull TextView cardHolderName, @NonNull ImageView cardType,
      @NonNull ConstraintLayout cl, @NonNull TextView deleteCard, @NonNull TextView desc,
      @NonNull TextView expiryDate, @NonNull RelativeLayout firstLayout,
      @NonNull LinearLayout nopaymentlayout, @NonNull RelativeLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull TextView title, @NonNull TextView titleExpiry,
      @NonNull TextView titleName, @NonNull TextView walletCredit, @NonNull TextView walletCreditTxt,
      @NonNull TextView walletCurrency) {
    this.rootView = rootView;
    this.btnAddPaymentMethod = btnAddPaymentMethod;
    this.btnMyWalletGetFreeCredits = btnMyWalletGetFreeCredits;
    this.cardDetails = cardDetails;
    this.cardHolderName = cardHolderName;
    this.cardType = cardType;
    this.cl = cl;
    this.deleteCard = deleteCard;
    this.desc = desc;
    this.expiryDate = expiryDate;
    this.firstLayout = firstLayout;
    this.nopaymentlayout = nopaymentlayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.title = title;
    this.titleExpiry = titleExpiry;
    this.titleName = titleName;
    this.walletCredit = walletCredit;
    this.walletCreditTxt = walletCreditTxt;
    this.walletCurrency = walletCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand; parent is still passed so the
    // root gets LayoutParams from its layout attributes. attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; a root holding none of
      // these ids is reported as missing btnAddPaymentMethod, the first id tried.
      id = R.id.btnAddPaymentMethod;
      Button btnAddPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPaymentMethod == null) {
        break missingId;
      }

      // If this lookup fails, the message carries the resource name in its layout spelling, for
      // example com.evmeria.hah:id/btn_my_wallet_get_free_credits, not the field name
      // btnMyWalletGetFreeCredits.
      id = R.id.btn_my_wallet_get_free_credits;
      Button btnMyWalletGetFreeCredits = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWalletGetFreeCredits == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      TextView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.card_holder_name;
      TextView cardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderName == null) {
        break missingId;
      }

      id = R.id.cardType;
      ImageView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.deleteCard;
      TextView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.nopaymentlayout;
      LinearLayout nopaymentlayout = ViewBindings.findChildViewById(rootView, id);
      if (nopaymentlayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_expiry;
      TextView titleExpiry = ViewBindings.findChildViewById(rootView, id);
      if (titleExpiry == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.walletCredit;
      TextView walletCredit = ViewBindings.findChildViewById(rootView, id);
      if (walletCredit == null) {
        break missingId;
      }

      id = R.id.walletCreditTxt;
      TextView walletCreditTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditTxt == null) {
        break missingId;
      }

      id = R.id.walletCurrency;
      TextView walletCurrency = ViewBindings.findChildViewById(rootView, id);
      if (walletCurrency == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order must match the
      // constructor's parameters one for one.
      return new FragmentMyWalletBinding((LinearLayout) rootView, btnAddPaymentMethod,
          btnMyWalletGetFreeCredits, cardDetails, cardHolderName, cardType, cl, deleteCard, desc,
          expiryDate, firstLayout, nopaymentlayout, secondLayout, thirdLayout, title, titleExpiry,
          titleName, walletCredit, walletCreditTxt, walletCurrency);
    }
    // id still holds the value assigned just before the failing lookup, so the resource name here
    // is that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
