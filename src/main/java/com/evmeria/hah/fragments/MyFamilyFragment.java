/*
 * Builds the family screen: onCreateView binds the views, styles and fills the headings from env,
 * adds a row for the signed-in user, then calls getFamilyMembers. That method fetches the profile
 * from the server and replaces the shared static HAHMainActivity.user with it. It saves the result
 * in tinydb under "user_info" and fills the spouse and child containers with row views. Each row
 * gets this fragment as its callback target, so rows can call back into methods such as
 * gotoHealthFragment, which opens MyHealthChildFragment for a child id. onResume reads two tinydb
 * flags, clears them, and shows a dialog at most once for each flagged addition.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.customviews.AddChildLayout;
import com.evmeria.hah.customviews.SpouseLayout;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Pricing;
import com.evmeria.hah.objects.SentRequest;
import com.evmeria.hah.objects.SubscriptionType;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.SubscriptionUtil;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFamilyFragment extends CoreFragment {
    static int childCount = 0;
    /**
     * Holds one AddChildLayout row per child, added by getFamilyMembers in reverse of the server's
     * order.
     */
    @BindView(R.id.layout_child)
    LinearLayout layoutChild;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_spouse)
    TextView tvSpouse;
    @BindView(R.id.tv_title_child)
    TextView tvChild;
    /**
     * Holds either the first spouse's row or one row per pending request whose status is 0, and is
     * set to GONE when the user has neither spouses nor sent requests.
     */
    @BindView(R.id.layout_spouse)
    LinearLayout spouseLayout;
    /**
     * Holds the single row for the signed-in user, added synchronously in onCreateView before the
     * network call.
     */
    @BindView(R.id.layout_spouse_me)
    LinearLayout spouseLayoutMe;
    /**
     * Every branch of a successful profile load makes this container visible, whatever the spouse
     * and child counts are.
     */
    @BindView(R.id.add_spouse_layout)
    LinearLayout childSpouseLayout;
    private boolean isCorporateUser = false;
    /**
     * Set to this in onCreateView and handed to every row view, including those built inside the
     * anonymous Callback, where a bare this would mean the callback.
     */
    MyFamilyFragment fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_family, container, false);
        // Must run before any bound field is touched below; until then every @BindView field is
        // still null.
        ButterKnife.bind(this, view);
        changeTitle(env.appSubscriptionFamilyTitle);
        fragment = this;

        if (getUser() != null) {
            // False when the user has no subscription; otherwise it copies the subscription's
            // hasSpouse flag.
            isCorporateUser = getUser().getSubscription() != null ? getUser().getSubscription().getHasSpouse() : false;
            // A named row needs first name, last name and profile gender all non-null; if any is
            // missing, the row shows the email with gender "1" instead.
            if (getUser().getFirstName() != null && getUser().getLastName() != null && getUser().getProfile().getGender() != null) {
                AddChildLayout spouseLayout = new AddChildLayout(getContext(), getUser().getFirstName(), getUser().getLastName(), fragment, getUser().getProfile().getGender().toString(),true);
                spouseLayoutMe.addView(spouseLayout);
            } else {
                AddChildLayout spouseLayout = new AddChildLayout(getContext(), getUser().getEmail(), fragment, Integer.toString(1),true);
                spouseLayoutMe.addView(spouseLayout);
            }
        }

        title.setTypeface(fontBold);
        tvDetail.setTypeface(font);
        tvSpouse.setTypeface(fontBold);
        tvChild.setTypeface(fontBold);

        title.setText(env.appSubscriptionFamilyHeading);
        tvDetail.setText(env.appSubscriptionFamilyDesc);
        tvSpouse.setText(env.appSubscriptionFamilySpouse);
        tvChild.setText(env.appSubscriptionFamilyChildern);

        // Tags each child already in the inflated layoutChild with its index; rows added later by
        // getFamilyMembers arrive after this loop and get no tag.
        for (int i = 0; i < layoutChild.getChildCount(); i++) {
            View child = layoutChild.getChildAt(i);
            child.setTag(i);
        }
        // The request is asynchronous, so the view returns with only the signed-in user's row, and
        // the spouse and child rows appear when the response lands.
        getFamilyMembers();
        return view;
    }

    /**
     * Shows progress, then enqueues the profile request; every path through onResponse and
     * onFailure calls hideProgress, so the indicator is always dismissed.
     */
    public void getFamilyMembers() {
        showProgress();
        ServerRequests.getInstance(getActivity()).getProfile().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> responseLogin) {
                if (responseLogin.isSuccessful()) {
                    Logger.d(getClass().getName(), "ress \n" + responseLogin.body());
                    // The body arrives as a generic Object, so it is re-serialized to JSON and
                    // parsed again as User to get a typed object.
                    String json = gson.toJson(responseLogin.body());
                    HAHMainActivity.user = gson.fromJson(json, User.class);
                    // Persists the fresh user so other screens reading "user_info" see the same
                    // data as the static field.
                    tinydb.putString("user_info", gson.toJson(HAHMainActivity.user));
                    try {
                        // Only the first spouse is shown; a spouse with null gender is shown with
                        // env.appSpouseUnnamed as first name and gender "1".
                        if (HAHMainActivity.user.getSpouses().size() > 0) {
                            SpouseLayout spouseLayout = HAHMainActivity.user.getSpouses().get(0).getGender() != null ? new SpouseLayout(getContext(), HAHMainActivity.user.getSpouses().get(0).getFirstName(), HAHMainActivity.user.getSpouses().get(0).getLastName(), true, false, fragment, HAHMainActivity.user.getSpouses().get(0).getGender().toString(), false) : new SpouseLayout(getContext(), env.appSpouseUnnamed, HAHMainActivity.user.getSpouses().get(0).getLastName(), true, false, fragment, "1", false);
                            MyFamilyFragment.this.spouseLayout.addView(spouseLayout);
                            MyFamilyFragment.this.spouseLayout.setVisibility(View.VISIBLE);
                            childSpouseLayout.setVisibility(View.VISIBLE);

                        } else if (HAHMainActivity.user.getSentRequests().size() > 0) {
                            // Pending spouse invitations
                            for (SentRequest sentRequest : HAHMainActivity.user.getSentRequests()) {
                                // Only requests with status 0 produce a row. If sent requests
                                // exist but none has status 0, no row is added and spouseLayout
                                // keeps its current visibility.
                                if (sentRequest.getStatus() == 0) {
                                    // The first branch already takes every receiver with both
                                    // names non-empty, so the gendered middle branch is never
                                    // reached; a receiver lacking either name (empty or null) is
                                    // shown by email.
                                    SpouseLayout spouseLayout = !TextUtils.isEmpty(sentRequest.getReceiver().getFirstName()) && !TextUtils.isEmpty(sentRequest.getReceiver().getLastName()) ? new SpouseLayout(getContext(), sentRequest.getReceiver().getFirstName(), sentRequest.getReceiver().getLastName(), true, true, fragment, "1", false) : (!TextUtils.isEmpty(sentRequest.getReceiver().getFirstName()) && !TextUtils.isEmpty(sentRequest.getReceiver().getLastName()) && sentRequest.getReceiver().getGender() != 0) ? new SpouseLayout(getContext(), sentRequest.getReceiver().getFirstName(), sentRequest.getReceiver().getLastName(), true, true, fragment, sentRequest.getReceiver().getGender().toString(), false) : new SpouseLayout(getContext(), sentRequest.getReceiver().getEmail(), true, true, fragment, "1", false);
                                    MyFamilyFragment.this.spouseLayout.addView(spouseLayout);
                                    MyFamilyFragment.this.spouseLayout.setVisibility(View.VISIBLE);
                                    childSpouseLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Reached only when both the spouse list and the sent-request list are
                            // empty.
                            spouseLayout.setVisibility(View.GONE);
                            childSpouseLayout.setVisibility(View.VISIBLE);
                        }
                        if (HAHMainActivity.user.getChildren().size() > 0) {
                            // Walks from the last child to the first, so children [A, B, C] from
                            // the server appear as rows C, B, A.
                            for (int i = HAHMainActivity.user.getChildren().size() - 1; i >= 0; i--) {
                                // True when the child's subscription type is PAYG; the row
                                // receives the negation of this value.
                                boolean isLifetime = SubscriptionUtil.getSubscriptionType(HAHMainActivity.user.getChildren().get(i)) == SubscriptionType.PAYG;
                                // Like the spouse, a child without a profile or gender is shown
                                // with gender "1".
                                String gender = HAHMainActivity.user.getChildren().get(i).getProfile() != null && HAHMainActivity.user.getChildren().get(i).getProfile().getGender() != null ? HAHMainActivity.user.getChildren().get(i).getProfile().getGender().toString() : "1";
                                // The row is given the child's id alongside the names and the
                                // resolved gender.
                                AddChildLayout spouseLayout = new AddChildLayout(getActivity(), HAHMainActivity.user.getChildren().get(i).getFirstName(), HAHMainActivity.user.getChildren().get(i).getLastName(), !isLifetime, fragment, HAHMainActivity.user.getChildren().get(i).getId(), gender);

                                layoutChild.addView(spouseLayout);
                                layoutChild.setVisibility(View.VISIBLE);
                                childSpouseLayout.setVisibility(View.VISIBLE);

                            }
                        } else {
                            childSpouseLayout.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    hideProgress();

                } else {
                    hideProgress();
                    // Stays empty when there is no error body, in which case the dialog shows an
                    // empty message.
                    String errorMessage = "";
                    try {
                        if (responseLogin != null && responseLogin.errorBody() != null) {
                            JSONObject responseObj = new JSONObject(responseLogin.errorBody().string());
                            // Walks the keys in the order keys() yields them. An array value
                            // contributes its first element and a string value contributes itself,
                            // so a later key overwrites an earlier one. Example: with keys yielded
                            // as email then detail, {"email":["taken"],"detail":"bad"} ends as
                            // "bad".
                            Iterator<String> iterator = responseObj.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next().toString();
                                Object value = responseObj.get(key);
                                if (value instanceof JSONArray) {
                                    // An empty array makes getString(0) throw JSONException, which
                                    // jumps past the dialog, as does a body that is not a JSON
                                    // object.
                                    errorMessage = responseObj.getJSONArray(key).getString(0);

                                    continue;
                                }
                                if (value instanceof String) {
                                    errorMessage = responseObj.getString(key);
                                }
                            }
                        }
                        Vals.serverErrorDialog(getContext(), errorMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                hideProgress();
                // Reached on transport failures such as no connection, and shows the generic
                // network message rather than any server text.
                Vals.serverErrorDialog(getActivity(), env.appGenericNetworkError);
            }
        });

    }

    /**
     * Passes the id to MyHealthChildFragment under "child_id" and replaces the R.id.fragment
     * container. The transaction goes on the back stack, so Back returns to this screen, and the
     * four animations cover push enter/exit and pop enter/exit.
     */
    public void gotoHealthFragment(long child_id) {
        MyHealthChildFragment fragment = new MyHealthChildFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("child_id", child_id);
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right).replace(R.id.fragment, fragment).addToBackStack(fragment.toString()).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        showBottomBar();
        // new_child is cleared before is_fourth_child is checked, so the flag is consumed even
        // when no dialog follows. For anonymous users neither flag is read or cleared.
        if (!Vals.IS_ANONYMOUS_USER && tinydb.getBoolean("new_child")) {
            tinydb.putBoolean("new_child", false);
            if (tinydb.getBoolean("is_fourth_child")) {
                tinydb.putBoolean("is_fourth_child", false);
                try {
                    gson.fromJson(tinydb.getString("pricing"), Pricing.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Utility.getDialog(getActivity(), env.appMaxChildPopupTitle, String.format(env.appMaxChildPopupDesc, 0.0), null, null, null, null).show();

            }
        }
    }


    /**
     * Opens EditProfileFragment through CoreFragment's replaceFragment with both flags set to
     * true.
     */
    public void meDetail() {
        replaceFragment(new EditProfileFragment(), true, true);
    }

    public void getSpouseDetail() {
    }

    /**
     * Parses the date as yyyy-MM-dd in Locale.US; an unparseable string leaves the parsed date
     * null and the method returns false.
     */
    private boolean isUnderAge(String dateOfBirth) {
        int age = 0;
        Date dateOfBirthParsed = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            dateOfBirthParsed = simpleDateFormat.parse(dateOfBirth);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (dateOfBirthParsed != null) {
            Calendar dob = Calendar.getInstance();
            dob.setTime(dateOfBirthParsed);
            Calendar today = Calendar.getInstance();
            // The year difference is reduced by one when this year's birthday is still ahead.
            // Example: born on 15 June, checked on 14 June eighteen years later, the difference is
            // 18, the months are equal and 14 < 15, so age becomes 17 and the result is true.
            age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
                age--;
            } else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                age--;
            }

            if (age < 18) return true;
        }
        return false;
    }


}
