/*
 * Binds the fragment_queueroom layout, whose root is a LinearLayout, to six typed view fields.
 * inflate builds the tree from the layout and hands the root to bind. bind looks up each child id
 * in turn and either constructs the binding or throws a NullPointerException naming the first id
 * it could not find. Instances can only come from bind, since the constructor is private.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evmeria.hah.R;

public final class FragmentQueueroomBinding implements ViewBinding {
  /**
   * llLoader is looked up separately by id, unlike this root, which is taken as passed to bind and
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQueueLeave;

  @NonNull
  public final Button btnQueueRequestCallback;

  @NonNull
  public final TextView drreview;

  @NonNull
  public final ImageView ivQueueTestimonial;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final ViewPager viewpager;

  private FragmentQueueroomBinding(@NonNull LinearLayout rootView, @NonNull Button btnQueueLeave,
      @NonNull Button btnQueueRequestCallback, @NonNull TextView drreview,
      @NonNull ImageView ivQueueTestimonial, @NonNull LinearLayout llLoader,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnQueueLeave = btnQueueLeave;
    this.btnQueueRequestCallback = btnQueueRequestCallback;
    this.drreview = drreview;
    this.ivQueueTestimonial = ivQueueTestimonial;
    this.llLoader = llLoader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueueroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent-supplied layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. Attaching happens
    // on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_queueroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueroomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to the view just sought. For example, with
    // btn_queue_leave present and btn_queue_request_callback absent, the exception names
    // btn_queue_request_callback and the later four ids are never checked.
    missingId: {
      id = R.id.btn_queue_leave;
      Button btnQueueLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnQueueLeave == null) {
        break missingId;
      }

      id = R.id.btn_queue_request_callback;
      Button btnQueueRequestCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnQueueRequestCallback == null) {
        break missingId;
      }

      id = R.id.drreview;
      TextView drreview = ViewBindings.findChildViewById(rootView, id);
      if (drreview == null) {
        break missingId;
      }

      id = R.id.iv_queue_testimonial;
      ImageView ivQueueTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (ivQueueTestimonial == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null, so every field of the new binding is
      // set.
      return new FragmentQueueroomBinding((LinearLayout) rootView, btnQueueLeave,
          btnQueueRequestCallback, drreview, ivQueueTestimonial, llLoader, viewpager);
    }
    // getResourceName gives the full name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
