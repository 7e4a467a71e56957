/*
 * Binds the two text views of the fragment_symptomdetail layout, whose root is a ScrollView.
 * inflate passes the inflated root to bind. bind looks up symdesc, then symtitle, and either
 * returns both references or throws naming the first one it lacks.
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

public final class FragmentSymptomdetailBinding implements ViewBinding {
  /**
   * The root is a ScrollView; bind casts to that type, so a root of another class fails there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView symdesc;

  @NonNull
  public final TextView symtitle;

  private FragmentSymptomdetailBinding(@NonNull ScrollView rootView, @NonNull TextView symdesc,
      @NonNull TextView symtitle) {
    this.rootView = rootView;
    this.symdesc = symdesc;
    this.symtitle = symtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptomdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptomdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_symptomdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptomdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id holding the missing id; if symdesc is absent, symtitle is
    // never looked up.
    missingId: {
      id = R.id.symdesc;
      TextView symdesc = ViewBindings.findChildViewById(rootView, id);
      if (symdesc == null) {
        break missingId;
      }

      id = R.id.symtitle;
      TextView symtitle = ViewBindings.findChildViewById(rootView, id);
      if (symtitle == null) {
        break missingId;
      }

      // Reached only when both text views were found.
      return new FragmentSymptomdetailBinding((ScrollView) rootView, symdesc, symtitle);
    }
    // Converts the failed id into its resource name, so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
