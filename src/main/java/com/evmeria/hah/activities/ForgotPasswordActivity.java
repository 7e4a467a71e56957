package com.evmeria.hah.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.evmeria.hah.R;
import com.evmeria.hah.databinding.ActivityForgotPasswordBinding;
import com.evmeria.hah.fragments.ForgotPasswordFragment;
import com.evmeria.hah.interfaces.MyFragmentManager;
import com.evmeria.hah.promo_code.ForgotPasswordFragment_Promo;
import com.evmeria.hah.utils.MixPanelsUtils;

/**
 * Password-reset host. It starts on ForgotPasswordFragment (which asks the server which domain owns
 * the email), or on ForgotPasswordFragment_Promo when the caller already knows the user is ldww;
 * VerifyOtpFragment and ChangePasswordFragment2 are then pushed into fl_forgot_password_container.
 * The "state" extra is passed on as the tracking property, "Forgot Login" when absent.
 */
public class ForgotPasswordActivity extends CoreActivity implements MyFragmentManager {

    ActivityForgotPasswordBinding binding;
    ProgressBar pbForgotPassword;
    Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The progress bar (and the fragment container) come from the included content_forgot_password layout.
        pbForgotPassword = findViewById(R.id.pb_forgot_password);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setBack(true);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbarTitle.setTypeface(fontBold);

        if (savedInstanceState == null) {
            String state = getIntent().getStringExtra("state");
            if (state == null) {
                state = MixPanelsUtils.MixpanelEventName.ForgotPassLogin;
            }
            if ("ldww".equals(getIntent().getStringExtra("domain"))) {
                replaceFragment(ForgotPasswordFragment_Promo.newInstance(state), false, false);
            } else {
                replaceFragment(ForgotPasswordFragment.newInstance(state), false, false);
            }
        }
    }

    @Override
    public void replaceFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (animate) {
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            }
            transaction.replace(R.id.fl_forgot_password_container, fragment);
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
        pbForgotPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbForgotPassword.setVisibility(View.GONE);
    }

    @Override
    public void checkInternetError(int responseCode) {
    }
}
