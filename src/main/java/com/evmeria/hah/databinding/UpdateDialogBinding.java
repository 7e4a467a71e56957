/*
 * Binds the update_dialog tree to typed fields: a LinearLayout root, the later and now buttons,
 * and the description and title text views. Inflating goes through inflate, which calls bind. bind
 * finds the four children in a fixed order and builds the instance only if all of them exist;
 * otherwise it throws, naming the first id it could not find.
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

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateDialogLater;

  @NonNull
  public final Button btnUpdateDialogNow;

  @NonNull
  public final TextView tvUpdateDialogDesc;

  @NonNull
  public final TextView tvUpdateDialogTitle;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private UpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdateDialogLater, @NonNull Button btnUpdateDialogNow,
      @NonNull TextView tvUpdateDialogDesc, @NonNull TextView tvUpdateDialogTitle) {
    this.rootView = rootView;
    this.btnUpdateDialogLater = btnUpdateDialogLater;
    this.btnUpdateDialogNow = btnUpdateDialogNow;
    this.tvUpdateDialogDesc = tvUpdateDialogDesc;
    this.tvUpdateDialogTitle = tvUpdateDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching happens below, and
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run later, now, description, title. For example, if only the description is absent,
    // the first two succeed, the break leaves id at R.id.tv_update_dialog_desc, and the title is
    // never looked up.
    missingId: {
      id = R.id.btn_update_dialog_later;
      Button btnUpdateDialogLater = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateDialogLater == null) {
        break missingId;
      }

      id = R.id.btn_update_dialog_now;
      Button btnUpdateDialogNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateDialogNow == null) {
        break missingId;
      }

      id = R.id.tv_update_dialog_desc;
      TextView tvUpdateDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_dialog_title;
      TextView tvUpdateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDialogTitle == null) {
        break missingId;
      }

      return new UpdateDialogBinding((LinearLayout) rootView, btnUpdateDialogLater,
          btnUpdateDialogNow, tvUpdateDialogDesc, tvUpdateDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
