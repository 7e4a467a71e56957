/*
 * Binds the add-document section layout, whose root is a LinearLayout, to five typed child views.
 * inflate creates the section and delegates to bind; bind can also bind a section that already
 * exists. bind searches for the five IDs in a fixed order. The first one missing causes a
 * NullPointerException naming its resource; when none are missing, bind returns a holder with
 * final fields.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class AddDocumentLayoutBinding implements ViewBinding {
    /**
     * The section root returned by getRoot; it is not one of the five looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnAddRemoveDocument;

    @NonNull
    public final ImageView ivAddDocumentArrow;

    @NonNull
    public final LinearLayout llAddDocumentsLayout;

    @NonNull
    public final TextView tvAddDocumentLayoutLabel;

    @NonNull
    public final TextView tvAddDocumentLayoutRequired;

    /**
     * Reached only from bind, after every view passed in has been found.
     */
    private AddDocumentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnAddRemoveDocument, @NonNull ImageView ivAddDocumentArrow,
            @NonNull LinearLayout llAddDocumentsLayout, @NonNull TextView tvAddDocumentLayoutLabel,
            @NonNull TextView tvAddDocumentLayoutRequired) {
        this.rootView = rootView;
        this.btnAddRemoveDocument = btnAddRemoveDocument;
        this.ivAddDocumentArrow = ivAddDocumentArrow;
        this.llAddDocumentsLayout = llAddDocumentsLayout;
        this.tvAddDocumentLayoutLabel = tvAddDocumentLayoutLabel;
        this.tvAddDocumentLayoutRequired = tvAddDocumentLayoutRequired;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then attaches through addView, so bind always receives
        // the section's own root. Requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.add_document_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddDocumentLayoutBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its ID.
        int id;
        // id is reassigned before each search so that the error path can report which view is
        // missing. The search order is button, arrow, inner layout, label, required text. If the
        // button and arrow exist but ll_add_documents_layout does not, the message names
        // ll_add_documents_layout.
        missingId: {
            id = R.id.btn_add_remove_document;
            ImageButton btnAddRemoveDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnAddRemoveDocument == null) {
                break missingId;
            }

            id = R.id.iv_add_document_arrow;
            ImageView ivAddDocumentArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAddDocumentArrow == null) {
                break missingId;
            }

            id = R.id.ll_add_documents_layout;
            LinearLayout llAddDocumentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAddDocumentsLayout == null) {
                break missingId;
            }

            id = R.id.tv_add_document_layout_label;
            TextView tvAddDocumentLayoutLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDocumentLayoutLabel == null) {
                break missingId;
            }

            id = R.id.tv_add_document_layout_required;
            TextView tvAddDocumentLayoutRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDocumentLayoutRequired == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new AddDocumentLayoutBinding((LinearLayout) rootView, btnAddRemoveDocument,
                    ivAddDocumentArrow, llAddDocumentsLayout, tvAddDocumentLayoutLabel,
                    tvAddDocumentLayoutRequired);
        }
        // Runs only after a break, with id set to the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
