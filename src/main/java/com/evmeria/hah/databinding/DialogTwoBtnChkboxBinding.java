/*
 * Binds the dialog_two_btn_chkbox layout, which adds a CheckBox to the title, description and two
 * button TextViews of a LinearLayout-rooted dialog. Either inflate overload builds the tree and
 * passes its root to bind; bind resolves the five children by id and returns a binding with them
 * as final fields, or throws naming the first one it could not find.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

/**
 * Each instance wraps one inflated tree, and its fields point at the live views, so reading
 * chkboxDontshowagain gives the CheckBox's current state.
 */
public final class DialogTwoBtnChkboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkboxDontshowagain;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  private DialogTwoBtnChkboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkboxDontshowagain, @NonNull TextView dialogDescription,
      @NonNull TextView dialogTitle, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.chkboxDontshowagain = chkboxDontshowagain;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoBtnChkboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes have no parent to build params
    // from and are dropped; the caller attaches the view and sets params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoBtnChkboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_two_btn_chkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoBtnChkboxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The CheckBox is looked up first here, so a layout lacking both it and a button yields an
      // error naming chkbox_dontshowagain.
      id = R.id.chkbox_dontshowagain;
      CheckBox chkboxDontshowagain = ViewBindings.findChildViewById(rootView, id);
      if (chkboxDontshowagain == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast then requires the passed view itself
      // to be a LinearLayout, else it throws ClassCastException.
      return new DialogTwoBtnChkboxBinding((LinearLayout) rootView, chkboxDontshowagain,
          dialogDescription, dialogTitle, negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
