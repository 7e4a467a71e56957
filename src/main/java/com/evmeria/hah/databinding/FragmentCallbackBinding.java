/*
 * Wraps the callback fragment layout, whose root is a LinearLayout, in a typed holder with one
 * field per view it needs. inflate produces the tree from R.layout.fragment_callback, bind looks
 * up each child by id in declaration order and throws on the first one absent, and the private
 * constructor stores the references. The fields cover two pairs of avatar and name views plus long
 * and short bio containers, which callers toggle; the binding itself holds no state besides these
 * final references.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

/**
 * Objects exist only through bind, so a caller never sees a binding with a missing field.
 */
public final class FragmentCallbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnCallbackAccept;

    @NonNull
    public final ImageButton btnCallbackReject;

    @NonNull
    public final RoundImageView ivCallbackDrAvatar;

    @NonNull
    public final RoundImageView ivCallbackDrAvatarBioShort;

    @NonNull
    public final LinearLayout llCallbackDrBioLong;

    @NonNull
    public final LinearLayout llCallbackDrBioShort;

    @NonNull
    public final TextView tvCallbackDrBio;

    @NonNull
    public final TextView tvCallbackDrBioClose;

    @NonNull
    public final TextView tvCallbackDrBioReadMore;

    @NonNull
    public final TextView tvCallbackDrBioShort;

    @NonNull
    public final TextView tvCallbackDrName;

    @NonNull
    public final TextView tvCallbackDrNameBioShort;

    private FragmentCallbackBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCallbackAccept,
            @NonNull ImageButton btnCallbackReject, @NonNull RoundImageView ivCallbackDrAvatar,
            @NonNull RoundImageView ivCallbackDrAvatarBioShort, @NonNull LinearLayout llCallbackDrBioLong,
            @NonNull LinearLayout llCallbackDrBioShort, @NonNull TextView tvCallbackDrBio,
            @NonNull TextView tvCallbackDrBioClose, @NonNull TextView tvCallbackDrBioReadMore,
            @NonNull TextView tvCallbackDrBioShort, @NonNull TextView tvCallbackDrName,
            @NonNull TextView tvCallbackDrNameBioShort) {
        this.rootView = rootView;
        this.btnCallbackAccept = btnCallbackAccept;
        this.btnCallbackReject = btnCallbackReject;
        this.ivCallbackDrAvatar = ivCallbackDrAvatar;
        this.ivCallbackDrAvatarBioShort = ivCallbackDrAvatarBioShort;
        this.llCallbackDrBioLong = llCallbackDrBioLong;
        this.llCallbackDrBioShort = llCallbackDrBioShort;
        this.tvCallbackDrBio = tvCallbackDrBio;
        this.tvCallbackDrBioClose = tvCallbackDrBioClose;
        this.tvCallbackDrBioReadMore = tvCallbackDrBioReadMore;
        this.tvCallbackDrBioShort = tvCallbackDrBioShort;
        this.tvCallbackDrName = tvCallbackDrName;
        this.tvCallbackDrNameBioShort = tvCallbackDrNameBioShort;
    }

    /**
     * Gives back the LinearLayout the whole tree hangs from.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment.
     */
    @NonNull
    public static FragmentCallbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at parent.addView; with a parent, the
     * root is added only after inflation completes.
     */
    @NonNull
    public static FragmentCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root that bind
        // expects, not the parent.
        View root = inflater.inflate(R.layout.fragment_callback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view whose root is a LinearLayout containing all these ids can be bound; a root of
     * another type fails at the cast in the return, and a child of the wrong class fails at its
     * assignment.
     */
    @NonNull
    public static FragmentCallbackBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Falling off the end of this block only happens after a break, so the code after it runs
        // only on failure.
        missingId: {
            id = R.id.btn_callback_accept;
            ImageButton btnCallbackAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnCallbackAccept == null) {
                break missingId;
            }

            id = R.id.btn_callback_reject;
            ImageButton btnCallbackReject = ViewBindings.findChildViewById(rootView, id);
            if (btnCallbackReject == null) {
                break missingId;
            }

            id = R.id.iv_callback_dr_avatar;
            RoundImageView ivCallbackDrAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivCallbackDrAvatar == null) {
                break missingId;
            }

            id = R.id.iv_callback_dr_avatar_bio_short;
            RoundImageView ivCallbackDrAvatarBioShort = ViewBindings.findChildViewById(rootView, id);
            if (ivCallbackDrAvatarBioShort == null) {
                break missingId;
            }

            id = R.id.ll_callback_dr_bio_long;
            LinearLayout llCallbackDrBioLong = ViewBindings.findChildViewById(rootView, id);
            if (llCallbackDrBioLong == null) {
                break missingId;
            }

            id = R.id.ll_callback_dr_bio_short;
            LinearLayout llCallbackDrBioShort = ViewBindings.findChildViewById(rootView, id);
            if (llCallbackDrBioShort == null) {
                break missingId;
            }

            id = R.id.tv_callback_dr_bio;
            TextView tvCallbackDrBio = ViewBindings.findChildViewById(rootView, id);
            if (tvCallbackDrBio == null) {
                break missingId;
            }

            id = R.id.tv_callback_dr_bio_close;
            TextView tvCallbackDrBioClose = ViewBindings.findChildViewById(rootView, id);
            if (tvCallbackDrBioClose == null) {
                break missingId;
            }

            id = R.id.tv_callback_dr_bio_read_more;
            TextView tvCallbackDrBioReadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvCallbackDrBioReadMore == null) {
                break missingId;
            }

            id = R.id.tv_callback_dr_bio_short;
            TextView tvCallbackDrBioShort = ViewBindings.findChildViewById(rootView, id);
            if (tvCallbackDrBioShort == null) {
                break missingId;
            }

            id = R.id.tv_callback_dr_name;
            TextView tvCallbackDrName = ViewBindings.findChildViewById(rootView, id);
            if (tvCallbackDrName == null) {
                break missingId;
            }

            id = R.id.tv_callback_dr_name_bio_short;
            TextView tvCallbackDrNameBioShort = ViewBindings.findChildViewById(rootView, id);
            if (tvCallbackDrNameBioShort == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; swapping two views of
            // the same type would compile but bind the wrong views.
            return new FragmentCallbackBinding((LinearLayout) rootView, btnCallbackAccept, btnCallbackReject, ivCallbackDrAvatar, ivCallbackDrAvatarBioShort, llCallbackDrBioLong, llCallbackDrBioShort, tvCallbackDrBio, tvCallbackDrBioClose, tvCallbackDrBioReadMore, tvCallbackDrBioShort, tvCallbackDrName, tvCallbackDrNameBioShort);
        }
        // id still holds the lookup that failed, because each assignment precedes its search and
        // the break comes straight after.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
