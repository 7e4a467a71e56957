/*
 * Hosts the registration flow and then leaves it. onCreate inflates the view binding and passes
 * the toolbar, progress bar and fragment container to FlowHostActivity.setUpFlow. It adds the
 * first screen only on a fresh start. getProfile is the only exit from registration. The progress
 * indicator is hidden on every outcome, and only a successful response with a body opens the main
 * screen. An error status, an empty body, a failed call or being offline shows an error dialog and
 * leaves the user on the current screen.
 */
package com.evmeria.hah.activities;

import android.content.Intent;
import android.os.Bundle;

import com.evmeria.hah.R;
import com.evmeria.hah.databinding.ActivitySignupBinding;
import com.evmeria.hah.fragments.RegistrationOptionFragment;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration host. It starts on the registration choice (insurance or voucher code); the
 * fragments then push the rest of the flow themselves (SignupFragment, LinkEmailFragment,
 * VerifyEmailFragment, LinkMobileFragment, VerifyMobileFragment, or PromoCodeFragment_Promo and
 * SignUpLDWW) into fl_signup_container.
 */
public class SignupActivity extends FlowHostActivity {

    /**
     * Assigned in onCreate before setUpFlow reads its views, so it is null until onCreate runs.
     */
    ActivitySignupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The progress bar and the fragment container come from the included content_signup layout.
        setUpFlow(binding.toolbar, binding.toolbarTitle, binding.contentSignup, findViewById(R.id.pb_signup), R.id.fl_signup_container);

        // On re-creation the fragment manager restores the current screen itself.
        if (savedInstanceState == null) {
            replaceFragment(new RegistrationOptionFragment(), false, false);
        }
    }

    /**
     * Called by VerifyMobileFragment when the mobile number is verified, the last registration step.
     * The profile is stored as "user_info" and the main screen replaces the whole sign-up task.
     */
    public void getProfile() {
        if (NetworkConnection.isOnline(this)) {
            showProgress();
            ServerRequests.getInstance(this).getProfile().enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    hideProgress();
                    // A successful status with a null body counts as an error, so nothing is saved
                    // and the user stays on the verification screen.
                    if (response.isSuccessful() && response.body() != null) {
                        // tinydb and gson come from FlowHostActivity. The body is parsed as a
                        // plain Object, so it is written back as JSON without a typed model.
                        tinydb.putString("user_info", gson.toJson(response.body()));
                        Intent intent = new Intent(SignupActivity.this, HAHMainActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity of the sign-up task, so
                        // Back from the main screen cannot return to registration.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        Vals.serverErrorDialog(SignupActivity.this, env.appGenericNetworkError);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(SignupActivity.this, env.appGenericNetworkError);
                }
            });
        } else {
            // When offline, no request is made and no progress is shown; only the connection error
            // dialog appears.
            Vals.serverErrorDialog(this, env.appNetworkConnetionError);
        }
    }
}
