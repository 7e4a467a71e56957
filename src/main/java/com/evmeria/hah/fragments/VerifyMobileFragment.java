/*
 * Runs the mobile-number verification step: a number and a code arrive as fragment arguments, four
 * one-character fields collect the SMS pin, and the next button sends it to the server for
 * checking. onCreateView fills texts from the env view dictionary and wires the buttons. It also
 * chains the digit fields, so each filled field passes focus on and re-runs checkCode, which
 * enables the next button only when all four fields hold one character. Verify and resend both
 * parse the saved login response from tinydb for the session id and use it as the fallback source
 * of the user id. They then post a request and report the result through error dialogs, a toast or
 * analytics events.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.SignupActivity;
import com.evmeria.hah.dialog.DialogDidntRecvSms;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.livedoc.LinkMobileRequest;
import com.evmeria.hah.objects.livedoc.LoginResponse;
import com.evmeria.hah.objects.livedoc.MobilePinVerificationRequest;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts should create it through getInstance, because onCreateView reads number and code from
 * getArguments without a null check.
 */
public class VerifyMobileFragment extends CoreFragment {

  private static final String ARG_NUMBER = "arg_number";
  private static final String ARG_CODE = "arg_code";
  @BindView(R.id.btn_signup_next) Button btnNext;
  @BindView(R.id.btn_signup_change_number) Button btnChangeNumber;
  @BindView(R.id.btn_signup_verify_resend) Button btnResendCode;
  @BindView(R.id.btn_signup_didnt_recv_sms) Button btnDidntRecvSms;
  @BindView(R.id.tv_signup_verify_title) TextView tvTitle;
  @BindView(R.id.tv_signup_verify_desc) TextView tvDesc;
  @BindView(R.id.et_signup_verify_d1) EditText etD1;
  @BindView(R.id.et_signup_verify_d2) EditText etD2;
  @BindView(R.id.et_signup_verify_d3) EditText etD3;
  @BindView(R.id.et_signup_verify_d4) EditText etD4;
  private String number;
  private String code;

  /**
   * Both values go into the argument bundle rather than fields, so the framework keeps them when
   * it recreates the fragment; onCreateView reads them back.
   */
  public static VerifyMobileFragment getInstance(String number, String code) {
    VerifyMobileFragment fragment = new VerifyMobileFragment();
    Bundle bundle = new Bundle();
    bundle.putString(ARG_NUMBER, number);
    bundle.putString(ARG_CODE, code);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    View view = inflater.inflate(R.layout.fragment_verify_mobile, container, false);
    // Must run before any @BindView field is used below; VerifyMobileFragment_ViewBinding fills
    // those fields from this inflated view.
    ButterKnife.bind(this, view);

    FontManager.setContainerTypeface(view, font);
    changeTitle(env.appViewVerifyMobile.get("app.verifyMobile.title").getAsString());

    // Both request builders below send these two values, so they are read here before any listener
    // can fire.
    number = getArguments().getString(ARG_NUMBER);
    code = getArguments().getString(ARG_CODE);

    // If any lookup or conversion throws, every text after it in this block is skipped and those
    // views keep the layout's own text; the error is only logged.
    try {
      tvTitle.setText(env.appViewVerifyMobile.get("app.verifyMobile.title.desc").getAsString());
      tvDesc.setText(env.appViewVerifyMobile.get("app.verifyMobile.info.desc").getAsString());
      etD1.setHint(env.appViewVerifyMobile.get("app.verifyMobile.code1.placeholder").getAsString());
      etD2.setHint(env.appViewVerifyMobile.get("app.verifyMobile.code2.placeholder").getAsString());
      etD3.setHint(env.appViewVerifyMobile.get("app.verifyMobile.code3.placeholder").getAsString());
      etD4.setHint(env.appViewVerifyMobile.get("app.verifyMobile.code4.placeholder").getAsString());
      btnResendCode.setText(
          env.appViewVerifyMobile.get("app.verifyMobile.resendCode.button").getAsString());
      btnChangeNumber.setText(
          env.appViewVerifyMobile.get("app.verifyMobile.changeNumber.button").getAsString());
      btnNext.setText(env.appViewVerifyMobile.get("app.verifyMobile.next.button").getAsString());
      btnDidntRecvSms.setText(env.appViewVerifyMobile.get("app.verifyMobile.codeNotReceived.button")
          .getAsString());
    } catch (Exception e) {
      e.printStackTrace();
    }

    tvTitle.setTypeface(
        FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
    etD1.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
    etD2.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
    etD3.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
    etD4.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));

