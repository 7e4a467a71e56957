/*
 * Turns the main-home layout into typed view references: two texts, an image and three buttons
 * under a ScrollView root. inflate builds R.layout.fragment_mainhome and hands the root to bind,
 * which resolves each child by id in a fixed order and constructs the binding only when none is
 * missing. The object holds nothing besides those references, so one binding belongs to exactly
 * one inflated tree.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentMainhomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView hello;

  @NonNull
  public final Button howitWorks;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button openingHours;

  @NonNull
  public final Button seeDrButton;

  private FragmentMainhomeBinding(@NonNull ScrollView rootView, @NonNull TextView hello,
      @NonNull Button howitWorks, @NonNull ImageView img, @NonNull TextView name,
      @NonNull Button openingHours, @NonNull Button seeDrButton) {
    this.rootView = rootView;
    this.hello = hello;
    this.howitWorks = howitWorks;
    this.img = img;
    this.name = name;
    this.openingHours = openingHours;
    this.seeDrButton = seeDrButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching during inflation makes inflate return the layout root rather than parent;
    // parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_mainhome, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainhomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hello;
      // Lookups run in the order hello, howitWorks, img, name, openingHours, seeDrButton; the
      // first miss stops the rest.
      TextView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.howitWorks;
      Button howitWorks = ViewBindings.findChildViewById(rootView, id);
      if (howitWorks == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.openingHours;
      Button openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.seeDrButton;
      Button seeDrButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDrButton == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new FragmentMainhomeBinding((ScrollView) rootView, hello, howitWorks, img, name,
          openingHours, seeDrButton);
    }
    // Only a break reaches this; the id left in id names the first missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
