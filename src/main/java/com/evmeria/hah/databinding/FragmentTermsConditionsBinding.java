/*
 * Gives typed, non-null handles to the views of the fragment_terms_conditions layout. Callers
 * either go through an inflate overload, which hands the freshly inflated root to bind, or call
 * bind directly on a tree inflated elsewhere. bind looks up each required child, stops at the
 * first one that is absent, and passes the rest to the private constructor. The object only holds
 * these references and keeps no other state.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evmeria.hah.R;

public final class FragmentTermsConditionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as RelativeLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablayoutsignup;

  @NonNull
  public final Button btnConsentNext;

  @NonNull
  public final CheckBox cbConsentConfirm;

  @NonNull
  public final LinearLayout llConsentNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView signupToolbarTitle;

  @NonNull
  public final WebView termsConditions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of the public fields can be
   * null.
   */
  private FragmentTermsConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablayoutsignup, @NonNull Button btnConsentNext,
      @NonNull CheckBox cbConsentConfirm, @NonNull LinearLayout llConsentNext,
      @NonNull ProgressBar progressBar, @NonNull TextView signupToolbarTitle,
      @NonNull WebView termsConditions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablayoutsignup = ablayoutsignup;
    this.btnConsentNext = btnConsentNext;
    this.cbConsentConfirm = cbConsentConfirm;
    this.llConsentNext = llConsentNext;
    this.progressBar = progressBar;
    this.signupToolbarTitle = signupToolbarTitle;
    this.termsConditions = termsConditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return the parent rather than
    // the new root, and bind needs the root. The parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_terms_conditions, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Success returns
    // from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // Lookups run in a fixed order and only the first absent view is reported. If both
      // ablayoutsignup and toolbar were absent, the message would name ablayoutsignup alone.
      id = R.id.ablayoutsignup;
      AppBarLayout ablayoutsignup = ViewBindings.findChildViewById(rootView, id);
      if (ablayoutsignup == null) {
        break missingId;
      }

      id = R.id.btn_consent_next;
      Button btnConsentNext = ViewBindings.findChildViewById(rootView, id);
      if (btnConsentNext == null) {
        break missingId;
      }

      id = R.id.cb_consent_confirm;
      CheckBox cbConsentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConsentConfirm == null) {
        break missingId;
      }

      id = R.id.ll_consent_next;
      LinearLayout llConsentNext = ViewBindings.findChildViewById(rootView, id);
      if (llConsentNext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signup_toolbar_title;
      TextView signupToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupToolbarTitle == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      WebView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new FragmentTermsConditionsBinding((RelativeLayout) rootView, ablayoutsignup,
          btnConsentNext, cbConsentConfirm, llConsentNext, progressBar, signupToolbarTitle,
          termsConditions, toolbar);
    }
    // getResourceName turns the numeric id into package:type/entry text. If the toolbar lookup
    // failed, for example, the text ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
