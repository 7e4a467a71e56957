/*
 * Gives typed access to every required view of the fragment_diagnosephoto layout. Both inflate
 * overloads produce the layout root and pass it to bind. bind looks each view up below that root
 * in a fixed order and calls the private constructor only after all lookups succeed. If any view
 * is absent, bind throws instead, naming the first id it could not find, so an instance never
 * holds a null field.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentDiagnosephotoBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to RelativeLayout, so a layout whose root is
     * another class fails with ClassCastException in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Callers may use this and the fields below without null checks, since bind only constructs
     * the object once each lookup has returned a view.
     */
    @NonNull
    public final TextView attached;

    @NonNull
    public final Button complete;

    @NonNull
    public final EditText etPhotoSymptomsFieldDesc;

    @NonNull
    public final RelativeLayout footer;

    /**
     * Typed as plain View, so bind accepts any view class under this id, and callers reach only
     * View members without a cast.
     */
    @NonNull
    public final View footerLine;

    @NonNull
    public final LinearLayout llDiagnosePhotoImages;

    @NonNull
    public final LinearLayout llSharephoto;

    @NonNull
    public final TextView sharephoto;

    @NonNull
    public final TextView sharephotoOptional;

    @NonNull
    public final Button skip;

    @NonNull
    public final Button take;

    @NonNull
    public final TextView tvPhotoSymptomsFieldCharLimit;

    @NonNull
    public final TextView tvPhotoSymptomsFieldDesc;

    @NonNull
    public final TextView tvPhotoSymptomsFieldOptional;

    @NonNull
    public final TextView tvPhotoSymptomsFieldTitle;

    @NonNull
    public final Button upload;

    @NonNull
    public final View vPhotoSeparator;

    /**
     * Private, so bind is the only way in. Arguments are matched by position, and neighbouring
     * parameters often share a type, so a reordering here or in bind would still compile while
     * wiring views to the wrong fields.
     */
    private FragmentDiagnosephotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView attached,
                                         @NonNull Button complete, @NonNull EditText etPhotoSymptomsFieldDesc, @NonNull RelativeLayout footer,
                                         @NonNull View footerLine, @NonNull LinearLayout llDiagnosePhotoImages,
                                         @NonNull LinearLayout llSharephoto, @NonNull TextView sharephoto,
                                         @NonNull TextView sharephotoOptional, @NonNull Button skip, @NonNull Button take,
                                         @NonNull TextView tvPhotoSymptomsFieldCharLimit, @NonNull TextView tvPhotoSymptomsFieldDesc,
                                         @NonNull TextView tvPhotoSymptomsFieldOptional, @NonNull TextView tvPhotoSymptomsFieldTitle,
                                         @NonNull Button upload, @NonNull View vPhotoSeparator) {
        this.rootView = rootView;
        this.attached = attached;
        this.complete = complete;
        this.etPhotoSymptomsFieldDesc = etPhotoSymptomsFieldDesc;
        this.footer = footer;
        this.footerLine = footerLine;
        this.llDiagnosePhotoImages = llDiagnosePhotoImages;
        this.llSharephoto = llSharephoto;
        this.sharephoto = sharephoto;
        this.sharephotoOptional = sharephotoOptional;
        this.skip = skip;
        this.take = take;
        this.tvPhotoSymptomsFieldCharLimit = tvPhotoSymptomsFieldCharLimit;
        this.tvPhotoSymptomsFieldDesc = tvPhotoSymptomsFieldDesc;
        this.tvPhotoSymptomsFieldOptional = tvPhotoSymptomsFieldOptional;
        this.tvPhotoSymptomsFieldTitle = tvPhotoSymptomsFieldTitle;
        this.upload = upload;
        this.vPhotoSeparator = vPhotoSeparator;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout and returns the very object
     * bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build the root's LayoutParams from, and the
     * root is left detached for the caller to add.
     */
    @NonNull
    public static FragmentDiagnosephotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagnosephotoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the layout root rather than parent;
        // parent is passed only for LayoutParams, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_diagnosephoto, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when a view is missing, the root has already been added
        // to parent by the time bind throws.
        return bind(root);
    }

    @NonNull
    public static FragmentDiagnosephotoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path; id is set before
        // every lookup so it still names the failing one after a break.
        missingId: {
            id = R.id.attached;
            // findChildViewById is generic, so the cast to TextView happens at this assignment; a
            // view with this id but an unrelated class throws ClassCastException rather than being
            // reported missing.
            TextView attached = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first null, so only the first missing id in this order is
            // reported even when several are absent.
            if (attached == null) {
                break missingId;
            }

            id = R.id.complete;
            Button complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.et_photo_symptoms_field_desc;
            EditText etPhotoSymptomsFieldDesc = ViewBindings.findChildViewById(rootView, id);
            if (etPhotoSymptomsFieldDesc == null) {
                break missingId;
            }

            id = R.id.footer;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.footerLine;
            View footerLine = ViewBindings.findChildViewById(rootView, id);
            if (footerLine == null) {
                break missingId;
            }

            id = R.id.ll_diagnose_photo_images;
            LinearLayout llDiagnosePhotoImages = ViewBindings.findChildViewById(rootView, id);
            if (llDiagnosePhotoImages == null) {
                break missingId;
            }

            id = R.id.ll_sharephoto;
            LinearLayout llSharephoto = ViewBindings.findChildViewById(rootView, id);
            if (llSharephoto == null) {
                break missingId;
            }

            id = R.id.sharephoto;
            TextView sharephoto = ViewBindings.findChildViewById(rootView, id);
            if (sharephoto == null) {
                break missingId;
            }

            id = R.id.sharephoto_optional;
            TextView sharephotoOptional = ViewBindings.findChildViewById(rootView, id);
            if (sharephotoOptional == null) {
                break missingId;
            }

            id = R.id.skip;
            Button skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.take;
            Button take = ViewBindings.findChildViewById(rootView, id);
            if (take == null) {
                break missingId;
            }

            id = R.id.tv_photo_symptoms_field_char_limit;
            TextView tvPhotoSymptomsFieldCharLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoSymptomsFieldCharLimit == null) {
                break missingId;
            }

            id = R.id.tv_photo_symptoms_field_desc;
            TextView tvPhotoSymptomsFieldDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoSymptomsFieldDesc == null) {
                break missingId;
            }

            id = R.id.tv_photo_symptoms_field_optional;
            TextView tvPhotoSymptomsFieldOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoSymptomsFieldOptional == null) {
                break missingId;
            }

            id = R.id.tv_photo_symptoms_field_title;
            TextView tvPhotoSymptomsFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoSymptomsFieldTitle == null) {
                break missingId;
            }

            id = R.id.upload;
            Button upload = ViewBindings.findChildViewById(rootView, id);
            if (upload == null) {
                break missingId;
            }

            id = R.id.v_photo_separator;
            View vPhotoSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vPhotoSeparator == null) {
                break missingId;
            }

            // Reached only when all 17 lookups returned a view.
            return new FragmentDiagnosephotoBinding((RelativeLayout) rootView, attached, complete,
                    etPhotoSymptomsFieldDesc, footer, footerLine, llDiagnosePhotoImages, llSharephoto,
                    sharephoto, sharephotoOptional, skip, take, tvPhotoSymptomsFieldCharLimit,
                    tvPhotoSymptomsFieldDesc, tvPhotoSymptomsFieldOptional, tvPhotoSymptomsFieldTitle,
                    upload, vPhotoSeparator);
        }
        // Reached only through a break. getResourceName turns the numeric id into
        // package:type/entry form, so a missing skip button yields Missing required view with ID:
        // followed by the package name and :id/skip.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time rather than leaving null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
