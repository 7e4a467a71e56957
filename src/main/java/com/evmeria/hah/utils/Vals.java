/*
 * Holds app-wide key strings, process-wide mutable flags and small static helpers used across the
 * app. The GET_ methods resolve server addresses in a fixed order: a custom-IP switch stored in
 * TinyDB overrides the API and socket URLs, otherwise the Env from EnvUtil supplies them, and the
 * RELEASE constants are the last fallback. The helpers format numbers, capitalise words, load
 * images with Picasso cache-first then network, read the bundled country-code JSON with Gson, and
 * build and show ErrorDialogs. The error-dialog overloads share the static networkErrorDialog so a
 * repeated network-connection error reuses the dialog already showing. Nothing here is
 * synchronised, so the public static fields are plain shared state.
 */
package com.evmeria.hah.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evmeria.hah.R;
import com.evmeria.hah.dialog.ErrorDialog;
import com.evmeria.hah.interfaces.CallManager;
import com.evmeria.hah.objects.BannerUrl;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.objects.env.Env;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Vals {
    /**
     * Starts null and is only set by outside callers, so readers must handle null until a list has
     * been assigned.
     */
    public static List<BannerUrl> bannerUrls;

    private static final String BASE_URL_DEV = "https://dev.carelink.example/";
    private static final String BASE_URL_LOCAL = "http://10.0.0.183:8000/";
    private static final String BASE_URL_STAGING = "https://staging.carelink.example/";
    /**
     * Of these address constants, the RELEASE ones are what the GET_ methods below return when no
     * Env is available.
     */
    private static final String BASE_URL_RELEASE = "https://app-api.carelink.example/";

    private static final String BASE_URL_CLOUD_DEV = "https://dev-cloud.carelink.example/api/";
    private static final String BASE_URL_CLOUD_STAGING = "https://staging-cloud.carelink.example/api/";
    private static final String BASE_URL_CLOUD_RELEASE = "https://app-cloud.carelink.example/api/";

    private static final String WSS_URL_DEV = "wss://dev.carelink.example/ws";
    private static final String WSS_URL_LOCAL = "ws://10.0.0.183:8080/ws";
    private static final String WSS_URL_STAGING = "wss://staging.carelink.example/ws";
    private static final String WSS_URL_RELEASE = "wss://app-api.carelink.example/ws";

    /**
     * Every entry is 1000, so as an Android vibration pattern in milliseconds it alternates
     * one-second waits and one-second pulses.
     */
    public static final long[] arrayVibrate = {1000, 1000, 1000, 1000, 1000, 1000, 1000,
            1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000,
            1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000,
            1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000,
            1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000,
            1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000};
    /**
     * 7 * 60 * 1000 = 420000 milliseconds, that is seven minutes.
     */
    public static final int REFRESH_INTERVAL = 7 * 60 * 1000;

    /**
     * Mutable and static, so its value is shared by every reader in the process and goes back to
     * false whenever the process restarts.
     */
    public static boolean IS_ANONYMOUS_USER = false;

    public static final int SERVER_ID = 2;
    public static final int APP_ID = 2;

    public static final int MAX_VALUES = 50000000;

    /**
     * The final String constants are fixed key names: changing a value means anything written
     * under the old string is no longer matched by code that reads with the constant.
     */
    public static final String PROMO_CODE = "promo_code";
    public static final String INTRO_SCREEN = "introscreen";
    public static final String STATIC_PAGES_EN = "staticPagesEn";
    public static final String STATIC_PAGES_AR = "staticPagesAr";

    public static final int TEXT_SIZE_OPTS = 16;
    public static final int TEXT_SIZE_SUBSCRIPTION = 18;

    public static final String IS_FIRST_TIME = "first_time_launch_b";
    public static final String SHOW_WELCOME = "show_welcome";
    public static final String LOGIN_RESPONSE = "login_response";

    public static final String TOKEN = "token";
    public static final String USER_ID = "user_id";
    public static final String EMAIL = "email";
    public static final String LAUNCH_COUNT = "launch_count";
    public static final String USER_INFO = "user_info";
    public static final String FAMILY_RESPONSE = "family_response";
    public static final String NPS_DIALOG_SUBMITTED = "nps_dialog_shown";
    public static final String MEORCHILD = "meorchild";
    public static final String NO_EXISTING_CARD = "no_existing_card";

    public static final String CHILD_ID = "child_id";
    public static final String IS_CHILD = "is_child";

    public static final String USER_LOCALE = "user_locale";

    public static final String ROOM_NAME = "room_name";
    public static final String SYMPTOMS_DESC = "symptoms_desc";
    public static final String QUEUE_TIMESTAMP = "queue_timestamp";
    public static final String CONSULTATION_ID = "consult_id";
    public static final String DOCTOR_SPEC = "doctor_vidspec";
    public static final String DOCTOR_GENDER = "doctor_vidgender";
    public static final String DOCTOR_ID = "doctor_vidid";
    public static final String DOCTOR_FNAME = "doctor_vidfname";
    public static final String DOCTOR_LNAME = "doctor_vidlname";
    public static final String DOCTOR_WAIT = "doctor_vidwait";
    public static final String DOCTOR_AVATAR = "doctor_vidavatar";
    public static final String DOCTOR_AGE = "doctor_vidage";
    public static final String DOCTOR_LONGBIO = "doctor_vidlbio";
    public static final String DOCTOR_SHORTBIO = "doctor_vidsbio";
    public static final String DOCTOR_BIO = "doctor_bio";
    public static final String PATIENT_HEALTH = "patient_health";
    public static final String PAYMENT_HISTORY = "payment_history";
    public static final String UNREAD_REPORTS = "unread_reports";
    public static final String UNREAD_REPORTS_NEW  = "unread_reports_new";
    /**
     * Holds the same string as CONSULTATION_ID, so both constants address the same key.
     */
    public static final String REPORT_ID = "consult_id";

    public static final String USER_TYPE = "user_type";
    public static final String COUNTRY_UAE = "United Arab Emirates";
    public static final String IS_FOURTH_CHILD = "is_fourth_child";

    public static final String BENEFITS = "benefits";
    public static final String CURRENT_ACTIVITY = "current_activity";

    /**
     * These three flags, like the other non-final statics, are global state that any class can
     * flip, and each starts false on a fresh process.
     */
    public static boolean DO_NOT_CONSULT = false;
    public static boolean IS_TEST_USER = false;
    public static boolean BIO_OPEN = false;

    public static final String PRE_CALL_VALUES = "pre_call_values";

    public static final String DOC_TYPES = "doc_types";
    public static final String HOW_IT_WORKS = "howItWorks";

    public static final String FROM_PUSH = "is_from_push";
    public static final String FROM_PUSH_MIXPANEL = "is_from_push_mixpanel";
    public static final String MIXPANEL_DEEP_LINK = "mp_deep_link";

    public static final String FROM_LOGIN = "from_login";
    public static final String FROM_SIDE_MENU = "from_side_menu";
    public static final String FROM_SPLASH = "from_splash";

    public static final String COMPLETE_PROFILE = "complete_profile";

    public static final String CONSULT_HISTORY = "consult_history";

    public static final String FOLLOW_UP_CALL = "follow_up";

    public static final String CHMON = "chmon";
    public static final String SLC = "sick_leave";
    public static final String CHYR = "chyr";
    public static final String CHNAME = "chname";
    public static final String CHC = "chc";
    public static final String CHNO = "chno";

    public static final String CONNECTION_QUALITY = "con_quality";

    public static final String IS_USING_WALLET = "wallet";

    public static final String FOLLOWUP_ID = "follow_up_id";
    public static final String IS_FOLLOWUP = "is_followup";

    public static String REQUEST_KEY = "REQUEST_KEY";
    public static final String REFERRAL_PUSH = "referral_push";

    public static boolean MAKE_CALL_FROM_MAIN = false;

    public static final String WALLET_DETAILS = "wallet_details";
    public static final String PRICING_DETAILS = "pricing";

    public static final String IS_PAY_AS_YOU_GO_USER = "is_payg_user";
    public static final String IS_TRAVEL_USER = "is_travel_user";
    public static final String IS_CORPORATE_USER = "is_corporate_user";
    public static final String IS_PAY_AS_YOU_GO_USER_CONTINUE = "is_payg_user_continue";
    public static final String CARD_TOKEN = "card_token";
    public static final String CARD_DETAILS = "card_details";
    public static final String USER_TYPE_LDWW = "user_type_ldww";
    public static final String IS_EMAIL_LDWW = "is_email_ldww";
    public static final String USER_TYPE_LIVEDOC = "user_type_livedoc";
    public static final String IS_EMAIL_LIVEDOC = "is_email_livedoc";
    public static final String OPUS_USER = "opus_user";
    public static final String SMART_LOGIN_ENABLED = "smart_login_opus_enabled";
    public static final String SMART_LOGIN_TOKEN = "smart_login_opus_token";
    public static final String USER_POLICY_ID = "policy_id";
    public static final String USER_MEMBER_ID = "member_id";

    public static final String NEW_CHILD = "new_child";
    public static final String IS_OOP_USER = "is_oop_user";
    public static final String IS_FOR_APPOINTMENT = "is_for_appointment";
    public static final String SELECTED_OOP_SUBSCRIPTION_CALL_FLOW = "oop_for_call";
    public static final String CURRENT_PACKAGE = "oop_result";
    public static final String CURRENT_SUBSCRIPTION_INFO = "current_subs_info";
    public static final String SUBSCRIPTION_ID = "subscription_id";
    public static final String SUBSCRIPTION_HISTORY = "subscription_history";
    public static final String PRORATED_AMOUNT = "prorated_amount";
    public static final String EXPIRY_TIME = "expiry_time";
    public static final String PROMO_USER = "promo_code_user";
    public static final String PROMO_TERMS_CONDITIONS_ACCEPTED = "promo_terms_accepted";
    public static final String SMART_LOGIN_PROMO_ENABLED = "smart_login_promo_enabled";
    public static final String ANONYMOUS_USER = "anonymous_user";
    public static final String PACKAGES = "packages";
    public static final String ANONYMOUS_USER_CHILD_SELECTED = "anon_user_child_selected";
    public static final String SHOW_SPOUSE_APPROVAL = "show_spouse_approval";
    public static final String IS_APPROVAL_PENDING = "is_approval_pending";
    public static final String SMART_LOGIN_PROMO_TOKEN = "smart_login_promo_token";
    public static final String SMART_LOGIN_PROMO_EMAIL = "smart_login_promo_email";

    public static final String IS_FROM_NOTIF = "isfromnotif";
    public static final String IS_FROM_NOTIF_KILLED = "isfromnotifkilled";
    public static final String IS_CALL_FLOW = "is_call_flow";
    public static final String IS_CALL_FLOW_FAMILY = "is_call_flow_family";
    public static final String APPOINTMENT_ID = "appointment_id";
    public static final String IS_CALLBACK = "is_callback";
    /**
     * A boxed Boolean that starts null, so unboxing it in a condition throws NullPointerException
     * until something assigns it.
     */
    public static Boolean IS_EDIT_BOOKING;

    public static final String IS_FROM_CONSENT = "is_from_consent";

    public static final String VIDEO_DOWNLOADED = "video_downloaded";

    public static final String SUBSCRIPTION_CARD_ADD = "subs_card_add";
    public static final String UPLOADED_PHOTOS = "uploaded_photos";

    /**
     * Unlike the other flags, this one starts true.
     */
    public static boolean QUEUE_API = true;

    public static final String INVALID_PAGE_ERROR = "Invalid page";

    public static final String ZOOM_TOKEN = "zoom_token";

    /**
     * These service and filter keys are non-final, so their values can be reassigned at runtime,
     * and every later reader then sees the new string.
     */
    public static String SERVICE_TYPE_SEE_A_DOCTOR_NOW = "SERVICE_TYPE_SEE_A_DOCTOR_NOW";
    public static String SERVICE_TYPE_BOOKING = "SERVICE_TYPE_BOOKING";
    public static String DOCTOR_FILTER = "DOCTOR_FILTER";
    public static String DOCTOR_SPECIALIZATION = "DOCTOR_SPECIALIZATION";
    public static String HOME_APPOINTMENT = "HOME_APPOINTMENT";
    public static String DOCTOR_SPECIALIZATION_ID = "DOCTOR_SPECIALIZATION_ID";
    public static String APPOINTMENT_TYPE_DOCTOR = "APPOINTMENT_TYPE_DOCTOR";
    public static String APPOINTMENT_TYPE_TIME = "APPOINTMENT_TYPE_TIME";
    public static String DOCTOR_FILTER_LANGUAGE = "DOCTOR_FILTER_LANGUAGE";
    public static String DOCTOR_FILTER_GENDER = "DOCTOR_FILTER_GENDER";
    public static String CONNECTED_HEALTH = "CONNECTED_HEALTH";
    public static String OPENING_HOURS_TITLE = "opening_hours";
    public static String CONNECTED_HEALTH_TITLE = "connected_health";

    /**
     * Remembers the last dialog built for the Env network-connection message, letting
     * serverErrorDialog return it instead of stacking a second one while it is still showing.
     */
    private static ErrorDialog networkErrorDialog;
    public static boolean UNFULFILLED_DOCUMENTS = false;

    /**
     * Starts null; whoever needs a CallManager has to assign it here first.
     */
    public static CallManager CM = null;

    /**
     * Each constant carries an explicit integer status from 0 to 9, so the code value comes from
     * the field, not from where the constant is declared.
     */
    public enum AppointmentStatusEnums {
        APP_STATUS_UNFULLFILLED(0),
        APP_STATUS_PENDING_APPROVAL(1),
        APP_STATUS_SCHEDULED(2),
        APP_STATUS_FULFILLED(3),
        APP_STATUS_MISSED_BY_PATIENT(4),
        APP_STATUS_DECLINED_BY_PATIENT(5),
        APP_STATUS_MISSED_BY_DOCTOR(6),
        APP_STATUS_DECLINED_BY_DOCTOR(7),
        APP_STATUS_CANCELLED_BY_ADMIN(8),
        APP_STATUS_CANCELLED_BY_PATIENT(9),
        ;

        /**
         * Boxed Integer, but always set from the constructor argument and never changed
         * afterwards.
         */
        private Integer status;

        AppointmentStatusEnums(Integer status) {
            this.status = status;
        }

        public Integer getStatus() {
            return this.status;
        }
    }

    /**
     * Picks the app API base URL: the custom-IP override first, then the Env's appApiBaseUrl, then
     * BASE_URL_RELEASE.
     */
    public static String GET_BASE_URL(Context context) {
        // Seeds TinyDB.dbContext before TinyDB.getInstance is called, and only when it is unset,
        // so a context stored earlier is kept.
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = context;
        }
        TinyDB tinyDB = TinyDB.getInstance();
        // Shares the use_custom_ip_for_wss switch and custom_ip_for_wss host with GET_WSS_URL, so
        // one setting redirects both; a stored host H gives http, H and port 8000 with no trailing
        // slash, unlike BASE_URL_RELEASE, which ends in a slash.
        if (tinyDB.getBoolean("use_custom_ip_for_wss")) {
            return "http://" + tinyDB.getString("custom_ip_for_wss")
                    + ":" + 8000;
        } else {
            // Reached only when the override is off; a null Env drops through to the release
            // constant.
            Env env = EnvUtil.getEnv(context);
            if (env != null) {
                return env.appApiBaseUrl;
            }
            return BASE_URL_RELEASE;
        }
    }

    /**
     * Same resolution order as GET_BASE_URL, but for the socket URL.
     */
    public static String GET_WSS_URL(Context context) {
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = context;
        }
        TinyDB tinyDB = TinyDB.getInstance();
        // With the override on, a stored host H yields ws, H, port 8080 and the /ws path.
        if (tinyDB.getBoolean("use_custom_ip_for_wss")) {
            return "ws://" + tinyDB.getString("custom_ip_for_wss")
                    + ":" + 8080 + "/ws";
        } else {
            // Also guards against a null context before asking EnvUtil, and looks the Env up
            // twice, once to test it and once to read appWssBaseUrl.
            if (context != null && EnvUtil.getEnv(context) != null) {
                return EnvUtil.getEnv(context).appWssBaseUrl;
            }
            return WSS_URL_RELEASE;
        }
    }

    /**
     * Has no custom-IP override and does not touch TinyDB: it is the Env's appCloudBaseUrl, or
     * BASE_URL_CLOUD_RELEASE when there is no Env.
     */
    public static String GET_CLOUD_URL(Context context) {
        Env env = EnvUtil.getEnv(context);
        if (env != null) {
            return env.appCloudBaseUrl;
        }
        return BASE_URL_CLOUD_RELEASE;
    }

    /**
     * Uses the system display density and truncates: 16 dp at density 2.75 is 44.0, giving 44,
     * while 3 dp at 2.75 is 8.25, giving 8.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Groups thousands and keeps at most two decimals, dropping trailing zeros: 1234.0 gives
     * "1,234", 1234.5 gives "1,234.5" and 1234.567 rounds to "1,234.57"; separators follow the
     * default locale.
     */
    public static String removeDouble(double val) {
        return new DecimalFormat("#,###.##").format(val);
    }

    /**
     * Upper-cases the first character of each space-separated word and keeps the rest as is, so
     * "john smith" becomes "John Smith " with a trailing space; null comes back as null.
     */
    public static String capWords(String text) {
        String modifiedText = text;
        try {
            if (modifiedText != null) {
                String[] split = modifiedText.split(" ");
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : split) {
                    // An empty piece, from a leading space, two spaces in a row or an empty input,
                    // makes substring(0, 1) throw, and the catch below then returns the input
                    // unchanged: "a  b" stays "a  b".
                    String Cap = s.substring(0, 1).toUpperCase() + s.substring(1);
                    // Appends a space after every word, the last one included, so the result is
                    // always one space longer than a fully capitalised input.
                    stringBuilder.append(Cap + " ");
                }
                modifiedText = stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return modifiedText;
    }

    /**
     * Linear scan that stops at the first entry equal to key ignoring case; a null key matches
     * nothing and returns false, while a null list or a null entry throws NullPointerException.
     */
    public static boolean containsCaseInsensitive(String key, List<String> list) {
        for (String entry: list) {
            if (entry.equalsIgnoreCase(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads link into imageView with placeHolder shown meanwhile, trying the local cache first and
     * falling back to the network.
     */
    public static void setImage(final Context context, final String link, final int placeHolder, final ImageView imageView) {

        try {

            // NetworkPolicy.OFFLINE limits this first attempt to cached data, so an image that was
            // never cached lands in onError below.
            Picasso.with(context).load(link)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .fit().centerInside().noFade()
                    .placeholder(context.getResources().getDrawable(placeHolder))
                    .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    Log.e("Image loading", "success");
                                }

                                @Override
                                public void onError() {
                                    // Retry with the default network policy; a failure here is
                                    // only logged and the placeholder stays in place.
                                    Picasso.with(context).load(link)
                                            .fit().centerInside()
                                            .placeholder(context.getResources().getDrawable(placeHolder))
                                            .into(imageView, new Callback() {
                                                @Override
                                                public void onSuccess() {
                                                }

                                                @Override
                                                public void onError() {
                                                    Log.v("Picasso", "Could not fetch image");
                                                }
                                            });
                                }
                            }
                    );

        } catch (Exception e) {
            // Covers only failures raised while building the request, such as an unknown
            // placeholder resource; the callbacks run later, outside this try.
            e.printStackTrace();
        }
    }

    /**
     * Same as the three-argument overload with no dismiss listener.
     */
    public static ErrorDialog serverErrorDialog(final Context context, String text) {
        return serverErrorDialog(context, text, null);
    }

    /**
     * Builds, shows and returns an ErrorDialog for text with its first letter upper-cased, or
     * returns null if building or showing it throws.
     */
    public static ErrorDialog serverErrorDialog(final Context context, String text, DialogInterface.OnDismissListener onDismissListener) {
        final Env env = EnvUtil.getInstance();
        // When text is the Env's network-connection message and the remembered dialog is still
        // showing, that dialog is returned and no new one is created.
        if (env != null && text != null && text.equals(env.appNetworkConnetionError)) {
            if (networkErrorDialog != null && networkErrorDialog.isShowing()) {
                return networkErrorDialog;
            }
        }
        ErrorDialog errorDialog = null;
        String errorMsg = text;
        try {

            try {
                // If this throws, for example on an empty string, errorMsg keeps the original
                // text.
                errorMsg = errorMsg.substring(0, 1).toUpperCase() + errorMsg.substring(1); // first letter in uppercase
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With a non-null Env and null text this equals call throws, so the outer catch
            // returns null.
            if (env != null && text.equals(env.appNetworkConnetionError)) {
                errorDialog = new ErrorDialog(context, R.style.DialogTheme, errorMsg);
                // Only network-connection dialogs are remembered, which is what the dedupe check
                // above relies on.
                networkErrorDialog = errorDialog;
            }
            else {
                errorDialog = new ErrorDialog(context, R.style.DialogTheme, errorMsg);
            }
            // Touches outside the dialog do not dismiss it, so it closes only through its own
            // controls or the dismiss listener path.
            errorDialog.setCanceledOnTouchOutside(false);
            errorDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            if (onDismissListener != null) {
                errorDialog.setOnDismissListener(onDismissListener);
            }
            errorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null whenever any step failed, including show, so they must check the
            // result.
            return null;
        }
        return errorDialog;
    }

    /**
     * Same as the three-argument overload but passes title to ErrorDialog, except for the
     * network-connection message, which is built without a title.
     */
    public static ErrorDialog serverErrorDialog(final Context context, String title, String text, DialogInterface.OnDismissListener onDismissListener) {
        final Env env = EnvUtil.getInstance();
        if (env != null && text != null && text.equals(env.appNetworkConnetionError)) {
            if (networkErrorDialog != null && networkErrorDialog.isShowing()) {
                return networkErrorDialog;
            }
        }
        ErrorDialog errorDialog = null;
        String errorMsg = text;
        try {

            try {
                errorMsg = errorMsg.substring(0, 1).toUpperCase() + errorMsg.substring(1); // first letter in uppercase
            } catch (Exception e) {
                e.printStackTrace();
                // Differs from the other overload: a failed capitalisation, for example on an
                // empty string, leaves errorMsg null, not the original text.
                errorMsg = null;
            }

            if (env != null && text.equals(env.appNetworkConnetionError)) {
                errorDialog = new ErrorDialog(context, R.style.DialogTheme, errorMsg);
                networkErrorDialog = errorDialog;
            }
            else {
                errorDialog = new ErrorDialog(context, R.style.DialogTheme, errorMsg, title);
            }
            errorDialog.setCanceledOnTouchOutside(false);
            errorDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            if (onDismissListener != null) {
                errorDialog.setOnDismissListener(onDismissListener);
            }
            errorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return errorDialog;
    }

    /**
     * Reads the bundled json/countryCodes.json asset into a list of CountryCode with Gson; if
     * opening or reading fails, it returns the empty list created at the start.
     */
    public static ArrayList<CountryCode> jsonFileToObject(Context context) {
        ArrayList<CountryCode> countryCodes = new ArrayList<>();
        Gson gson = new Gson();
        String json = null;
        try {
            InputStream is = context.getResources().getAssets().open("json/countryCodes.json");

            // The whole asset is sized from available() and read in a single read call into one
            // buffer.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

            // The TypeToken keeps the generic element type, so Gson builds CountryCode objects,
            // not generic maps.
            countryCodes = gson.fromJson(json, new TypeToken<ArrayList<CountryCode>>(){}.getType());
            // An empty JSON array makes get(0) throw IndexOutOfBoundsException, and an empty file
            // makes fromJson return null; neither is an IOException, so both escape this method.
            Log.i("countrycode", String.valueOf(countryCodes.get(0).getCode()));

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return countryCodes;
    }

}
