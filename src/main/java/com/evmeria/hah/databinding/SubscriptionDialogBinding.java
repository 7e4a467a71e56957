/*
 * Gives typed access to a dialog layout's title, description, radio group and done button under a
 * LinearLayout root. inflate builds subscription_dialog and passes the root to bind. bind finds
 * desc, doneBtn, subscriptionGroup and title in that order, and only when all four are present
 * does it call the private constructor. A missing view stops bind with a NullPointerException
 * naming the id, and a root that is not a LinearLayout fails at the final cast.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

@SuppressWarnings("unused")
public final class SubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button doneBtn;

  /**
   * A RadioGroup, so at most one RadioButton inside it is checked at a time.
   */
  @NonNull
  public final RadioGroup subscriptionGroup;

  @NonNull
  public final TextView title;

  private SubscriptionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull Button doneBtn, @NonNull RadioGroup subscriptionGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.doneBtn = doneBtn;
    this.subscriptionGroup = subscriptionGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller receives an unattached root it can place itself; a null
   * parent with attachToParent true throws at addView.
   */
  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.subscriptionGroup;
      RadioGroup subscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      // title is looked up last, so its absence is reported only when the other three views exist.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubscriptionDialogBinding((LinearLayout) rootView, desc, doneBtn, subscriptionGroup,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
