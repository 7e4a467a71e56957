/*
 * Shows a dialog in which the user edits either the family history or the past medical history of
 * their own profile or of a given child, then sends the list to the server. The constructor loads
 * storage, environment texts and fonts. onCreate reads the stored user info, picks the list by
 * key, and wires three input paths (adapter clicks, the keyboard Done key, the add button), which
 * all change the shared list and set the edited flag. Saving removes duplicates, maps labels to
 * values and patches the profile; on success it writes the returned health data back into the
 * stored user info and closes.
 */
package com.evmeria.hah.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.adapters.AddHistoryAdapter;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.Health;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryDialog extends AppCompatDialog {

  @BindView(R.id.add_allergies_dialog_heading)
  TextView heading;
  @BindView(R.id.add_allergies_dialog_message)
  TextView description;
  @BindView(R.id.add_allergy_text)
  EditText addItem;
  @BindView(R.id.allergies_list)
  ListView historyList;
  /**
   * Working copy of the entries shown and sent. It starts as a copy of the stored history, so
   * edits leave the Health object untouched until the server answers.
   */
  ArrayList<String> list;
  Health health;
  @BindView(R.id.save_add_allergies)
  ImageButton saveChanges;
  @BindView(R.id.add_allergy_button)
  ImageButton addToList;
  /**
   * Set by any change to the list and by any failed save. When it is false and the text field is
   * empty, Save closes the dialog without sending a request.
   */
  boolean edited = false;
  TinyDB tinydb;
  Gson gson;
  Typeface helvetica, helveticaBold;
  /**
   * "family_history" (compared ignoring case) selects the family list, and any other value selects
   * past medical history. It is also the JSON field name sent inside the health object.
   */
  String key;
  Env env;
  User user;
  Activity activity;
  Child child;

  public HistoryDialog(Context context, int themeResId, String key, Child child) {
    super(context, themeResId);
    // Sets the shared TinyDB context from the application context if it is still unset, before
    // getInstance is called.
    if (TinyDB.dbContext == null) TinyDB.dbContext = context.getApplicationContext();
    tinydb = TinyDB.getInstance();
    gson = new Gson();
    env = EnvUtil.getEnv(context);
    helvetica = Typeface.createFromAsset(getContext().getAssets(), "fonts/helvetica-neue.ttf");
    helveticaBold = FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf");
    this.key = key;
    // The context must be an Activity or this cast throws ClassCastException; the activity is used
    // for toasts.
    this.activity = (Activity) context;
    this.child = child;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setContentView(R.layout.dialog_add_history);
    ButterKnife.bind(this);

    addItem.setTypeface(helvetica);
    heading.setTypeface(helveticaBold);
    description.setTypeface(helvetica);


    // user_info holds the signed-in user as JSON and is parsed from storage each time onCreate
    // runs.
    String data = tinydb.getString("user_info");
    user = gson.fromJson(data, User.class);

    // With no child the dialog edits the main user's health; otherwise it edits the child's.
    if (child == null) health = user.getProfile().getHealth();
    else health = child.getProfile().getHealth();
    List<Item> envList;
    list = new ArrayList<>();

    if (key.equalsIgnoreCase("family_history")) {
      addItem.setHint(env.appMyhealthAddNewFamilyHistory);
      heading.setText(env.appMyhealthFamilyHistory);
      description.setText(env.appMyhealthFamilyHistoryAddPopUpDescription);

      // A null or empty stored history leaves list as the fresh empty ArrayList.
      if (health.getFamilyHistory() != null && health.getFamilyHistory().size() > 0) list = new ArrayList<>(health.getFamilyHistory());
      envList = env.appMyhealthFamilyHistoryArray;
    } else {
      addItem.setHint(env.appMyhealthAddNewMedicalHistory);
      heading.setText(env.appMyhealthPastMedicalHistory);
      description.setText(env.appMyhealthMedicalHistoryAddPopUpDescription);

      if (health.getPastMedication() != null && health.getPastMedication().size() > 0) list = new ArrayList<>(health.getPastMedication());
      envList = env.appMyhealthPastMedicalHistoryArray;
    }

    // The adapter receives both the predefined item array and the same list object, so
    // notifyDataSetChanged shows entries added to list directly.
    AddHistoryAdapter historyAdapter = new AddHistoryAdapter(getContext(), envList, list, helvetica);
    historyList.setAdapter(historyAdapter);
    // A row click toggles that row's tag text: if it is in the list it is removed (first
    // occurrence only), otherwise it is added.
    historyAdapter.clickListener = v -> {
      String clickedItem = v.getTag().toString();
      if (list.contains(clickedItem)) list.remove(clickedItem);
      else list.add(clickedItem);
      edited = true;
    };
    addItem.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed; returning false leaves other actions to default
        // handling. The keyboard is hidden whether or not the text was accepted.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          // Blank text, either empty or all whitespace such as "   ", is rejected with a toast.
          // Any other text is added exactly as typed, without trimming.
          if (HistoryDialog.this.addItem.getText().toString().equals("") ||
              HistoryDialog.this.addItem.getText().toString().equals(" ") ||
              HistoryDialog.this.addItem.getText().toString().trim().length() <= 0) {
            showSnack(env.appEmptySpaceError);
          } else {
            list.add(HistoryDialog.this.addItem.getText().toString());
            historyAdapter.notifyDataSetChanged();
            HistoryDialog.this.addItem.setText("");
            edited = true;
          }
          hideKeyboard();
          return true;
        }
        return false;
      }
    });
    findViewById(R.id.close_add_allergies).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    // Uses the same blank-text rule as the Done key, but leaves the keyboard open.
    addToList.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (addItem.getText().toString().equals("") || addItem.getText().toString().equals(" ") || addItem.getText().toString().trim().length() <= 0) {
          showSnack(env.appEmptySpaceError);
        } else {
          list.add(addItem.getText().toString());
          historyAdapter.notifyDataSetChanged();
          addItem.setText("");
          edited = true;
        }
      }
    });
    saveChanges.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        try {
          // Closes without a request only when nothing was edited and the field is "" or a single
          // space. Two spaces with no edits still reach the save path, where that text is not
          // added but the request is sent.
          if (!edited && (addItem.getText().toString().equals("") || addItem.getText().toString().equals(" "))) {
            edited = false;
            dismiss();
          } else {

            JSONObject healthObject = new JSONObject();

            // Text still pending in the field is added, so Save also commits an entry that was
            // typed but not added.
            if (!addItem.getText().toString().equals("") && !addItem.getText().toString().equals(" ") && addItem.getText().toString().trim().length() > 0) {
              list.add(addItem.getText().toString());
              historyAdapter.notifyDataSetChanged();
              addItem.setText("");
              hideKeyboard();
            }
            // Outside touches are blocked while the request runs; each outcome below dismisses it.
            final ProgressDialog progress = new ProgressDialog(getContext());
            progress.setCanceledOnTouchOutside(false);
            progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progress.show();
            progress.setContentView(R.layout.load_more_progressbar);

            JSONArray historyArrayAdd_value = new JSONArray();
            // Duplicates are removed through a HashSet, so the new list follows the set's order
            // rather than the order of entry. For example, [A, B, A] becomes two entries, A and B,
            // in set order.
            HashSet<String> set = new HashSet<>(list);
            list = new ArrayList<>(set);
            for (int i = 0; i < list.size(); i++)
              historyArrayAdd_value.put(getValue(list.get(i)));
            healthObject.put(key, historyArrayAdd_value);

            JSONObject profileObject = new JSONObject();
            profileObject.put("health", healthObject);

            // The body ends up as {"profile":{"health":{key:[values]}},"is_live_user":false}, plus
            // child_id when a child is edited.
            JSONObject requestObject = new JSONObject();
            requestObject.put("profile", profileObject);
            requestObject.put("is_live_user", false);

            if (child != null) requestObject.put("child_id", child.getId());

            String historyAdd_json = requestObject.toString();

            RequestBody body = null;
            try {
              body = RequestBody.create(MediaType.parse("application/json"), historyAdd_json.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
              e.printStackTrace();
            }
            // The call is built before the connectivity check but is only enqueued when the device
            // is online.
            final Call<Object> addHistory_backend = ServerRequests.getInstance(getContext()).patchProfile(body);

            if (NetworkConnection.isOnline(getContext())) {
              addHistory_backend.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                  if (response.isSuccessful()) {
                    Logger.d(getClass().getName(), "ress \n" + response.body());
                    edited = false;
                    // The body arrives as a generic Object, so it is turned back into JSON and
                    // parsed again as a Child or a User.
                    String data = gson.toJson(response.body());
                    User user;
                    // The stored user info is read again instead of using the field, then updated
                    // and written back.
                    String userInfo = tinydb.getString("user_info");
                    user = gson.fromJson(userInfo, User.class);

                    if (child != null) { // child history updated
                      Child child2 = gson.fromJson(data, Child.class);
                      List<Child> children = user.getChildren();

                      // replace existing child with updated child in the stored user info
                      for (int i = 0; i < children.size(); i++) {
                        // Only the first child with a matching id is replaced. If none matches,
                        // the stored children stay unchanged.
                        if (children.get(i).getId() == child2.getId()) {
                          user.getChildren().set(i, child2);
                          break;
                        }
                      }
                    } else { // Main user updated

                      User user2 = gson.fromJson(data, User.class);
                      Health health = user2.getProfile().getHealth();
                      // For the main user only the health part of the profile is taken from the
                      // response; the other stored profile fields are kept.
                      user.getProfile().setHealth(health);
                    }

                    tinydb.putString("user_info", gson.toJson(user));
                    dismiss();
                    progress.dismiss();
                  } else {
                    try {
                      String errorMsg = "";
                      // A rejected save marks the dialog as edited, so pressing Save again resends
                      // even when the field is empty.
                      edited = true;
                      if (response != null && response.errorBody() != null) {

                        // The error body is read as JSON. A profile.health array gives its first
                        // message and a detail string is shown as it is. Any other shape, or a
                        // profile without health, shows an empty message.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        if (obj.has("profile")) {
                          JSONObject innerErrorMsg = (obj.getJSONObject("profile"));

                          JSONArray innerJsonError = (innerErrorMsg.has("health")) ? innerErrorMsg.getJSONArray("health") : null;
                          // A profile error without a health array leaves errorMsg empty.
                          if (innerJsonError != null) errorMsg = innerJsonError.getString(0);
                        } else if (obj.has("detail")) {
                          errorMsg = obj.getString("detail");

                          // An "Invalid token." detail, matched ignoring case, also logs the user
                          // out before the error dialog appears.
                          if (errorMsg.equalsIgnoreCase("Invalid token."))
                            HAHMainActivity.logoutService();
                        }
                      }
                      Vals.serverErrorDialog(getContext(), errorMsg);

                    } catch (JSONException e) {
                      e.printStackTrace();
                    } catch (IOException e) {
                      e.printStackTrace();
                    }
                  }
                  progress.dismiss();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                  // Transport failures show the generic network error and keep edited set, so the
                  // user can retry.
                  progress.dismiss();
                  edited = true;
                  Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
              });
            } else {
              // When offline, no request is enqueued: the progress dialog closes and a connection
              // error is shown.
              progress.dismiss();
              edited = true;
              Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
            }
          }
        } catch (JSONException e) {
          edited = false;
          e.printStackTrace();
        }
      }
    });
  }

  private void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the soft keyboard tied to the text field's window.
    imm.hideSoftInputFromWindow(addItem.getWindowToken(), 0);
  }

  /**
   * Exceptions from creating or showing the toast are ignored.
   */
  protected void showSnack(String value) {
    try {
      Toast.makeText(activity, value, Toast.LENGTH_LONG).show();
    } catch (Exception ignore) {
    }
  }

  /**
   * Looks up label, ignoring case, in the same array that key chose in onCreate, and returns the
   * first matching item's value. A label with no match comes back unchanged, so custom entries are
   * sent as typed.
   */
  private String getValue(String label) {
    List<Item> items;
    if (key.equalsIgnoreCase("family_history")) items = env.appMyhealthFamilyHistoryArray;
    else items = env.appMyhealthPastMedicalHistoryArray;
    for (Item item : items) {
      if (item.label.equalsIgnoreCase(label)) return item.value;
    }
    return label;
  }
}
