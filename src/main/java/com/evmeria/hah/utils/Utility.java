/*
 * Static helpers shared across the app's screens, with no state of their own. They build custom
 * alert dialogs from inflated layouts and map document types to names through a list cached in
 * TinyDB. They check whether a user profile is complete and whether subscriptions have run out by
 * parsing date strings. They also wrap Gson conversion and read assets, battery, build, package
 * and network details for display or reporting. Each method stands alone; only the dialog builders
 * and the document mappers share a pattern of falling back to defaults when the stored or Env
 * value is missing.
 */
package com.evmeria.hah.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.evmeria.hah.R;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.DocumentType;
import com.evmeria.hah.objects.OOPSubscriptionItem;
import com.evmeria.hah.objects.Subscriber;
import com.evmeria.hah.objects.UploadDocumentResponse;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.env.Env;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Utility {

    /**
     * Sizes a ListView to the full height of every row, so it can sit inside a scrolling parent
     * without scrolling itself. Each row is inflated and measured, and the dividers between rows
     * are added. For example, 3 rows of 50px with a 2px divider give 150 + 2 * 2 = 154px. If there
     * is no adapter, the layout is left as it is.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // AT_MOST with the list's current width lets rows wrap text as they will on screen; if the
        // list has not been laid out yet, its width is 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing null as the convertView makes the adapter create a fresh view for each row,
            // so measuring never reuses or disturbs rows already on screen.
            View view = listAdapter.getView(i, null, listView);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There is one divider fewer than there are rows.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Builds a custom text dialog without showing it; the caller must call show(). The title row
     * is shown only when a title is given. With no positive listener, the positive button just
     * dismisses. A negative button and its divider appear only when negative text is given, and it
     * always dismisses.
     */
    public static AlertDialog getDialog(Activity activity, String title, String content,
                                        String positiveButtonTxt, String negativeButtonTxt,
                                        View.OnClickListener onPositiveClickListener, DialogInterface.OnDismissListener onDismissListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.custom_text_dialog, null);
        FontManager.setContainerTypeface(dialogLayout, FontManager.getTypeface(activity, "fonts/AllianzNeo-Condensed.ttf"));

        if (title != null) {
            TextView tvTitle = dialogLayout.findViewById(R.id.tv_custom_dialog_title);
            tvTitle.setTypeface(FontManager.getTypeface(activity, "fonts/AllianzNeo-CondensedBold.ttf"));
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (content != null) {
            TextView tvContent = dialogLayout.findViewById(R.id.tv_custom_dialog_content);
            tvContent.setText(content);
        }

        Env env = EnvUtil.getInstance();

        Button btnPositive = dialogLayout.findViewById(R.id.btn_custom_code_dialog_positive);
        if (positiveButtonTxt != null) {
            btnPositive.setText(positiveButtonTxt);
        } else {
            // With no positive text, the label comes from Env when it is loaded; otherwise the
            // layout's default text stays.
            if (env != null)
                btnPositive.setText(env.appEditProfileOk);
        }
        if (onPositiveClickListener != null) {
            btnPositive.setOnClickListener(onPositiveClickListener);
        } else {
            // The lambda captures the dialog created above, so this default works only because the
            // dialog exists before its view is built.
            btnPositive.setOnClickListener(v -> alertDialog.dismiss());
        }

        if (negativeButtonTxt != null) {
            dialogLayout.findViewById(R.id.view_custom_code_dialog_divider_v).setVisibility(View.VISIBLE);
            Button btnNegative = dialogLayout.findViewById(R.id.btn_custom_code_dialog_negative);
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(negativeButtonTxt);
            btnNegative.setOnClickListener(v -> alertDialog.dismiss());
        }

        if (onDismissListener != null)
            alertDialog.setOnDismissListener(onDismissListener);

        alertDialog.setView(dialogLayout);
        // A transparent window background lets the inflated layout's own shape and background show
        // instead of the default dialog frame; create() has already been called, so getWindow() is
        // available.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        return alertDialog;
    }

    /**
     * Same as the overload above, except that the caller can also handle the negative button's
     * click. When onNegativeClickListener is null, the negative button falls back to dismissing.
     */
    public static AlertDialog getDialog(Activity activity, String title, String content,
                                        String positiveButtonTxt, String negativeButtonTxt,
                                        View.OnClickListener onPositiveClickListener, View.OnClickListener onNegativeClickListener, DialogInterface.OnDismissListener onDismissListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.custom_text_dialog, null);
        FontManager.setContainerTypeface(dialogLayout, FontManager.getTypeface(activity, "fonts/AllianzNeo-Condensed.ttf"));

        if (title != null) {
            TextView tvTitle = dialogLayout.findViewById(R.id.tv_custom_dialog_title);
            tvTitle.setTypeface(FontManager.getTypeface(activity, "fonts/AllianzNeo-CondensedBold.ttf"));
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (content != null) {
            TextView tvContent = dialogLayout.findViewById(R.id.tv_custom_dialog_content);
            tvContent.setText(content);
        }

        Env env = EnvUtil.getInstance();

        Button btnPositive = dialogLayout.findViewById(R.id.btn_custom_code_dialog_positive);
        if (positiveButtonTxt != null) {
            btnPositive.setText(positiveButtonTxt);
        } else {
            if (env != null)
                btnPositive.setText(env.appEditProfileOk);
        }
        if (onPositiveClickListener != null) {
            btnPositive.setOnClickListener(onPositiveClickListener);
        } else {
            btnPositive.setOnClickListener(v -> alertDialog.dismiss());
        }

        if (negativeButtonTxt != null) {
            dialogLayout.findViewById(R.id.view_custom_code_dialog_divider_v).setVisibility(View.VISIBLE);
            Button btnNegative = dialogLayout.findViewById(R.id.btn_custom_code_dialog_negative);
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(negativeButtonTxt);
            // A custom negative listener replaces the dismiss, so it must dismiss the dialog
            // itself if that is wanted.
            if (onNegativeClickListener != null) {
                btnNegative.setOnClickListener(onNegativeClickListener);
            } else {
                btnNegative.setOnClickListener(v -> alertDialog.dismiss());
            }
        }

        if (onDismissListener != null)
            alertDialog.setOnDismissListener(onDismissListener);

        alertDialog.setView(dialogLayout);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        return alertDialog;
    }

    /**
     * Same flow as the eight-argument getDialog, but it inflates the dual_login_dialog layout. It
     * also does not change the title view's visibility, so whether the title shows depends on that
     * layout.
     */
    public static AlertDialog getDialog2(Activity activity, String title, String content,
                                         String positiveButtonTxt, String negativeButtonTxt,
                                         View.OnClickListener onPositiveClickListener, View.OnClickListener onNegativeClickListener, DialogInterface.OnDismissListener onDismissListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dual_login_dialog, null);
        FontManager.setContainerTypeface(dialogLayout, FontManager.getTypeface(activity, "fonts/AllianzNeo-Condensed.ttf"));

        if (title != null) {
            TextView tvTitle = dialogLayout.findViewById(R.id.tv_custom_dialog_title);
            tvTitle.setTypeface(FontManager.getTypeface(activity, "fonts/AllianzNeo-CondensedBold.ttf"));
            tvTitle.setText(title);
        }
        if (content != null) {
            TextView tvContent = dialogLayout.findViewById(R.id.tv_custom_dialog_content);
            tvContent.setText(content);
        }

        Env env = EnvUtil.getInstance();

        Button btnPositive = dialogLayout.findViewById(R.id.btn_custom_code_dialog_positive);
        if (positiveButtonTxt != null) {
            btnPositive.setText(positiveButtonTxt);
        } else {
            if (env != null)
                btnPositive.setText(env.appEditProfileOk);
        }
        if (onPositiveClickListener != null) {
            btnPositive.setOnClickListener(onPositiveClickListener);
        } else {
            btnPositive.setOnClickListener(v -> alertDialog.dismiss());
        }

        if (negativeButtonTxt != null) {
            dialogLayout.findViewById(R.id.view_custom_code_dialog_divider_v).setVisibility(View.VISIBLE);
            Button btnNegative = dialogLayout.findViewById(R.id.btn_custom_code_dialog_negative);
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(negativeButtonTxt);
            if (onNegativeClickListener != null) {
                btnNegative.setOnClickListener(onNegativeClickListener);
            } else {
                btnNegative.setOnClickListener(v -> alertDialog.dismiss());
            }
        }

        if (onDismissListener != null)
            alertDialog.setOnDismissListener(onDismissListener);

        alertDialog.setView(dialogLayout);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        return alertDialog;
    }

    /**
     * Thin wrappers around Gson, so callers pass in the configured Gson instance they already
     * hold.
     */
    public static <E> String pojoToJson(E e, Gson gson) {
        return gson.toJson(e);
    }

    public static <E> E jsonToPojo(String s, Class<E> classOfE, Gson gson) throws JsonSyntaxException {
        return gson.fromJson(s, classOfE);
    }

    /**
     * The Type overload is needed for generic targets such as List<DocumentType>, whose element
     * type a Class cannot carry; docTypeToName builds one with TypeToken.
     */
    public static <E> E jsonToPojo(String s, Type type, Gson gson) throws JsonSyntaxException {
        return gson.fromJson(s, type);
    }

    /**
     * Maps a numeric document type to its display name. It looks first in the document types
     * cached in TinyDB under "doc_types", read as a JSON list with "[]" when absent. Only then
     * does it use the fixed names for ids 0 to 2; for example, 2 with no cached match gives
     * "Passport". Any other id gives an empty string. Malformed cached JSON throws
     * JsonSyntaxException out of this method.
     */
    public static String docTypeToName(int docType, Gson gson) {
        String[] docNames = {"Insurance Card", "Emirates Id", "Passport"};
        String docTypesJson = TinyDB.getInstance().getString("doc_types", "[]");
        List<DocumentType> docTypes = jsonToPojo(docTypesJson, new TypeToken<List<DocumentType>>() {
        }.getType(), gson);
        for (DocumentType dt : docTypes) {
            if (docType == dt.getId()) return dt.getName();
        }
        if (docType >= 0 && docType <= 2) return docNames[docType];
        return "";
    }

    /**
     * Reverse of docTypeToName. Cached names are matched ignoring case, but the fixed fallback
     * names must match exactly. An unknown name returns 0, which cannot be told apart from a real
     * match on the first fixed name.
     */
    public static int docNameToType(String docName, Gson gson) {
        String[] docNames = {"Insurance Card", "Emirates Id", "Passport"};
        String docTypesJson = TinyDB.getInstance().getString("doc_types", "[]");
        List<DocumentType> docTypes = jsonToPojo(docTypesJson, new TypeToken<List<DocumentType>>() {
        }.getType(), gson);
        for (DocumentType dt : docTypes) {
            if (docName.equalsIgnoreCase(dt.getName())) return dt.getId();
        }
        for (int i = 0; i < docNames.length; i++) {
            if (docName.equals(docNames[i])) return i;
        }
        return 0;
    }

    /**
     * Serialises the document whose name matches, ignoring case. The loop does not stop at a
     * match, so when several match, the last one wins. Returns an empty string when none match or
     * the list is empty.
     */
    public static String getDocJson(String name, List<UploadDocumentResponse> profileDocs, Gson gson) {

        String docJson = "";
        for (UploadDocumentResponse doc : profileDocs) {
            if (doc.getName().equalsIgnoreCase(name)) {
                docJson = Utility.pojoToJson(doc, gson);
            }
        }
        return docJson;
    }

    /**
     * Returns true when a required profile field is missing: email and phone code and number for
     * non-child users, then country, date of birth and gender. Users in the United Arab Emirates
     * also need either an ID document or a stated reason for lacking one. The user's profile must
     * be non-null, since it is read unconditionally.
     */
    public static boolean isIncomplete(User user) {

        boolean isIncomplete = false;
        boolean isChild = user instanceof Child;
        boolean isUae = user.getCountry() != null && user.getCountry().equalsIgnoreCase("United Arab Emirates");
        boolean hasUaeId = false;
        boolean hasUaeIdMissingReason = false;
        // For UAE users, a document counts as the ID when its information has doc type 1, the
        // index of "Emirates Id" in the fixed names above, and a non-empty identity number.
        if (isUae) {
            for (UploadDocumentResponse doc : user.getProfile().getDocuments()) {
                if (doc.getInformation() != null
                        && doc.getInformation().getDocType() == 1
                        && doc.getInformation().getIdentityNumber() != null
                        && !doc.getInformation().getIdentityNumber().equals(""))
                    hasUaeId = true;
            }
            hasUaeIdMissingReason = user.getProfile().getEmiratesMissingReason() != null
                    && !user.getProfile().getEmiratesMissingReason().equals("");
        }

        // Checks run in order and stop at the first missing field
        if (!isChild &&
                (user.getEmail() == null || user.getEmail().equals("") ||
                        (user.getProfile().getPhoneNumber() == null || user.getProfile().getPhoneNumber().getNumber() == null || user.getProfile().getPhoneNumber().getNumber().equals("")) ||
                        (user.getProfile().getPhoneNumber() == null || user.getProfile().getPhoneNumber().getCode() == null || user.getProfile().getPhoneNumber().getCode().equals(""))))
            isIncomplete = true;

        else if (user.getCountry() == null || user.getCountry().equals(""))
            isIncomplete = true;

        else if (user.getProfile().getDateOfBirth() == null || user.getProfile().getDateOfBirth().equals(""))
            isIncomplete = true;

        else if (user.getProfile().getGender() == null || user.getProfile().getGender() == 0)
            isIncomplete = true;

        else if (isUae && !hasUaeId && !hasUaeIdMissingReason)
            isIncomplete = true;

        return isIncomplete;
    }

    /**
     * True only when the subscription end date, read as "yyyy-MM-dd" at midnight in the device's
     * time zone, is still after now. On the end day itself it is already false. A null subscriber,
     * null subscription or unparsable date also gives false.
     */
    public static boolean isSubscriptionValid(Subscriber subscriber) {
        SimpleDateFormat sdfClient = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (subscriber != null) {
            if (subscriber.getSubscription() != null) {
                try {
                    Date dSubEnd = sdfClient.parse(subscriber.getSubscription().getEndDate());
                    if (dSubEnd.after(new Date())) return true;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    /**
     * Mirror of isSubscriptionValid for a parsed end date: true once the end date's midnight is
     * not after now. A null subscriber, missing subscription or unparsable date gives false here
     * too, so both checks can be false at once.
     */
    public static boolean isCorpSubExpired(Subscriber subscriber) {
        SimpleDateFormat sdfClient = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (subscriber != null) {
            if (subscriber.getSubscription() != null) {
                try {
                    Date dSubEnd = sdfClient.parse(subscriber.getSubscription().getEndDate());
                    if (!dSubEnd.after(new Date())) return true;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Checks whether an OOP subscription's renewal moment has passed, with dates read in UTC. The
     * renewal day is taken from getRenewsAt and joined with the time part of getCreatedAt, from
     * its "T" onward, then parsed again and compared with now. getCreatedAt must contain a "T";
     * otherwise substring throws, and that exception is not a ParseException, so it is not caught
     * here.
     */
    public static boolean isOopSubExpired(OOPSubscriptionItem subscriptionItem) {
        Calendar calExpiryLastDate = new GregorianCalendar();
        SimpleDateFormat sdfClient = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        sdfClient.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            calExpiryLastDate.setTime(sdfClient.parse(subscriptionItem.getRenewsAt()));
            // Only the month is zero-padded here; the year and day are written as plain numbers.
            String expiryDateTime = calExpiryLastDate.get(Calendar.YEAR) + "-" + String.format("%02d", calExpiryLastDate.get(Calendar.MONTH) + 1) + "-" + calExpiryLastDate.get(Calendar.DATE) + subscriptionItem.getCreatedAt().substring(subscriptionItem.getCreatedAt().indexOf("T"));
            if (!sdfClient.parse(expiryDateTime).after(new Date())) return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads a file under the assets "json/" folder into a UTF-8 string, sized from available().
     * Any failure, such as a missing file, is logged and gives null, so callers must null-check.
     */
    public static String readJsonFromAsset(Context context, String fName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("json/" + fName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Opens this app's store page with the market: scheme first. If no installed app handles that
     * scheme, it falls back to the web URL for the same package id.
     */
    public static void openPlayStore(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static int getBatteryPercentage(Context context) {

        // Registering a null receiver for this sticky broadcast registers nothing; it just returns
        // the last battery status intent, or null.
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? context.registerReceiver(null, iFilter, Context.RECEIVER_EXPORTED)
                : context.registerReceiver(null, iFilter);

        int level = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;

        // The percentage is the level over the scale; for example, level 45 of scale 100 gives
        // 0.45, returned as 45 after truncation to int.
        float batteryPct = level / (float) scale;

        return (int) (batteryPct * 100.0F);
    }

    /**
     * Builds a single readable line of OS and device fields, in a fixed order, for reporting.
     */
    public static String getAndroidWhereAbouts() {

        return "Android SDK: " + Build.VERSION.SDK_INT + ", Release: " + Build.VERSION.RELEASE + ", Brand: " + Build.BRAND + ", Device: " + Build.DEVICE + ", Id: " + Build.ID + ", Hardware: " + Build.HARDWARE + ", Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", Product: " + Build.PRODUCT;
    }

    /**
     * Returns the installed version name and code of this package. If the lookup throws, it
     * returns the same labels with empty values.
     */
    public static String getAppNameVersion(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return "name:" + pInfo.versionName + ", code=" + pInfo.versionCode;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "name: , code=";
    }

    /**
     * Classifies the active connection for display. It returns "-" when nothing is connected,
     * "WIFI" for Wi-Fi, and 2G to 5G buckets by mobile subtype. It returns "?" for an unknown
     * subtype or any other transport.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connMng = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connMng.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return "-";
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (activeNetworkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GSM:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                // These two raw subtype values are grouped with LTE and reported as "4G".
                case 18:
                case 19:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                default:
                    return "?";
            }
        } else return "?";
    }

    /**
     * Despite the method name, this returns the name of the network operator the device is
     * registered on, not a value read from the SIM. If getting the service or the name throws, it
     * returns "UNKNOWN".
     */
    public static String getSimOperatorName(Context context) {
        try {
            TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tel.getNetworkOperatorName();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "UNKNOWN";
    }

}
