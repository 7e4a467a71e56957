/*
 * Every member except logout relies on fields or the action bar that setUpFlow prepares. A
 * subclass must therefore call it before any fragment replacement, title change or snackbar.
 * Fragment swaps are committed even after state is saved, and the snackbar shown last is kept for
 * hideSnack.
 */
package com.evmeria.hah.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.evmeria.hah.R;
import com.evmeria.hah.interfaces.MyFragmentManager;

/**
 * The MyFragmentManager side shared by the activities that host a flow of fragments outside the
 * main screen (SignupActivity, ForgotPasswordActivity): one container the fragments replace each
 * other in, a toolbar title, a progress bar and a snackbar; the main screen's parts (bottom bar,
 * left menu, calls) do nothing here.
 */
public abstract class FlowHostActivity extends CoreActivity implements MyFragmentManager {

    /**
     * Id of the view whose content replaceFragment swaps.
     */
    private int containerId;
    private TextView toolbarTitle;
    private View snackParent;
    private ProgressBar progress;
    Snackbar snackbar;

    /** Called from onCreate once the layout is set; the toolbar's back arrow goes back. */
    protected void setUpFlow(Toolbar toolbar, TextView title, View snackParent, ProgressBar progress, int containerId) {
        this.toolbarTitle = title;
        this.snackParent = snackParent;
        this.progress = progress;
        this.containerId = containerId;
        // Installing the toolbar first is what makes getSupportActionBar non-null for the next
        // line and for setBack.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setBack(true);
        // The navigation arrow runs the same back handling as the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // fontBold was loaded in CoreActivity.onCreate, so this must run after super.onCreate.
        title.setTypeface(fontBold);
    }

    @Override
    public void replaceFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (animate) {
                // Order is enter, exit, then the two used when popping back.
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            }
            transaction.replace(containerId, fragment);
            if (addToBackStack) {
                // The back-stack entry is named by the fragment's toString.
                transaction.addToBackStack(fragment.toString());
            }
            // Allowing state loss lets a swap go through after onSaveInstanceState instead of
            // throwing; such a swap may not survive a restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeTitle(String s) {
        toolbarTitle.setText(s);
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
        // Kept so hideSnack can dismiss it; only the most recent one is remembered.
        snackbar = Snackbar.make(snackParent, str, Snackbar.LENGTH_LONG);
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
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // GONE, so the bar takes no layout space while hidden.
        progress.setVisibility(View.GONE);
    }

    @Override
    public void checkInternetError(int responseCode) {
    }
}
