/*
 * Wraps a row layout made of a LinearLayout root and one CheckBox, history_item. Instances come
 * only from bind, reached directly or through inflate, which guarantees the checkbox was found.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class AdapterAddHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox historyItem;

  /**
   * Private so that a binding exists only after bind has verified every view it holds.
   */
  private AdapterAddHistoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox historyItem) {
    this.rootView = rootView;
    this.historyItem = historyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attach, so the caller adds getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_add_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A single check: when history_item is missing, the message is built from its resource name;
    // otherwise the root is cast to LinearLayout and wrapped.
    missingId: {
      id = R.id.history_item;
      CheckBox historyItem = ViewBindings.findChildViewById(rootView, id);
      if (historyItem == null) {
        break missingId;
      }

      return new AdapterAddHistoryBinding((LinearLayout) rootView, historyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
