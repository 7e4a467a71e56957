/*
 * Host contract for screen navigation: fragment replacement with back-stack and animation flags,
 * title changes, show and hide pairs for the snackbar, bottom bar and progress indicator, and a
 * getter returning the current User.
 */
package com.evmeria.hah.interfaces;

import androidx.fragment.app.Fragment;

import com.evmeria.hah.objects.User;

public interface MyFragmentManager {
    void replaceFragment(final Fragment fragment, final boolean addToBackStack, final boolean animate);

    void changeTitle(String s);

    void setBack(boolean b);

    void updateBottomBar();

    void updateLeftMenu();

    void makeVideoCall();

    void logout();

    void removeCurrentFragment();

    void subscribe();

    void showSnack(String str);

    void showBottomBar();

    void reWamp();

    void hideSnack();

    void hideBottomBar();

    void showProgress();

    void hideProgress();

    /**
     * Receives an int response code, so implementers decide which codes count as errors.
     */
    void checkInternetError(int responseCode);

    User getUser_2();
}
