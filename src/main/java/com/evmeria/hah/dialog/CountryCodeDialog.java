/*
 * Presents a caller-supplied list of country codes in a dialog and hands the tapped entry back
 * through the PhoneNumberInterface callback. The constructor only stores the callback, the row
 * typeface and the list. onCreate builds the view, titles it from the environment texts when they
 * are available, and attaches the adapter and the click handler.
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

import com.evmeria.hah.R;
import com.evmeria.hah.adapters.CountryCodeAdapter;
import com.evmeria.hah.interfaces.PhoneNumberInterface;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;

import java.util.ArrayList;

public class CountryCodeDialog extends AppCompatDialog {
    @BindView(R.id.allergies_list)
    ListView historyList;

    @BindView(R.id.tv_header)
    TextView header;

    /**
     * Supplied by the caller; the dialog shows the entries in the given order.
     */
    ArrayList<CountryCode> arrayList;

    Context context;
    PhoneNumberInterface phoneNumberInterface;
    Typeface tf;

    public CountryCodeDialog(Context context, int theme, PhoneNumberInterface phoneNumberInterface, Typeface tf, ArrayList<CountryCode> arrayList) {
        super(context, theme);
        this.phoneNumberInterface = phoneNumberInterface;
        this.tf = tf;
        this.context = context;
        this.arrayList = arrayList;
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

        // Without a loaded environment the header keeps the layout's own text.
        if (env != null) {
            header.setText(env.appEditProfileCountryCodePopupTitle);
        }

        historyList.setAdapter(new CountryCodeAdapter(getContext(), tf, arrayList));
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the item from the adapter, so it matches the row that was shown.
                CountryCode obj = (CountryCode) parent.getItemAtPosition(position);
                // Dismisses first and then notifies the callback, so the dialog is already closing
                // when the caller handles the chosen code.
                dismiss();
                phoneNumberInterface.showText(obj);
            }
        });
    }
}
