/*
 * Binds the two AddDocumentsFragment view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class AddDocumentsFragment_ViewBinding implements Unbinder {
  private AddDocumentsFragment target;

  @UiThread
  public AddDocumentsFragment_ViewBinding(AddDocumentsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type,
    // naming the field in the message.
    target.llAddDocuments = Utils.findRequiredViewAsType(source, R.id.ll_add_documents, "field 'llAddDocuments'", LinearLayout.class);
    target.tvDocType = Utils.findRequiredViewAsType(source, R.id.tv_add_documents_doc_type, "field 'tvDocType'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDocumentsFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddDocuments = null;
    target.tvDocType = null;
  }
}
