/*
 * Binds the three views of R.layout.fragment_family, whose root is a ScrollView, to final fields.
 * inflate inflates the layout, attaches it to the parent only on request, and passes the root to
 * bind. bind looks up each id in order and throws with the name of the first missing id.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentFamilyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llFamilyPersons;

  @NonNull
  public final TextView tvFamilyDesc;

  @NonNull
  public final TextView tvFamilyTitle;

  private FragmentFamilyBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llFamilyPersons,
      @NonNull TextView tvFamilyDesc, @NonNull TextView tvFamilyTitle) {
    this.rootView = rootView;
    this.llFamilyPersons = llFamilyPersons;
    this.tvFamilyDesc = tvFamilyDesc;
    this.tvFamilyTitle = tvFamilyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here, so the parent only supplies layout params. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, and the id variable then still holds the failing id for
      // the message below.
      id = R.id.ll_family_persons;
      LinearLayout llFamilyPersons = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyPersons == null) {
        break missingId;
      }

      id = R.id.tv_family_desc;
      TextView tvFamilyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDesc == null) {
        break missingId;
      }

      id = R.id.tv_family_title;
      TextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; otherwise a ClassCastException is
      // thrown.
      return new FragmentFamilyBinding((ScrollView) rootView, llFamilyPersons, tvFamilyDesc,
          tvFamilyTitle);
    }
    // For example, a missing tv_family_desc yields a name ending in :id/tv_family_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
