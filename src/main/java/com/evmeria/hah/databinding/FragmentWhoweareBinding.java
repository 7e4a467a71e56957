/*
 * Holds typed references to the views of the fragment_whoweare layout, whose root is a ScrollView.
 * The inflate overloads inflate the layout without attaching it, optionally add it to the given
 * parent, and finish in bind. bind resolves seven child views, including a WebView and a ListView,
 * by ID. It stops at the first missing one and throws a NullPointerException naming its resource.
 * The instance is built only after every lookup succeeds, so no field is ever null.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentWhoweareBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the inflated root to that class. getRoot returns it
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSeeSubs;

  @NonNull
  public final TextView currentSymptoms;

  @NonNull
  public final WebView faqWebview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView line;

  @NonNull
  public final ListView symptomlist;

  @NonNull
  public final TextView wwatitle;

  private FragmentWhoweareBinding(@NonNull ScrollView rootView, @NonNull Button btnSeeSubs,
      @NonNull TextView currentSymptoms, @NonNull WebView faqWebview, @NonNull ImageView imageView,
      @NonNull TextView line, @NonNull ListView symptomlist, @NonNull TextView wwatitle) {
    this.rootView = rootView;
    this.btnSeeSubs = btnSeeSubs;
    this.currentSymptoms = currentSymptoms;
    this.faqWebview = faqWebview;
    this.imageView = imageView;
    this.line = line;
    this.symptomlist = symptomlist;
    this.wwatitle = wwatitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoweareBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment. The caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoweareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own root.
    // Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_whoweare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoweareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_see_subs;
      // The lookups run in this order, so when several views are absent only the first one is
      // reported. For example, with both faqWebview and symptomlist missing, the message names
      // faqWebview.
      Button btnSeeSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeSubs == null) {
        break missingId;
      }

      id = R.id.currentSymptoms;
      TextView currentSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (currentSymptoms == null) {
        break missingId;
      }

      id = R.id.faqWebview;
      WebView faqWebview = ViewBindings.findChildViewById(rootView, id);
      if (faqWebview == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.symptomlist;
      ListView symptomlist = ViewBindings.findChildViewById(rootView, id);
      if (symptomlist == null) {
        break missingId;
      }

      id = R.id.wwatitle;
      TextView wwatitle = ViewBindings.findChildViewById(rootView, id);
      if (wwatitle == null) {
        break missingId;
      }

      // The ScrollView cast comes after all seven lookups. A root of another type throws
      // ClassCastException here rather than the NullPointerException below.
      return new FragmentWhoweareBinding((ScrollView) rootView, btnSeeSubs, currentSymptoms,
          faqWebview, imageView, line, symptomlist, wwatitle);
    }
    // getResourceName turns the failing integer ID into its readable resource name, so the
    // exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
