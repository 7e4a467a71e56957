/*
 * Binds the two child views of the fragment_add_documents layout to typed fields, with a
 * LinearLayout as root. The inflate methods and bind all end in bind, which builds the object only
 * if both children are found by id, and otherwise throws a NullPointerException naming the absent
 * one.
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

public final class FragmentAddDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddDocuments;

  @NonNull
  public final TextView tvAddDocumentsDocType;

  private FragmentAddDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddDocuments, @NonNull TextView tvAddDocumentsDocType) {
    this.rootView = rootView;
    this.llAddDocuments = llAddDocuments;
    this.tvAddDocumentsDocType = tvAddDocumentsDocType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only supplies layout params,
    // and the attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_add_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_add_documents is absent, the break leaves id at R.id.ll_add_documents and the second
    // lookup never runs, so only the first absent view is reported.
    missingId: {
      id = R.id.ll_add_documents;
      LinearLayout llAddDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llAddDocuments == null) {
        break missingId;
      }

      id = R.id.tv_add_documents_doc_type;
      TextView tvAddDocumentsDocType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDocumentsDocType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // both lookups have passed.
      return new FragmentAddDocumentsBinding((LinearLayout) rootView, llAddDocuments, tvAddDocumentsDocType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
