/*
 * Binds the photo_limit_dialog layout: its LinearLayout root and three TextViews. inflate creates
 * the tree, and bind finds btnYes, msgTxt and title by ID, in that order, then builds the
 * instance. Otherwise bind throws a NullPointerException naming the first ID that was not found.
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
 * A view binding class for the layout file R.layout.photo_limit_dialog.
 */
@SuppressWarnings("unused")
public final class PhotoLimitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final TextView title;

  private PhotoLimitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnYes,
      @NonNull TextView msgTxt, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static PhotoLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it is given the view below. With
    // false, attaching is left to the caller.
    View root = inflater.inflate(R.layout.photo_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoLimitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error code. That makes the
    // block the single exit for every missing view.
    missingId: {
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

      // Returns only after all three lookups succeed; a root of another class makes this cast
      // throw.
      return new PhotoLimitDialogBinding((LinearLayout) rootView, btnYes, msgTxt, title);
    }
    // Example: if msgTxt is absent, btnYes was found, id now equals R.id.msgTxt, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
