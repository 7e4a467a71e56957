/*
 * Gives typed access to the views of the dialog_add_allergies layout: two text views, three image
 * buttons, an edit text, a list view and a RoundedImageView. Either inflate overload produces the
 * root and passes it to bind, and bind may also be called on a root obtained some other way. bind
 * resolves the eight ids one after another and stops at the first that is not found, throwing with
 * its name. Otherwise it casts the root to LinearLayout and builds the binding, whose fields are
 * final.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public final class DialogAddAllergiesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAllergiesDialogHeading;

  @NonNull
  public final TextView addAllergiesDialogMessage;

  @NonNull
  public final ImageButton addAllergyButton;

  @NonNull
  public final EditText addAllergyText;

  @NonNull
  public final ListView allergiesList;

  @NonNull
  public final RoundedImageView bullet;

  @NonNull
  public final ImageButton closeAddAllergies;

  @NonNull
  public final ImageButton saveAddAllergies;

  private DialogAddAllergiesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAllergiesDialogHeading, @NonNull TextView addAllergiesDialogMessage,
      @NonNull ImageButton addAllergyButton, @NonNull EditText addAllergyText,
      @NonNull ListView allergiesList, @NonNull RoundedImageView bullet,
      @NonNull ImageButton closeAddAllergies, @NonNull ImageButton saveAddAllergies) {
    this.rootView = rootView;
    this.addAllergiesDialogHeading = addAllergiesDialogHeading;
    this.addAllergiesDialogMessage = addAllergiesDialogMessage;
    this.addAllergyButton = addAllergyButton;
    this.addAllergyText = addAllergyText;
    this.allergiesList = allergiesList;
    this.bullet = bullet;
    this.closeAddAllergies = closeAddAllergies;
    this.saveAddAllergies = saveAddAllergies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent. The result is detached, and its root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the inflater is told not to attach. Attaching happens
    // only through the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_add_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAllergiesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_allergies_dialog_heading;
      TextView addAllergiesDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (addAllergiesDialogHeading == null) {
        break missingId;
      }

      id = R.id.add_allergies_dialog_message;
      TextView addAllergiesDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (addAllergiesDialogMessage == null) {
        break missingId;
      }

      id = R.id.add_allergy_button;
      ImageButton addAllergyButton = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyButton == null) {
        break missingId;
      }

      id = R.id.add_allergy_text;
      EditText addAllergyText = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyText == null) {
        break missingId;
      }

      id = R.id.allergies_list;
      ListView allergiesList = ViewBindings.findChildViewById(rootView, id);
      if (allergiesList == null) {
        break missingId;
      }

      id = R.id.bullet;
      // The generic lookup result is cast to RoundedImageView at this assignment, so a view of
      // another class under this id throws ClassCastException rather than breaking out.
      RoundedImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.close_add_allergies;
      ImageButton closeAddAllergies = ViewBindings.findChildViewById(rootView, id);
      if (closeAddAllergies == null) {
        break missingId;
      }

      id = R.id.save_add_allergies;
      ImageButton saveAddAllergies = ViewBindings.findChildViewById(rootView, id);
      if (saveAddAllergies == null) {
        break missingId;
      }

      return new DialogAddAllergiesBinding((LinearLayout) rootView, addAllergiesDialogHeading,
          addAllergiesDialogMessage, addAllergyButton, addAllergyText, allergiesList, bullet,
          closeAddAllergies, saveAddAllergies);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
