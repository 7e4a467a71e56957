/*
 * Wraps the call screen's inflated view tree and gives typed, non-null access to each child view
 * that the code looks up, so callers need no per-view findViewById casts. The path runs inflate to
 * bind to the private constructor: inflate builds R.layout.activity_call and hands the root to
 * bind. bind then looks up each required child by id in a fixed order and either builds the
 * binding or throws, naming the first id that was not found. All fields are final and are set
 * once, so one binding object refers to exactly one inflated tree for its whole life.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

import org.webrtc.SurfaceViewRenderer;

import pl.tajchert.waitingdots.DotsTextView;

/**
 * Callers create instances only through the static inflate or bind factories, because the
 * constructor is private; the public fields are then read directly, e.g. binding.timer.
 */
public final class ActivityCallBinding implements ViewBinding {
  /**
   * Root of the wrapped tree, returned by getRoot; bind casts the view it is given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final FrameLayout callbackDummyView;

  @NonNull
  public final ImageView camSwitch;

  /**
   * The declared field type must match the class used in the layout for this id; bind assigns the
   * lookup result to a variable of this type, so a view of another class fails with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final DotsTextView dotsCallNetworkStatus;

  /**
   * Project-specific image view from the customviews package; like every field here it is bound
   * only if the layout contains a view of this id.
   */
  @NonNull
  public final RoundImageView dravatarAudioOnly;

  @NonNull
  public final RoundImageView dravatarDisconnectTimeout;

  @NonNull
  public final RoundImageView dravatarSwitchVideoChannel;

  @NonNull
  public final RoundImageView dravatarToggleVideo;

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
   * Holds a WebRTC SurfaceViewRenderer; as with the other typed fields, the layout entry with this
   * id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SurfaceViewRenderer localVideoView;