    btnNext.setOnClickListener(clickedView -> {
      showProgress();

      if (NetworkConnection.isOnline(getContext())) {
        showProgress();

        // The saved login JSON is parsed again on every click, and its session id is always sent,
        // so a login response must have been stored under this key earlier.
        LoginResponse response = gson.fromJson(tinydb.getString("login_response"), LoginResponse.class);

        MobilePinVerificationRequest request = new MobilePinVerificationRequest();
        // The pin is the four fields joined in order, for example 1, 2, 3, 4 gives "1234".
        request.setPinCode(etD1.getText().toString()
            + etD2.getText().toString()
            + etD3.getText().toString()
            + etD4.getText().toString());
        request.setNumber(number);
        request.setSessionId(response.getSession());

        // Prefer the profile's user id, fall back to the one from the stored login response
        if (getUser() == null
            || getUser().getProfile() == null
            || getUser().getProfile().getWhiteLabelData() == null
            || getUser().getProfile().getWhiteLabelData().getNextcareUserId() == null) {

          request.setUserId(String.valueOf(response.getNextcareUserId()));
        } else {
          request.setUserId(
              String.valueOf(getUser().getProfile().getWhiteLabelData().getNextcareUserId()));
        }
        request.setCode(code);

        // On Android, Retrofit delivers this callback on the main thread, so views and dialogs can
        // be used directly inside it.
        ServerRequests.getInstance(getContext()).numberVerification(request).enqueue(new Callback<GenericResponse>() {
          @Override public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
            hideProgress();
            if (response.isSuccessful()) {
              hideProgress();
              // Status 1 means verified, status 0 carries a server message to show, and any other
              // value falls back to the generic network text.
              if (response.body().getStatus() == 1) {
                MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.RegistrationMobileVerified, null);
                MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.RegistrationComplete, null);
                HashMap<String, Object> prop = new HashMap<>();
                prop.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.PassedMessage);
                AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.RegistrationComplete, prop);
                // Inside the signup activity the flow continues by fetching the profile; under any
                // other host, removeCurrentFragment is called twice instead.
                if (getActivity() instanceof SignupActivity) {
                  ((SignupActivity) getActivity()).getProfile();
                } else {
                  removeCurrentFragment();
                  removeCurrentFragment();
                }
              } else if (response.body().getStatus() == 0) {
                Vals.serverErrorDialog(getContext(), response.body().getMessage());
              } else {
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
              }
            } else {
              // A non-2xx error body is parsed as JSON and only its "Message" value is shown;
              // without that key no dialog appears, and an unreadable body shows the generic text.
              try {
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                if (jObjError.has("Message")) {
                  Vals.serverErrorDialog(getContext(), jObjError.getString("Message"));
                }
              } catch (Exception e) {
                e.printStackTrace();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
              }
            }
          }

