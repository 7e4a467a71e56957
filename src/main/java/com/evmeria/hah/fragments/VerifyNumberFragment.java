/*
 * Lets the user pick a dial code, enter a phone number, request an OTP from the server, then enter
 * and verify that OTP, after which the fragment pops itself off the back stack. The dial code
 * shown comes from the host activity when it holds one, and from getCurrentCountry otherwise.
 * Tapping the flag, the arrow or the code text opens SelectCountryFragment. onCreate pushes the
 * constructor's code into the activity before onCreateView reads it back in extracted(). Each
 * request is sent only when the device is online and the input passes length limits from
 * env.verifyNumber, and each successful response body is serialised under "user_info".
 */
package com.evmeria.hah.fragments;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.objects.GetOtp;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.VerifyNumber;
import com.evmeria.hah.objects.VerifyOTP;
import com.evmeria.hah.promo_code.SelectCountryFragment;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyNumberFragment extends CoreFragment {


    TextView tvPhoneNumberTitle, tvCountryCode, btnResendOtp;
    EditText etPhone, etOTP;
    Button btnSendOtp, btnConfirm, btnVerifyOtp;
    ImageView countrySelection, iv_flag;
    /**
     * Both are set only by the two-argument constructor: countryCode is handed to the activity in
     * onCreate, and userNumber prefills the phone field only when the activity already holds a
     * dial code.
     */
    String countryCode, userNumber;

    /**
     * The framework re-creates fragments through this constructor, and in that case both fields
     * stay null.
     */
    public VerifyNumberFragment() {
    }

    /**
     * The values are kept only in fields, not in an arguments Bundle.
     */
    public VerifyNumberFragment(String code, String pn) {
        userNumber = pn;
        countryCode = code;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_verify_number, container, false);

        // Runs outside the try and before it, because setListeners and extracted read the view
        // fields that initViews fills.
        initViews(v);
        // Any exception in font setup, loading countries, wiring listeners or extracted() is
        // printed and swallowed, so the view is still returned and the later steps in the block
        // are skipped.
        try {
            FontManager.setContainerTypeface(v, FontManager.getTypeface(getContext(),"fonts/AllianzNeo-Condensed.ttf"));
            countries = Vals.jsonFileToObject(requireContext());
            setListeners();

            extracted();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Casts the host to HAHMainActivity, so the fragment only works inside that activity. A null
     * or empty stored dial code falls back to the device's current country. Otherwise the stored
     * code is shown, and the flag drawable is looked up by the lowercased country code, so "DE"
     * resolves a drawable named "de".
     */
    private void extracted() {
        if(((HAHMainActivity)getActivity()).getDialCode()==null || ((HAHMainActivity)getActivity()).getDialCode().isEmpty()){
            setUserCurrentCode();
        }else{
            tvCountryCode.setText(((HAHMainActivity)getActivity()).getDialCode());
            iv_flag.setImageResource(requireContext().getResources().getIdentifier(
                    ((HAHMainActivity)getActivity()).getCountryCode().toLowerCase(), "drawable",
                    requireContext().getPackageName()));
            if(userNumber!=null)
                etPhone.setText(userNumber);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the value stored here is what extracted() sees. With the
        // empty constructor it stores null, which sends extracted() to setUserCurrentCode.
        Log.e(className, "onCreate is called");
        ((HAHMainActivity)getActivity()).setDialCode(countryCode);
    }

    /**
     * Only the code text changes here; the flag and phone field are left as they are. If no
     * country is found, the label keeps whatever text the layout gave it.
     */
    private void setUserCurrentCode() {
        CountryCode countryObject = getCurrentCountry();
        if (countryObject != null) {
            tvCountryCode.setText(countryObject.getDialCode());
        }
    }

    private void setListeners() {
        // Returning true consumes the keyboard's Done action; any other action returns false so
        // the default handling still runs.
        etPhone.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                getOtp();
                return true;
            }
            return false;
        });

        etOTP.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyOtp();
                return true;
            }
            return false;
        });

        // Send and resend go through the same getOtp path, so a resend repeats the full validation
        // and request.
        btnSendOtp.setOnClickListener(v -> {
            getOtp();
        });

        btnConfirm.setOnClickListener(v -> {
            returnBack();
        });


        btnResendOtp.setOnClickListener(v -> {
            getOtp();
        });

        btnVerifyOtp.setOnClickListener(v -> {
            verifyOtp();
        });

        countrySelection.setOnClickListener(v -> {
            replaceFragment(new SelectCountryFragment(), true, true);
        });

        iv_flag.setOnClickListener(v -> {
            replaceFragment(new SelectCountryFragment(), true, true);
        });

        tvCountryCode.setOnClickListener(v -> {
            replaceFragment(new SelectCountryFragment(), true, true);
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Looks up the views and applies fonts, limits and texts from env.verifyNumber. It must run
     * before setListeners and extracted.
     */
    void initViews(View itemView) {

        changeTitle(env.verifyNumber.getTitle());


        tvPhoneNumberTitle = itemView.findViewById(R.id.tvPhoneNumberTitle);
        tvCountryCode = itemView.findViewById(R.id.tvCountryCode);
        etPhone = itemView.findViewById(R.id.etPhone);
        etOTP = itemView.findViewById(R.id.etOTP);
        btnResendOtp = itemView.findViewById(R.id.btnResendOtp);
        btnVerifyOtp = itemView.findViewById(R.id.btnVerifyOtp);
        btnSendOtp = itemView.findViewById(R.id.btnSendOtp);
        iv_flag = itemView.findViewById(R.id.iv_flag);
        countrySelection = itemView.findViewById(R.id.countrySelection);
        btnConfirm = itemView.findViewById(R.id.btnConfirm);


        tvCountryCode.setTypeface(fontBold);
        tvPhoneNumberTitle.setTypeface(fontBold);
        btnResendOtp.setTypeface(fontBold);
        btnVerifyOtp.setTypeface(fontBold);
        btnConfirm.setTypeface(fontBold);


        etPhone.setTypeface(fontBold);
        etOTP.setTypeface(fontBold);

        btnSendOtp.setTypeface(font);

        // The maximum length here is the same value that isOtpValid requires exactly. With 6, for
        // example, the field accepts at most 6 characters and verification proceeds only at
        // exactly 6.
        etOTP.setFilters(new InputFilter[]{new InputFilter.LengthFilter(env.verifyNumber.getOtpMinLength())});

        tvPhoneNumberTitle.setText(env.verifyNumber.getNumberPlaceholder());
        etPhone.setHint(env.verifyNumber.getNumberLbl());
        etOTP.setHint(env.verifyNumber.getOtpLbl());
        btnSendOtp.setText(env.verifyNumber.getButtonSendOtp());
        btnVerifyOtp.setText(env.verifyNumber.getButtonVerifyOtp());
        btnResendOtp.setText(env.verifyNumber.getResendBtn());
        // The confirm label is taken from the confirm-appointment texts, not from verifyNumber.
        btnConfirm.setText(env.confirmAppointment.getButtonConfirmTitle());

        // All four buttons get the same fixed tint.
        btnSendOtp.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3da556")));
        btnVerifyOtp.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3da556")));
        btnResendOtp.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3da556")));
        btnConfirm.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3da556")));

    }


    /**
     * Checks connectivity first, then the number length. It wraps the typed number and the
     * displayed dial code in a VerifyNumber request and sends it asynchronously.
     */
    private void getOtp() {
        if (NetworkConnection.isOnline(getContext())) {
            if (isNumberValid()) {
                showProgress();
                VerifyNumber v = new VerifyNumber();
                GetOtp g = new GetOtp();
                g.setNumber(getPhoneNumber());
                g.setCode(getCode());
                v.setGetOtp(g);
                g=v.getGetOtp();
                ServerRequests.getInstance(getActivity()).getOtp(v).enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        // The progress indicator is hidden before any other handling, so it closes
                        // on both success and error.
                        hideProgress();

                        if (response.isSuccessful()) {
                            // On success the response body is stored under "user_info",
                            // overwriting any earlier value. The same key is written again after
                            // OTP verification. The rest is skipped once the user has left
                            // the screen.
                            tinydb.putString("user_info", gson.toJson(response.body()));
                            if (!isAdded())
                                return;
                            etOTP.setVisibility(View.VISIBLE);
                            btnVerifyOtp.setVisibility(View.VISIBLE);
                            btnResendOtp.setVisibility(View.VISIBLE);
                            Log.e(getClass().getSimpleName(), "API call success");
                            // The success message is shown through the same dialog helper used for
                            // errors.
                            Vals.serverErrorDialog(requireActivity(), env.verifyNumber.getServerSuccessMsgNumber());
                        } else if (isAdded()) {
                            Vals.serverErrorDialog(requireActivity(), env.verifyNumber.getErrorServer());
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        hideProgress();
                        if (isAdded())
                            Vals.serverErrorDialog(requireActivity(), env.verifyNumber.getErrorServer());


                    }
                });
            } else
                Vals.serverErrorDialog(requireActivity(), env.verifyNumber.getInvalidNumber());
        } else {
            try {
                // The offline message uses getActivity() inside a try, so a detached fragment only
                // prints the exception.
                Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same shape as getOtp, but sends only the entered OTP with no phone number or
     * code. On success it shows a message and leaves the screen.
     */
    private void verifyOtp() {
        if (NetworkConnection.isOnline(getContext())) {

            if (isOtpValid()) {

                showProgress();
                // The confirm button is shown as soon as the request starts, so it stays visible
                // even when verification fails.
                btnConfirm.setVisibility(View.VISIBLE);

                VerifyOTP v = new VerifyOTP();
                v.setOtp(getEnteredOtp());


                ServerRequests.getInstance(requireActivity()).verifyOtp(v).enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            // This overwrites the value stored after the OTP request.
                            tinydb.putString("user_info", gson.toJson(response.body()));
                            if (!isAdded())
                                return;
                            Vals.serverErrorDialog(requireActivity(), env.verifyNumber.getServerSuccessMsgOtp());
                            // Pops this fragment once the user has been verified.
                            returnBack();

                        } else if (isAdded()) {

                            Vals.serverErrorDialog(requireActivity(), env.verifyNumber.getServerErrorMsgOtp());
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        hideProgress();
                        if (isAdded())
                            Vals.serverErrorDialog(requireActivity(), env.verifyNumber.getServerErrorMsgOtp());
                    }
                });
            } else
                Vals.serverErrorDialog(requireActivity(), env.verifyNumber.getInvalidOtp());
        } else {
            try {
                Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the label rather than a stored field, so whatever it currently shows is sent,
     * including any default layout text.
     */
    private String getCode() {
        return tvCountryCode.getText().toString();
    }

    private String getPhoneNumber() {
        return etPhone.getText().toString();
    }

    private String getEnteredOtp() {
        return etOTP.getText().toString();
    }


    /**
     * Both bounds are inclusive and count every character typed, including spaces or a plus sign.
     * With a minimum of 8 and a maximum of 12, lengths 8 to 12 pass and 7 fails.
     */
    private Boolean isNumberValid() {
        return etPhone.getText().length() >= env.verifyNumber.getPhoneNumberMinLength() && etPhone.getText().length() <= env.verifyNumber.getPhoneNumberMaxLength();
    }

    private Boolean isOtpValid() {
        return etOTP.getText().length() == env.verifyNumber.getOtpMinLength();
    }

    private void returnBack() {
        getFragmentManager().popBackStack();
    }
}
