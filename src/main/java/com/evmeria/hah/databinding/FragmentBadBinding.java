/*
 * Binds the seven views of the fragment_bad layout, whose root is a ScrollView, to typed final
 * fields. inflate creates the tree from the layout and delegates to bind. bind finds each child by
 * id in a fixed order and builds the binding only if all are present. Otherwise it throws, naming
 * the first missing id.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentBadBinding implements ViewBinding {
  /**
   * The ScrollView root. Callers reach it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * conta is declared as a Button, so the view with this id must be a Button or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final Button conta;

  /**
   * An ImageView; a different view class under this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView ico;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final Button nothanks;

  @NonNull
  public final Button seedr;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView whatwould;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after every
   * argument has been checked non-null.
   */
  private FragmentBadBinding(@NonNull ScrollView rootView, @NonNull Button conta,
      @NonNull ImageView ico, @NonNull LinearLayout layoutFirst, @NonNull Button nothanks,
      @NonNull Button seedr, @NonNull TextView text, @NonNull TextView whatwould) {
    this.rootView = rootView;
    this.conta = conta;
    this.ico = ico;
    this.layoutFirst = layoutFirst;
    this.nothanks = nothanks;
    this.seedr = seedr;
    this.text = text;
    this.whatwould = whatwould;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent. parent, when given,
    // only supplies LayoutParams, and an attach request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup records its id first, so after a break, id identifies the first view that was
    // not found.
    missingId: {
      id = R.id.conta;
      Button conta = ViewBindings.findChildViewById(rootView, id);
      if (conta == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.nothanks;
      Button nothanks = ViewBindings.findChildViewById(rootView, id);
      if (nothanks == null) {
        break missingId;
      }

      id = R.id.seedr;
      Button seedr = ViewBindings.findChildViewById(rootView, id);
      if (seedr == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.whatwould;
      TextView whatwould = ViewBindings.findChildViewById(rootView, id);
      if (whatwould == null) {
        break missingId;
      }

      // Reached once every lookup is non-null. It fails with ClassCastException if rootView is not
      // a ScrollView.
      return new FragmentBadBinding((ScrollView) rootView, conta, ico, layoutFirst, nothanks, seedr,
          text, whatwould);
    }
    // Builds the error text from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
