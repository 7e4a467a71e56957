/*
 * Declares a data-binding class, not a plain view binding, for the delete-account layout, exposing
 * its button, progress LinearLayout and two TextViews as fields. It extends ViewDataBinding and is
 * abstract, so instances come from the library's inflateInternal and bind helpers, which are given
 * the fragment_delete_account layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated ones that take a component.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmeria.hah.R;

/**
 * Abstract: a subclass supplies the binding logic and passes the found views to the protected
 * constructor.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmDelete;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvDeletedDesc;

  @NonNull
  public final TextView tvDeletedTitle;

  /**
   * The root view, component and local field count go to ViewDataBinding; the four views are
   * stored as final fields.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmDelete, LinearLayout progressLayout, TextView tvDeletedDesc,
      TextView tvDeletedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmDelete = btnConfirmDelete;
    this.progressLayout = progressLayout;
    this.tvDeletedDesc = tvDeletedDesc;
    this.tvDeletedTitle = tvDeletedTitle;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here, so this class stays tied to
    // fragment_delete_account.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view is unattached.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the ViewDataBinding returned by the library's bind into this type for the
    // fragment_delete_account layout.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
