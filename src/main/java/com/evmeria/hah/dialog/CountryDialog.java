/*
 * Loads the country list from a bundled JSON asset, shows the names in a dialog and passes the
 * tapped country's name to a TextParcel callback. Parsing happens once in the constructor, so the
 * list is ready before onCreate attaches the adapter. onCreate also sets the header font and a
 * fixed header text.
 */
package com.evmeria.hah.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evmeria.hah.R;
import com.evmeria.hah.adapters.NationalityAdapter;
import com.evmeria.hah.interfaces.TextParcel;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CountryDialog extends AppCompatDialog {
    @BindView(R.id.allergies_list)
    ListView historyList;

    @BindView(R.id.tv_header)
    TextView header;

    TextParcel textParcel;
    private Typeface tf;
    private ArrayList<CountryCode> countries;

    public CountryDialog(Context context, int theme, TextParcel textParcel, Typeface tf) {

        super(context, theme);
        this.textParcel = textParcel;
        this.tf = tf;

        String json;
        try {
            InputStream is = context.getAssets().open("json/countryCodes.json");
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            // On a read failure the list falls back to an empty JSON array, so the dialog opens
            // with no rows instead of failing.
            json = "[]";
        }
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson builds CountryCode
        // objects rather than maps.
        Type listType = new TypeToken<List<CountryCode>>() {
        }.getType();
        countries = gson.fromJson(json, listType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        setContentView(R.layout.country_code_dialog);
        ButterKnife.bind(this);
        header.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        Env env = EnvUtil.getInstance();
        // The fixed title is only applied when the environment is loaded; otherwise the layout
        // text stays.
        if (env != null)
            header.setText("Country");
        historyList.setAdapter(new NationalityAdapter(getContext(), tf, countries));
        historyList.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // Indexes the dialog's own list by position, so the adapter must keep the same order;
            // only the name string is passed back, after the dialog is dismissed.
            textParcel.onParcel(countries.get(position).getName());
        });
    }
}
