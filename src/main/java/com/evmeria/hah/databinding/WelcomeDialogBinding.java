/*
 * Binds the welcome_dialog tree, a RelativeLayout root, to typed fields: title and message text
 * views, an add-later text view, a close image button, a spacer typed as View and a yes button.
 * bind checks all six ids in order and constructs the binding only when each is found. Either
 * inflate method builds the tree and passes it to bind.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class WelcomeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addLaterTxt;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final TextView msgTxt;

  /**
   * Declared as View, so the layout may use any widget type for spaceFirst.
   */
  @NonNull
  public final View spaceFirst;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesBtn;

  /**
   * Private, so every instance comes from bind with all six views non-null.
   */
  private WelcomeDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView addLaterTxt,
      @NonNull ImageButton closeDialog, @NonNull TextView msgTxt, @NonNull View spaceFirst,
      @NonNull TextView title, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.addLaterTxt = addLaterTxt;
    this.closeDialog = closeDialog;
    this.msgTxt = msgTxt;
    this.spaceFirst = spaceFirst;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent: no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only shapes layout params here. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.welcome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The order is addLaterTxt, close_dialog, msgTxt, spaceFirst, title, yesBtn. For example, if
    // close_dialog is absent, id holds its value at the break and the remaining four are never
    // looked up.
    missingId: {
      id = R.id.addLaterTxt;
      TextView addLaterTxt = ViewBindings.findChildViewById(rootView, id);
      if (addLaterTxt == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.msgTxt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.spaceFirst;
      View spaceFirst = ViewBindings.findChildViewById(rootView, id);
      if (spaceFirst == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new WelcomeDialogBinding((RelativeLayout) rootView, addLaterTxt, closeDialog, msgTxt,
          spaceFirst, title, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
