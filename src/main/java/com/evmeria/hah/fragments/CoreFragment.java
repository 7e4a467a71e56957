/*
 * Base class for the app's screens: onCreate loads shared helpers (the TinyDB singleton, Gson, Env
 * texts, typefaces, month names), and onAttach keeps the host activity as MyFragmentManager so the
 * many small wrappers can forward UI actions such as progress, snackbars, titles, bottom bar and
 * navigation to it. On top of these sit shared flows: permission-gated entry to the waiting room,
 * PDF download and viewing, the pre-call request that stores its result and routes to listener
 * callbacks and dialogs, and appointment eligibility and booking routing driven by stored
 * service-type flags. Permission requests are resumed in onRequestPermissionsResult by request
 * code. The storage case hands the saved url to the host activity instead of calling downloadPdf
 * again.
 */
package com.evmeria.hah.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.evmeria.hah.ExtensionFunctionsKt;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.interfaces.AppointmentEligibilityChecker;
import com.evmeria.hah.interfaces.MyFragmentManager;
import com.evmeria.hah.interfaces.PreCallApiListener;
import com.evmeria.hah.interfaces.PreCallApiListenerImpl;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.ClinicInfo;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.objects.PreCallValues;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.promo_code.PromoCodeFragment_Promo;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.DownloadManager;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses inherit the fields below once onCreate has run, so they should not be read before
 * super.onCreate returns.
 */
