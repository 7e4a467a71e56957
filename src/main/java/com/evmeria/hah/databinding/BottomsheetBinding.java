/*
 * Binds the bottomsheet layout, whose root is a ConstraintLayout, to typed fields. inflate parses
 * the layout, bind checks four children by id, and the private constructor keeps them with the
 * root. The root is stored twice: in rootView for getRoot and in the public cl field.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class BottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root. It is set by a cast in bind, not by an id lookup, so it never
   * triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout dataList;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icArrowDown;

  @NonNull
  public final TextView txtBeforeCall;

  private BottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull LinearLayout dataList, @NonNull TextView desc, @NonNull ImageView icArrowDown,
      @NonNull TextView txtBeforeCall) {
    this.rootView = rootView;
    this.cl = cl;
    this.dataList = dataList;
    this.desc = desc;
    this.icArrowDown = icArrowDown;
    this.txtBeforeCall = txtBeforeCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root bind expects, not
    // the parent; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // The cast happens before any id is set, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than a missing-view message.
    missingId: {
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.dataList;
      LinearLayout dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ic_arrow_down;
      ImageView icArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (icArrowDown == null) {
        break missingId;
      }

      id = R.id.txt_before_call;
      TextView txtBeforeCall = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeCall == null) {
        break missingId;
      }

      return new BottomsheetBinding((ConstraintLayout) rootView, cl, dataList, desc, icArrowDown,
          txtBeforeCall);
    }
    // Example: if only ic_arrow_down is absent, dataList and desc are found, id stays at
    // R.id.ic_arrow_down, and txt_before_call is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
