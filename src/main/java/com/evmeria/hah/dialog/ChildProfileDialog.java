/*
 * Shows the signed-in user's children in a list dialog and, once one is chosen and confirmed,
 * replaces the main activity's fragment container with a child health screen for that child. The
 * constructor gathers shared helpers (stored preferences, Gson, environment texts, typeface) and
 * requires the context to be the main activity. onCreate binds the views, reads the stored user,
 * fills the list and wires three listeners. A row tap only records the child id and the Select
 * button acts on that id later, so a tap must come before Select.
 */
package com.evmeria.hah.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.adapters.ChildAdapter;
import com.evmeria.hah.fragments.MyHealthChildFragment;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.TinyDB;

import java.util.ArrayList;

public class ChildProfileDialog extends AppCompatDialog {

    @BindView(R.id.child_dialog_heading)
    TextView heading;

    @BindView(R.id.child_dialog_list)
    ListView childList;

    @BindView(R.id.select_child_dialog)
    TextView select;

    @BindView(R.id.cancel_child_dialog)
    TextView cancel;

    /**
     * Stays null when the stored user has no children; it is handed to the adapter either way.
     */
    ArrayList<Child> list;
    ChildAdapter childAdapter;
    /**
     * Zero until a row is tapped; Select treats 0 and -1 as no choice.
     */
    long childId;
    boolean edited = false;

    TinyDB tinydb;
    Gson gson;
    User user;
    HAHMainActivity activity;
    Env env;
    Typeface vrFont;

    public ChildProfileDialog(Context context, int theme) {
        super(context, theme);

        // Sets the shared store's context from the application context only if nothing set it
        // earlier, so the singleton below can be used.
        if (TinyDB.dbContext == null)
            TinyDB.dbContext = context.getApplicationContext();
        tinydb = TinyDB.getInstance();
        gson = new Gson();
        // The cast throws ClassCastException if the dialog is opened from any other context.
        activity = (HAHMainActivity) context;
        env = EnvUtil.getEnv(context);
        vrFont = FontManager.getTypeface(context, "fonts/AllianzNeo-Condensed.ttf");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_select_child);
        ButterKnife.bind(this);
        heading.setTypeface(vrFont);
        cancel.setTypeface(vrFont);
        select.setTypeface(vrFont);

        // The user is stored as JSON under the user_info key and is parsed into a User each time
        // the dialog is created.
        String userData = tinydb.getString("user_info");
        user = gson.fromJson(userData, User.class);

        heading.setText(env.appMyhealthSelectChildPopupHeading);
        cancel.setText(env.appMyhealthSelectChildPopupCancel);
        select.setText(env.appMyhealthSelectChildPopupSelect);

        if (user.getChildren() != null && user.getChildren().size() > 0)
            list = new ArrayList<>(user.getChildren());

        childAdapter = new ChildAdapter(getContext(), list, vrFont);
        childList.setAdapter(childAdapter);
        childList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id comes from the tag on the row's child view, not from the position; the
                // tag must hold a decimal long or parseLong throws NumberFormatException.
                childId = Long.parseLong(view.findViewById(R.id.child).getTag().toString());
            }
        });

        findViewById(R.id.cancel_child_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select is ignored when no row was tapped (childId still 0) or the row carried
                // -1, and in that case the dialog stays open.
                if (childId != 0L && childId != -1L) {
                    MyHealthChildFragment myhealth = new MyHealthChildFragment();
                    Bundle bundle = new Bundle();
                    // The new fragment reads the chosen child from the child_id argument.
                    bundle.putLong("child_id", childId);
                    myhealth.setArguments(bundle);
                    // Replaces whatever sits in the fragment container, with slide animations for
                    // enter and exit and for the pop pair; no addToBackStack call is made here.
                    activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right).replace(R.id.fragment, myhealth).commit();
                    dismiss();
                }
            }
        });
    }
}
