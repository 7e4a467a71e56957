/*
 * Holds typed references to the nine views of the customer-care layout: five TextViews, a
 * ProgressBar, a Button, a Spinner and an EditText. The inflate methods inflate
 * fragment_customercare and then call bind. bind looks up each view by id under the root in a
 * fixed order. It throws at the first one it cannot find, so a caller never gets an instance with
 * a null field. getRoot returns the RelativeLayout root.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentCustomercareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView count;

  @NonNull
  public final ProgressBar customerCareProgressbar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView subject;

  @NonNull
  public final Button submit;

  /**
   * Spinner from the layout; the binding sets no adapter or items on it.
   */
  @NonNull
  public final Spinner subspinner;

  @NonNull
  public final TextView title;

  /**
   * EditText from the layout; the binding only stores it and reads no text from it.
   */
  @NonNull
  public final EditText writebody;

  /**
   * Private, so bind is the only way to build an instance, and it is reached only after all nine
   * lookups have succeeded.
   */
  private FragmentCustomercareBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull TextView count, @NonNull ProgressBar customerCareProgressbar, @NonNull TextView desc,
      @NonNull TextView subject, @NonNull Button submit, @NonNull Spinner subspinner,
      @NonNull TextView title, @NonNull EditText writebody) {
    this.rootView = rootView;
    this.body = body;
    this.count = count;
    this.customerCareProgressbar = customerCareProgressbar;
    this.desc = desc;
    this.subject = subject;
    this.submit = submit;
    this.subspinner = subspinner;
    this.title = title;
    this.writebody = writebody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomercareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true, the view is added
    // afterwards with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_customercare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomercareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break leaves this labeled block with id set to the id that failed. For example, if body,
    // count and the progress bar are found but desc is missing, id is R.id.desc when control
    // reaches the throw.
    missingId: {
      id = R.id.body;
      // findChildViewById searches under rootView; a null here sends control straight to the error
      // path.
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.customer_care_progressbar;
      ProgressBar customerCareProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (customerCareProgressbar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.subspinner;
      Spinner subspinner = ViewBindings.findChildViewById(rootView, id);
      if (subspinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.writebody;
      EditText writebody = ViewBindings.findChildViewById(rootView, id);
      if (writebody == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a RelativeLayout; any other root type fails
      // with a ClassCastException.
      return new FragmentCustomercareBinding((RelativeLayout) rootView, body, count,
          customerCareProgressbar, desc, subject, submit, subspinner, title, writebody);
    }
    // The integer id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
