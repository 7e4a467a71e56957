/*
 * Declares the data-binding holder for the fragment_registration_option layout, with its
 * guideline, two LinearLayout rows and their title and description text views as final fields. The
 * class is abstract: the inflate and bind factories pass the work to ViewDataBinding, which
 * creates the concrete binding for this layout and fills these fields through the protected
 * constructor. The overloads without a component argument pass DataBindingUtil's default
 * component, while the deprecated overloads let a caller supply one.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmeria.hah.R;

public abstract class FragmentRegistrationOptionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llVoucherCode;

  @NonNull
  public final TextView tvInsuranceDesc;

  @NonNull
  public final TextView tvInsuranceTitle;

  @NonNull
  public final TextView tvVoucherCodeDesc;

  @NonNull
  public final TextView tvVoucherCodeTitle;

  /**
   * The binding component, root and local field count go to ViewDataBinding, and each view
   * argument is stored as given.
   */
  protected FragmentRegistrationOptionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Guideline guideline, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llVoucherCode, @NonNull TextView tvInsuranceDesc,
      @NonNull TextView tvInsuranceTitle, @NonNull TextView tvVoucherCodeDesc,
      @NonNull TextView tvVoucherCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.llInsurance = llInsurance;
    this.llVoucherCode = llVoucherCode;
    this.tvInsuranceDesc = tvInsuranceDesc;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvVoucherCodeDesc = tvVoucherCodeDesc;
    this.tvVoucherCodeTitle = tvVoucherCodeTitle;
  }

  @NonNull
  public static FragmentRegistrationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentRegistrationOptionBinding>inflateInternal(inflater, R.layout.fragment_registration_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentRegistrationOptionBinding>inflateInternal(inflater, R.layout.fragment_registration_option, null, false, component);
  }

  @NonNull
  public static FragmentRegistrationOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id on the given view and returns a
    // ViewDataBinding, which is then cast to this type.
    return (FragmentRegistrationOptionBinding)bind(component, view, R.layout.fragment_registration_option);
  }
}
