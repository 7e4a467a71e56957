/*
 * Binds the fragment_spouse_approval layout, whose root is a LinearLayout, to typed fields for its
 * approve and reject buttons and three text views. The inflate methods inflate the layout and call
 * bind, and bind can also wrap a view that is already inflated. bind looks up the five children in
 * a fixed order and returns a filled object only when every lookup succeeds. On the first miss it
 * throws a NullPointerException naming that id.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentSpouseApprovalBinding implements ViewBinding {
  /**
   * A LinearLayout here, so getRoot returns a LinearLayout, and the root must be of that class
   * when bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSpouseApprovalApprove;

  @NonNull
  public final Button btnSpouseApprovalReject;

  @NonNull
  public final TextView tvSpouseApprovalDesc;

  @NonNull
  public final TextView tvSpouseApprovalSubTitle;

  @NonNull
  public final TextView tvSpouseApprovalTitle;

  /**
   * Private; bind calls this only after all five lookups have returned views.
   */
  private FragmentSpouseApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSpouseApprovalApprove, @NonNull Button btnSpouseApprovalReject,
      @NonNull TextView tvSpouseApprovalDesc, @NonNull TextView tvSpouseApprovalSubTitle,
      @NonNull TextView tvSpouseApprovalTitle) {
    this.rootView = rootView;
    this.btnSpouseApprovalApprove = btnSpouseApprovalApprove;
    this.btnSpouseApprovalReject = btnSpouseApprovalReject;
    this.tvSpouseApprovalDesc = tvSpouseApprovalDesc;
    this.tvSpouseApprovalSubTitle = tvSpouseApprovalSubTitle;
    this.tvSpouseApprovalTitle = tvSpouseApprovalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpouseApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpouseApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent, when present, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_spouse_approval, parent, false);
    // A true value with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpouseApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw below, leaving id at the view that was missing. For
    // example, if both buttons are found but tv_spouse_approval_desc is not, that is the name
    // reported.
    missingId: {
      id = R.id.btn_spouse_approval_approve;
      // Null when no view under rootView has this id; a view under the id that is not a Button
      // throws ClassCastException here.
      Button btnSpouseApprovalApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnSpouseApprovalApprove == null) {
        break missingId;
      }

      id = R.id.btn_spouse_approval_reject;
      Button btnSpouseApprovalReject = ViewBindings.findChildViewById(rootView, id);
      if (btnSpouseApprovalReject == null) {
        break missingId;
      }

      id = R.id.tv_spouse_approval_desc;
      TextView tvSpouseApprovalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpouseApprovalDesc == null) {
        break missingId;
      }

      id = R.id.tv_spouse_approval_sub_title;
      TextView tvSpouseApprovalSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpouseApprovalSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_spouse_approval_title;
      TextView tvSpouseApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpouseApprovalTitle == null) {
        break missingId;
      }

      // Runs only after all five views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentSpouseApprovalBinding((LinearLayout) rootView, btnSpouseApprovalApprove,
          btnSpouseApprovalReject, tvSpouseApprovalDesc, tvSpouseApprovalSubTitle,
          tvSpouseApprovalTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