  @NonNull
  public final FrameLayout moveableLocalRendererLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timerextend;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the layout must declare
   * that class for the cast in bind to hold.
   */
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
   * Receives views that bind has already checked to be non-null, so no null checks are repeated
   * here; the parameter order must match the argument list in bind one for one.
   */
  private ActivityCallBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout abl,
      @NonNull Button btnCallActivityPhoneCallFallbackOk,
      @NonNull ImageButton buttonCallDisconnect, @NonNull ImageButton buttonCallSwitchCamera,
      @NonNull ImageButton buttonCallToggleMic, @NonNull LinearLayout buttonsCallContainer,
      @NonNull FrameLayout callFragmentContainer, @NonNull TextView callToolbarTitle,
      @NonNull FrameLayout callbackDummyView, @NonNull ImageView camSwitch,
      @NonNull DotsTextView dotsCallNetworkStatus, @NonNull RoundImageView dravatarAudioOnly,
      @NonNull RoundImageView dravatarDisconnectTimeout,
      @NonNull RoundImageView dravatarSwitchVideoChannel,
      @NonNull RoundImageView dravatarToggleVideo, @NonNull TextView drname,
      @NonNull ImageView extarrow, @NonNull FrameLayout flVidyoLocal,
      @NonNull FrameLayout flVidyoRemote, @NonNull ImageView ivPoorConnAlert,
      @NonNull LinearLayout llAudioOnly, @NonNull LinearLayout llCallTimer,
      @NonNull LinearLayout llDisconnectTimeout, @NonNull LinearLayout llNetworkStatus,
      @NonNull LinearLayout llPhoneFallback, @NonNull LinearLayout llPoorConnectionAlert,
      @NonNull LinearLayout llSwitchVideoChannel, @NonNull LinearLayout llToggleVideo,
      @NonNull SurfaceViewRenderer localVideoView, @NonNull FrameLayout moveableLocalRendererLayout,
      @NonNull ProgressBar progress, @NonNull SurfaceViewRenderer remoteVideoView,
      @NonNull TextView timer, @NonNull TextView timerextend, @NonNull Toolbar toolbar,
      @NonNull TextView tvCallActivityAudioOnlyDescription,
      @NonNull TextView tvCallActivityAudioOnlyTitle,
      @NonNull TextView tvCallActivityDisconnectTimeoutDescription,
      @NonNull TextView tvCallActivityDisconnectTimeoutTimeout,
      @NonNull TextView tvCallActivityDisconnectTimeoutTitle,
      @NonNull TextView tvCallActivityPhoneCallFallbackDesc,
      @NonNull TextView tvCallActivitySwitchVideoChannelDescription,
      @NonNull TextView tvCallActivitySwitchVideoChannelTitle,
      @NonNull TextView tvCallActivityToggleVideoDescription,
      @NonNull TextView tvCallActivityToggleVideoTitle, @NonNull TextView tvCallNetworkStatus,
      @NonNull TextView tvCallStats, @NonNull TextView tvPoorConnAlert,
      @NonNull TextView tvSlowInternet) {
    // Stores the references as given; many parameters share a type (TextView, LinearLayout,
    // FrameLayout), so a swapped pair here or in bind still compiles but wires a field to the
    // wrong view.
    this.rootView = rootView;
    this.abl = abl;
    this.btnCallActivityPhoneCallFallbackOk = btnCallActivityPhoneCallFallbackOk;
    this.buttonCallDisconnect = buttonCallDisconnect;
    this.buttonCallSwitchCamera = buttonCallSwitchCamera;
    this.buttonCallToggleMic = buttonCallToggleMic;
    this.buttonsCallContainer = buttonsCallContainer;
    this.callFragmentContainer = callFragmentContainer;
    this.callToolbarTitle = callToolbarTitle;
    this.callbackDummyView = callbackDummyView;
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

  /**
   * Satisfies ViewBinding.getRoot with a narrower RelativeLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the object usually handed to
    // setContentView or returned from a fragment's onCreateView.
    return rootView;
  }

  /**
   * Convenience form for a screen with no parent container yet, such as an activity's content
   * view.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params for the
    // root, so layout_ attributes on the root element are not applied to it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent; passing a parent while attachToParent is false still gives
   * the root layout params from that parent without adding it.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever attachToParent says; attaching is done
    // by hand below, so the root view itself is what gets returned and bound.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call on the next
    // line throws NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing the exception is
    // thrown while the root is already attached to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, for example a view from a fragment or an include, and needs
   * every listed id to be present beneath rootView.
   */
  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block is left only through break, because it ends with a return; any break
    // therefore lands on the error path below with id holding the id that failed.
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null the error path names that
      // exact view. For example, if abl is found but the fallback OK button is not, id is
      // R.id.btn_call_activity_phone_call_fallback_ok when the break fires.
      id = R.id.abl;
      // findChildViewById returns null when no view with this id exists under rootView; the
      // generic result is cast to the variable's declared type on assignment.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, R.id.abl);
      if (abl == null) {
        break missingId;
      }

      // Local names mirror the ids in camelCase, e.g. btn_call_activity_phone_call_fallback_ok
      // becomes btnCallActivityPhoneCallFallbackOk, and the fields and constructor parameters use
      // the same names.
      id = R.id.btn_call_activity_phone_call_fallback_ok;
      Button btnCallActivityPhoneCallFallbackOk = ViewBindings.findChildViewById(rootView, R.id.btn_call_activity_phone_call_fallback_ok);
      if (btnCallActivityPhoneCallFallbackOk == null) {
        break missingId;
      }

      id = R.id.button_call_disconnect;
      ImageButton buttonCallDisconnect = ViewBindings.findChildViewById(rootView, R.id.button_call_disconnect);
      if (buttonCallDisconnect == null) {
        break missingId;
      }

      id = R.id.button_call_switch_camera;
      ImageButton buttonCallSwitchCamera = ViewBindings.findChildViewById(rootView, R.id.button_call_switch_camera);
      if (buttonCallSwitchCamera == null) {
        break missingId;
      }

      id = R.id.button_call_toggle_mic;
      ImageButton buttonCallToggleMic = ViewBindings.findChildViewById(rootView, R.id.button_call_toggle_mic);
      if (buttonCallToggleMic == null) {
        break missingId;
      }

      id = R.id.buttons_call_container;
      LinearLayout buttonsCallContainer = ViewBindings.findChildViewById(rootView, R.id.buttons_call_container);
      if (buttonsCallContainer == null) {
        break missingId;
      }

      id = R.id.call_fragment_container;
      FrameLayout callFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.call_fragment_container);
      if (callFragmentContainer == null) {
        break missingId;
      }

      id = R.id.call_toolbar_title;
      TextView callToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.call_toolbar_title);
      if (callToolbarTitle == null) {
        break missingId;
      }

      id = R.id.callback_dummy_view;
      FrameLayout callbackDummyView = ViewBindings.findChildViewById(rootView, R.id.callback_dummy_view);
      if (callbackDummyView == null) {
        break missingId;
      }

      // This id is already camelCase in the layout, so its name carries over unchanged, as with
      // moveableLocalRendererLayout and tvCallStats further down.
      id = R.id.camSwitch;
      ImageView camSwitch = ViewBindings.findChildViewById(rootView, R.id.camSwitch);
      if (camSwitch == null) {
        break missingId;
      }

      id = R.id.dots_call_network_status;
      DotsTextView dotsCallNetworkStatus = ViewBindings.findChildViewById(rootView, R.id.dots_call_network_status);
      if (dotsCallNetworkStatus == null) {
        break missingId;
      }

      id = R.id.dravatar_audio_only;
      RoundImageView dravatarAudioOnly = ViewBindings.findChildViewById(rootView, R.id.dravatar_audio_only);
      if (dravatarAudioOnly == null) {
        break missingId;
      }

      id = R.id.dravatar_disconnect_timeout;
      RoundImageView dravatarDisconnectTimeout = ViewBindings.findChildViewById(rootView, R.id.dravatar_disconnect_timeout);
      if (dravatarDisconnectTimeout == null) {
        break missingId;
      }

      id = R.id.dravatar_switch_video_channel;
      RoundImageView dravatarSwitchVideoChannel = ViewBindings.findChildViewById(rootView, R.id.dravatar_switch_video_channel);
      if (dravatarSwitchVideoChannel == null) {
        break missingId;
      }

      id = R.id.dravatar_toggle_video;
      RoundImageView dravatarToggleVideo = ViewBindings.findChildViewById(rootView, R.id.dravatar_toggle_video);
      if (dravatarToggleVideo == null) {
        break missingId;
      }

      id = R.id.drname;
      TextView drname = ViewBindings.findChildViewById(rootView, R.id.drname);
      if (drname == null) {
        break missingId;
      }

      id = R.id.extarrow;
      ImageView extarrow = ViewBindings.findChildViewById(rootView, R.id.extarrow);
      if (extarrow == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so when several ids are absent the message names only
      // the first of them in sequence, not all of them.
      id = R.id.fl_vidyo_local;
      FrameLayout flVidyoLocal = ViewBindings.findChildViewById(rootView, R.id.fl_vidyo_local);
      if (flVidyoLocal == null) {
        break missingId;
      }

      id = R.id.fl_vidyo_remote;
      FrameLayout flVidyoRemote = ViewBindings.findChildViewById(rootView, R.id.fl_vidyo_remote);
      if (flVidyoRemote == null) {
        break missingId;
      }

      id = R.id.iv_poor_conn_alert;
      ImageView ivPoorConnAlert = ViewBindings.findChildViewById(rootView, R.id.iv_poor_conn_alert);
      if (ivPoorConnAlert == null) {
        break missingId;
      }

      id = R.id.ll_audio_only;
      LinearLayout llAudioOnly = ViewBindings.findChildViewById(rootView, R.id.ll_audio_only);
      if (llAudioOnly == null) {
        break missingId;
      }

      id = R.id.ll_call_timer;
      LinearLayout llCallTimer = ViewBindings.findChildViewById(rootView, R.id.ll_call_timer);
      if (llCallTimer == null) {
        break missingId;
      }

      id = R.id.ll_disconnect_timeout;
      LinearLayout llDisconnectTimeout = ViewBindings.findChildViewById(rootView, R.id.ll_disconnect_timeout);
      if (llDisconnectTimeout == null) {
        break missingId;
      }

      id = R.id.ll_network_status;
      LinearLayout llNetworkStatus = ViewBindings.findChildViewById(rootView, R.id.ll_network_status);
      if (llNetworkStatus == null) {
        break missingId;
      }

      id = R.id.ll_phone_fallback;
      LinearLayout llPhoneFallback = ViewBindings.findChildViewById(rootView, R.id.ll_phone_fallback);
      if (llPhoneFallback == null) {
        break missingId;
      }

      id = R.id.ll_poor_connection_alert;
      LinearLayout llPoorConnectionAlert = ViewBindings.findChildViewById(rootView, R.id.ll_poor_connection_alert);
      if (llPoorConnectionAlert == null) {
        break missingId;
      }

      id = R.id.ll_switch_video_channel;
      LinearLayout llSwitchVideoChannel = ViewBindings.findChildViewById(rootView, R.id.ll_switch_video_channel);
      if (llSwitchVideoChannel == null) {
        break missingId;
      }

      id = R.id.ll_toggle_video;
      LinearLayout llToggleVideo = ViewBindings.findChildViewById(rootView, R.id.ll_toggle_video);
      if (llToggleVideo == null) {
        break missingId;
      }

      // The local and remote renderers are separate ids of the same type; giving both the same id
      // would make both lookups return whichever matching view the search meets first.
      id = R.id.local_video_view;
      SurfaceViewRenderer localVideoView = ViewBindings.findChildViewById(rootView, R.id.local_video_view);
      if (localVideoView == null) {
        break missingId;
      }

      // One lookup here scans the subtree under rootView, so the cost of bind grows with the
      // number of required ids times the size of the tree.
      id = R.id.moveableLocalRendererLayout;
      FrameLayout moveableLocalRendererLayout = ViewBindings.findChildViewById(rootView, R.id.moveableLocalRendererLayout);
      if (moveableLocalRendererLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      SurfaceViewRenderer remoteVideoView = ViewBindings.findChildViewById(rootView, R.id.remote_video_view);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, R.id.timer);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerextend;
      TextView timerextend = ViewBindings.findChildViewById(rootView, R.id.timerextend);
      if (timerextend == null) {
        break missingId;
      }

      // A Toolbar of another class under this id passes the null check only to fail with
      // ClassCastException at the assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_call_activity_audio_only_description;
      TextView tvCallActivityAudioOnlyDescription = ViewBindings.findChildViewById(rootView, R.id.tv_call_activity_audio_only_description);
      if (tvCallActivityAudioOnlyDescription == null) {
        break missingId;
      }

      id = R.id.tv_call_activity_audio_only_title;
      TextView tvCallActivityAudioOnlyTitle = ViewBindings.findChildViewById(rootView, R.id.tv_call_activity_audio_only_title);
      if (tvCallActivityAudioOnlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_activity_disconnect_timeout_description;
      TextView tvCallActivityDisconnectTimeoutDescription = ViewBindings.findChildViewById(rootView, R.id.tv_call_activity_disconnect_timeout_description);
      if (tvCallActivityDisconnectTimeoutDescription == null) {
        break missingId;
      }

      id = R.id.tv_call_activity_disconnect_timeout_timeout;
      TextView tvCallActivityDisconnectTimeoutTimeout = ViewBindings.findChildViewById(rootView, R.id.tv_call_activity_disconnect_timeout_timeout);
      if (tvCallActivityDisconnectTimeoutTimeout == null) {
        break missingId;
      }

      id = R.id.tv_call_activity_disconnect_timeout_title;
      TextView tvCallActivityDisconnectTimeoutTitle = ViewBindings.findChildViewById(rootView, R.id.tv_call_activity_disconnect_timeout_title);
      if (tvCallActivityDisconnectTimeoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_activity_phone_call_fallback_desc;
      TextView tvCallActivityPhoneCallFallbackDesc = ViewBindings.findChildViewById(rootView, R.id.tv_call_activity_phone_call_fallback_desc);
      if (tvCallActivityPhoneCallFallbackDesc == null) {
        break missingId;
      }

      id = R.id.tv_call_activity_switch_video_channel_description;
      TextView tvCallActivitySwitchVideoChannelDescription = ViewBindings.findChildViewById(rootView, R.id.tv_call_activity_switch_video_channel_description);
      if (tvCallActivitySwitchVideoChannelDescription == null) {
        break missingId;
      }

      id = R.id.tv_call_activity_switch_video_channel_title;
      TextView tvCallActivitySwitchVideoChannelTitle = ViewBindings.findChildViewById(rootView, R.id.tv_call_activity_switch_video_channel_title);
      if (tvCallActivitySwitchVideoChannelTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_activity_toggle_video_description;
      TextView tvCallActivityToggleVideoDescription = ViewBindings.findChildViewById(rootView, R.id.tv_call_activity_toggle_video_description);
      if (tvCallActivityToggleVideoDescription == null) {
        break missingId;
      }

      id = R.id.tv_call_activity_toggle_video_title;
      TextView tvCallActivityToggleVideoTitle = ViewBindings.findChildViewById(rootView, R.id.tv_call_activity_toggle_video_title);
      if (tvCallActivityToggleVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_network_status;
      TextView tvCallNetworkStatus = ViewBindings.findChildViewById(rootView, R.id.tv_call_network_status);
      if (tvCallNetworkStatus == null) {
        break missingId;
      }

      // The id keeps its camelCase spelling, so the field name matches it as written rather than
      // being converted from snake_case.
      id = R.id.tvCallStats;
      TextView tvCallStats = ViewBindings.findChildViewById(rootView, R.id.tvCallStats);
      if (tvCallStats == null) {
        break missingId;
      }

      id = R.id.tv_poor_conn_alert;
      TextView tvPoorConnAlert = ViewBindings.findChildViewById(rootView, R.id.tv_poor_conn_alert);
      if (tvPoorConnAlert == null) {
        break missingId;
      }

      // This is the last required id; only once it is found does control reach the constructor
      // call, so a binding never exists with any field unset.
      id = R.id.tv_slow_internet;
      TextView tvSlowInternet = ViewBindings.findChildViewById(rootView, R.id.tv_slow_internet);
      if (tvSlowInternet == null) {
        break missingId;
      }

      // The cast requires the root of the tree passed to bind to be a RelativeLayout; it runs only
      // after every child lookup has passed, so a wrong root type surfaces as ClassCastException,
      // not as a missing-view error.
      return new ActivityCallBinding((RelativeLayout) rootView, abl,
          btnCallActivityPhoneCallFallbackOk, buttonCallDisconnect, buttonCallSwitchCamera,
          buttonCallToggleMic, buttonsCallContainer, callFragmentContainer, callToolbarTitle,
          callbackDummyView, camSwitch, dotsCallNetworkStatus, dravatarAudioOnly,
          dravatarDisconnectTimeout, dravatarSwitchVideoChannel, dravatarToggleVideo, drname,
          extarrow, flVidyoLocal, flVidyoRemote, ivPoorConnAlert, llAudioOnly, llCallTimer,
          llDisconnectTimeout, llNetworkStatus, llPhoneFallback, llPoorConnectionAlert,
          llSwitchVideoChannel, llToggleVideo, localVideoView, moveableLocalRendererLayout,
          progress, remoteVideoView, timer, timerextend, toolbar, tvCallActivityAudioOnlyDescription,
          tvCallActivityAudioOnlyTitle, tvCallActivityDisconnectTimeoutDescription,
          tvCallActivityDisconnectTimeoutTimeout, tvCallActivityDisconnectTimeoutTitle,
          tvCallActivityPhoneCallFallbackDesc, tvCallActivitySwitchVideoChannelDescription,
          tvCallActivitySwitchVideoChannelTitle, tvCallActivityToggleVideoDescription,
          tvCallActivityToggleVideoTitle, tvCallNetworkStatus, tvCallStats, tvPoorConnAlert,
          tvSlowInternet);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, e.g. a
    // missing timer view yields a name ending in id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException with the resource name appended, so a caller
    // that wants to recover from a mismatched layout must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