          // A call that produced no response at all is still recorded as a RegistrationComplete
          // event, with the generic error text as its status.
          @Override public void onFailure(Call<GenericResponse> call, Throwable throwable) {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            HashMap<String, Object> prop = new HashMap<>();
            prop.put(AnalyticsEvents.AnalyticsEventsName.Status, env.appGenericNetworkError);
            AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.RegistrationComplete, prop);
          }
        });
      } else {
        hideProgress();
        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
      }
    });

    // Returns to the previous back-stack entry without sending anything.
    btnChangeNumber.setOnClickListener(clickedView -> getFragmentManager().popBackStack());

    // Resend reuses the link-mobile request with resend flag 1, the same number and code, and the
    // same session and user-id fallback as verification. It calls hideProgress in its callbacks
    // although this branch does not call showProgress.
    btnResendCode.setOnClickListener(clickedView -> {
      if (NetworkConnection.isOnline(getContext())) {

        LoginResponse response = gson.fromJson(tinydb.getString("login_response"), LoginResponse.class);

        LinkMobileRequest request = new LinkMobileRequest();
        request.setNumber(number);
        request.setCode(code);
        request.setResend(1);
        request.setSessionId(response.getSession());

        if (getUser() == null
            || getUser().getProfile() == null
            || getUser().getProfile().getWhiteLabelData() == null
            || getUser().getProfile().getWhiteLabelData().getNextcareUserId() == null) {

          request.setUserId(String.valueOf(response.getNextcareUserId()));
        } else {
          request.setUserId(
              String.valueOf(getUser().getProfile().getWhiteLabelData().getNextcareUserId()));
        }

        ServerRequests.getInstance(getContext()).linkMobile(request).enqueue(new Callback<GenericResponse>() {
          @Override public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
            hideProgress();
            if (response.isSuccessful()) {
              if (response.body().getStatus() == 1) {
                // Success here only confirms that a new SMS was requested; the pin fields are left
                // as they are.
                Toast.makeText(getContext(), "Sent", Toast.LENGTH_SHORT).show();
              } else if (response.body().getStatus() == 0) {
                Vals.serverErrorDialog(getContext(), response.body().getMessage());
              } else {
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
              }
            } else {
              try {
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                if (jObjError.has("Message")) {
                  Vals.serverErrorDialog(getContext(), jObjError.getString("Message"));
                }
              } catch (Exception e) {
                e.printStackTrace();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
              }
            }
          }

          @Override public void onFailure(Call<GenericResponse> call, Throwable throwable) {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
          }
        });
      } else {
        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
      }
    });

    // Each digit field moves focus to the next one once filled
    etD1.addTextChangedListener(new TextWatcherAbstract() {
      // Focus moves on only at a length of exactly one, so clearing a digit (length 0) keeps focus
      // here; checkCode runs on every change either way.
      @Override public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
        if (sequence.length() == 1) {
          etD2.requestFocus();
        }
        checkCode();
      }
    });

    etD2.addTextChangedListener(new TextWatcherAbstract() {
      @Override public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
        if (sequence.length() == 1) {
          etD3.requestFocus();
        }
        checkCode();
      }
    });

    etD3.addTextChangedListener(new TextWatcherAbstract() {
      @Override public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
        if (sequence.length() == 1) {
          etD4.requestFocus();
        }
        checkCode();
      }
    });

    // The last field has no next field to focus, so it only rechecks the code.
    etD4.addTextChangedListener(new TextWatcherAbstract() {
      @Override public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
        checkCode();
      }
    });

    return view;
  }

  /**
   * ButterKnife wires this handler in the binding class through a debouncing click listener.
   */
  @OnClick(R.id.btn_signup_didnt_recv_sms)
  public void onBtnClickDidntRecvSms() {
    new DialogDidntRecvSms(getActivity()).show();
  }

  /**
   * Runs after every digit change. With all four filled (1, 2, 3, 4) the button reads "Done", is
   * enabled and the keyboard closes. If any field is empty, the env label returns and the button
   * is disabled, so a short pin cannot be sent.
   */
  private void checkCode() {
    if (etD1.length() == 1 && etD2.length() == 1 && etD3.length() == 1 && etD4.length() == 1) {
      btnNext.setText("Done");
      btnNext.setEnabled(true);
      closeKeyboard();
    } else {
      btnNext.setText(env.appViewVerifyMobile.get("app.verifyMobile.next.button").getAsString());
      btnNext.setEnabled(false);
    }
  }
}
