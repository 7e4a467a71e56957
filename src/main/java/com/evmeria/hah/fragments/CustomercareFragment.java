/*
 * Shows a support form in which the signed-in user writes a message and sends it as a Zendesk
 * ticket. onCreateView binds the views, fills the labels from the shared env text, caps the
 * message length and wires two listeners: a live remaining-character counter and the submit
 * handler. The submit handler uses the user saved as JSON under "user_info". It sets an anonymous
 * Zendesk identity from that user's name and email, builds the request and hands it to the request
 * provider. The provider's callback reports the outcome to analytics, then shows either a success
 * dialog that leads back to the home screen or an error dialog. From a tap, the submit button
 * stays disabled and the progress bar visible until one of four outcomes resets them: empty text,
 * offline, success or error.
 */
package com.evmeria.hah.fragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.RequestProvider;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

/**
 * The view and string fields are filled by the matching _ViewBinding class through
 * ButterKnife.bind. env, font, fontBold, tinydb and gson are not declared here and come from the
 * superclass chain.
 */
public class CustomercareFragment extends CoreFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.writebody)
    EditText writebody;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.customer_care_progressbar)
    ProgressBar progressBar;
    String[] subj;

    @BindString(R.string.customercare)
    String customercare;
    @BindString(R.string.general)
    String general;
    @BindString(R.string.tech)
    String tech;
    @BindString(R.string.doci)
    String doci;
    @BindString(R.string.medi)
    String medi;



    /**
     * Taken from the shared ZendeskConfig instance when the fragment object is constructed, before
     * any view exists, and reused for every ticket sent from this screen.
     */
    RequestProvider provider = ZendeskConfig.INSTANCE.provider().requestProvider();
    View rootLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootLayout = inflater.inflate(R.layout.fragment_customercare, container, false);
        // Binding must run right after inflation, because every @BindView field is null until then
        // and the lines below use them.
        ButterKnife.bind(this, rootLayout);
        // Records a Support event each time the view is created, which includes rebuilding the
        // view when the fragment returns from the back stack.
        MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.Support, null);

        title.setTypeface(fontBold);
        desc.setTypeface(font);
        body.setTypeface(font);
        submit.setTypeface(font);
        writebody.setTypeface(font);
        count.setTypeface(font);


        title.setText(env.appMyhealthCustomerCare);
        desc.setText(env.appMyhealthCustomerHaveProblem);
        body.setText(env.appMyhealthCustomerMessage);
        submit.setText(env.appMyhealthCustomerSubmitMessage);
        writebody.setHint(env.appMyhealthCustomerMessagePlaceholder);
        // The counter starts at the full allowance, and the text watcher below subtracts the typed
        // length on each change.
        count.setText(String.valueOf(env.appMyhealthCustomerCount));

        InputFilter[] filterArray = new InputFilter[1];
        // The hard cap comes from a different setting than the counter allowance and goes through
        // Integer.parseInt, so a non-numeric value throws NumberFormatException while the view is
        // being created.
        filterArray[0] = new InputFilter.LengthFilter(Integer.parseInt(env.appZendeskticketMaxLimit));
        writebody.setFilters(filterArray);

        changeTitle(env.appMyhealthCustomerCareTitle);

        subj = new String[4];
        subj[0] = general;
        subj[1] = tech;
        subj[2] = doci;
        subj[3] = medi;


        String userInfo = tinydb.getString("user_info");
        // The stored JSON is parsed once per view creation. The final user is captured by the
        // submit listener, so later changes to the stored profile are not seen until the view is
        // rebuilt.
        final User user = gson.fromJson(userInfo, User.class);

        ArrayAdapter userTypeadapter = new ArrayAdapter(getActivity(), R.layout.spinner_text, subj) {
            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                tv.setTextColor(Color.parseColor("#777777"));
                tv.setTypeface(font);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                tv.setTypeface(font);
                tv.setTextColor(Color.parseColor("#777777"));
                return view;
            }
        };

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The button and progress bar change before validation so that repeated taps
                // cannot start a second request. Every branch below undoes both; a branch that did
                // not would leave the form locked.
                submit.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);

                // Only an exactly empty field is rejected, so a message made of spaces alone
                // passes and is sent.
                if (!writebody.getText().toString().equalsIgnoreCase("")) {

                    // When offline, no request is built and the network error text from env is
                    // shown straight away.
                    if (NetworkConnection.isOnline(getContext())) {

                        // The identity name is the first and last name joined by one space, and
                        // the email is passed through as stored.
                        Identity identity = new AnonymousIdentity.Builder()
                                .withNameIdentifier(user.getFirstName() + " " + user.getLastName())
                                .withEmailIdentifier(user.getEmail())
                                .build();

                        // The identity is set on the shared ZendeskConfig singleton on every
                        // submit, before createRequest is called, and it replaces whatever
                        // identity was set before.
                        ZendeskConfig.INSTANCE.setIdentity(identity);


                        CreateRequest request = new CreateRequest();
                        String mrn = user.getProfile().getMrn();
                        // The subject is the platform subject text, plus a space and the MRN when
                        // the profile has one. With MRN 4711 it ends in " 4711"; with a null MRN
                        // it is the subject text alone.
                        request.setSubject(env.appZendeskSubjectAndroid + (mrn != null ? " " + user.getProfile().getMrn() : ""));

                        request.setDescription(writebody.getText().toString());
                        // The tags are a fixed string, the device maker and model joined by a
                        // dash, the OS release and a fresh random UUID, so the tag set differs on
                        // every ticket, even from the same device.
                        request.setTags(Arrays.asList("2.1.26", Build.MANUFACTURER + "-" + Build.MODEL, Build.VERSION.RELEASE,
                                UUID.randomUUID().toString()));


                        // The callback runs after onClick has returned, so the button and progress
                        // bar stay busy until one of its two methods runs.
                        provider.createRequest(request, new ZendeskCallback<CreateRequest>() {
                            @Override
                            public void onSuccess(CreateRequest createRequest) {

                                // This callback can arrive after the user has left the screen. The
                                // ticket is still counted, but the confirmation is shown only while
                                // the screen is there.
                                submit.setEnabled(true);
                                progressBar.setVisibility(View.GONE);
                                // Success is reported to both analytics tools: a Support event
                                // with the passed status and message, then a SupportRequested
                                // Mixpanel event.
                                HashMap<String, Object> hashMapData = new HashMap<>();
                                hashMapData.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.StatusPassed);
                                hashMapData.put(AnalyticsEvents.AnalyticsEventsName.Message, AnalyticsEvents.AnalyticsEventsName.PassedMessage);
                                AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.Support, hashMapData);
                                MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.SupportRequested, null);

                                if (!isAdded()) return;
                                // When the success dialog is dismissed, the keyboard is closed,
                                // the back stack is cleared and the home screen replaces this one.
                                Utility.getDialog(getActivity(), env.appGenericSuccess, env.appZendeskCreateTicketSuccess,
                                        env.appresentButtonOk, null, null, new DialogInterface.OnDismissListener() {

                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                closeKeyboard();
                                                FragmentManager fm = getActivity().getSupportFragmentManager();
                                                // popBackStack only queues a pop, so the entry count
                                                // does not drop while this loop runs and one pop is
                                                // queued per entry.
                                                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                                    fm.popBackStack();
                                                }
                                                replaceFragment(new MainHomeFragment(), false, true);
                                            }
                                        }).show();
                                // The keyboard is closed right after the dialog is shown, and
                                // again when the dialog is dismissed.
                                closeKeyboard();
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {

                                // Failure sends the same Support analytics event with the failed
                                // status and message, but sends no Mixpanel event.
                                HashMap<String, Object> hashMapData = new HashMap<>();
                                hashMapData.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.StatusFailed);
                                hashMapData.put(AnalyticsEvents.AnalyticsEventsName.Message, AnalyticsEvents.AnalyticsEventsName.FailedMessage);
                                AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.Support, hashMapData);

                                submit.setEnabled(true);
                                progressBar.setVisibility(View.GONE);
                                // This error text is a fixed English string, not one taken from
                                // env like the other messages.
                                Vals.serverErrorDialog(getContext(), "Unable to create ticket right now");
                                closeKeyboard();
                            }
                        });

                    } else {
                        submit.setEnabled(true);
                        progressBar.setVisibility(View.GONE);
                        Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                    }

                } else {
                    submit.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    // An empty message gets a snackbar instead of a dialog, and no network check
                    // is made.
                    showSnack(env.appCustomerCareEmptyMessage);

                }
            }
        });


        writebody.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The remaining count is the allowance minus the current length. For example, an
                // allowance of 500 with 120 characters typed shows 380 in teal, and 500 characters
                // shows 0 in red.
                int countLength = env.appMyhealthCustomerCount - charSequence.length();

                count.setText(String.valueOf(countLength));

                // Zero counts as used up, since only a strictly positive remainder is teal.
                if (countLength > 0) {
                    count.setTextColor(getResources().getColor(R.color.teal));
                } else {
                    count.setTextColor(getResources().getColor(R.color.red));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is reapplied on every resume, not only when the view is first created.
        setBack(true);
        showBottomBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private AlertDialog getDialog(String title, String text, String positiveText,
                                  String negativeText,
                                  final android.view.View.OnClickListener onPositiveButtonClick,
                                  DialogInterface.OnDismissListener onDismissListener) {
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        final View alertDialogView = getActivity().getLayoutInflater()
                .inflate(R.layout.custom_text_dialog, null);
        FontManager.setContainerTypeface(alertDialogView, font);

        if (title != null) {
            TextView tvTitle = alertDialogView.findViewById(R.id.tv_custom_dialog_title);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (text != null)
            ((TextView) alertDialogView.findViewById(R.id.tv_custom_dialog_content)).setText(text);

        Button positiveButton = (Button) alertDialogView.findViewById(R.id.btn_custom_code_dialog_positive);
        if (positiveText != null)
            positiveButton.setText(positiveText);

        if (onPositiveButtonClick != null) {
            positiveButton.setOnClickListener(onPositiveButtonClick);
        } else {
            positiveButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

        if (negativeText != null) {
            alertDialogView.findViewById(R.id.view_custom_code_dialog_divider_v).
                    setVisibility(View.VISIBLE);
            final Button negativeButton = (Button) alertDialogView.findViewById(R.id.btn_custom_code_dialog_negative);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }

        dialog.setView(alertDialogView);

        // margin for dialog from layout
        ColorDrawable color = new ColorDrawable(0);
        InsetDrawable insert = new InsetDrawable(color, 80);
        dialog.getWindow().setBackgroundDrawable(insert);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        return dialog;
    }
}
