/*
 * Holds typed references to the views of the connection-check layout so a fragment can reach them
 * without looking each one up again. A caller either inflates the layout with one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind finds each of the twenty child views by id under that root and hands them all to the
 * private constructor at once. If any one of them is absent, bind throws instead of returning a
 * partly filled object. getRoot returns the RelativeLayout under which the fields were found.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.progress_check_list.ProgressCheckList;
import com.ramijemli.percentagechartview.PercentageChartView;

import org.webrtc.SurfaceViewRenderer;

public final class FragmentConnectionCheckFragmentV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checking;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout fail;

  @NonNull
  public final Button helpFail;

  @NonNull
  public final LinearLayout instructList;

  /**
   * This field and remoteVideoView are both WebRTC SurfaceViewRenderer views; the binding only
   * stores them and does no renderer setup on them itself.
   */
  @NonNull
  public final SurfaceViewRenderer localVideoView;

  /**
   * Custom ProgressCheckList view from the app's own customviews package, found by id like the
   * platform widgets.
   */
  @NonNull
  public final ProgressCheckList networkTestProgressList;

  @NonNull
  public final Button nextFail;

  @NonNull
  public final Button nextSuccess;

  @NonNull
  public final PercentageChartView progressView;

  @NonNull
  public final RelativeLayout relVideoViews;

  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  @NonNull
  public final RelativeLayout success;

  @NonNull
  public final TextView tvConnectionChecking;

  @NonNull
  public final TextView tvConnectionFail;

  @NonNull
  public final TextView tvConnectionSuccess;

  @NonNull
  public final TextView tvTitle2Checking;

  @NonNull
  public final TextView tvTitle2Fail;

  @NonNull
  public final TextView tvTitle2Success;

  @NonNull
  public final RelativeLayout useless;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private FragmentConnectionCheckFragmentV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checking, @NonNull TextView desc, @NonNull RelativeLayout fail,
      @NonNull Button helpFail, @NonNull LinearLayout instructList,
      @NonNull SurfaceViewRenderer localVideoView,
      @NonNull ProgressCheckList networkTestProgressList, @NonNull Button nextFail,
      @NonNull Button nextSuccess, @NonNull PercentageChartView progressView,
      @NonNull RelativeLayout relVideoViews, @NonNull SurfaceViewRenderer remoteVideoView,
      @NonNull RelativeLayout success, @NonNull TextView tvConnectionChecking,
      @NonNull TextView tvConnectionFail, @NonNull TextView tvConnectionSuccess,
      @NonNull TextView tvTitle2Checking, @NonNull TextView tvTitle2Fail,
      @NonNull TextView tvTitle2Success, @NonNull RelativeLayout useless) {
    this.rootView = rootView;
    this.checking = checking;
    this.desc = desc;
    this.fail = fail;
    this.helpFail = helpFail;
    this.instructList = instructList;
    this.localVideoView = localVideoView;
    this.networkTestProgressList = networkTestProgressList;
    this.nextFail = nextFail;
    this.nextSuccess = nextSuccess;
    this.progressView = progressView;
    this.relVideoViews = relVideoViews;
    this.remoteVideoView = remoteVideoView;
    this.success = success;
    this.tvConnectionChecking = tvConnectionChecking;
    this.tvConnectionFail = tvConnectionFail;
    this.tvConnectionSuccess = tvConnectionSuccess;
    this.tvTitle2Checking = tvTitle2Checking;
    this.tvTitle2Fail = tvTitle2Fail;
    this.tvTitle2Success = tvTitle2Success;
    this.useless = useless;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionCheckFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent's layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionCheckFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the inflater use the parent's
    // layout params while attaching is done separately below, so bind always gets the inflated
    // root itself.
    View root = inflater.inflate(R.layout.fragment_connection_check_fragment_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionCheckFragmentV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that failed. For example, if checking is found but desc is not, id is
    // R.id.desc at the break, and the exception names desc's resource.
    missingId: {
      id = R.id.checking;
      // findChildViewById searches the views under rootView for the id; a null result sends
      // control to the error path.
      LinearLayout checking = ViewBindings.findChildViewById(rootView, id);
      if (checking == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fail;
      RelativeLayout fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.help_fail;
      Button helpFail = ViewBindings.findChildViewById(rootView, id);
      if (helpFail == null) {
        break missingId;
      }

      id = R.id.instructList;
      LinearLayout instructList = ViewBindings.findChildViewById(rootView, id);
      if (instructList == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      SurfaceViewRenderer localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.network_test_progress_list;
      ProgressCheckList networkTestProgressList = ViewBindings.findChildViewById(rootView, id);
      if (networkTestProgressList == null) {
        break missingId;
      }

      id = R.id.next_fail;
      Button nextFail = ViewBindings.findChildViewById(rootView, id);
      if (nextFail == null) {
        break missingId;
      }

      id = R.id.next_success;
      Button nextSuccess = ViewBindings.findChildViewById(rootView, id);
      if (nextSuccess == null) {
        break missingId;
      }

      id = R.id.progress_view;
      PercentageChartView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rel_video_views;
      RelativeLayout relVideoViews = ViewBindings.findChildViewById(rootView, id);
      if (relVideoViews == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      SurfaceViewRenderer remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.success;
      RelativeLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tvConnectionChecking;
      TextView tvConnectionChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionChecking == null) {
        break missingId;
      }

      id = R.id.tvConnectionFail;
      TextView tvConnectionFail = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionFail == null) {
        break missingId;
      }

      id = R.id.tvConnectionSuccess;
      TextView tvConnectionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionSuccess == null) {
        break missingId;
      }

      id = R.id.tvTitle2Checking;
      TextView tvTitle2Checking = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Checking == null) {
        break missingId;
      }

      id = R.id.tvTitle2Fail;
      TextView tvTitle2Fail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Fail == null) {
        break missingId;
      }

      id = R.id.tvTitle2Success;
      TextView tvTitle2Success = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Success == null) {
        break missingId;
      }

      id = R.id.useless;
      RelativeLayout useless = ViewBindings.findChildViewById(rootView, id);
      if (useless == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentConnectionCheckFragmentV2Binding((RelativeLayout) rootView, checking, desc,
          fail, helpFail, instructList, localVideoView, networkTestProgressList, nextFail,
          nextSuccess, progressView, relVideoViews, remoteVideoView, success, tvConnectionChecking,
          tvConnectionFail, tvConnectionSuccess, tvTitle2Checking, tvTitle2Fail, tvTitle2Success,
          useless);
    }
    // getResourceName turns the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not a checked exception, so callers
    // do not have to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
