/*
 * Wraps the views of the nps_dialog layout so callers get typed references instead of looking
 * views up by ID. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves the ten child views in a fixed order and hands them, with the root, to the private
 * constructor. A missing view stops binding with a NullPointerException naming its resource, so
 * any returned instance has every field set. The instance holds only these final references.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

/**
 * A view binding class for the layout file R.layout.nps_dialog.
 */
@SuppressWarnings("unused")
public final class NpsDialogBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so the layout's top element
   * must be one; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNpsDialogSubmit;

  @NonNull
  public final EditText etNpsDialogComments;

  @NonNull
  public final LinearLayout llNpsDialogComments;

  @NonNull
  public final LinearLayout llNpsDialogSeekbar;

  @NonNull
  public final TextView tvNpsDialogCommentCharLimit;

  @NonNull
  public final TextView tvNpsDialogNotLikely;

  @NonNull
  public final TextView tvNpsDialogScoreDesc;

  @NonNull
  public final TextView tvNpsDialogScoreTitle;

  @NonNull
  public final TextView tvNpsDialogTitle;

  @NonNull
  public final TextView tvNpsDialogVeryLikely;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private NpsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNpsDialogSubmit,
      @NonNull EditText etNpsDialogComments, @NonNull LinearLayout llNpsDialogComments,
      @NonNull LinearLayout llNpsDialogSeekbar, @NonNull TextView tvNpsDialogCommentCharLimit,
      @NonNull TextView tvNpsDialogNotLikely, @NonNull TextView tvNpsDialogScoreDesc,
      @NonNull TextView tvNpsDialogScoreTitle, @NonNull TextView tvNpsDialogTitle,
      @NonNull TextView tvNpsDialogVeryLikely) {
    this.rootView = rootView;
    this.btnNpsDialogSubmit = btnNpsDialogSubmit;
    this.etNpsDialogComments = etNpsDialogComments;
    this.llNpsDialogComments = llNpsDialogComments;
    this.llNpsDialogSeekbar = llNpsDialogSeekbar;
    this.tvNpsDialogCommentCharLimit = tvNpsDialogCommentCharLimit;
    this.tvNpsDialogNotLikely = tvNpsDialogNotLikely;
    this.tvNpsDialogScoreDesc = tvNpsDialogScoreDesc;
    this.tvNpsDialogScoreTitle = tvNpsDialogScoreTitle;
    this.tvNpsDialogTitle = tvNpsDialogTitle;
    this.tvNpsDialogVeryLikely = tvNpsDialogVeryLikely;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent then only supplies layout params, and the
    // returned view is the layout root rather than the parent; it is added by hand below.
    View root = inflater.inflate(R.layout.nps_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it. A
    // successful run never reaches that code, because the block ends in a return.
    missingId: {
      id = R.id.btn_nps_dialog_submit;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this ID.
      Button btnNpsDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNpsDialogSubmit == null) {
        break missingId;
      }

      id = R.id.et_nps_dialog_comments;
      EditText etNpsDialogComments = ViewBindings.findChildViewById(rootView, id);
      if (etNpsDialogComments == null) {
        break missingId;
      }

      id = R.id.ll_nps_dialog_comments;
      LinearLayout llNpsDialogComments = ViewBindings.findChildViewById(rootView, id);
      if (llNpsDialogComments == null) {
        break missingId;
      }

      id = R.id.ll_nps_dialog_seekbar;
      LinearLayout llNpsDialogSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llNpsDialogSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_nps_dialog_comment_char_limit;
      TextView tvNpsDialogCommentCharLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNpsDialogCommentCharLimit == null) {
        break missingId;
      }

      id = R.id.tv_nps_dialog_not_likely;
      TextView tvNpsDialogNotLikely = ViewBindings.findChildViewById(rootView, id);
      if (tvNpsDialogNotLikely == null) {
        break missingId;
      }

      id = R.id.tv_nps_dialog_score_desc;
      TextView tvNpsDialogScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNpsDialogScoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_nps_dialog_score_title;
      TextView tvNpsDialogScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNpsDialogScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_nps_dialog_title;
      TextView tvNpsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNpsDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_nps_dialog_very_likely;
      TextView tvNpsDialogVeryLikely = ViewBindings.findChildViewById(rootView, id);
      if (tvNpsDialogVeryLikely == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. A root that is not a LinearLayout
      // fails here with a ClassCastException instead.
      return new NpsDialogBinding((LinearLayout) rootView, btnNpsDialogSubmit, etNpsDialogComments,
          llNpsDialogComments, llNpsDialogSeekbar, tvNpsDialogCommentCharLimit,
          tvNpsDialogNotLikely, tvNpsDialogScoreDesc, tvNpsDialogScoreTitle, tvNpsDialogTitle,
          tvNpsDialogVeryLikely);
    }
    // getResourceName gives the ID in package:type/entry form, so the message identifies the
    // layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
