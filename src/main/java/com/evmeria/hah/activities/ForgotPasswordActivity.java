/*
 * Chooses which password-reset screen opens first and passes the tracking label on to it. Each
 * reset screen then takes over in the container that setUpFlow registers.
 */
package com.evmeria.hah.activities;

import android.os.Bundle;

import com.evmeria.hah.R;
import com.evmeria.hah.databinding.ActivityForgotPasswordBinding;
import com.evmeria.hah.fragments.ForgotPasswordFragment;
import com.evmeria.hah.promo_code.ForgotPasswordFragment_Promo;
import com.evmeria.hah.utils.MixPanelsUtils;

/**
 * Password-reset host. It starts on ForgotPasswordFragment (which asks the server which domain owns
 * the email), or on ForgotPasswordFragment_Promo when the caller already knows the user is ldww;
 * VerifyOtpFragment and ChangePasswordFragment2 are then pushed into fl_forgot_password_container.
 * The "state" extra is passed on as the tracking property, "Forgot Login" when absent.
 */
public class ForgotPasswordActivity extends FlowHostActivity {

    ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The progress bar and the fragment container come from the included content_forgot_password layout.
        setUpFlow(binding.toolbar, binding.toolbarTitle, binding.contentSignup, findViewById(R.id.pb_forgot_password), R.id.fl_forgot_password_container);

        // On recreation the fragment manager restores the current reset screen itself, so the
        // first screen is placed only on a fresh start; replacing it again would throw away the
        // user's progress.
        if (savedInstanceState == null) {
            String state = getIntent().getStringExtra("state");
            if (state == null) {
                state = MixPanelsUtils.MixpanelEventName.ForgotPassLogin;
            }
            // Only the exact "ldww" value selects the promo screen; a missing or different domain
            // extra falls back to the standard screen.
            if ("ldww".equals(getIntent().getStringExtra("domain"))) {
                replaceFragment(ForgotPasswordFragment_Promo.newInstance(state), false, false);
            } else {
                replaceFragment(ForgotPasswordFragment.newInstance(state), false, false);
            }
        }
    }
}
