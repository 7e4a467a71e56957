/*
 * Declares the data-binding holder for fragment_zoom_link_call: three final view fields plus
 * static factories for inflating or binding that layout. Each overload without a component
 * argument passes DataBindingUtil's default component to a deprecated overload that takes one
 * explicitly. That overload hands the layout ID to ViewDataBinding's inflateInternal or bind. The
 * instance those calls produce is the concrete subclass that the mapping code in
 * FragmentZoomLinkCallBindingImpl builds.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmeria.hah.R;

public abstract class FragmentZoomLinkCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   * The subclass passes 0.
   */
  protected FragmentZoomLinkCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossImg, ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossImg = crossImg;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentZoomLinkCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoomLinkCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, the attach flag is handed to inflateInternal rather than
    // handled here with addView.
    return ViewDataBinding.<FragmentZoomLinkCallBinding>inflateInternal(inflater, R.layout.fragment_zoom_link_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoomLinkCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoomLinkCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view has no parent and no layout params from one.
    return ViewDataBinding.<FragmentZoomLinkCallBinding>inflateInternal(inflater, R.layout.fragment_zoom_link_call, null, false, component);
  }

  @NonNull
  public static FragmentZoomLinkCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoomLinkCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the given layout ID. The cast holds
    // because that ID selects this layout's binding.
    return (FragmentZoomLinkCallBinding)bind(component, view, R.layout.fragment_zoom_link_call);
  }
}
