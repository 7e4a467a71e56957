/*
 * Fills QueueFragment's six view fields from an inflated root, looking each one up by id and type,
 * and clears them again on unbind. ButterKnife.bind locates this class by the target class's name
 * plus "_ViewBinding", so the ids and field names assigned here must match QueueFragment.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class QueueFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private QueueFragment target;

  @UiThread
  public QueueFragment_ViewBinding(QueueFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view has another type.
    target.drreview = Utils.findRequiredViewAsType(source, R.id.drreview, "field 'drreview'", TextView.class);
    target.llLoader = Utils.findRequiredViewAsType(source, R.id.ll_loader, "field 'llLoader'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.ivTestimonial = Utils.findRequiredViewAsType(source, R.id.iv_queue_testimonial, "field 'ivTestimonial'", ImageView.class);
    target.btnRequestCallback = Utils.findRequiredViewAsType(source, R.id.btn_queue_request_callback, "field 'btnRequestCallback'", Button.class);
    target.btnQueueLeave = Utils.findRequiredViewAsType(source, R.id.btn_queue_leave, "field 'btnQueueLeave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueueFragment target = this.target;
    // A second unbind fails here instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the fragment object itself is left intact.
    target.drreview = null;
    target.llLoader = null;
    target.viewPager = null;
    target.ivTestimonial = null;
    target.btnRequestCallback = null;
    target.btnQueueLeave = null;
  }
}
