/*
 * Binds an appointment list item whose RelativeLayout root holds ten required children found by
 * id, and also exposes the root itself as parent. bind runs the lookups in field order, skips
 * parent, and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has all eleven view fields non-null.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public final class AdapterApppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout datelay;

  @NonNull
  public final TextView datenumber;

  @NonNull
  public final TextView datetext;

  @NonNull
  public final RoundedImageView dravatar;

  @NonNull
  public final TextView drname;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView inquiry;

  /**
   * This is not a child: bind assigns the root itself here, so parent and getRoot() return the
   * same RelativeLayout. It is unrelated to the ViewGroup argument of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Declared as a plain View, so a view of any type with id unread_circle satisfies the lookup.
   */
  @NonNull
  public final View unreadCircle;

  @NonNull
  public final TextView viewreport;

  private AdapterApppointmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout datelay, @NonNull TextView datenumber, @NonNull TextView datetext,
      @NonNull RoundedImageView dravatar, @NonNull TextView drname, @NonNull LinearLayout info,
      @NonNull TextView inquiry, @NonNull RelativeLayout parent, @NonNull View unreadCircle,
      @NonNull TextView viewreport) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.datelay = datelay;
    this.datenumber = datenumber;
    this.datetext = datetext;
    this.dravatar = dravatar;
    this.drname = drname;
    this.info = info;
    this.inquiry = inquiry;
    this.parent = parent;
    this.unreadCircle = unreadCircle;
    this.viewreport = viewreport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the inflate argument, not the field; it is passed only so that layout params
    // resolve, and attachment follows below.
    View root = inflater.inflate(R.layout.adapter_apppointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApppointmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The ten lookups stop at the first null, so if both datetext and viewreport were missing only
    // datetext would be reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.datelay;
      LinearLayout datelay = ViewBindings.findChildViewById(rootView, id);
      if (datelay == null) {
        break missingId;
      }

      id = R.id.datenumber;
      TextView datenumber = ViewBindings.findChildViewById(rootView, id);
      if (datenumber == null) {
        break missingId;
      }

      id = R.id.datetext;
      TextView datetext = ViewBindings.findChildViewById(rootView, id);
      if (datetext == null) {
        break missingId;
      }

      id = R.id.dravatar;
      RoundedImageView dravatar = ViewBindings.findChildViewById(rootView, id);
      if (dravatar == null) {
        break missingId;
      }

      id = R.id.drname;
      TextView drname = ViewBindings.findChildViewById(rootView, id);
      if (drname == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.inquiry;
      TextView inquiry = ViewBindings.findChildViewById(rootView, id);
      if (inquiry == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is cast directly, so a root of
      // another type fails with a ClassCastException at this point.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.unread_circle;
      View unreadCircle = ViewBindings.findChildViewById(rootView, id);
      if (unreadCircle == null) {
        break missingId;
      }

      id = R.id.viewreport;
      TextView viewreport = ViewBindings.findChildViewById(rootView, id);
      if (viewreport == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parent.
      return new AdapterApppointmentBinding((RelativeLayout) rootView, arrow, datelay, datenumber,
          datetext, dravatar, drname, info, inquiry, parent, unreadCircle, viewreport);
    }
    // For example, a missing unread_circle yields a message ending with the full resource name of
    // R.id.unread_circle, in the package:id/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
