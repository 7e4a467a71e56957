/*
 * Binds the dialog_bottomsheet_didntrecvsms layout, rooted at an androidx CardView. It exposes a
 * title plus two parallel rows, each made of an ImageView, a LinearLayout and a TextView. inflate
 * creates the view tree and passes it to bind, which resolves seven ids in a fixed order and casts
 * the root to CardView. A missing id makes bind throw with that id's name, so no binding with null
 * fields is returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class DialogBottomsheetDidntrecvsmsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomsheetDidntrecvsmsBinding(@NonNull CardView rootView,
      @NonNull ImageView ivLine1, @NonNull ImageView ivLine2, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetDidntrecvsmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetDidntrecvsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below is the only attach path, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_didntrecvsms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetDidntrecvsmsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go ivLine1, ivLine2, llLine1, llLine2, tvLine1, tvLine2, tvTitle. With tvLine1 and
      // tvTitle both missing, the message names tvLine1.
      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.llLine1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.llLine2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBottomsheetDidntrecvsmsBinding((CardView) rootView, ivLine1, ivLine2,
          llLine1, llLine2, tvLine1, tvLine2, tvTitle);
    }
    // getResourceName resolves the id through the root's Resources, giving the package-qualified
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
