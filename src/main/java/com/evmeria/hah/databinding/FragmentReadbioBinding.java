/*
 * Binds the fragment_readbio layout, whose root is a ScrollView, to four text views and a
 * RoundImageView. inflate builds the tree and passes its root to bind. bind looks up the five ids
 * in order and builds the binding, or throws naming the first id it could not find.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

public final class FragmentReadbioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bio;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView dravatar;

  @NonNull
  public final TextView drname;

  @NonNull
  public final TextView line;

  private FragmentReadbioBinding(@NonNull ScrollView rootView, @NonNull TextView bio,
      @NonNull TextView desc, @NonNull RoundImageView dravatar, @NonNull TextView drname,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.bio = bio;
    this.desc = desc;
    this.dravatar = dravatar;
    this.drname = drname;
    this.line = line;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadbioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadbioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if given, supplies only layout params; attaching
    // happens on the next line when requested.
    View root = inflater.inflate(R.layout.fragment_readbio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadbioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block is left by break at the first null lookup, which skips the return below.
    missingId: {
      id = R.id.bio;
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dravatar;
      // The generic lookup is cast to RoundImageView on assignment, so a view of another class
      // with this id throws ClassCastException rather than being reported as missing.
      RoundImageView dravatar = ViewBindings.findChildViewById(rootView, id);
      if (dravatar == null) {
        break missingId;
      }

      id = R.id.drname;
      TextView drname = ViewBindings.findChildViewById(rootView, id);
      if (drname == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // All five lookups passed, so the constructor receives no null view.
      return new FragmentReadbioBinding((ScrollView) rootView, bio, desc, dravatar, drname, line);
    }
    // Looks up the name of the id left from the failing step, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
