/*
 * Binds the calendar_recyclerview_item layout, a LinearLayout root with one required text view,
 * slot1, to typed fields. inflate parses the layout and passes the root to bind, which checks
 * slot1 and calls the private constructor.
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

public final class CalendarRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout llSlot1;

  @NonNull
  public final TextView slot1;

  private CalendarRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSlot1, @NonNull TextView slot1) {
    this.rootView = rootView;
    this.llSlot1 = llSlot1;
    this.slot1 = slot1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. With attachToParent true and a null
    // parent, the addView call below throws.
    View root = inflater.inflate(R.layout.calendar_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRecyclerviewItemBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block. The cast comes first, so a wrong root type
    // throws ClassCastException before slot1 is searched, and a missing slot1 throws at once with
    // its resource name.
    LinearLayout llSlot1 = (LinearLayout) rootView;

    TextView slot1 = ViewBindings.findChildViewById(rootView, R.id.slot1);
    if (slot1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.slot1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CalendarRecyclerviewItemBinding((LinearLayout) rootView, llSlot1, slot1);
  }
}