public class CoreFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach. Every wrapper below calls it inside a try/catch, so
     * while it is null the NullPointerException is caught and the call does nothing.
     */
    public MyFragmentManager mFragmentManager;
    /**
     * Filled with the runtime class name, so it names the concrete subclass, not CoreFragment.
     */
    protected String className;
    public Gson gson;
    public Typeface helveticaFont;
    public Typeface font;
    public Typeface fontBold;
    public TinyDB tinydb;
    public Env env;
    /**
     * Filled from R.array.months in onCreate.
     */
    String[] months;
    /**
     * Request codes matched in onRequestPermissionsResult, along with the literal 1338 that
     * downloadPdf uses for storage.
     */
    private static final int REQUEST_PERMISSION_BLUETOOTH = 1341;
    private static final int REQUEST_PERMISSION_NOTIFICATION = 98765;
    /**
     * Not assigned in this class; it must hold the country list before getCurrentCountry is
     * called, because that method iterates it directly.
     */
    public List<CountryCode> countries;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host does not implement MyFragmentManager the ClassCastException is printed
            // and the field stays null, so every forwarding wrapper silently does nothing.
            mFragmentManager = (MyFragmentManager) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Above Android R (API 31 and later) BLUETOOTH_CONNECT must be granted first; when it is
     * missing the method only requests it and returns, and onRequestPermissionsResult calls this
     * method again on grant, which then takes the else branch.
     */
    public void goToWaitingRoom() {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_PERMISSION_BLUETOOTH);
        } else {
            // Progress is shown before the connectivity check, so the offline path must hide it
            // again; on the online path it stays shown while the host's subscribe runs, and
            // onPause hides it if the screen is left.
            showProgress();
            if (NetworkConnection.isOnline(getContext())) {
                subscribe();
            } else {
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
            }
        }
    }

    /**
     * Only requests POST_NOTIFICATIONS on API 33 and later; a permanent denial is handled in
     * onRequestPermissionsResult by offering the app notification settings.
     */
    public void checkNotificationPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_PERMISSION_NOTIFICATION);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        className = getClass().getName();

        // TinyDB reads a static context, so it is seeded once with the application context before
        // getInstance; later fragments find it set and skip this. The application context outlives
        // this fragment.
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = getContext().getApplicationContext();
        }
        tinydb = TinyDB.getInstance();

        gson = new Gson();

        // env supplies the localized texts used by the dialogs and toasts throughout this class,
        // so methods that read it need onCreate to have run.
        env = EnvUtil.getEnv(getContext());

        font = FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf");
        helveticaFont = FontManager.getTypeface(getContext(), "fonts/helvetica-neue.ttf");
        fontBold = FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf");

        months = getResources().getStringArray(R.array.months);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the forwarding wrappers hit a null field, and their catch blocks turn that
        // into a no-op.
        mFragmentManager = null;
    }

    /**
     * Any failure, such as no focused view or no activity, is caught and ignored, so calling this
     * when no keyboard is open is harmless.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public void showKeyboard(View v) {
        // The soft input mode is changed only when the view actually took focus; the mode is set
        // on the activity window, so it persists for that window after this fragment.
        if (v.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void replaceFragment(Fragment f, boolean addToBackStack, boolean animateFromRight) {
        try {
            mFragmentManager.replaceFragment(f, addToBackStack, animateFromRight);
        } catch (Exception e) {
        }
    }

    public void setBack(boolean canGoBack) {
        try {
            mFragmentManager.setBack(canGoBack);
        } catch (Exception e) {
        }
    }

    /**
     * Holds the PDF url across the storage permission request so onRequestPermissionsResult can
     * pass it on to the host activity.
     */
    String url = "";

    public void downloadPdf(String urlPdf) {
        // Below Android 13, without WRITE_EXTERNAL_STORAGE the request code is 1338 and the method
        // returns at once. The download is then resumed from onRequestPermissionsResult through
        // the host activity, not by calling this method again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.url = urlPdf;
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1338);

            return;
        }

        // One-element array so the computed path can be written while the array reference stays
        // effectively final.
        final String[] fileName = new String[1];
        // A null url shows the Env no-PDF text, while an empty one shows the fixed "Report not
        // found" text.
        if (urlPdf != null) {

            if (urlPdf.length() == 0) {
                Toast.makeText(getContext(), "Report not found", Toast.LENGTH_SHORT).show();
            } else {

                // The local name is everything after the last '/', placed in the app's external
                // files directory; for example "a/b/report.pdf" becomes "report.pdf". With no '/'
                // lastIndexOf returns -1, so the whole string is used.
                fileName[0] = getContext().getExternalFilesDir(null) + File.separator + urlPdf.substring(urlPdf.lastIndexOf('/') + 1);
                Logger.i(DrReportFragment.class.getName(), fileName[0]);
                final File file = new File(fileName[0]);
                // A missing or zero-length file is treated as not yet downloaded; a zero-length
                // one is deleted and recreated empty, and the download below then writes into it.
                if (!file.exists() || (file.exists() && file.length() == 0)) {
                    // Create file
                    try {
                        if (file.exists()) {
                            file.delete();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Unable to create PDF file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // An existing non-empty file is opened at once and is not downloaded again.
                    openPdf(file);
                    return;
                }

                // onPreExecute and onPostExecute run on the main thread, so progress is shown
                // before and hidden after the network work in doInBackground; the PDF is opened
                // whatever the download outcome.
                AsyncTask downloadFile = new AsyncTask() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        showProgress();
                    }

                    @Override
                    protected Object doInBackground(Object[] objects) {
                        String downloadUrl = urlPdf;
                        Logger.i(DrReportFragment.class.getName(), downloadUrl);

                        // Start downloading
                        int responseCode = DownloadManager.downloadFile(downloadUrl, file.getAbsoluteFile());

                        // Only a 404 removes the file, so openPdf then finds nothing and shows the
                        // no-PDF text. With other codes the file stays; if it is still empty, the
                        // next call downloads it again because of the length check above.
                        if (responseCode == 404) {
                            file.delete();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        super.onPostExecute(o);
                        hideProgress();
                        openPdf(file);
                    }
                };
                downloadFile.execute();
            }
        } else {
            Toast.makeText(getContext(), env.appMyHistoryDetailsNoPdf, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the file through FileProvider so an external viewer can read it; the authority is the
     * package name plus ".pdfProvider" and must match a provider declared in the manifest, or
     * getUriForFile throws and the catch shows the no-PDF text.
     */
    private void openPdf(File file) {
        if (file != null && file.exists()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".pdfProvider", file);
                intent.setDataAndType(uri, "application/pdf");
                // Grants the receiving viewer temporary read access to the content URI, without
                // which it could not open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // resolveActivity is checked first, so the case with no installed PDF viewer gets
                // a toast instead of an ActivityNotFoundException.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "No PDF reader found", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The toast sits in its own try so that a second failure, such as a missing
                // context after detach, is printed instead of thrown.
                try {
                    Toast.makeText(getContext(), env.appMyHistoryDetailsNoPdf, Toast.LENGTH_SHORT).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                Toast.makeText(getContext(), env.appMyHistoryDetailsNoPdf, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both storage permissions are requested together, but only the first result
        // (READ_EXTERNAL_STORAGE) is checked. On grant the download continues in the host, which
        // must be HAHMainActivity, with the saved url and the host's pdfPassword. A notification
        // denial for which no rationale is shown anymore leads to the app's settings dialog.
        if (requestCode == 1338 && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            HAHMainActivity homeScreen = (HAHMainActivity) requireActivity();
            homeScreen.downloadPdfIfNecessary(url, homeScreen.pdfPassword);
        } else if (requestCode == REQUEST_PERMISSION_BLUETOOTH && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // On grant the method runs again and now passes the permission check, so the
            // waiting-room flow continues without another tap.
            goToWaitingRoom();
        } else if (requestCode == REQUEST_PERMISSION_NOTIFICATION && grantResults.length > 0 &&
                grantResults[0] != PackageManager.PERMISSION_GRANTED &&
                !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // if the settings must be open manually
            ExtensionFunctionsKt.showSettingsDialog(this, Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                    env.appPermissionSettingsPopupNotificationPermission, font);
        }
    }

    protected void showSnack(String msg) {
        try {
            mFragmentManager.showSnack(msg);
        } catch (Exception e) {
        }
    }

    protected void hideSnack() {
        try {
            mFragmentManager.hideSnack();
        } catch (Exception e) {
        }
    }

    protected void showProgress() {
        try {
            mFragmentManager.showProgress();
        } catch (Exception e) {
        }
    }

    public void hideProgress() {
        try {
            mFragmentManager.hideProgress();
        } catch (Exception e) {
        }
    }

    protected void changeTitle(String title) {
        try {
            mFragmentManager.changeTitle(title);
        } catch (Exception e) {
        }
    }

    protected void showBottomBar() {
        try {
            mFragmentManager.showBottomBar();
        } catch (Exception e) {
        }
    }

    protected void hideBottomBar() {
        try {
            mFragmentManager.hideBottomBar();
        } catch (Exception e) {
        }
    }

    protected void updateBottomBar() {
        try {
            mFragmentManager.updateBottomBar();
        } catch (Exception e) {
        }
    }

    protected void makeVideoCall() {
        try {
            mFragmentManager.makeVideoCall();
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the other wrappers, a failure here is printed, so a missing host shows up in the log.
     */
    protected void subscribe() {
        try {
            mFragmentManager.subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void logout() {
        try {
            mFragmentManager.logout();
        } catch (Exception e) {
        }
    }

    protected void updateLeftMenu() {
        try {
            mFragmentManager.updateLeftMenu();
        } catch (Exception e) {
        }
    }

    protected void checkInternetError(int error) {
        try {
            mFragmentManager.checkInternetError(error);
        } catch (Exception e) {
        }
    }

    /**
     * Pops the activity's back stack first and only then notifies the host; popBackStack is
     * asynchronous, so the pop completes after this returns. If there is no activity the host is
     * never notified.
     */
    protected void removeCurrentFragment() {
        try {
            getActivity().getSupportFragmentManager().popBackStack();
            mFragmentManager.removeCurrentFragment();
        } catch (Exception e) {
        }
    }

    /**
     * Parses the JSON stored under "user_info" on every call, so changes saved elsewhere are seen
     * at once. Returns null before onCreate has set tinydb and gson, and Gson also returns null
     * when the stored string is null or empty.
     */
    public User getUser() {
        if (tinydb != null && gson != null) {
            String info = tinydb.getString("user_info");
            return gson.fromJson(info, User.class);
        } else {
            return null;
        }
    }

    public Long getUserId() {
        // Reads and parses the stored user twice; null when there is no user.
        return getUser() != null ? getUser().getId() : null;
    }

    public void closeKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Two overloads let an image picker report the result either as a File or as a content Uri.
     */
    public interface OnImageSelectedNew {
        void onImageSelectedCompressed(File imgUrl);

        void onImageSelectedCompressed(Uri imgUri);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any progress indicator a pending request left showing is hidden when the screen pauses.
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Is it promo code user
     *
     * @return true - Promo code user flow
     */
    public boolean isPromoCodeUser() {
        // The empty default makes a missing "user_type" count as not a promo code user; the
        // comparison ignores case.
        return TinyDB.getInstance().getString("user_type", "").equalsIgnoreCase("promo_code_user");
    }

    protected void lockDrawable() {

    }

    protected void unLockDrawable() {

    }

    /**
     * Promo code users get PromoCodeFragment_Promo without the from-right animation, and others
     * get WhoIsPatientFragment animated from the right; both are added to the back stack and
     * receive both flags unchanged.
     */
    public void launchWhoIsPatientScreen(boolean pb, boolean forAppointment) {

        if (isPromoCodeUser())
            replaceFragment(PromoCodeFragment_Promo.newInstance(pb, forAppointment), true, false);
        else
            replaceFragment(WhoIsPatientFragment.newInstance(pb, forAppointment), true, true);
    }

    public void showMaintenanceDialog() {

        User userGlobal = getUser();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        // The dialog is created before the click listener is set so the lambda can capture it and
        // dismiss it.
        AlertDialog dialog = dialogBuilder.create();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.maintenance_mode_dialog, null);
        FontManager.setContainerTypeface(dialogView, font);

        final TextView message_head = dialogView.findViewById(R.id.maintenanceTxt);
        message_head.setText(env.appMaintenanceMsg);

        TextView okBTN = dialogView.findViewById(R.id.okBtn);
        okBTN.setText(env.appEditProfileOk);

        okBTN.setOnClickListener(view -> {
            dialog.dismiss();
            return;
        });
        // The maintenance event is sent to analytics each time the dialog is built, with the
        // stored user, which may be null.
        MixPanelsUtils.mixPanelMaintenanceMode(userGlobal);

        dialog.setView(dialogView);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background inset by 80 pixels leaves a margin around the custom layout
        // instead of the default dialog frame.
        InsetDrawable inset = new InsetDrawable(back, 80);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Every outcome hides progress, so callers may show it before calling. On success the body is
     * stored under "pre_call_values" and onApiSuccess runs first. Then a false status leads to the
     * maintenance dialog and onClinicMaintenance, and a true status leads to onClinicOpen or
     * onClinicClose depending on clinic info. Offline, the listener gets onApiFailure with the
     * connection text.
     */
    public void preCallAPI(final PreCallApiListener apiListener) {

        if (NetworkConnection.isOnline(getContext())) {
            ServerRequests.getInstance(getContext()).getPreCallValues().enqueue(new Callback<PreCallValues>() {
                @Override
                public void onResponse(Call<PreCallValues> call, Response<PreCallValues> response) {
                    hideProgress();
                    if (response.isSuccessful()) {

                        PreCallValues preCall = response.body();
                        TinyDB.getInstance().putObject("pre_call_values", preCall);
                        apiListener.onApiSuccess(preCall);
                        if (response.body().getStatus()) {
                            ClinicInfo clinicInfo = response.body().getClinicInfo();
                            if (clinicInfo.getOpen()) {
                                apiListener.onClinicOpen(preCall);
                            } else {
                                // The closed-clinic dialog is shown only when the host is
                                // HAHMainActivity, but onClinicClose is called in either case.
                                if (getActivity() instanceof HAHMainActivity) {
                                    ((HAHMainActivity) getActivity()).showClinicClosedDialog(clinicInfo, apiListener);
                                }
                                apiListener.onClinicClose(preCall);
                            }
                        } else {
                            // The maintenance dialog needs an activity to inflate into, so it is
                            // skipped once the fragment is detached; the listener is still told.
                            if (getActivity() != null) {
                                showMaintenanceDialog();
                            }
                            apiListener.onClinicMaintenance(preCall);
                        }

                    } else {
                        // An error body whose JSON has "detail" logs the user out and passes that
                        // text to the error dialog. If parsing fails, the catch skips both logout
                        // and dialog, and onApiFailure gets the empty message. For example, a
                        // non-JSON error body ends with onApiFailure("") and no logout.
                        String errorMsg = "";
                        try {
                            if (response.errorBody() != null) {
                                JSONObject json = new JSONObject(response.errorBody().string());
                                errorMsg = json.getString("detail");
                                logout();
                            }
                            Vals.serverErrorDialog(getActivity(), errorMsg);
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                        apiListener.onApiFailure(new Throwable(errorMsg));
                    }
                }

                @Override
                public void onFailure(Call<PreCallValues> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getActivity(), env.appGenericNetworkError);
                    apiListener.onApiFailure(t);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
            apiListener.onApiFailure(new Throwable(env.appNetworkConnetionError));
        }
    }

    public void preCallAPI_forClinicInfo(Boolean forAppointment) {
        // Only onClinicOpen is overridden; the other outcomes use PreCallApiListenerImpl's
        // handlers.
        preCallAPI(new PreCallApiListenerImpl() {

            @Override
            public void onClinicOpen(PreCallValues preCall) {
                super.onClinicOpen(preCall);
                if (preCall.getClinicInfo().getOpen()) {
                    // Marks the user as pay-as-you-go and clears the corporate and out-of-pocket
                    // flags before the patient screen opens.
                    tinydb.putBoolean("is_corporate_user", false);
                    tinydb.putBoolean("is_payg_user", true);
                    tinydb.putBoolean("is_oop_user", false);
                    AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.CallSetUpStart);
                    // The maintenance-user flag from the response decides the first argument of
                    // the next screen; forAppointment is unboxed here, so a null Boolean would
                    // throw.
                    launchWhoIsPatientScreen(preCall.getMaintenanceUser(), forAppointment);
                }
            }
        });
    }

    public void bookAppointment(boolean canBook, String name, Long userId) {
        // The lambda runs only when checkEligibility reports the user eligible; ineligible and
        // error responses end in a dialog and never reach it.
        checkEligibility(e -> {
            Bundle b1 = new Bundle();
            if (canBook) {
                b1.putBoolean("is_call_flow", true);
                b1.putBoolean("param_for_appointment", true);
                hideBottomBar();
                // With canBook, promo code users go to DiagnosePhotoFragment and others to
                // ConsentFragment, both marked as call flow for an appointment.
                Fragment f = isPromoCodeUser() ? new DiagnosePhotoFragment() : new ConsentFragment();
                f.setArguments(b1);
                replaceFragment(f, true, true);
            } else {
                HashMap<String, Object> props = new HashMap<>();
                props.put(AnalyticsEvents.AnalyticsEventsName.AppointmentRoute, name);
                AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentBookingStarted, props);
                // Without canBook the route name is logged and the pre-call request decides, with
                // forAppointment true, whether the patient screen opens.
                preCallAPI_forClinicInfo(true);
            }
        }, userId);
    }

    /**
     * Routes on two stored service flags. Both set or both unset leads to
     * BookManageAppointmentFragment. See-now only leads to the pre-call check for an immediate
     * call. Booking only then looks at the appointment type flags: time and doctor gives
     * BookTypeAppointmentFragment, time only stores "appointment_without_dr" as true, and doctor
     * only stores it as false; the last two run the pre-call check for an appointment. With
     * neither type flag set, only the start event is sent.
     */
    public void seeDoctorNowWithAppointmentFlow(Button button, String name) {

        // Analytics events
        AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.CallSetUpStart);

        Fragment nextFragment;
        if (tinydb.getBoolean(Vals.SERVICE_TYPE_SEE_A_DOCTOR_NOW) && tinydb.getBoolean(Vals.SERVICE_TYPE_BOOKING)) {
            nextFragment = new BookManageAppointmentFragment();
            replaceFragment(nextFragment, true, true);
        } else if (!tinydb.getBoolean(Vals.SERVICE_TYPE_SEE_A_DOCTOR_NOW) && !tinydb.getBoolean(Vals.SERVICE_TYPE_BOOKING)) {
            nextFragment = new BookManageAppointmentFragment();
            replaceFragment(nextFragment, true, true);
        } else if (tinydb.getBoolean(Vals.SERVICE_TYPE_SEE_A_DOCTOR_NOW) && !tinydb.getBoolean(Vals.SERVICE_TYPE_BOOKING)) {
            // Progress is shown before the pre-call request, which hides it on every outcome.
            showProgress();
            String date = (String) DateFormat.format("yyyy-MM-dd hh:mm:ss", (new Date()));
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("date", date);
            } catch (JSONException e) {
                Log.d("MixPanel result", "Failed to create date");
            }
            preCallAPI_forClinicInfo(false);

        } else if (!tinydb.getBoolean(Vals.SERVICE_TYPE_SEE_A_DOCTOR_NOW) && tinydb.getBoolean(Vals.SERVICE_TYPE_BOOKING)) {
            // check dr with time
            if (tinydb.getBoolean(Vals.APPOINTMENT_TYPE_TIME) && tinydb.getBoolean(Vals.APPOINTMENT_TYPE_DOCTOR)) {
                // send as for dr
                HashMap<String, Object> props = new HashMap<>();
                props.put(AnalyticsEvents.AnalyticsEventsName.AppointmentRoute, name);
                AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentBookingStarted, props);
                nextFragment = new BookTypeAppointmentFragment();
                replaceFragment(nextFragment, true, true);
            } else if (tinydb.getBoolean(Vals.APPOINTMENT_TYPE_TIME) && !tinydb.getBoolean(Vals.APPOINTMENT_TYPE_DOCTOR)) {
                // send as not for dr
                tinydb.putBoolean("appointment_without_dr", true);

                //Call the pre API
                showProgress();
                String date = (String) DateFormat.format("yyyy-MM-dd hh:mm:ss",
                        (new Date()));
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("date", date);
                } catch (JSONException e) {
                    Log.d("MixPanel result", "Failed to create date");
                }
                preCallAPI_forClinicInfo(true);

            } else if (!tinydb.getBoolean(Vals.APPOINTMENT_TYPE_TIME) && tinydb.getBoolean(Vals.APPOINTMENT_TYPE_DOCTOR)) {
                tinydb.putBoolean("appointment_without_dr", false);

                //Call the pre API
                showProgress();
                String date = (String) DateFormat.format("yyyy-MM-dd hh:mm:ss",
                        (new Date()));
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("date", date);
                } catch (JSONException e) {
                    Log.d("MixPanel result", "Failed to create date");
                }
                preCallAPI_forClinicInfo(true);
            }
        }
    }

    /**
     * The orientation is read only from the EXIF of the file at cameraFileUri, and img is rotated
     * to match. For example, ORIENTATION_ROTATE_90 returns a copy turned 90 degrees. Mirrored
     * orientations fall to the default and come back unchanged. An unreadable file throws
     * IOException to the caller.
     */
    public Bitmap rotateImageIfRequired(Bitmap img, Context context, Uri selectedImage, File cameraFileUri) throws IOException {


        ExifInterface ei = new ExifInterface(cameraFileUri.getAbsolutePath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                return img;
        }
    }

    public static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // postRotate turns clockwise by degree, and createBitmap applies it with filtering, so a
        // 90-degree turn of a 400x300 image gives 300x400; the source bitmap is not changed.
        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // insertImage stores the bitmap in the shared image collection with title "hahCrop" and
        // returns the new content URI as a string, or null if the insert fails.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "hahCrop", null);
        return Uri.parse(path);
    }

    /**
     * Texts come from env.miuiCallbackSetting; the checkbox lets either button record that the
     * dialog should not be shown again.
     */
    private void showMiUiDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.DialogTheme);
        AlertDialog dialog = dialogBuilder.create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_two_btn_chkbox, null);
        FontManager.setContainerTypeface(dialogView, helveticaFont);

        final TextView title_head = dialogView.findViewById(R.id.dialog_title);
        final TextView description_head = dialogView.findViewById(R.id.dialog_description);
        final TextView positive_button = dialogView.findViewById(R.id.positive_button);
        final TextView negative_button = dialogView.findViewById(R.id.negative_button);
        final CheckBox chkBox = dialogView.findViewById(R.id.chkbox_dontshowagain);

        title_head.setText(env.miuiCallbackSetting.getTitle());
        description_head.setText(env.miuiCallbackSetting.getDescription());
        positive_button.setText(env.miuiCallbackSetting.getBtnSetting());
        negative_button.setText(env.miuiCallbackSetting.getBtnCancel());
        chkBox.setText(env.miuiCallbackSetting.getChkBoxDontShowAgain());

        positive_button.setOnClickListener(view -> {
            // The don't-show choice is saved from either button. checkMiPhone reads this stored
            // flag together with env.miuiCallbackSetting.getShowDialog().
            if (chkBox.isChecked()) {
                dontShowMiuiDialogAgain();
            }
            // For all miui device
            try {
                // Opens the system permission editor for this package; if that activity does not
                // exist the exception is printed and the dialog is still dismissed.
                Intent i = new Intent("miui.intent.action.APP_PERM_EDITOR");
                i.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                i.putExtra("extra_pkgname", requireContext().getPackageName());
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });

        negative_button.setOnClickListener(view -> {
            if (chkBox.isChecked()) {
                dontShowMiuiDialogAgain();
            }
            dialog.dismiss();
        });

        dialog.setView(dialogView);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 80);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Stored as a flag that checkMiPhone reads before showing the dialog.
     */
    private void dontShowMiuiDialogAgain() {
        TinyDB.getInstance().putBoolean("dont_show_miui_dialog_again", true);
    }

    /**
     * All three must hold: the isMiUi check, the remote showDialog setting, and no stored
     * don't-show flag; so the dialog can appear on every call until the user ticks the checkbox.
     */
    public void checkMiPhone() {
        if (ExtensionFunctionsKt.isMiUi() && env.miuiCallbackSetting.getShowDialog()
                && !TinyDB.getInstance().getBoolean("dont_show_miui_dialog_again")) {
            showMiUiDialog();
        }
    }

    /**
     * The checker is called only with true and only for an eligible response. An ineligible body
     * shows the already-booked text, and HTTP errors and network failures end in the error dialog
     * without calling the checker, so callers must not wait on it for those cases.
     */
    public void checkEligibility(AppointmentEligibilityChecker checker, Long userId) {
        if (NetworkConnection.isOnline(getContext())) {
            showProgress();
            ServerRequests.getInstance(requireContext()).checkAppointmentEligibility(userId).enqueue(new Callback<HashMap<String, Boolean>>() {
                @Override
                public void onResponse(Call<HashMap<String, Boolean>> call,
                                       Response<HashMap<String, Boolean>> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body() != null && !response.body().get("is_eligible")) {
                            Vals.serverErrorDialog(requireActivity(), env.myAppointment.getTxtAppointmentAlreadyBooked()).show();
                        } else if (response.body() != null && response.body().get("is_eligible")) {
                            checker.onCheckEligible(true);
                        }
                    } else {
                        try {
                            String errorMsg = "";
                            if (response != null && response.errorBody() != null) {
                                // As in preCallAPI, an error body with "detail" logs the user out
                                // before the message is shown; a parse failure is only printed.
                                JSONObject json = new JSONObject(response.errorBody().string());
                                errorMsg = json.getString("detail");
                                logout();
                            }

                            Vals.serverErrorDialog(getActivity(), errorMsg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<HashMap<String, Boolean>> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getActivity(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
        }
    }

    /**
     * Maps the telephony country to an entry of countries by case-insensitive code; for example a
     * SIM country "gb" matches code "GB". Returns null when no country is known or none matches.
     */
    public CountryCode getCurrentCountry() {
        String countryCode = getUserCountry(getContext());
        if (countryCode != null) {
            for (CountryCode code : countries) {
                if (countryCode.equalsIgnoreCase(code.getCode())) {
                    return code;
                }
            }
        }
        return null;
    }

    /**
     * Prefers the SIM's two-letter ISO code. Otherwise it uses the network's code, unless the
     * phone type is CDMA. Results are lower-cased with Locale.US so the output does not depend on
     * the device locale. Any exception, such as a missing telephony service, gives null.
     */
    public static String getUserCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // device is not 3G (would be unreliable)
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
