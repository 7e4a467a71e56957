/*
 * Inflates or wraps the confirm_payment_multiple_sub_item layout, a RelativeLayout root with a
 * check image and two text views, and exposes them as typed final fields. Both inflate overloads
 * pass through bind, which looks the three ids up in order and constructs the holder only when
 * each is present. The first missing id ends the search, and bind throws NullPointerException
 * carrying its resource name, so a returned holder has no null field.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class ConfirmPaymentMultipleSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMultipleSubItemCheck;

  @NonNull
  public final TextView tvMultipleSubItemDesc;

  @NonNull
  public final TextView tvMultipleSubItemTitle;

  private ConfirmPaymentMultipleSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMultipleSubItemCheck, @NonNull TextView tvMultipleSubItemDesc,
      @NonNull TextView tvMultipleSubItemTitle) {
    this.rootView = rootView;
    this.ivMultipleSubItemCheck = ivMultipleSubItemCheck;
    this.tvMultipleSubItemDesc = tvMultipleSubItemDesc;
    this.tvMultipleSubItemTitle = tvMultipleSubItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPaymentMultipleSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPaymentMultipleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below, never by the inflater. When it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.confirm_payment_multiple_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPaymentMultipleSubItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // If ivMultipleSubItemCheck is found but tvMultipleSubItemDesc is not, the break leaves id on
    // tv_multiple_sub_item_desc. The title is then never searched, and that name appears in the
    // thrown message.
    missingId: {
      id = R.id.iv_multiple_sub_item_check;
      ImageView ivMultipleSubItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMultipleSubItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_multiple_sub_item_desc;
      TextView tvMultipleSubItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleSubItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_multiple_sub_item_title;
      TextView tvMultipleSubItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleSubItemTitle == null) {
        break missingId;
      }

      return new ConfirmPaymentMultipleSubItemBinding((RelativeLayout) rootView,
          ivMultipleSubItemCheck, tvMultipleSubItemDesc, tvMultipleSubItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
