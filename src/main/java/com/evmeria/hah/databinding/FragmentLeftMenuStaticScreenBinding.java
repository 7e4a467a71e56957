/*
 * Binds the fragment_left_menu_static_screen layout, whose root is a ScrollView with an ImageView,
 * a WebView and a TextView beneath it. Inflating goes through inflate, which hands the new root to
 * bind; bind looks up imageView, wwadesc and wwatitle in that order and builds the instance only
 * if none is missing. getRoot returns the ScrollView typed as such, so callers need no cast.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentLeftMenuStaticScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WebView wwadesc;

  @NonNull
  public final TextView wwatitle;

  private FragmentLeftMenuStaticScreenBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageView, @NonNull WebView wwadesc, @NonNull TextView wwatitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.wwadesc = wwadesc;
    this.wwatitle = wwatitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftMenuStaticScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftMenuStaticScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_left_menu_static_screen, parent, false);
    // attachToParent true with a null parent throws NullPointerException here; the inflate call
    // above never attaches, so this is the only place the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftMenuStaticScreenBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, the block is left with id naming that view; for
    // example, a missing wwadesc skips the wwatitle lookup, and the message names wwadesc.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.wwadesc;
      WebView wwadesc = ViewBindings.findChildViewById(rootView, id);
      if (wwadesc == null) {
        break missingId;
      }

      id = R.id.wwatitle;
      TextView wwatitle = ViewBindings.findChildViewById(rootView, id);
      if (wwatitle == null) {
        break missingId;
      }

      return new FragmentLeftMenuStaticScreenBinding((ScrollView) rootView, imageView, wwadesc,
          wwatitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
