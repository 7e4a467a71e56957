/*
 * Lets the user pick a blood group for themselves or, when a Child is given, for that child, and
 * saves the choice to the server. onCreate reads the stored user JSON from TinyDB, takes the
 * current health record and builds one radio button per blood group label from the environment,
 * checking the one that matches. If the choice is unchanged, saving just closes the dialog.
 * Otherwise it sends a profile update and, on success, writes the returned health or child back
 * into the stored user before closing. Errors keep the dialog open and show a server error dialog
 * with the best message found.
 */
package com.evmeria.hah.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evmeria.hah.R;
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

public class BloodGroupDialog extends AppCompatDialog {

    @BindView(R.id.blood_group_list)
    RadioGroup bloodGroupList;
    @BindView(R.id.save_blood_group)
    ImageButton saveChanges;
    @BindView(R.id.blood_group_dialog_heading)
    TextView heading;


    ArrayList<String> list;
    User user;
    TinyDB tinydb;
    Gson gson;
    Env env;
    Health health;
    boolean edited = false;
    Typeface vrFont;
    Typeface helveticaBold;
    /**
     * When this is null the dialog edits the user's own profile; otherwise both the read in
     * onCreate and the saved request target this child.
     */
    Child childObj;
    public BloodGroupDialog(Context context, int themeResId, Child childObj) {
        super(context, themeResId);
        // A context is stored only when none is set, using the application context rather than the
        // dialog's, and this happens before the shared instance is obtained.
        if(TinyDB.dbContext==null) TinyDB.dbContext = context.getApplicationContext();
        tinydb = TinyDB.getInstance();
        gson = new Gson();
        // Environment texts and fonts are loaded once here and reused by onCreate and the save
        // handler.
        env = EnvUtil.getEnv(context);
        vrFont = FontManager.getTypeface(context, "fonts/AllianzNeo-Condensed.ttf");
        helveticaBold = FontManager.getTypeface(context, "fonts/AllianzNeo-CondensedBold.ttf");
        this.childObj = childObj;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_blood_group);

        ButterKnife.bind(this);

        heading.setTypeface(helveticaBold);

        // The stored user JSON is read again each time the dialog is created, so it reflects
        // earlier saves.
        String userStr = tinydb.getString("user_info");
        user = gson.fromJson(userStr, User.class);

        // The health record used for the initial check and the unchanged test comes from the child
        // when one was given, else from the user.
        if(childObj != null){
            health = childObj.getProfile().getHealth();
        }else{
            health = user.getProfile().getHealth();
        }

