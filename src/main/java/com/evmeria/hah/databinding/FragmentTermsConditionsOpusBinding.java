/*
 * Binds the fragment_terms_conditions_opus layout the way FragmentTermsConditionsBinding binds its
 * own layout, with the same consent, progress, WebView and toolbar views but no app bar layout.
 * inflate produces the root view and delegates to bind. bind resolves the seven required children
 * in order and throws as soon as one is missing, so a returned binding always has every field set.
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

import com.evmeria.hah.R;

public final class FragmentTermsConditionsOpusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the layout's root element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first.
   */
  private FragmentTermsConditionsOpusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConsentNext, @NonNull CheckBox cbConsentConfirm,
      @NonNull LinearLayout llConsentNext, @NonNull ProgressBar progressBar,
      @NonNull TextView signupToolbarTitle, @NonNull WebView termsConditions,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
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
  public static FragmentTermsConditionsOpusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionsOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root. The parent is only
    // consulted for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_terms_conditions_opus, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionsOpusBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Falling out of this block means a lookup returned null. A full pass returns the binding from
    // inside the block.
    missingId: {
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

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentTermsConditionsOpusBinding((RelativeLayout) rootView, btnConsentNext,
          cbConsentConfirm, llConsentNext, progressBar, signupToolbarTitle, termsConditions,
          toolbar);
    }
    // Builds the error text from the last id tried. A missing progress_bar, say, yields a name
    // ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
