/*
 * Exposes every view with an id in the activity_call_zoom layout as a public final field, so
 * callers reach views directly instead of looking them up by id. Instances are never built here:
 * the static inflate and bind overloads hand the layout resource to ViewDataBinding, which returns
 * the concrete subclass, and that subclass passes each view into the protected constructor. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated twins, so both paths end in the same library call.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

import pl.tajchert.waitingdots.DotsTextView;

import us.zoom.sdk.ZoomVideoSDKVideoView;

/**
 * Abstract because it holds only the view references; dirty tracking and the binding pass are
 * supplied by the subclass that the inflate and bind methods return.
 */
public abstract class ActivityCallZoomBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final Button btnCallActivityPhoneCallFallbackOk;

  @NonNull
  public final ImageButton buttonCallDisconnect;

  @NonNull
  public final ImageButton buttonCallSwitchCamera;

  @NonNull
  public final ImageButton buttonCallToggleMic;

  @NonNull
  public final LinearLayout buttonsCallContainer;

  @NonNull
  public final FrameLayout callFragmentContainer;

  @NonNull
  public final TextView callToolbarTitle;

  @NonNull
  public final ImageView camSwitch;

  /**
   * DotsTextView comes from the pl.tajchert.waitingdots library, not the Android framework, so the
   * layout must declare that exact class for the cast on binding to succeed.
   */
  @NonNull
  public final DotsTextView dotsCallNetworkStatus;

  /**
   * RoundedImageView is the app's own class from the customviews package; the four fields of this
   * type must stay RoundedImageView in the layout or binding fails on the cast.
   */
  @NonNull
  public final RoundedImageView dravatarAudioOnly;

  @NonNull
  public final RoundedImageView dravatarDisconnectTimeout;

  @NonNull
  public final RoundedImageView dravatarSwitchVideoChannel;

  @NonNull
  public final RoundedImageView dravatarToggleVideo;

  @NonNull
  public final TextView drname;

  @NonNull
  public final ImageView extarrow;

  @NonNull
  public final FrameLayout flVidyoLocal;

  @NonNull
  public final FrameLayout flVidyoRemote;

  @NonNull
  public final ImageView ivPoorConnAlert;

  @NonNull
  public final LinearLayout llAudioOnly;

  @NonNull
  public final LinearLayout llCallTimer;

  @NonNull
  public final LinearLayout llDisconnectTimeout;

  @NonNull
  public final LinearLayout llNetworkStatus;

  @NonNull
  public final LinearLayout llPhoneFallback;

  @NonNull
  public final LinearLayout llPoorConnectionAlert;

  @NonNull
  public final LinearLayout llSwitchVideoChannel;

  @NonNull
  public final LinearLayout llToggleVideo;

  /**
   * localVideoView and remoteVideoView are both ZoomVideoSDKVideoView, the rendering view type of
   * the Zoom Video SDK, rather than plain Android views.
   */
  @NonNull
  public final ZoomVideoSDKVideoView localVideoView;

  @NonNull
  public final FrameLayout moveableLocalRendererLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ZoomVideoSDKVideoView remoteVideoView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timerextend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCallActivityAudioOnlyDescription;

  @NonNull
  public final TextView tvCallActivityAudioOnlyTitle;

  @NonNull
  public final TextView tvCallActivityDisconnectTimeoutDescription;

  @NonNull
  public final TextView tvCallActivityDisconnectTimeoutTimeout;

  @NonNull
  public final TextView tvCallActivityDisconnectTimeoutTitle;

  @NonNull
  public final TextView tvCallActivityPhoneCallFallbackDesc;

  @NonNull
  public final TextView tvCallActivitySwitchVideoChannelDescription;

  @NonNull
  public final TextView tvCallActivitySwitchVideoChannelTitle;

  @NonNull
  public final TextView tvCallActivityToggleVideoDescription;

  @NonNull
  public final TextView tvCallActivityToggleVideoTitle;

  @NonNull
  public final TextView tvCallNetworkStatus;

  @NonNull
  public final TextView tvCallStats;

  @NonNull
  public final TextView tvPoorConnAlert;

  @NonNull
  public final TextView tvSlowInternet;

  /**
   * Protected so only subclasses construct it. Views must arrive in this exact parameter order,
   * which follows the field names alphabetically; many neighbours share a type (three
   * ImageButtons, many LinearLayouts and TextViews), so a misordered argument would still compile
   * and silently bind the wrong view.
   */
  protected ActivityCallZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, Button btnCallActivityPhoneCallFallbackOk, ImageButton buttonCallDisconnect,
      ImageButton buttonCallSwitchCamera, ImageButton buttonCallToggleMic,
      LinearLayout buttonsCallContainer, FrameLayout callFragmentContainer,
      TextView callToolbarTitle, ImageView camSwitch, DotsTextView dotsCallNetworkStatus,
      RoundedImageView dravatarAudioOnly, RoundedImageView dravatarDisconnectTimeout,
      RoundedImageView dravatarSwitchVideoChannel, RoundedImageView dravatarToggleVideo,
      TextView drname, ImageView extarrow, FrameLayout flVidyoLocal, FrameLayout flVidyoRemote,
      ImageView ivPoorConnAlert, LinearLayout llAudioOnly, LinearLayout llCallTimer,
      LinearLayout llDisconnectTimeout, LinearLayout llNetworkStatus, LinearLayout llPhoneFallback,
      LinearLayout llPoorConnectionAlert, LinearLayout llSwitchVideoChannel,
      LinearLayout llToggleVideo, ZoomVideoSDKVideoView localVideoView,
      FrameLayout moveableLocalRendererLayout, ProgressBar progress,
      ZoomVideoSDKVideoView remoteVideoView, TextView timer, TextView timerextend, Toolbar toolbar,
      TextView tvCallActivityAudioOnlyDescription, TextView tvCallActivityAudioOnlyTitle,
      TextView tvCallActivityDisconnectTimeoutDescription,
      TextView tvCallActivityDisconnectTimeoutTimeout,
      TextView tvCallActivityDisconnectTimeoutTitle,
      TextView tvCallActivityPhoneCallFallbackDesc,
      TextView tvCallActivitySwitchVideoChannelDescription,
      TextView tvCallActivitySwitchVideoChannelTitle,
      TextView tvCallActivityToggleVideoDescription, TextView tvCallActivityToggleVideoTitle,
      TextView tvCallNetworkStatus, TextView tvCallStats, TextView tvPoorConnAlert,
      TextView tvSlowInternet) {
    // Gives ViewDataBinding the binding component, root view and count of observed local fields
    // before any view field is stored; the subclass shown passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // From here each parameter is copied into the field of the same name, with no checks or
    // conversions.
    this.abl = abl;
    this.btnCallActivityPhoneCallFallbackOk = btnCallActivityPhoneCallFallbackOk;
    this.buttonCallDisconnect = buttonCallDisconnect;
    this.buttonCallSwitchCamera = buttonCallSwitchCamera;
    this.buttonCallToggleMic = buttonCallToggleMic;
    this.buttonsCallContainer = buttonsCallContainer;
    this.callFragmentContainer = callFragmentContainer;
    this.callToolbarTitle = callToolbarTitle;
    this.camSwitch = camSwitch;
    this.dotsCallNetworkStatus = dotsCallNetworkStatus;
    this.dravatarAudioOnly = dravatarAudioOnly;
    this.dravatarDisconnectTimeout = dravatarDisconnectTimeout;
    this.dravatarSwitchVideoChannel = dravatarSwitchVideoChannel;
    this.dravatarToggleVideo = dravatarToggleVideo;
    this.drname = drname;
    this.extarrow = extarrow;
    this.flVidyoLocal = flVidyoLocal;
    this.flVidyoRemote = flVidyoRemote;
    this.ivPoorConnAlert = ivPoorConnAlert;
    this.llAudioOnly = llAudioOnly;
    this.llCallTimer = llCallTimer;
    this.llDisconnectTimeout = llDisconnectTimeout;
    this.llNetworkStatus = llNetworkStatus;
    this.llPhoneFallback = llPhoneFallback;
    this.llPoorConnectionAlert = llPoorConnectionAlert;
    this.llSwitchVideoChannel = llSwitchVideoChannel;
    this.llToggleVideo = llToggleVideo;
    this.localVideoView = localVideoView;
    this.moveableLocalRendererLayout = moveableLocalRendererLayout;
    this.progress = progress;
    this.remoteVideoView = remoteVideoView;
    this.timer = timer;
    this.timerextend = timerextend;
    this.toolbar = toolbar;
    this.tvCallActivityAudioOnlyDescription = tvCallActivityAudioOnlyDescription;
    this.tvCallActivityAudioOnlyTitle = tvCallActivityAudioOnlyTitle;
    this.tvCallActivityDisconnectTimeoutDescription = tvCallActivityDisconnectTimeoutDescription;
    this.tvCallActivityDisconnectTimeoutTimeout = tvCallActivityDisconnectTimeoutTimeout;
    this.tvCallActivityDisconnectTimeoutTitle = tvCallActivityDisconnectTimeoutTitle;
    this.tvCallActivityPhoneCallFallbackDesc = tvCallActivityPhoneCallFallbackDesc;
    this.tvCallActivitySwitchVideoChannelDescription = tvCallActivitySwitchVideoChannelDescription;
    this.tvCallActivitySwitchVideoChannelTitle = tvCallActivitySwitchVideoChannelTitle;
    this.tvCallActivityToggleVideoDescription = tvCallActivityToggleVideoDescription;
    this.tvCallActivityToggleVideoTitle = tvCallActivityToggleVideoTitle;
    this.tvCallNetworkStatus = tvCallNetworkStatus;
    this.tvCallStats = tvCallStats;
    this.tvPoorConnAlert = tvPoorConnAlert;
    this.tvSlowInternet = tvSlowInternet;
  }

  @NonNull
  public static ActivityCallZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; when attachToRoot is true the new view is added
    // to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCallZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_call_zoom and returns the binding built for it;
    // the explicit type argument lets the result come back as ActivityCallZoomBinding without a
    // cast.
    return ViewDataBinding.<ActivityCallZoomBinding>inflateInternal(inflater, R.layout.activity_call_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which passes a null parent and false, so the layout root's
    // own layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCallZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallZoomBinding>inflateInternal(inflater, R.layout.activity_call_zoom, null, false, component);
  }

  public static ActivityCallZoomBinding bind(@NonNull View view) {
    // Wraps a view hierarchy already inflated from activity_call_zoom, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCallZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns a general ViewDataBinding for the given layout id, so the
    // result is cast here; view must be the root of this layout for the cast to hold.
    return (ActivityCallZoomBinding)bind(component, view, R.layout.activity_call_zoom);
  }
}
