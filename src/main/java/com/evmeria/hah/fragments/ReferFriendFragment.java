/*
 * Shows the referral screen: a share image from the cached static pages JSON, texts from env, and
 * the user's referral code from the cached user record. Pressing the share button sends a
 * plain-text intent through a chooser. The text is the share message, a newline, the base URL, and
 * the user's referral URL when one exists. The user record parsed in onCreateView is kept in pref
 * and read again inside the click listener.
 */
package com.evmeria.hah.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.StaticResponse;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Vals;

public class ReferFriendFragment extends CoreFragment {

    ScrollView rootLayout;
    @BindView(R.id.inv)
    TextView inv;
    @BindView(R.id.promo)
    TextView promo;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.codeTxt)
    TextView codeTxt;
    @BindView(R.id.shareCodeBtn)
    Button shareCodeBtn;
    @BindView(R.id.img)
    ImageView img;

    @BindString(R.string.refer)
    String referText;

    User pref;

    public static String BASE_URL = "";

    /**
     * Raw static pages JSON read from tinydb, kept for the parse below.
     */
    String contentStr = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_refer_friend, container, false);
        ButterKnife.bind(this, rootLayout);

        changeTitle(env.appReferralTitle);

        contentStr = tinydb.getString(EnvUtil.getStaticPagesKey(tinydb));

        // Both parses in this method expect their tinydb entries to hold JSON. Gson returns null
        // for a null or empty string, and the call that follows would then throw.
        StaticPagesObject staticResponseObject = gson.fromJson(contentStr, StaticPagesObject.class);
        StaticResponse staticResponse = staticResponseObject.getResponse();

        // A response without media content leaves the image as the layout defines it.
        if (staticResponse != null && staticResponse.getMediaContent() != null) {
            Vals.setImage(getActivity(), staticResponse.getMediaContent().getShareCredit(), R.drawable.onboarding_placeholder, img);
        }

        promo.setText(env.appReferralDescription);
        inv.setText(env.appReferralSharing);
        shareCodeBtn.setText(env.appReferralShareWithFriends);

        // pref stays set for the fragment's life and is read again when share is pressed.
        pref = gson.fromJson(tinydb.getString("user_info"), User.class);

        // Without a referral code, the code view keeps its layout text.
        if (pref.getReferralCode() != null) {
            code.setText(pref.getReferralCode());
        }
        codeTxt.setTypeface(font);
        code.setTypeface(font);
        promo.setTypeface(font);
        inv.setTypeface(font);
        shareCodeBtn.setTypeface(font);

        shareCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The referral URL is concatenated directly after the base URL with nothing
                // between them; without one, only the base URL follows the message.
                if (pref.getReferralUrl() != null) {
                    sendIntent.putExtra(Intent.EXTRA_TEXT, env.appReferralShareMessage + "\n" + Vals.GET_BASE_URL(getContext()) + pref.getReferralUrl());
                } else {
                    sendIntent.putExtra(Intent.EXTRA_TEXT, env.appReferralShareMessage + "\n" + Vals.GET_BASE_URL(getContext()));
                }
                sendIntent.setType("text/plain");
                // The chooser always shows, titled "Share", even when a default app for plain text
                // exists.
                startActivity(Intent.createChooser(sendIntent, "Share"));
            }
        });
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        showBottomBar();
    }
}
