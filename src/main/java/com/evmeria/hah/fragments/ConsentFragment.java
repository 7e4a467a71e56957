/*
 * Shows the consent text from the server in a WebView and lets the user continue once a checkbox
 * is ticked. onCreateView reads the call-flow and appointment flags from the arguments, posts the
 * app id and, when known, the user's email and child id to the consent endpoint, then unescapes
 * the returned HTML and wraps it with a stylesheet link. The checkbox enables the next button. On
 * click the fragment logs analytics events and moves to the calendar, waiting room, connection
 * check or photo screen, depending on promo-code status, the call-flow flag and the Zoom user
 * check.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.VariantSpecificSettingsKt;
import com.evmeria.hah.activities.CoreActivity;
import com.evmeria.hah.customviews.InteractiveScrollView;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.ConsentObject;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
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

public class ConsentFragment extends CoreFragment {

    private FrameLayout rootLayout;

    @BindView(R.id.consent_webview)
    WebView consentWebView;

    @BindView(R.id.ll_consent_next)
    LinearLayout llNext;

    @BindView(R.id.cb_consent_confirm)
    CheckBox cbConfirm;

    @BindView(R.id.btn_consent_next)
    Button btnNext;

    @BindView(R.id.isv_consent)
    InteractiveScrollView scrollView;

    /**
     * True when the fragment was opened in call flow, read from "is_call_flow". It picks between
     * the calendar and the call screens for promo-code users.
     */
    private boolean callFlow;

    /**
     * Static, so every instance shares it, and each onCreateView overwrites it with the
     * environment's stylesheet address.
     */
    public static String CSS_FILE_URL = "";

    String desc;
    /**
     * Opening of the page wrapped around the consent text, built in onCreateView once the
     * stylesheet address is known.
     */
    String htmlStart;
    String htmlEnd;

    private ToolTipsManager mToolTipsManager;

    /**
     * Picks the appointment title and is passed on to the photo screen. It can be set from either
     * of two argument keys.
     */
    private boolean forAppointment=false;


    /**
     * Stores only the call-flow flag, so forAppointment stays false for fragments built here.
     */
    public static ConsentFragment newInstance(boolean isCallFlow, boolean isOpenDashboard) {
        Bundle args = new Bundle();
        args.putBoolean("is_call_flow", isCallFlow);
        ConsentFragment fragment = new ConsentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the key "param_for_appointment", which onCreateView checks before "is_for_appointment".
     */
    public static ConsentFragment newInstance(boolean isCallFlow,boolean isOpenDashboard,boolean isForAppointment) {
        Bundle args = new Bundle();
        args.putBoolean("is_call_flow", isCallFlow);
        args.putBoolean("param_for_appointment", isForAppointment);
        ConsentFragment fragment = new ConsentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Uses the key "is_for_appointment". callFlow then reads as false because "is_call_flow" is
     * absent.
     */
    public static ConsentFragment newInstance(boolean isForAppointment) {
        Bundle args = new Bundle();
        args.putBoolean("is_for_appointment", isForAppointment);
        ConsentFragment fragment = new ConsentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (FrameLayout) inflater.inflate(R.layout.fragment_consent, container, false);
        ButterKnife.bind(this, rootLayout);

        FontManager.setContainerTypeface(rootLayout, FontManager.getTypeface(getContext(),"fonts/AllianzNeo-Condensed.ttf"));

        if (getArguments() != null) {
            callFlow = getArguments().getBoolean("is_call_flow", false);

            // "param_for_appointment" wins when true; otherwise "is_for_appointment" decides.
            // Example: param false and is true gives true; param true and is absent gives true;
            // both absent gives false.
            forAppointment=getArguments().getBoolean("param_for_appointment",false)?getArguments().getBoolean("param_for_appointment",false):getArguments().getBoolean("is_for_appointment",false);
        }

        if (forAppointment) {
            changeTitle(env.bookAppointmentTitle);
        } else {
            changeTitle(env.getConsentTitle());
        }

        CSS_FILE_URL = env.appCmsFontLive;
        htmlStart = "<html><head><link " +
                "rel=\"stylesheet\" href=" + CSS_FILE_URL + "></head><body>";
        htmlEnd = "</body></html>";

        WebSettings webSettings = consentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        consentWebView.getSettings().setDisplayZoomControls(false);

        // Request payload. It always carries app_id and adds email and child_id only for a
        // signed-in user who did not come from the menu.
        JSONObject jsonObject1 = new JSONObject();

        try {
            jsonObject1.put("app_id", VariantSpecificSettingsKt.GetAppId(getContext()));

            if (!Vals.IS_ANONYMOUS_USER) {

                // The menu flag is consumed here and reset to false, so only this one load omits
                // the email. The next load sends it again.
                if (tinydb.getBoolean("COMING_FROM_MENU")) {
                    tinydb.putBoolean("COMING_FROM_MENU", false);
                } else {

                    if (getUser() != null) {
                        jsonObject1.put("email", getUser().getEmail());

                        // child_id is added only when "meorchild" is "child" and a non-empty child
                        // id is stored.
                        if (tinydb.getString("meorchild").equalsIgnoreCase("child") && !tinydb.getString("child_id").equalsIgnoreCase("")) {
                            jsonObject1.put("child_id", tinydb.getString("child_id"));
                        }
                    }
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject1.toString();
        // Stays null if UTF-8 encoding fails, and the call is then built with a null body.
        RequestBody requestBody = null;
        try {
            requestBody = RequestBody.create(MediaType.parse("application/json"), json.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Both the offline branch and every callback path hide the progress again.
        showProgress();

        // Locale for the consent text, falling back to "en" when none is stored.
        String userLocale = tinydb.getString("user_locale", "en");

        // The call is built before the connectivity check but only enqueued when online.
        Call<Object> caller = ServerRequests.cloudInstance(getContext()).getConsent(userLocale, requestBody);
        if (NetworkConnection.isOnline(getContext())) {

            caller.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    hideProgress();

                    if (response.isSuccessful()) {

                        Logger.d(getClass().getName(), "ress" + "--------- " + "\n" + response.body());

                        // The untyped body is serialized back to JSON so Gson can map it onto
                        // ConsentObject.
                        String object = gson.toJson(response.body());
                        ConsentObject consentObject = gson.fromJson(object, ConsentObject.class);

                        String htmldata = consentObject.getConsentData();

                        // Server text arrives HTML-entity-escaped, for example "&lt;p&gt;" becomes
                        // "<p>", and must be unescaped before the WebView renders it.
                        htmldata = StringEscapeUtils.unescapeHtml4(htmldata);

                        // Example: "<p>Hi</p>" becomes htmlStart, then "<p>Hi</p>", then
                        // "</body></html>".
                        String data = htmlStart + htmldata + htmlEnd;

                        // A null base URL and history URL are passed, so relative links in the
                        // text have no base to resolve against.
                        consentWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

                        // TinyDB.getInstance below needs a context, so the fragment's own is
                        // supplied when none is set.
                        if (TinyDB.dbContext == null)
                            TinyDB.dbContext = getContext();

                        // The checkbox and button are switched on here only when this flag is set.
                        // Otherwise they keep whatever state the layout and the checkbox listener
                        // give them.
                        if (TinyDB.getInstance().getBoolean("use_custom_ip_for_wss")) {
                            cbConfirm.setEnabled(true);
                            btnNext.setEnabled(true);

                        }
                    } else {
                        try {
                            if (response.errorBody() != null) {
                                // Each key of the error object is scanned. A string value, or the
                                // first item of an array value, becomes the message, and the last
                                // such key visited wins. Example: {"detail":"Expired"} shows
                                // "Expired"; an object with neither kind of value shows an empty
                                // message.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                Iterator<?> it = jObjError.keys();
                                String msg = "";
                                while (it.hasNext()) {
                                    String key = (String) it.next();
                                    Object val = jObjError.get(key);
                                    if (val instanceof JSONArray) {
                                        JSONArray jsonArray = jObjError.getJSONArray(key);
                                        msg = jsonArray.getString(0);
                                    } else if (val instanceof String) {
                                        msg = jObjError.getString(key);

                                    }
                                }
                                Vals.serverErrorDialog(getContext(), msg);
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
                    // Transport failure such as a timeout shows the generic network error rather
                    // than a server message.
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            // Offline: no request is sent and the connection error is shown at once.
            Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
        }

        cbConfirm.setText(env.appStepOneServiceProvideText);
        // Keeps the next button's enabled state equal to the checkbox state on every toggle.
        cbConfirm.setOnCheckedChangeListener((compoundButton, b) -> {
            btnNext.setEnabled(b);
        });

        cbConfirm.setTypeface(FontManager.getTypeface(getContext(),"fonts/AllianzNeo-Condensed.ttf"));

        llNext.setVisibility(View.VISIBLE);
        // Promo-code users go to the calendar outside call flow. In call flow they go to the
        // waiting room if they are Zoom users and to the connection check otherwise. All other
        // users go to the photo screen with the appointment flag.
        btnNext.setOnClickListener(v -> {

            HashMap<String, Object> event1 = new HashMap<>();
            event1.put(AnalyticsEvents.AnalyticsEventsName.PatientID, getUserId());
            Log.e(ConsentFragment.class.getName(),"The value of user is "+getUserId());
            AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.ConsentComplete, event1);

            MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.ConsentComplete, null);

            if (isPromoCodeUser()) {
                if (!callFlow) {
                    replaceFragment(CalendarFragment3.newInstance(false),true, true);
                } else {
                    if (CoreActivity.isZoomUser()) {
                        goToWaitingRoom();
                    } else {
                        startConnectionCheckFragment();
                    }
                }
            } else {
                replaceFragment(DiagnosePhotoFragment.newInstance(forAppointment),true, true);
            }
        });

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables back navigation each time the fragment returns to the foreground.
        setBack(true);
        hideKeyboard();
    }

    /**
     * The "is_from_consent" argument tells the connection-check screen it was opened from here.
     */
    private void startConnectionCheckFragment() {
        Fragment fragment = new ConnectionCheckFragmentV3();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_consent", true);
        fragment.setArguments(bundle);
        replaceFragment(fragment, true, true);
    }
}
