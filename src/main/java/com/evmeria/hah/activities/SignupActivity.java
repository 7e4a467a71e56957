package com.evmeria.hah.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.evmeria.hah.R;
import com.evmeria.hah.databinding.ActivitySignupBinding;
import com.evmeria.hah.fragments.RegistrationOptionFragment;
import com.evmeria.hah.interfaces.MyFragmentManager;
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
public class SignupActivity extends CoreActivity implements MyFragmentManager {

    ActivitySignupBinding binding;
    ProgressBar pbSignup;
    Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The progress bar (and the fragment container) come from the included content_signup layout.
        pbSignup = findViewById(R.id.pb_signup);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setBack(true);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbarTitle.setTypeface(fontBold);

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
                    if (response.isSuccessful() && response.body() != null) {
                        tinydb.putString("user_info", gson.toJson(response.body()));
                        Intent intent = new Intent(SignupActivity.this, HAHMainActivity.class);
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
            Vals.serverErrorDialog(this, env.appNetworkConnetionError);
        }
    }

    @Override
    public void replaceFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (animate) {
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            }
            transaction.replace(R.id.fl_signup_container, fragment);
            if (addToBackStack) {
                transaction.addToBackStack(fragment.toString());
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeTitle(String s) {
        binding.toolbarTitle.setText(s);
    }

    @Override
    public void setBack(boolean b) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(b);
        getSupportActionBar().setHomeButtonEnabled(b);
    }

    @Override
    public void updateBottomBar() {
    }

    @Override
    public void updateLeftMenu() {
    }

    @Override
    public void makeVideoCall() {
    }

    @Override
    public void logout() {
        HAHMainActivity.logoutUser(this, false, null);
    }

    /**
     * CoreFragment.removeCurrentFragment has already popped the back stack.
     */
    @Override
    public void removeCurrentFragment() {
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void showSnack(String str) {
        snackbar = Snackbar.make(binding.contentSignup, str, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void showBottomBar() {
    }

    @Override
    public void reWamp() {
    }

    @Override
    public void hideSnack() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void hideBottomBar() {
    }

    @Override
    public void showProgress() {
        pbSignup.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbSignup.setVisibility(View.GONE);
    }

    @Override
    public void checkInternetError(int responseCode) {
    }
}
