/*
 * Binds a row layout with a RelativeLayout root, a RoundedImageView avatar, a check image and two
 * text views. Construction goes from inflate to bind to the private constructor. bind resolves
 * avatar, check, child and iv_doller_sign in that order and throws a NullPointerException naming
 * the first id it cannot find.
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
import com.evmeria.hah.customviews.RoundedImageView;

public final class AdapterChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView child;

  /**
   * Typed as TextView, so the view with id iv_doller_sign must be a TextView or a subclass,
   * otherwise bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final TextView ivDollerSign;

  private AdapterChildBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull ImageView check, @NonNull TextView child, @NonNull TextView ivDollerSign) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.check = check;
    this.child = child;
    this.ivDollerSign = ivDollerSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // For example, with avatar and check present but child missing, the block breaks with id equal
    // to R.id.child, and iv_doller_sign is never looked up.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.child;
      TextView child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.iv_doller_sign;
      TextView ivDollerSign = ViewBindings.findChildViewById(rootView, id);
      if (ivDollerSign == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and runs only after all four lookups succeed.
      return new AdapterChildBinding((RelativeLayout) rootView, avatar, check, child,
          ivDollerSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
