/*
 * Turns the mic-check layout into typed view references: a continue button, a VoiceView and two
 * texts under a RelativeLayout root. inflate builds R.layout.fragment_mic_check and passes the
 * root to bind, which looks up each view by id and builds the binding only after all four are
 * found, otherwise throwing with the missing id's name.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.VoiceView;

public final class FragmentMicCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final VoiceView hahVoiceView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  private FragmentMicCheckBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull VoiceView hahVoiceView, @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.hahVoiceView = hahVoiceView;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind; attaching happens afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mic_check, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.hahVoiceView;
      // The result is cast to VoiceView at this assignment, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
      VoiceView hahVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (hahVoiceView == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentMicCheckBinding((RelativeLayout) rootView, btnContinue, hahVoiceView,
          tvResult, tvTitle);
    }
    // id still holds the lookup that returned null, e.g. tvResult when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
