/*
 * Shows the follow-up screen that FollowupFragment opens when the rating is not 3 or 4. Its icon
 * depends on the "sel" argument, its texts come from env, and its three buttons start a doctor
 * visit, open customer care, or close the screen. The see-doctor button runs an inherited pre-call
 * check through preCallAPI and a listener. When the clinic is open, an unverified user gets
 * showEmailVerificationDialog, whose resend button calls resendEmail; any other user moves on to
 * WhoIsPatientFragment. The fragment also overrides the maintenance dialog and offers
 * getFormattedDateTime for reformatting date-time strings.
 */
package com.evmeria.hah.fragments;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evmeria.hah.R;
import com.evmeria.hah.interfaces.PreCallApiListenerImpl;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.PreCallValues;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowupBadFragment extends CoreFragment {

    @BindString(R.string.followup)
    String followup;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.whatwould)
    TextView whatwould;
    @BindView(R.id.seedr)
    Button seedr;
    @BindView(R.id.conta)
    Button conta;
    @BindView(R.id.nothanks)
    Button nothanks;
    @BindView(R.id.ico)
    ImageView icon;
    /**
     * Root of the inflated layout, kept so onCreateView can return it after binding.
     */
    ScrollView rootLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself; the cast requires fragment_bad's root to be a ScrollView.
        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_bad, container, false);
        // Binding must come before any use of the annotated fields, which stay null until then.
        ButterKnife.bind(this, rootLayout);
        changeTitle(env.appFollowUpTitle);
        closeKeyboard();
        // Without arguments the icon keeps whatever the layout declares.
        if (getArguments() != null) {
            // FollowupFragment passes its rating here: 1 selects fu1, and any other value, such as
            // 2, selects fu2; a missing key reads as 0 and also gives fu2.
            int sel = getArguments().getInt("sel");
            if (sel == 1) {
                icon.setImageResource(R.drawable.fu1);
            } else {
                icon.setImageResource(R.drawable.fu2);
            }
        }
        text.setText(env.appFollowUpSorry);
        whatwould.setText(env.appFollowUpWhatWould);
        // OR-ing the underline flag keeps the paint flags the button already has.
        nothanks.setPaintFlags(nothanks.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);
        nothanks.setText(env.appFollowUpNoThanks);
        conta.setText(env.appFollowUpContactUs);
        seedr.setText(env.appHomeSeeDoctor);
        text.setTypeface(font);
        whatwould.setTypeface(font);
        seedr.setTypeface(font);
        conta.setTypeface(font);
        nothanks.setTypeface(font);
        seedr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress is shown and the button disabled before the request, so a second tap
                // cannot start another check while one is pending.
                showProgress();
                seedr.setEnabled(false);
                // The listener subclass overrides three callbacks and calls super in each, so the
                // default handling still runs before the fragment's own steps.
                preCallAPI(new PreCallApiListenerImpl(){
                    @Override
                    public void onClinicOpen(PreCallValues preCallValues) {
                        super.onClinicOpen(preCallValues);
                        // A user whose email is not verified is offered the activation mail
                        // instead.
                        if (!preCallValues.isEmailVerified()) {
                            showEmailVerificationDialog();
                            return;
                        }
                        // Only a user with a verified email reaches the patient selection screen.
                        replaceFragment(new WhoIsPatientFragment(), true, true);
                    }

                    @Override
                    public void onApiFailure(Throwable t) {
                        super.onApiFailure(t);
                        // Re-enabling the button here and in onApiSuccess lets the user tap again
                        // after the check ends.
                        seedr.setEnabled(true);
                    }

                    @Override
                    public void onApiSuccess(PreCallValues preCallValues) {
                        super.onApiSuccess(preCallValues);
                        seedr.setEnabled(true);
                    }
                });

            }
        });

        conta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(new CustomercareFragment(), false, true);
            }
        });
        nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCurrentFragment();
            }
        });
        // Puts a close icon rather than a back arrow in the action bar.
        setIndicator("close");

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume rather than once in onCreateView, so returning to this screen
        // restores the back button and bottom bar.
        setBack(true);
        showBottomBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Picks the action bar home icon: "close" in any letter case gives the close icon, and any
     * other string gives the back arrow. The host activity must be an AppCompatActivity with a
     * support action bar.
     */
    public void setIndicator(String str) {
        if (str.equalsIgnoreCase("close")) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white);
        } else {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        }
    }

    /**
     * Overrides the inherited maintenance dialog to use this fragment's font and env texts; its
     * single OK button only dismisses it.
     */
    @Override
    public void showMaintenanceDialog() {
        User user = getUser();
        final AlertDialog maintenanceDiaog = new AlertDialog.Builder(getContext()).create();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.maintenance_mode_dialog, null);
        FontManager.setContainerTypeface(dialogView, font);
        ((TextView)dialogView.findViewById(R.id.maintenanceTxt)).setText(env.appMaintenanceMsg);
        ((TextView)dialogView.findViewById(R.id.okBtn)).setText(env.appEditProfileOk);
        dialogView.findViewById(R.id.okBtn).setOnClickListener(v ->{
            maintenanceDiaog.dismiss();
        });
        // Records the maintenance event for the current user before the dialog is shown.
        MixPanelsUtils.mixPanelMaintenanceMode(user);
        maintenanceDiaog.setView(dialogView);
        // A transparent window background lets the custom layout's own background show instead of
        // the default dialog frame.
        maintenanceDiaog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The animation style is set on the window attributes before show so it applies when the
        // dialog appears.
        maintenanceDiaog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        maintenanceDiaog.show();
    }

    /**
     * Builds a two-button dialog that reuses the maintenanceTxt id for its description. OK only
     * dismisses; the resend button dismisses and then sends the request if the device is online.
     */
    public void showEmailVerificationDialog() {

        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.email_verification_dialog, null);
        FontManager.setContainerTypeface(dialogView, font);
        ((TextView)dialogView.findViewById(R.id.maintenanceTxt)).setText(env.appResendEmailDescription);
        ((TextView)dialogView.findViewById(R.id.okBtn)).setText(env.appresentButtonOk);
        dialogView.findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((TextView)dialogView.findViewById(R.id.resendEmailBtn)).setText(env.appresendButtonTitle);
        dialogView.findViewById(R.id.resendEmailBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Offline, the progress indicator is hidden and a connection error dialog is shown
                // instead of sending the request.
                if (NetworkConnection.isOnline(getContext())) {
                    resendEmail();
                } else {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                }
            }
        });
        dialog.setView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }


    /**
     * Reformats a date-time string from inputFormat to requestedFormat, both in US locale so names
     * of months and days parse and print in English. If parsing fails the input comes back
     * unchanged. Example: "14:05" with "HH:mm" to "hh:mm a" gives "02:05 PM".
     */
    public String getFormattedDateTime(String strCurrentDate, String inputFormat, String requestedFormat) {

        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.US);
        SimpleDateFormat outPutFormat = new SimpleDateFormat(requestedFormat, Locale.US);
        Date newDate = null;
        try {
            newDate = inputDateFormat.parse(strCurrentDate);
        } catch (ParseException e) {
        }
        // newDate stays null only when parse threw, which selects the fallback of returning the
        // input.
        if (newDate != null)
            return outPutFormat.format(newDate);
        else
            return strCurrentDate;
    }

    /**
     * The request body is a new User that holds only the current user's email in lower case,
     * serialized by gson to JSON.
     */
    public void resendEmail() {
        showProgress();
        User user = new User();
        user.setEmail(getUser().getEmail().toLowerCase());
        String json = gson.toJson(user);
        RequestBody requestBody = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the
            // UnsupportedEncodingException branch does not run in practice.
            requestBody = RequestBody.create(MediaType.parse("application/json"), json.getBytes("UTF-8"));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ServerRequests.getInstance(getContext()).resendEmail(requestBody).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Progress is hidden first on every response, so neither branch below leaves the
                // indicator showing.
                hideProgress();
                Logger.d(getClass().getName(), "ress \n" + response);
                if (response.isSuccessful()) {
                    new MaterialDialog.Builder(getContext())
                            .content("Email has been sent")
                            .positiveText("OK")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    try {
                        String serverError = "";
                        // The error body is read as JSON with a "text" array, and its first
                        // element becomes the message; with no error body the dialog shows an
                        // empty message.
                        if (response != null && response.errorBody() != null) {
                            JSONObject jObjErrorMsg = new JSONObject(response.errorBody().string());
                            serverError = jObjErrorMsg.getJSONArray("text").getString(0);
                        }
                        Vals.serverErrorDialog(getContext(), serverError);
                    } catch (JSONException e) {
                        // A malformed body or a read failure is only printed, so in that case the
                        // user sees no dialog.
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                hideProgress();
                // Transport failures, such as no connection or a timeout, show the generic network
                // error.
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }

}
