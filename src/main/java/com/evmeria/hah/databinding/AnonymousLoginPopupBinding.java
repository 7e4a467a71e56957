/*
 * Binds the anonymous-login dialog layout to its title, content text and two text views used as
 * buttons. The inflate overloads call bind, which searches for the four IDs in order and throws
 * with the first missing one's resource name. The holder keeps the root LinearLayout and those
 * four views.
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

public final class AnonymousLoginPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAnonymousDialogContent;

    /**
     * Private, so a binding exists only after bind has found all four views.
     */
    private AnonymousLoginPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
            @NonNull TextView okBtn, @NonNull TextView title,
            @NonNull TextView tvAnonymousDialogContent) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.title = title;
        this.tvAnonymousDialogContent = tvAnonymousDialogContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnonymousLoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns detached dialog content with no container layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnonymousLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attaching happens through addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.anonymous_login_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnonymousLoginPopupBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its ID.
        int id;
        // Setting id before each search lets the error path name the view that was missing. The
        // order is cancelBtn, okBtn, title, tv_anonymous_dialog_content; with cancelBtn present
        // and okBtn absent, the message names okBtn.
        missingId: {
            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_anonymous_dialog_content;
            TextView tvAnonymousDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAnonymousDialogContent == null) {
                break missingId;
            }

            // All four views were found; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new AnonymousLoginPopupBinding((LinearLayout) rootView, cancelBtn, okBtn, title,
                    tvAnonymousDialogContent);
        }
        // Reached only through a break; converts id into its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
