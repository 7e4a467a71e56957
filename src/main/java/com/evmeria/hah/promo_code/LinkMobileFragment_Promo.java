/*
 * Screen where the user links a mobile number: they pick a country, type a number, and the pair is
 * sent to the server as a profile PATCH. Picking a country opens SelectCountryFragment with this
 * fragment as target and request code 1002. The choice comes back through onActivityResult, which
 * fills country_code and country_name. The Next button runs validate(), then builds the JSON body,
 * checks connectivity and enqueues the request. On success the fragment removes itself; on error
 * the server's message is shown in a dialog.
 */
package com.evmeria.hah.promo_code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.fragments.CoreFragment;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Country;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinkMobileFragment_Promo extends CoreFragment {


    /**
     * Enabled by the text watcher only while the number field holds text. validate() still runs on
     * every click.
     */
    @BindView(R.id.btn_signup_next)
    Button btnNext;
    @BindView(R.id.tv_signup_title)
    TextView tvTitle;
    @BindView(R.id.tv_signup_desc)
    TextView tvDesc;
    @BindView(R.id.til_signup_mobile_number)
    TextInputLayout tilMobileNumber;

    @BindView(R.id.til_signup_link_mobile_country)
    TextInputLayout tilCountry;

    /**
     * Both stay null until a country is picked; validate() checks both, so the code is set when
     * the request is built.
     */
    String country_code =  null;
    String country_name =  null;

    private String dialCode;
    private Country country;

    /**
     * Arguments are an empty Bundle, so the fragment carries no parameters.
     */
    public static LinkMobileFragment_Promo getInstance() {
        LinkMobileFragment_Promo frag = new LinkMobileFragment_Promo();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    /**
     * A name from the user profile is kept, but validate() still needs a dial code, so a country
     * must be picked.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from getUser() is printed and ignored, which leaves country_name null.
        try {
            if(getUser().getCountry() != null) {
                country_name = getUser().getCountry();
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_link_mobile, container, false);
        // Binding must come before any access to the view fields below, which are null until then.
        ButterKnife.bind(this, v);
        FontManager.setContainerTypeface(v, this.font);
        changeTitle(env.appViewLinkMobile.get("app.linkMobile.title").getAsString());
        setBack(true);

        tvTitle.setText(env.appViewLinkMobile.get("app.linkMobile.title.desc").getAsString());
        tvDesc.setText(env.appViewLinkMobile.get("app.linkMobile.info.desc").getAsString());
        btnNext.setText(env.appViewLinkMobile.get("app.linkMobile.next.button").getAsString());


        tvTitle.setTypeface(FontManager.getTypeface(getContext(),"fonts/AllianzNeo-CondensedBold.ttf"));

        // country_code is set only in onActivityResult. So on a first showing this branch is
        // skipped, and it restores the field text only when the view is rebuilt after a country
        // was already chosen.
        if(country_name != null && country_code != null) {

            tilCountry.getEditText().setText(country_name + " (" + country_code + ")");
            tilMobileNumber.setEnabled(true);
            tilMobileNumber.getEditText().setEnabled(true);
        }

        btnNext.setOnClickListener(v1 -> {
            if (validate()) {
                try {
                    // The resulting body has the shape {"profile":{"phone_number":{"code":<dial
                    // code>,"number":<typed text>}}}. For example, code "+44" and number
                    // "7700900123" give
                    // {"profile":{"phone_number":{"code":"+44","number":"7700900123"}}}.
                    JSONObject data = new JSONObject();

                    JSONObject profile = new JSONObject();

                    JSONObject phone = new JSONObject();
                    phone.put("code", country_code);
                    phone.put("number", tilMobileNumber.getEditText().getText().toString());
                    profile.put("phone_number", phone);

                    data.put("profile", profile);

                    // Progress is shown before the connectivity check. Every failure branch below
                    // hides it, while the success branch removes the fragment instead.
                    showProgress();

                    String jsonString = data.toString();
                    RequestBody body = null;
                    try {
                        // UTF-8 is a charset every Java platform must support, so this catch is
                        // not expected to run.
                        body = RequestBody.create(MediaType.parse("application/json"), jsonString.getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // The Call is created before the connectivity check; when offline it is simply
                    // never enqueued.
                    Call<Object> updateUserPersonal = ServerRequests.getInstance(getContext()).patchProfile(body);

                    if (NetworkConnection.isOnline(getContext())) {

                        updateUserPersonal.enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                // isSuccessful() is true for HTTP status codes 200 to 299.
                                if (response.isSuccessful()) {

                                    Logger.d(this.getClass().getName(), "ress--------- " + "\n" + response.body());

                                    // The fragment is removed first, then the snack is shown. If
                                    // reading env.appEditProfileUpdateAlert throws, a fixed
                                    // English message is used instead.
                                    removeCurrentFragment();

                                    try {
                                        showSnack(env.appEditProfileUpdateAlert);
                                    }
                                    catch (Exception e){
                                        e.printStackTrace();
                                        showSnack("Mobile Number updated!");
                                    }

                                } else {
                                    hideProgress();

                                    try {

                                        // Stays empty when there is no error body, and the dialog
                                        // below is still shown with that empty text.
                                        String errorMessage = "";
                                        ResponseBody errorBody = response.errorBody();
                                        if (errorBody != null) {

                                            // The error body must be an object. Each key whose
                                            // value is an array contributes its first element, and
                                            // each string value is used as is. Later keys
                                            // overwrite earlier ones, so the last matching key the
                                            // iterator visits wins. For example,
                                            // {"number":["Invalid number"]} yields "Invalid
                                            // number".
                                            JSONObject jObj = new JSONObject(response.errorBody().string());

                                            for (Iterator key = jObj.keys(); key.hasNext(); ) {

                                                String keyNext = key.next().toString();
                                                Object val = jObj.get(keyNext);
                                                if (val instanceof JSONArray)
                                                    errorMessage = jObj.getJSONArray(keyNext).getString(0);
                                                else if (val instanceof String)
                                                    errorMessage = jObj.getString(keyNext);

                                            }
                                        }

                                        // If the body is not valid JSON or cannot be read, the
                                        // catches below swallow the error and no dialog appears.
                                        Vals.serverErrorDialog(getContext(), errorMessage);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                hideProgress();

                                // Progress is hidden even when the fragment is detached. The
                                // dialog is skipped in that case because it needs a live context.
                                if (!isAdded()) return;
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                            }
                        });

                    }
                    else {
                        // No request was sent here, so only the progress needs undoing.
                        hideProgress();
                        Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        tilMobileNumber.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
                // This only clears an error that validate() showed; it never sets one. Lengths 11
                // to 13, which validate() accepts, leave any shown error in place until the next
                // click.
                if (s.length() >= 8 && s.length() <= 10) {
                    tilMobileNumber.setError(null);
                }
            }
        });

        // The field acts as a button: tapping it opens the country list rather than accepting
        // typed input.
        tilCountry.getEditText().setOnClickListener(v12 -> selectNationality());

        return v;
    }

    /**
     * Both checks always run, so the number and country errors can appear together, and any
     * earlier error is cleared when its check passes.
     */
    private boolean validate() {
        boolean hasError = false;

        String mNumber = tilMobileNumber.getEditText().getText().toString();

        // Accepts 8 to 13 characters inclusive, counting every character typed. For example,
        // "1234567" (7) fails, "12345678" (8) passes and "12345678901234" (14) fails.
        if (mNumber.length() < 8 || mNumber.length() > 13) {
            tilMobileNumber.setError(env.appViewLinkMobile.get("app.linkMobile.mobileNumber.error").getAsString());
            hasError = true;
        } else {
            tilMobileNumber.setError(null);
        }

        if (country_name == null || country_code == null) {
            tilCountry.setError(env.appViewLinkMobile.get("app.linkMobile.country.error").getAsString());
            hasError = true;
        } else {
            tilCountry.setError(null);
        }

        return !hasError;
    }

    private void selectNationality() {
        // Passes the field's current text. After a pick that text has the form "Name (code)", and
        // SelectCountryFragment compares it against country names ignoring case.
        SelectCountryFragment countriesFragment = SelectCountryFragment.newInstance(tilCountry.getEditText().getText().toString());
        // Request code 1002 must match the check in onActivityResult, or the picked country is
        // ignored.
        countriesFragment.setTargetFragment(this, 1002);
        replaceFragment(countriesFragment, true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                tilMobileNumber.getEditText().setEnabled(true);
                // The extra keys must match those set in SelectCountryFragment.onCountrySelected.
                // country_code here receives the dial code, and the ISO-style "country_code" extra
                // is not read.
                country_code = data.getStringExtra("country_dial_code");
                country_name = data.getStringExtra("country_name");
                tilCountry.getEditText().setText(country_name + " (" + country_code + ")");
            }
        }
    }
}
