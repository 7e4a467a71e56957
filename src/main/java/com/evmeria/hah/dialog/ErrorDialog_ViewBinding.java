/*
 * Binds the title, heading and OK button of an ErrorDialog to its fields with ButterKnife and
 * clears them on unbind. The one-argument constructor searches the dialog's window decor view; the
 * other searches any given root view.
 */
package com.evmeria.hah.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class ErrorDialog_ViewBinding implements Unbinder {
  private ErrorDialog target;

  public ErrorDialog_ViewBinding(ErrorDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorDialog_ViewBinding(ErrorDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.error_dialog_title, "field 'title'", TextView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.error_dialog_heading, "field 'heading'", TextView.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.error_dialog_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    ErrorDialog target = this.target;
    // A second unbind call throws instead of clearing nothing; target is nulled first, so any
    // later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.heading = null;
    target.okButton = null;
  }
}
