/*
 * Binds the remove_card_dialog layout: a LinearLayout root and four TextViews, btnNo, btnYes,
 * msgTxt and title. bind checks them in that order and builds the instance only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

/**
 * A view binding class for the layout file R.layout.remove_card_dialog.
 */
@SuppressWarnings("unused")
public final class RemoveCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final TextView title;

  private RemoveCardDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull TextView msgTxt, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.msgTxt = msgTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent is used for layout params and, when attachToParent is true,
    // must be non-null to take the view.
    View root = inflater.inflate(R.layout.remove_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveCardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the error code, so no partly filled binding is
    // ever built.
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.msgTxt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views exist here. The root is cast to LinearLayout, which throws if the layout's
      // top element is another class.
      return new RemoveCardDialogBinding((LinearLayout) rootView, btnNo, btnYes, msgTxt, title);
    }
    // Example: with btnNo and btnYes present but msgTxt absent, id equals R.id.msgTxt and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
