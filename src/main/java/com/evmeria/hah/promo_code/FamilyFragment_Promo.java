/*
 * Shows the family screen: it inflates the layout, sets the title and back button, logs a tracking
 * event, fills the heading texts from env, then adds one row per person to llPersons.
 * populateUsers adds the row for getUser() first and then one row per child, each built by
 * getPersonLayout, which picks the image, label and display name. Fonts are applied to the
 * finished view tree before it is returned.
 */
package com.evmeria.hah.promo_code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;
import com.evmeria.hah.fragments.CoreFragment;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.squareup.picasso.Picasso;

public class FamilyFragment_Promo extends CoreFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null until that call.
     */
    @BindView(R.id.ll_family_persons)
    LinearLayout llPersons;
    @BindView(R.id.tv_family_title)
    TextView tvTitle;
    @BindView(R.id.tv_family_desc)
    TextView tvDesc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family, container, false);
        // Must run before any bound field below is used.
        ButterKnife.bind(this, view);

        changeTitle(env.appSubscriptionFamilyTitle);
        setBack(true);

        MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.MyFamily,null);

        tvTitle.setText(env.appSubscriptionFamilyHeading);
        tvDesc.setText(env.appSubscriptionFamilyDesc);

        populateUsers();
        // Runs after populateUsers, so the person rows are already inside view when it is passed
        // here; tvTitle gets its bold face afterwards, as the last font change.
        FontManager.setContainerTypeface(view, font);
        tvTitle.setTypeface(fontBold);
        return view;
    }

    private void populateUsers() {
        // The user's own row is always added first; children follow in the order getChildren
        // returns them.
        llPersons.addView(getPersonLayout(getUser(), 0));

        for (int i = 0; i < getUser().getChildren().size(); i++) {
            // Each child element is cast to User before its row is built; getPersonLayout then
            // tells children apart with instanceof Child.
            llPersons.addView(getPersonLayout((User) getUser().getChildren().get(i), 0));
        }
    }

    private View getPersonLayout(User user, int imgRes) {
        // Inflated with no parent, so the row's layout params come from addView in populateUsers
        // rather than from the XML root's layout attributes.
        View personLayout = LayoutInflater.from(getContext()).inflate(R.layout.person_item, null);
        personLayout.setBackground(null);
        personLayout.findViewById(R.id.tv_person_item_divider).setVisibility(View.GONE);
        personLayout.findViewById(R.id.tv_person_item_arrow).setVisibility(View.GONE);

        // The default image, also used as the fallback and placeholder below.
        int image = R.drawable.child_male;

        // Any exception while reading the gender, such as one from a null profile, is printed and
        // leaves the male default image.
        try {
            // gender 2 is female
            if (user.getProfile().getGender() != null && user.getProfile().getGender() == 2) {
                image = R.drawable.child_female;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RoundImageView imageView = personLayout.findViewById(R.id.iv_person_item_image);
        TextView tvPersonDesc = personLayout.findViewById(R.id.tv_person_item_desc);
        // Children get only the gender image; any other user gets the adult label and, where
        // possible, an avatar.
        if(user instanceof Child){
            Picasso.with(getContext()).load(image).into(imageView);
        }else {
            tvPersonDesc.setText(env.appSubscriptionFamilyAdultMe);
            if (user.getAvatar() != null) {
                // A non-String avatar of getUser() is written to JSON and read back with gson as
                // an Avatar, and its original image is loaded with the gender image as
                // placeholder; a String avatar falls back to the gender image.
                if (!(user.getAvatar() instanceof String)) {
                    Avatar avatar = gson.fromJson(gson.toJson(getUser().getAvatar()), Avatar.class);

                    Picasso.with(getContext()).load(avatar.getOriginal()).placeholder(image).into(imageView);
                } else {
                    Picasso.with(getContext()).load(image).into(imageView);
                }
            } else {
                Picasso.with(getContext()).load(image).into(imageView);
            }
        }

        ((TextView) personLayout.findViewById(R.id.tv_person_item_name)).setText((user.getFirstName() + " " + user.getLastName()).trim());



        // The name above is first name, a space and last name, trimmed, so a first name "Ana" with
        // an empty last name shows "Ana" without a trailing space.
        return personLayout;
    }
}
