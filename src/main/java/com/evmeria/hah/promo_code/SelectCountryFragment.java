/*
 * Country picker screen. It loads the country list, shows an optional preselected country and a
 * current-location row, and offers a search box that filters the list. The preselected row appears
 * only when the name passed to newInstance matches a loaded country. While a query is typed, both
 * extra rows are hidden and the adapter filters its entries. A tap on any row goes through
 * onCountrySelected, which sends name, code and dial code back to the target fragment, pops this
 * screen, and stores the code and dial code on the hosting activity.
 */
package com.evmeria.hah.promo_code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.fragments.CoreFragment;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Vals;

public class SelectCountryFragment extends CoreFragment implements OnCountrySelection {

    private static final String TAG = "SelectCountryFragment";
    /**
     * Argument key for the country name to preselect.
     */
    private static final String PARAM_COUNTRY_NAME = "param_country_name";

    @BindView(R.id.ll_current_country)
    LinearLayout llCurrentCountry;

    @BindView(R.id.iv_select_country_flag)
    ImageView ivCurrentCountryFlag;
    @BindView(R.id.tv_select_country_name)
    TextView tvCurrentCountryName;
    @BindView(R.id.tv_select_country_alpha_separator)
    TextView tvCurrentCountryTitle;

    @BindView(R.id.ll_selected_country)
    LinearLayout llSelectedCountry;
    @BindView(R.id.iv_selected_country_flag)
    ImageView ivSelectedCountryFlag;
    @BindView(R.id.tv_selected_country_name)
    TextView tvSelectedCountryName;

    @BindView(R.id.search_view_country)
    SearchView searchView;
    @BindView(R.id.rv_select_country)
    RecyclerView rvCountries;

    private SelectCountryAdapter countryAdapter;

    /**
     * Set only when the argument name matches a loaded country. Its row's visibility then follows
     * the search text.
     */
    private CountryCode selectedCountry;

    /**
     * A null or empty name leaves nothing preselected.
     */
    public static SelectCountryFragment newInstance(String countryName) {
        Bundle args = new Bundle();
        args.putString(PARAM_COUNTRY_NAME, countryName);
        SelectCountryFragment fragment = new SelectCountryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_country, container, false);
        ButterKnife.bind(this, v);

        hideBottomBar();

        FontManager.setContainerTypeface(v, this.font);
        changeTitle(env.appSelectCountryTitle);

        searchView.setSubmitButtonEnabled(false);
        // Tapping anywhere on the collapsed search view expands it for input.
        searchView.setOnClickListener(v1 -> searchView.setIconified(false));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling.
                // Filtering happens only as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // selectedCountry is checked so a row that never matched is not made visible when
                // the query is cleared.
                if(text.isEmpty()){
                    llCurrentCountry.setVisibility(View.VISIBLE);
                    if(selectedCountry != null)
                        llSelectedCountry.setVisibility(View.VISIBLE);
                } else {
                    llCurrentCountry.setVisibility(View.GONE);
                    if(selectedCountry != null)
                        llSelectedCountry.setVisibility(View.GONE);
                }
                // countryAdapter is created later in this method, but before the view is returned,
                // so it exists by the time the user can type.
                countryAdapter.filter(text);
                return true;
            }
        });

        // Must be loaded before getCountryByName and the adapter below read it.
        countries = Vals.jsonFileToObject(getContext());

        if(getArguments() != null){
            String countryName = getArguments().getString(PARAM_COUNTRY_NAME);
            if(countryName != null && !countryName.isEmpty()){
                selectedCountry = getCountryByName(countryName);
                if (selectedCountry != null) {
                    // The flag is looked up as a drawable named after the lower-cased country
                    // code.
                    ivSelectedCountryFlag.setImageResource(getResources().getIdentifier(selectedCountry.getCode().toLowerCase(), "drawable", getContext().getPackageName()));
                    tvSelectedCountryName.setText(selectedCountry.getName());
                    llSelectedCountry.setVisibility(View.VISIBLE);
                }
            }
        }

        CountryCode currentCountry = getCurrentCountry();
        if(currentCountry != null){
            tvCurrentCountryTitle.setText("Current Location");
            ivCurrentCountryFlag.setImageResource(getResources().getIdentifier(currentCountry.getCode().toLowerCase(), "drawable", getContext().getPackageName()));
            tvCurrentCountryName.setText(currentCountry.getName());
            // Tapping the current-location row follows the same path as tapping a list row.
            llCurrentCountry.setOnClickListener(v1 -> onCountrySelected(currentCountry));
        } else {
            llCurrentCountry.setVisibility(View.GONE);
        }

        countryAdapter = new SelectCountryAdapter(getContext(), countries, this);

        rvCountries.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvCountries.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        // The RecyclerView's own size does not depend on its contents, so content changes from
        // filter() do not trigger a relayout of the view itself.
        rvCountries.setHasFixedSize(true);
        rvCountries.setAdapter(countryAdapter);

        return v;
    }

    /**
     * Linear scan, case-insensitive, returning the first match or null when no name matches.
     */
    private CountryCode getCountryByName(String countryName){
        for(CountryCode country : countries){
            if(country.getName().equalsIgnoreCase(countryName))
                return country;
        }
        return null;
    }

    @Override
    public void onCountrySelected(CountryCode country) {
        // Any exception below, such as a failed cast when the activity is not HAHMainActivity, is
        // printed and swallowed.
        try {
            // This Intent is never started; it only carries the three extras to the target's
            // onActivityResult.
            Intent intent = new Intent(getContext(), SelectCountryFragment.class);
            intent.putExtra("country_name", country.getName());
            intent.putExtra("country_code", country.getCode());
            intent.putExtra("country_dial_code", country.getDialCode());

            // Without a target the choice is not reported back, but the screen is still popped.
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }

            // popBackStack only queues the pop, so the activity is still reachable for the two
            // calls that follow.
            getFragmentManager().popBackStack();

            ((HAHMainActivity) getActivity()).setCountryCode(country.getCode());
            ((HAHMainActivity) getActivity()).setDialCode(country.getDialCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
