/*
 * Holds typed references to the five views of the consent layout: a button, a checkbox, a WebView,
 * a custom InteractiveScrollView and a LinearLayout. The inflate methods inflate fragment_consent
 * and then call bind. bind looks each view up by id under the root in that order and throws,
 * naming the first one it cannot find. getRoot returns the FrameLayout root.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.InteractiveScrollView;

public final class FragmentConsentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConsentNext;

  @NonNull
  public final CheckBox cbConsentConfirm;

  @NonNull
  public final WebView consentWebview;

  @NonNull
  public final InteractiveScrollView isvConsent;

  @NonNull
  public final LinearLayout llConsentNext;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private FragmentConsentBinding(@NonNull FrameLayout rootView, @NonNull Button btnConsentNext,
      @NonNull CheckBox cbConsentConfirm, @NonNull WebView consentWebview,
      @NonNull InteractiveScrollView isvConsent, @NonNull LinearLayout llConsentNext) {
    this.rootView = rootView;
    this.btnConsentNext = btnConsentNext;
    this.cbConsentConfirm = cbConsentConfirm;
    this.consentWebview = consentWebview;
    this.isvConsent = isvConsent;
    this.llConsentNext = llConsentNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither given a parent's layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here and done with addView below, so bind receives the inflated
    // root itself; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw, with id still holding the id of the view that
    // was not found.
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

      id = R.id.consent_webview;
      // consentWebview is a platform WebView; the binding only stores it and loads no content into
      // it.
      WebView consentWebview = ViewBindings.findChildViewById(rootView, id);
      if (consentWebview == null) {
        break missingId;
      }

      id = R.id.isv_consent;
      InteractiveScrollView isvConsent = ViewBindings.findChildViewById(rootView, id);
      if (isvConsent == null) {
        break missingId;
      }

      id = R.id.ll_consent_next;
      LinearLayout llConsentNext = ViewBindings.findChildViewById(rootView, id);
      if (llConsentNext == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout.
      return new FragmentConsentBinding((FrameLayout) rootView, btnConsentNext, cbConsentConfirm,
          consentWebview, isvConsent, llConsentNext);
    }
    // Builds the error message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
