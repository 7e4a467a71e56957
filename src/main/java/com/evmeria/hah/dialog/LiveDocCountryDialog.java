/*
 * Shows a searchable list of countries read from a bundled JSON asset and hands the chosen one to
 * a CountryParcel callback. The constructor parses the asset once into countries. onCreate shows
 * the full list, and on each text change it puts a new adapter over the filtered result. A click
 * closes the dialog and passes on the first full-list CountryCode whose name equals the clicked
 * row's name.
 */
package com.evmeria.hah.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evmeria.hah.ExtensionFunctionsKt;
import com.evmeria.hah.R;
import com.evmeria.hah.adapters.NationalityAdapter;
import com.evmeria.hah.interfaces.CountryParcel;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LiveDocCountryDialog extends AppCompatDialog {

  @BindView(R.id.tv_header)
  TextView header;

  @BindView(R.id.allergies_list)
  ListView historyList;

  @BindView(R.id.et_country_dialog_search)
  EditText etSearch;

  private Typeface tf;
  private ArrayList<CountryCode> countries;
  private CountryParcel countryParcel;

  public LiveDocCountryDialog(Context context, int themeResId, CountryParcel countryParcel, Typeface tf) {
    super(context, themeResId);
    this.countryParcel = countryParcel;
    this.tf = tf;

    String data;
    try {
      // The whole asset is read into a single buffer. On an IOException, data falls back to an
      // empty JSON array, so the dialog still opens with no rows.
      InputStream is = context.getAssets().open("json/countryCodes.json");
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      data = new String(buffer, "UTF-8");
    } catch (IOException ex) {
      ex.printStackTrace();
      data = "[]";
    }
    Gson gson = new Gson();
    countries = gson.fromJson(data, new TypeToken<List<CountryCode>>(){}.getType());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setCancelable(true);
    setContentView(R.layout.live_doc_country_dialog);
    ButterKnife.bind(this);

    Typeface helveticaBold = FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf");
    header.setTypeface(helveticaBold);
    // The header is set to "Country" only when an environment instance exists; otherwise it keeps
    // the layout's text.
    if (EnvUtil.getInstance() != null) header.setText("Country");

    NationalityAdapter adapter = new NationalityAdapter(getContext(), tf,countries);
    historyList.setAdapter(adapter);

    // The item comes from the adapter currently set, which is the filtered one after a search, so
    // position indexes the filtered list.
    historyList.setOnItemClickListener((parent, view, position, id) -> {

      dismiss();
      String name = ((CountryCode)(historyList.getAdapter().getItem(position))).getName();
      // Maps the name back to the full list by exact match; with duplicate names the first one is
      // passed on.
      for(CountryCode e: countries) {
        if(e.getName().equals(name)) {
          countryParcel.onParcel(e);
          break;
        }
      }
    });

    etSearch.addTextChangedListener(new TextWatcherAbstract() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        List<CountryCode> filteredList = ExtensionFunctionsKt.getFilteredCountries(countries,s);

        // The cast requires getFilteredCountries to return an ArrayList; otherwise it throws
        // ClassCastException.
        historyList.setAdapter(new NationalityAdapter(getContext(), tf, (ArrayList<CountryCode>)filteredList));
      }
    });
  }
}
