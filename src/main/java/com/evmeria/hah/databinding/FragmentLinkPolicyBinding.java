/*
 * Declares the data-bound form of the link-policy screen: three views of
 * R.layout.fragment_link_policy plus a bindable PolicyDetailLDWW that a concrete subclass copies
 * into them. Every inflate and bind overload ends in ViewDataBinding with this layout id, and
 * those without a component argument pass DataBindingUtil's default component. getPolicyDetail
 * returns the value last set, or null before any set.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.objects.PolicyDetailLDWW;

public abstract class FragmentLinkPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextInputLayout tilPolicyNum;

  @NonNull
  public final TextView tvSignupDesc;

  @Bindable
  protected PolicyDetailLDWW mPolicyDetail;

  protected FragmentLinkPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, TextInputLayout tilPolicyNum, TextView tvSignupDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.tilPolicyNum = tilPolicyNum;
    this.tvSignupDesc = tvSignupDesc;
  }

  /**
   * In FragmentLinkPolicyBindingImpl this stores the value, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setPolicyDetail(@Nullable PolicyDetailLDWW policyDetail);

  @Nullable
  public PolicyDetailLDWW getPolicyDetail() {
    return mPolicyDetail;
  }

  @NonNull
  public static FragmentLinkPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and has the data binding library create the binding
    // class matching it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLinkPolicyBinding>inflateInternal(inflater, R.layout.fragment_link_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkPolicyBinding>inflateInternal(inflater, R.layout.fragment_link_policy, null, false, component);
  }

  public static FragmentLinkPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding registered for this layout id; the cast
    // relies on that being this class or a subclass.
    return (FragmentLinkPolicyBinding)bind(component, view, R.layout.fragment_link_policy);
  }
}
