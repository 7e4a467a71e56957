/*
 * Fetches consent text for the signed-in user and shows it as HTML in a TextView. onCreateView
 * builds a JSON body holding the user's email and app id, then sends it with the stored locale. On
 * success, the reply is converted through Gson into a ConsentObject, its HTML entities are
 * unescaped, and the text is wrapped and rendered with Html.fromHtml. A failed call shows the
 * generic network error, and the offline state shows the connection error.
 */
package com.evmeria.hah.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.VariantSpecificSettingsKt;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.ConsentObject;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientCharterFragment extends CoreFragment {
    LinearLayout rootLayout;
    @BindView(R.id.consent_webview)
    TextView consentWebView;

    public static String CSS_FILE_URL = "";
    String desc;

    String htmlStart;
    String htmlEnd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (LinearLayout) inflater.inflate(R.layout.fragment_consent, container, false);
        ButterKnife.bind(this, rootLayout);

        CSS_FILE_URL = env.appCmsFontLive;
        // Head and tail that wrap the consent markup before it is rendered.
        htmlStart = "<html><head><link rel=\"stylesheet\" href=" + CSS_FILE_URL + "></head><body>";
        htmlEnd = "</body></html>";

        JSONObject params = new JSONObject();

        try {
            // getUser() must be non-null. If a put throws JSONException, any later keys are
            // skipped, but the body is still sent with whatever was added.
            params.put("email", getUser().getEmail());
            params.put("app_id", VariantSpecificSettingsKt.GetAppId(getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String sendData = params.toString();
        RequestBody body = null;
        try {
            // The body is the JSON text encoded as UTF-8 bytes with an application/json media
            // type.
            body = RequestBody.create(MediaType.parse("application/json"), sendData.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        showProgress();

        // Locale comes from local storage and defaults to "en" when none is saved.
        String user_lang = tinydb.getString("user_locale", "en");
        // The call is built before the connectivity check; when offline, it is never enqueued.
        Call<Object> consent = ServerRequests.cloudInstance(getContext()).getConsent(user_lang, body);

        if (NetworkConnection.isOnline(getContext())) {
            consent.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        Logger.d(getClass().getName(), "ress--------- \n" + response.body());
                        // The body arrives as a generic Object, so Gson turns it back into JSON
                        // text and parses that as a ConsentObject to get typed access.
                        String json = gson.toJson(response.body());
                        ConsentObject consent = gson.fromJson(json, ConsentObject.class);
                        // Escaped markup such as &lt;p&gt; is turned back into <p> before it is
                        // wrapped and rendered.
                        json = StringEscapeUtils.unescapeHtml4(consent.getConsentData());
                        json = htmlStart + json + htmlEnd;

                        // API 24 and later use the overload that takes flags; earlier versions use
                        // the single-argument form.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            consentWebView.setText(Html.fromHtml(json, Html.FROM_HTML_MODE_LEGACY));
                        else
                            consentWebView.setText(Html.fromHtml(json));
                    } else {
                        try {
                            if (response != null && response.errorBody() != null) {
                                JSONObject obj = new JSONObject(response.errorBody().string());
                                Iterator<String> keys = obj.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next().toString();
                                    Object value = obj.get(key);

                                    if (value instanceof JSONArray) {
                                        obj.getJSONArray(key).getString(0);
                                    } else if (value instanceof String) {
                                        obj.getString(key);
                                    }
                                }
                            }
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
                    // A failed call shows the generic network error, which differs from the
                    // connection error shown when offline below.
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
        }
        return rootLayout;
    }

}
