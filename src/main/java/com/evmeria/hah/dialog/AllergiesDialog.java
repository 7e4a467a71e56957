/*
 * Shows a dialog that edits one string list from a health record, chosen by key as current
 * medication, allergies or long term conditions, for the stored user or for a given child.
 * onCreate reads the user from TinyDB under "user_info", copies the matching list into list and
 * previousList, and wires add, remove-with-confirmation, close and save actions that change list
 * and set edited. Saving sends the whole list as a JSON patch of profile.health, and a successful
 * response is merged back into the stored user before the dialog closes. setListSize runs after
 * each change to list, because the ListView height is computed from its size.
 */
package com.evmeria.hah.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.adapters.AddAllergyAdapter;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.Health;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllergiesDialog extends AppCompatDialog {
    @BindView(R.id.add_allergy_text)
    EditText addItem;

    @BindView(R.id.allergies_list)
    ListView allergiesList;

    @BindView(R.id.save_add_allergies)
    ImageButton saveChanges;

    @BindView(R.id.add_allergy_button)
    ImageButton addToList;

    /**
     * list is the working copy that the adapter shows and that every add and remove changes in
     * place; previousList keeps the loaded values and stays null when the record had no usable
     * entries.
     */
    ArrayList<String> list, previousList;
    /**
     * Set by each accepted add or remove and after a failed save, cleared by a successful
     * response; save uses it to decide whether it can close without a request.
     */
    boolean edited = false;
    TinyDB tinydb;
    Gson gson;
    Env env;
    Typeface helvetica, helveticaBold;
    User user;
    Health health;
    Child child;

    /**
     * Selects which health list is edited, matched ignoring case, and is also the JSON field name
     * sent on save; for example "allergies" produces {"profile":{"health":{"allergies":[...]}}}.
     */
    String key;

    Activity activity;

    @BindView(R.id.add_allergies_dialog_heading)
    TextView heading;

    @BindView(R.id.add_allergies_dialog_message)
    TextView description;

    /**
     * Texts for the remove confirmation, filled per key in onCreate from the env values.
     */
    String removeDialogTitle, removeDialogDesc;
    String removeDialogPositiveBtn, removeDialogNegativeBtn;

    /**
     * context must be an Activity, since it is cast here and later used to inflate the
     * confirmation layout and show toasts. TinyDB's shared context is set only when no one has set
     * it yet, and before getInstance is called.
     */
    public AllergiesDialog(Context context, int themeResId, String key, Child child) {
        super(context, themeResId);
        if (TinyDB.dbContext == null)
            TinyDB.dbContext = context.getApplicationContext();

        tinydb = TinyDB.getInstance();
        gson = new Gson();
        env = EnvUtil.getEnv(context);
        helvetica = Typeface.createFromAsset(getContext().getAssets(), "fonts/helvetica-neue.ttf");
        helveticaBold = FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf");

        this.key = key;
        this.child = child;
        this.activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent window background lets the layout draw its own shape around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_add_allergies);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // dialog's window.
        ButterKnife.bind(this);

        addItem.setTypeface(helvetica);
        heading.setTypeface(helveticaBold);
        description.setTypeface(helvetica);

        // The stored user JSON is parsed on each create, so the dialog starts from the last saved
        // profile.
        String userJson = tinydb.getString("user_info");
        user = gson.fromJson(userJson, User.class);

        // pick the health record of the user or of the child
        if (child == null)
            this.health = user.getProfile().getHealth();
        else { // child not null
            this.health = child.getProfile().getHealth();
        }

        // list starts empty so the adapter always gets a list, even when key matches none of the
        // three values or the record has no entries.
        list = new ArrayList<>();

        /*
        * set the titles for the popup dialog and the list based on the key type (current_medication, allergies, or long_term_conditions)
        * these are retrieved from the env file
        * */
        if (key.equalsIgnoreCase("current_medication")) {
            // A stored list whose first item is a single space counts as empty: for [" "] list
            // stays empty and previousList null. The copies are new ArrayLists, so edits here
            // leave the Health object unchanged.
            if (health.getCurrentMedication() != null && health.getCurrentMedication().size()>0 && !health.getCurrentMedication().get(0).equalsIgnoreCase(" ")) {
                list = new ArrayList<>(health.getCurrentMedication());
                previousList = new ArrayList<>(health.getCurrentMedication());
            }

            removeDialogTitle = env.appMyhealthRemoveCurrentMedicationPopupTitle;
            removeDialogDesc = env.appMyhealthRemoveCurrentMedicationPopupDesc;
            removeDialogNegativeBtn = env.appMyhealthRemoveCurrentMedicationPopupNegative;
            removeDialogPositiveBtn = env.appMyhealthRemoveCurrentMedicationPopupPositive;

            addItem.setHint(env.appMyhealthAddNewMedicine);
            heading.setText(env.appMyhealthCurrentMedication);
            description.setText(env.appMyhealthCurrentMedicationAddPopUpDescription);
        }
        else if (key.equalsIgnoreCase("allergies")) {
            // Same empty-list rule as for medication, applied to allergies.
            if (health.getAllergies() != null && health.getAllergies().size()>0 && !health.getAllergies().get(0).equalsIgnoreCase(" ")){
                list = new ArrayList<>(health.getAllergies());
                previousList = new ArrayList<>(health.getAllergies());
            }

            removeDialogTitle = env.appMyhealthRemoveAllergiesPopupTitle;
            removeDialogDesc = env.appMyhealthRemoveAllergiesPopupDesc;
            removeDialogNegativeBtn = env.appMyhealthRemoveAllergiesPopupNegative;
            removeDialogPositiveBtn = env.appMyhealthRemoveAllergiesPopupPositive;

            addItem.setHint(env.appMyhealthAddNewAllergy);
            heading.setText(env.appMyhealthAllergies);
            description.setText(env.appMyhealthAllergyAddPopUpDescription);
        }
        else if (key.equalsIgnoreCase("long_term_conditions")) {
            // Same empty-list rule as for medication, applied to long term conditions.
            if (health.getLongTermConditions() != null && health.getLongTermConditions().size()>0 && !health.getLongTermConditions().get(0).equalsIgnoreCase(" ")) {
                list = new ArrayList<>(health.getLongTermConditions());
                previousList = new ArrayList<>(health.getLongTermConditions());
            }

            removeDialogTitle = env.appMyhealthRemoveLongTermConditionsPopupTitle;
            removeDialogDesc = env.appMyhealthRemoveLongTermConditionsPopupDesc;
            removeDialogNegativeBtn = env.appMyhealthRemoveLongTermConditionsPopupNegative;
            removeDialogPositiveBtn = env.appMyhealthRemoveLongTermConditionsPopupPositive;

            addItem.setHint(env.appMyhealthAddNewCondition);
            heading.setText(env.appMyhealthLongTermCondition);
            description.setText(env.appMyhealthLongTermConditionAddPopUpDescription);
        }

        // setup the list
        AddAllergyAdapter adapter = new AddAllergyAdapter(getContext(), list, helvetica);
        // The adapter holds the same list instance, so each change below is followed by
        // notifyDataSetChanged.
        allergiesList.setAdapter(adapter);

        // adjust the list size based on the number of items
        setListSize();

        // click listener for deleting a item from the list
        adapter.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag holds the row index; it is captured now, and the confirm
                // button removes whatever item sits at that index when pressed.
                final int position = (int) v.getTag();

                // The confirmation uses a custom two-button layout with the per-key texts chosen
                // in onCreate.
                final AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.DialogTheme).create();
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_two_btn, null);
                FontManager.setContainerTypeface(dialogView, helvetica);

                final TextView dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
                final TextView dialogDescription = (TextView) dialogView.findViewById(R.id.dialog_description);
                final TextView dialogPositiveButton = (TextView) dialogView.findViewById(R.id.positive_button);
                final TextView dialogNegativeButton = (TextView) dialogView.findViewById(R.id.negative_button);

                dialogTitle.setText(removeDialogTitle);
                dialogDescription.setText(removeDialogDesc);
                dialogPositiveButton.setText(removeDialogPositiveBtn);
                dialogNegativeButton.setText(removeDialogNegativeBtn);

                dialogPositiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal changes the shared list, refreshes the rows, shrinks the
                        // ListView height and marks edited so save sends the shorter list.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        setListSize();
                        edited = true;
                        dialog.dismiss();
                    }
                });

                dialogNegativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                // The transparent background is inset by 80 pixels on every side, which narrows
                // the visible confirmation dialog.
                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 80);
                dialog.getWindow().setBackgroundDrawable(insetDrawable);
                final WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                // The animation is set on the window attributes before show so it applies when the
                // dialog appears.
                wmlp.windowAnimations = R.style.DialogAnimation;
                dialog.show();
            }
        };

        // enter key listener when adding a item to the list
        addItem.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed; other actions return false so default handling
                // continues.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Text is accepted only when it has non-whitespace content and is not already
                    // in the list ignoring case; for example with "Peanut" listed, typing "peanut"
                    // shows the error toast instead.
                    if (!addItem.getText().toString().equals("") && !addItem.getText().toString().equals(" ") && !Vals.containsCaseInsensitive(addItem.getText().toString(), list) && addItem.getText().toString().trim().length()>0) {
                        list.add(addItem.getText().toString());
                        adapter.notifyDataSetChanged();
                        setListSize();
                        addItem.setText("");
                        edited = true;
                        // Done hides the keyboard after a successful add; the plus button below
                        // leaves it open.
                        hideKeyboard();
                    }
                    else {
                        // The same message is shown for blank and for duplicate input.
                        showSnack(env.appEmptySpaceError);
                    }
                    return true;
                }
                return false;
            }
        });

        // close button
        findViewById(R.id.close_add_allergies).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing discards any unsaved changes; nothing is written to TinyDB or sent.
                dismiss();
            }
        });

        // plus button used to add a item to the list
        addToList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same acceptance test as the Done key.
                if (!addItem.getText().toString().equals("") && !addItem.getText().toString().equals(" ") && !Vals.containsCaseInsensitive(addItem.getText().toString(), list) && addItem.getText().toString().trim().length()>0) {
                    list.add(addItem.getText().toString());
                    adapter.notifyDataSetChanged();
                    setListSize();
                    addItem.setText("");
                    edited = true;
                }
                else {
                    showSnack(env.appEmptySpaceError);
                }
            }
        });

        // save changes, posts the changes to the server
        saveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // if no changes have been made, then just exit
                    if (!edited && (list == null || previousList == null || list.size() == previousList.size()) && (addItem.getText().toString().equals("") || addItem.getText().toString().equals(" "))) {
                        edited = false;
                        dismiss();
                    }
                    else { // build the json and send to the server

                        // build the json
                        JSONObject health = new JSONObject();

                        // we allow you to hit the save button after adding to the text field, so we need to capture that list item
                        if (!addItem.getText().toString().equals("") && !addItem.getText().toString().equals(" ") && !Vals.containsCaseInsensitive(addItem.getText().toString(), list) && addItem.getText().toString().trim().length()>0) {
                            list.add(addItem.getText().toString());
                            adapter.notifyDataSetChanged();
                            setListSize();
                            addItem.setText("");
                        }

                        // start the spinner
                        final ProgressDialog progress = new ProgressDialog(getContext());
                        progress.setCanceledOnTouchOutside(false);
                        progress.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        progress.show();
                        progress.setContentView(R.layout.load_more_progressbar);

                        // build the dynamic (based on the key passed in) json
                        JSONArray allergiesJson = new JSONArray();
                        // The full list is sent, not just the items that changed.
                        for (int i=0; i<list.size(); i++) {
                            allergiesJson.put(list.get(i));
                        }
                        // key is used as written by the caller, not lowercased, as the field name.
                        health.put(key, allergiesJson);

                        // build the full request object json
                        JSONObject profile = new JSONObject();
                        profile.put("health", health);

                        JSONObject rootObject = new JSONObject();
                        rootObject.put("profile", profile);
                        // is_live_user is always sent as false; child_id is added only when
                        // editing a child.
                        rootObject.put("is_live_user", false);
                        if (child != null) {
                            rootObject.put("child_id", child.getId());
                        }

                        String jsonStr = rootObject.toString();
                        RequestBody body = null;
                        try {
                            // The JSON string is encoded as UTF-8 bytes for the request body.
                            body = RequestBody.create(MediaType.parse("application/json"), jsonStr.getBytes("UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        // submit the request
                        Call<Object> call = ServerRequests.getInstance(getContext()).patchProfile(body);
                        // The call is enqueued only when a connection is reported; offline, the
                        // spinner closes, edited stays true and an error dialog is shown.
                        if (NetworkConnection.isOnline(getContext())) {
                            call.enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> call, Response<Object> response) {
                                    if (response.isSuccessful()){
                                        Logger.d(getClass().getName(), "ress \n" +response.body());
                                        edited = false;

                                        // The body arrives as a generic Object, so it is
                                        // serialized back to JSON and parsed again as User or
                                        // Child.
                                        String jsonAsStr = gson.toJson(response.body());
                                        // The stored user is re-read here, so only its health
                                        // section or the matching child is replaced before it is
                                        // written back.
                                        String userJson = tinydb.getString("user_info");
                                        User user = gson.fromJson(userJson, User.class);

                                        // if the child is null, then deal with user profile, otherwise we process a child
                                        if (child == null) {
                                            // For the user's own profile, only the health section
                                            // from the response replaces the stored one.
                                            User updatedUser = gson.fromJson(jsonAsStr, User.class);
                                            Health health = updatedUser.getProfile().getHealth();

                                            user.getProfile().setHealth(health);
                                        }
                                        else {
                                            // For a child, the response replaces the stored child
                                            // with the same id; when no id matches, the stored
                                            // user is written back unchanged.
                                            Child updatedChild = gson.fromJson(jsonAsStr, Child.class);
                                            List<Child> updatedChildren = user.getChildren();
                                            for (int i=0; i<updatedChildren.size(); i++) {
                                                if (updatedChildren.get(i).getId() == updatedChild.getId()) {
                                                    user.getChildren().set(i, updatedChild);
                                                    break;
                                                }
                                            }
                                        }

                                        // Writing back keeps "user_info" in step with the server,
                                        // so the next onCreate loads the saved list.
                                        tinydb.putString("user_info", gson.toJson(user));

                                        // The dialog closes only after a successful response; on
                                        // errors it stays open with the edits still in list.
                                        dismiss();
                                    }
                                    else {
                                        try {
                                            // edited stays true so the next save sends the list
                                            // again rather than closing.
                                            edited = true;
                                            String msgStr = "";
                                            if (response != null && response.errorBody() != null) {
                                                // The message comes from profile.health[0] when
                                                // present, else from detail, otherwise it stays
                                                // empty; for example {"detail":"Not found"} shows
                                                // "Not found".
                                                JSONObject error = new JSONObject(response.errorBody().string());
                                                if (error.has("profile")) {
                                                    JSONObject profile = error.getJSONObject("profile");
                                                    JSONArray msgs = profile.has("health") ? profile.getJSONArray("health") : null;
                                                    if (msgs != null) {
                                                        String msg = msgs.getString(0);
                                                        msgStr = msg;
                                                    }
                                                }
                                                else if (error.has("detail")) {
                                                    msgStr = error.getString("detail");
                                                }
                                            }
                                            Vals.serverErrorDialog(getContext(), msgStr);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Runs after both the success and the error branch, so the
                                    // spinner always closes once a response arrives.
                                    progress.dismiss();
                                }

                                @Override
                                public void onFailure(Call<Object> call, Throwable t) {
                                    progress.dismiss();
                                    // As with a server error, a network failure leaves edited
                                    // true.
                                    edited = true;
                                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                }
                            });
                        }
                        else {
                            progress.dismiss();
                            edited = true;
                            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                        }// end of else is network status

                        // The keyboard is hidden as soon as the request is queued or refused,
                        // before any response.
                        hideKeyboard();
                    }// end of else is the list has change or text is more than a space
                } catch (JSONException e) {
                    // A JSONException here comes from building the request JSON, before the
                    // spinner is shown.
                    edited = false;
                    e.printStackTrace();
                }
            }
        });
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the text field's window token.
        imm.hideSoftInputFromWindow(addItem.getWindowToken(), 0);
    }

    /*
    * The list a basic list view which leverages the volume of the objects to adjust the size of the list based on the number of items
    *
    * -- this could be done using a recycler view and that would be ideal
    * */
    void setListSize() {
        // Height is Vals.dpToPx(30) times the item count, so every row stays visible without
        // scrolling; for 4 items that is four times the 30 value, and an empty list gets height 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Vals.dpToPx(30)*list.size());
        // Left margin 13 and right margin 15, through the same conversion, with no top or bottom
        // margin.
        params.setMargins(Vals.dpToPx(13), 0, Vals.dpToPx(15), 0);
        allergiesList.setLayoutParams(params);
    }

    /**
     * Shows content as a long toast on the activity; any exception from creating or showing it is
     * ignored.
     */
    protected void showSnack(String content) {
        try {
            Toast.makeText(activity, content, Toast.LENGTH_LONG).show();
        }catch (Exception e){

        }
    }
}
