/*
 * Holds direct references to the six views of the fragment_waitingroom layout under a LinearLayout
 * root: a RoundImageView, two buttons and three TextViews. bind looks up each id once, in a fixed
 * order, and throws on the first missing one. The inflate overloads inflate the layout and pass
 * its root to bind, so every path returns a binding with all fields set.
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
import com.evmeria.hah.customviews.RoundImageView;

public final class FragmentWaitingroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView dravatar;

  @NonNull
  public final Button drbutton;

  @NonNull
  public final TextView drdesc;

  @NonNull
  public final TextView drname;

  @NonNull
  public final TextView drreview;

  @NonNull
  public final Button readbio;

  /**
   * Private and unchecked; only bind calls it, after all lookups succeed.
   */
  private FragmentWaitingroomBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView dravatar, @NonNull Button drbutton, @NonNull TextView drdesc,
      @NonNull TextView drname, @NonNull TextView drreview, @NonNull Button readbio) {
    this.rootView = rootView;
    this.dravatar = dravatar;
    this.drbutton = drbutton;
    this.drdesc = drdesc;
    this.drname = drname;
    this.drreview = drreview;
    this.readbio = readbio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingroomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the layout root; a requested attach happens on the next
    // lines and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_waitingroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingroomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break keeps id at the failed lookup. For example, if drname is absent, dravatar, drbutton
    // and drdesc are found and the error names drname.
    missingId: {
      id = R.id.dravatar;
      RoundImageView dravatar = ViewBindings.findChildViewById(rootView, id);
      if (dravatar == null) {
        break missingId;
      }

      id = R.id.drbutton;
      Button drbutton = ViewBindings.findChildViewById(rootView, id);
      if (drbutton == null) {
        break missingId;
      }

      id = R.id.drdesc;
      TextView drdesc = ViewBindings.findChildViewById(rootView, id);
      if (drdesc == null) {
        break missingId;
      }

      id = R.id.drname;
      TextView drname = ViewBindings.findChildViewById(rootView, id);
      if (drname == null) {
        break missingId;
      }

      id = R.id.drreview;
      TextView drreview = ViewBindings.findChildViewById(rootView, id);
      if (drreview == null) {
        break missingId;
      }

      id = R.id.readbio;
      Button readbio = ViewBindings.findChildViewById(rootView, id);
      if (readbio == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentWaitingroomBinding((LinearLayout) rootView, dravatar, drbutton, drdesc,
          drname, drreview, readbio);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
