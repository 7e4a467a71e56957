/*
 * Holds typed references to the children of the custom_spouse_layout view tree, so callers reach
 * them without their own id lookups. Both inflate overloads create the tree and pass its root to
 * bind. bind also serves a view inflated elsewhere. It checks five child ids, casts the root to
 * LinearLayout and hands everything to the private constructor, so an instance exists only when
 * all five were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class CustomSpouseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChild;

  @NonNull
  public final View lineone;

  @NonNull
  public final TextView pendingTxt;

  @NonNull
  public final TextView tvChildName;

  private CustomSpouseLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivChild, @NonNull View lineone, @NonNull TextView pendingTxt,
      @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivChild = ivChild;
    this.lineone = lineone;
    this.pendingTxt = pendingTxt;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root and attaches nothing,
    // so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here but still uses parent to build layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_spouse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpouseLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_child;
      ImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      id = R.id.lineone;
      View lineone = ViewBindings.findChildViewById(rootView, id);
      if (lineone == null) {
        break missingId;
      }

      id = R.id.pendingTxt;
      TextView pendingTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingTxt == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      return new CustomSpouseLayoutBinding((LinearLayout) rootView, ivArrow, ivChild, lineone,
          pendingTxt, tvChildName);
    }
    // Only the first missing id in lookup order reaches this point, converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