        heading.setText(env.appMyhealthBloodGroup);
        // Loops over a copy of the environment's labels, so the dialog never changes that list.
        ArrayList<String> list = new ArrayList<>(env.appMyhealthBloodGroupArray);
        for (String s : list) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(s);
            radioButton.setTextSize(16);
            radioButton.setTextColor(getContext().getResources().getColor(R.color.warmGreyTwo));
            radioButton.setTypeface(vrFont);
            // RadioGroup gives children that have no id a generated one; getCheckedRadioButtonId
            // and findViewById in the save handler rely on those ids.
            bloodGroupList.addView(radioButton);
            // Labels are matched to the stored blood group ignoring case, so a stored "ab+" checks
            // the "AB+" button.
            if (s.equalsIgnoreCase(health.getBloodGroup()))
                radioButton.setChecked(true);
            else
                radioButton.setChecked(false);
        }

        findViewById(R.id.close_dialog).setOnClickListener(v -> dismiss());

        saveChanges.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // An id of -1 means no button is checked, which shows the environment's error
                    // message instead of saving.
                    if (bloodGroupList.getCheckedRadioButtonId() > -1) {
                        RadioButton selection = findViewById(bloodGroupList.getCheckedRadioButtonId());
                        // An unchanged choice, compared ignoring case, closes the dialog without
                        // sending a request.
                        if (!selection.getText().toString().equalsIgnoreCase(health.getBloodGroup())) {

                            JSONObject profile;

                            JSONObject medicalHealth = new JSONObject();

                            // The progress dialog is shown before its content view is set, and
                            // each outcome of the request dismisses it.
                            final ProgressDialog pd = new ProgressDialog(getContext());
                            pd.setCanceledOnTouchOutside(false);
                            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            pd.show();
                            pd.setContentView(R.layout.load_more_progressbar);

                            // Builds
                            // {"profile":{"health":{"blood_group":X}},"is_live_user":false},
                            // adding "child_id" at the top level only for a child.
                            medicalHealth.put("blood_group", selection.getText().toString());

                            JSONObject root = new JSONObject();
                            root.put("health", medicalHealth);

                            profile = new JSONObject();
                            profile.put("profile", root);

                            if (childObj != null)
                                profile.put("child_id", childObj.getId());
                            profile.put("is_live_user", false);

                            RequestBody body = null;
                            try {
                                // The body is the JSON text encoded as UTF-8 bytes and labelled
                                // application/json.
                                body = RequestBody.create(MediaType.parse("application/json"), profile.toString().getBytes("UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            // The call is created even when offline, but it's enqueued only after
                            // the connectivity check passes.
                            Call<Object> call = ServerRequests.getInstance(getContext()).patchProfile(body);

                            if (NetworkConnection.isOnline(getContext())) {
                                call.enqueue(new Callback<Object>() {
                                    @Override
                                    public void onResponse(Call<Object> call, Response<Object> response) {
                                        if (response.isSuccessful()) {
                                            Logger.d(getClass().getName(), "ress \n" + response.body());
                                            edited = false;
                                            String responseStr = gson.toJson(response.body());

                                            // The stored user is read again rather than reusing
                                            // the one from onCreate, so the merge starts from the
                                            // latest saved copy.
                                            String userStr = tinydb.getString("user_info");
                                            User userTinyDb = gson.fromJson(userStr, User.class);

                                            if(childObj != null){
                                                // For a child, the response is read as a Child and
                                                // replaces the stored child with the same id; if no
                                                // id matches, the list is left as it is.
                                                Child child = gson.fromJson(responseStr, Child.class);
                                                List<Child> children = userTinyDb.getChildren();
                                                for(int i =0;i<children.size();i++){
                                                    if(children.get(i).getId() == (child.getId())){
                                                        userTinyDb.getChildren().set(i, child);
                                                        break;
                                                    }
                                                }
                                            }else {
                                                // For the user, only the health part of the response
                                                // is copied into the stored profile, leaving the
                                                // other stored fields untouched.
                                                User user = gson.fromJson(responseStr, User.class);
                                                Health temp = user.getProfile().getHealth();
                                                userTinyDb.getProfile().setHealth(temp);
                                            }
                                            tinydb.putString("user_info", gson.toJson(userTinyDb));


                                            // The dialog closes only after a successful save;
                                            // error responses leave it open for another try.
                                            dismiss();
                                            pd.dismiss();
                                        } else {

                                            try {
                                                edited = true;
                                                String message = "";
                                                // The message comes from profile.health[0] when
                                                // present, otherwise from detail; it stays empty if
                                                // neither exists or there is no error body.
                                                if (response != null && response.errorBody() != null) {
                                                    JSONObject objError = new JSONObject(response.errorBody().string());
                                                    if (objError.has("profile")) {
                                                        JSONObject obj2 = objError.getJSONObject("profile");
                                                        JSONArray hd = obj2.has("health") ? obj2.getJSONArray("health") : null;
                                                        if (hd != null) message = hd.getString(0);
                                                    } else if (objError.has("detail")) {
                                                        message = objError.getString("detail");
                                                    }
                                                }
                                                Vals.serverErrorDialog(getContext(), message);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        pd.dismiss();

                                    }

                                    @Override
                                    public void onFailure(Call<Object> call, Throwable t) {
                                        pd.dismiss();
                                        edited = false;
                                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                    }
                                });

                            } else {
                                // When offline, nothing is sent and the connection error text is
                                // shown.
                                pd.dismiss();
                                edited = false;
                                Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                            }

                        } else {
                            edited = false;
                            dismiss();
                        }
                    } else {
                        Toast.makeText(getContext(), env.appMyhealthErrorMessage, Toast.LENGTH_LONG).show();
                    }
                }catch (JSONException je){
                    edited = false;
                    je.printStackTrace();
                }
            }
        });
    }

}
