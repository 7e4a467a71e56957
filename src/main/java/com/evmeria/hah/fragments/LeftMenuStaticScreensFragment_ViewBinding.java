/*
 * Connects the title TextView and the description WebView of a LeftMenuStaticScreensFragment to
 * views in a root view, and unbind() clears them again. A binding can be unbound only once.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class LeftMenuStaticScreensFragment_ViewBinding implements Unbinder {
  private LeftMenuStaticScreensFragment target;

  public LeftMenuStaticScreensFragment_ViewBinding(LeftMenuStaticScreensFragment target,
      View source) {
    this.target = target;

    target.wwatitle = Utils.findRequiredViewAsType(source, R.id.wwatitle, "field 'wwatitle'", TextView.class);
    target.wwadesc = Utils.findRequiredViewAsType(source, R.id.wwadesc, "field 'wwadesc'", WebView.class);
  }

  @Override
  public void unbind() {
    LeftMenuStaticScreensFragment target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wwatitle = null;
    target.wwadesc = null;
  }
}
