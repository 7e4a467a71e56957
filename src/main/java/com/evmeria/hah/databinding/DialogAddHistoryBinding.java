/*
 * Wraps the dialog_add_history view tree and exposes seven of its children as public final fields.
 * The field and id names match those of DialogAddAllergiesBinding minus bullet, so this layout
 * reuses the same ids, and each lookup searches only under this class's root. inflate builds the
 * tree and forwards to bind. bind looks up the ids in order and throws naming the first missing
 * one; otherwise it casts the root to LinearLayout and constructs the binding.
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

public final class DialogAddHistoryBinding implements ViewBinding {
  /**
   * Held privately. getRoot returns it as the LinearLayout that bind cast it to.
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
  public final ImageButton closeAddAllergies;

  @NonNull
  public final ImageButton saveAddAllergies;

  private DialogAddHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAllergiesDialogHeading, @NonNull TextView addAllergiesDialogMessage,
      @NonNull ImageButton addAllergyButton, @NonNull EditText addAllergyText,
      @NonNull ListView allergiesList, @NonNull ImageButton closeAddAllergies,
      @NonNull ImageButton saveAddAllergies) {
    this.rootView = rootView;
    this.addAllergiesDialogHeading = addAllergiesDialogHeading;
    this.addAllergiesDialogMessage = addAllergiesDialogMessage;
    this.addAllergyButton = addAllergyButton;
    this.addAllergyText = addAllergyText;
    this.allergiesList = allergiesList;
    this.closeAddAllergies = closeAddAllergies;
    this.saveAddAllergies = saveAddAllergies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no layout params are derived for the root, and it stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation. The inflater gets false, and addView runs only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_allergies_dialog_heading;
      // If this first lookup fails, the exception names add_allergies_dialog_heading even when
      // later ids are absent too.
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

      // Constructor arguments follow the field order. Unlike DialogAddAllergiesBinding, there is
      // no bullet between allergiesList and closeAddAllergies.
      return new DialogAddHistoryBinding((LinearLayout) rootView, addAllergiesDialogHeading,
          addAllergiesDialogMessage, addAllergyButton, addAllergyText, allergiesList,
          closeAddAllergies, saveAddAllergies);
    }
    // getResourceName gives the package-qualified name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
