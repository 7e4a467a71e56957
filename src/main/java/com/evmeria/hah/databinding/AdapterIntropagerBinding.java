/*
 * Binds one intro page layout: a LinearLayout root with an image and two text views. The static
 * methods form one path, from inflate to bind to the private constructor. bind requires
 * introImage, introText and introTitle in that order and fails with a NullPointerException that
 * names the first absent id.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class AdapterIntropagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView introTitle;

  private AdapterIntropagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView introImage,
      @NonNull TextView introText, @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.introImage = introImage;
    this.introText = introText;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntropagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; with no parent, the root's layout_ attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntropagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_intropager, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; adding after inflating keeps root pointing at the
      // LinearLayout that bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntropagerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // For example, when introImage and introText exist but introTitle does not, id is
    // R.id.introTitle at the break and the message ends with that resource name.
    missingId: {
      id = R.id.introImage;
      ImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.introText;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.introTitle;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // Every field is non-null at this point; the root cast expects a LinearLayout.
      return new AdapterIntropagerBinding((LinearLayout) rootView, introImage, introText,
          introTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
