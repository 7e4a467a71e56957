/*
 * Shows a list of the signed-in user's family. The user comes first, followed by registered
 * children and some insurance beneficiaries read from a cached JSON response. onCreateView
 * inflates the layout, binds its views, sets the title and back navigation, and logs a screen
 * event to both analytics helpers. It then appends one row per person to a vertical container.
 * Each row is built by getPersonLayout, which picks a default image from the person's gender and
 * shows the user's avatar only on the user's own row. The fields env, gson, tinydb, font and
 * fontBold and the method getUser are inherited.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.Profile;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.livedoc.Beneficiary;
import com.evmeria.hah.objects.livedoc.FamilyResponse;
import com.evmeria.hah.objects.livedoc.LiveDocUser;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.Vals;
import com.squareup.picasso.Picasso;

public class FamilyFragment extends CoreFragment{


    /**
     * Rows are appended to this container in order: the user first, then registered children, then
     * the beneficiaries that match the filter.
     */
    @BindView(R.id.ll_family_persons)
    LinearLayout llPersons;

    @BindView(R.id.tv_family_title)
    TextView tvTitle;

    @BindView(R.id.tv_family_desc)
    TextView tvDesc;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_family, container, false);
        // Binding must happen before tvTitle, tvDesc or llPersons is used below, because until
        // then those fields are not assigned.
        ButterKnife.bind(this, view);
        changeTitle(env.appSubscriptionFamilyTitle);
        setBack(true);
        MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.MyFamily, null);
        AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.MyFamily);

        tvTitle.setText(env.appSubscriptionFamilyHeading);
        tvDesc.setText(env.appSubscriptionFamilyDesc);
        // The user's row is always added first. The age argument is 0, which has no effect because
        // getPersonLayout ignores it.
        llPersons.addView(getPersonLayout(getUser(), 0));
        // A missing or empty cached string makes Gson return null, so only the user's row is shown
        // in that case.
        FamilyResponse familyResponse = gson.fromJson(tinydb.getString("family_response"), FamilyResponse.class);
        // Anonymous users get no family rows, even when a cached response exists.
        if(familyResponse != null && !Vals.IS_ANONYMOUS_USER) {
            if(familyResponse.getRegisteredUsers() != null) {
                if (familyResponse.getRegisteredUsers().getChildren() != null) {
                    for (LiveDocUser user : familyResponse.getRegisteredUsers().getChildren()) {
                        Child child = new Child();
                        child.setFirstName(user.getFirstName());
                        child.setLastName(user.getLastName());
                        child.setProfile(new Profile());
                        child.getProfile().setGender(user.getGender());
                        // A registered child with no age is passed 0, since getPersonLayout does
                        // not use the age.
                        llPersons.addView(getPersonLayout(child, user.getAge() != null ? user.getAge().intValue() : 0));
                    }
                }
            }
            if(familyResponse.getNextcareResponse() != null) {
                for (Beneficiary beneficiary : familyResponse.getNextcareResponse()) {
                    // A beneficiary is shown if it is a Spouse, a Principal, or a Child aged 18 or
                    // over, and in each case its full name is not "MySelf". For example, a Child
                    // aged 17 is skipped and one aged 18 is added. The check assumes the
                    // dependency description and full name are non-null, and for a Child it also
                    // assumes the age is non-null.
                    if((beneficiary.getdEPENDENCYDesc().equalsIgnoreCase("Spouse") && !beneficiary.getBenefFullName().equalsIgnoreCase("MySelf")) ||
                            (beneficiary.getdEPENDENCYDesc().equalsIgnoreCase("Principal") && !beneficiary.getBenefFullName().equalsIgnoreCase("MySelf")) ||
                            (beneficiary.getdEPENDENCYDesc().equalsIgnoreCase("Child") && beneficiary.getAge().intValue() >= 18 && !beneficiary.getBenefFullName().equalsIgnoreCase("MySelf"))) {
                        Child child = new Child();
                        child.setFirstName(beneficiary.getFirstname());
                        child.setLastName(beneficiary.getFamilyname());
                        child.setProfile(new Profile());
                        // A gender of "MALE" in any case maps to 1, and any other value maps to 2.
                        // getPersonLayout shows the female image for 2. For example, "female"
                        // becomes 2 and gets child_female. The gender string must be non-null
                        // here.
                        child.getProfile().setGender(beneficiary.getGender().equalsIgnoreCase("MALE") ? 1 : 2);
                        llPersons.addView(getPersonLayout(child, beneficiary.getAge().intValue()));
                    }
                }
            }
        }

        // This runs after all rows are appended, so the rows are already part of the view it
        // receives.
        FontManager.setContainerTypeface(view, font);

        // This is set after the container-wide font, so it overrides that font for the title only.
        tvTitle.setTypeface(fontBold);

        return view;
    }

    /**
     * Builds one row with the divider and arrow hidden. The age parameter is not read anywhere in
     * the body.
     */
    private View getPersonLayout(User user, int age){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.person_item, null);
        view.setBackground(null);
        view.findViewById(R.id.tv_person_item_divider).setVisibility(View.GONE);
        view.findViewById(R.id.tv_person_item_arrow).setVisibility(View.GONE);

        // The male image is the default, so a null gender or any value other than 2 shows
        // child_male.
        int defaultImage = R.drawable.child_male;
        if(user.getProfile().getGender() != null) {
            if (user.getProfile().getGender() == 2) {
                defaultImage = R.drawable.child_female;
            }
        }
        RoundImageView ivImage = view.findViewById(R.id.iv_person_item_image);
        TextView tvPersonDesc = view.findViewById(R.id.tv_person_item_desc);
        // Child rows only ever show the default image and no description. Any other User is
        // treated as the current user's own row.
        if(user instanceof Child){
            Picasso.with(getContext()).load(defaultImage).into(ivImage);
        }
        else {
            tvPersonDesc.setText(env.appSubscriptionFamilyAdultMe);
            // The avatar is used only when it is present and not a String. It is turned into an
            // Avatar by serialising it to JSON and parsing it back. It is read from getUser()
            // rather than from the user parameter, which gives the same result only because the
            // one non-Child row passed in is getUser().
            if (user.getAvatar() != null && !(user.getAvatar() instanceof String)) {
                Avatar avatar = gson.fromJson(gson.toJson(getUser().getAvatar()), Avatar.class);
                String image = avatar.getOriginal();
                Picasso.with(getContext())
                        .load(image)
                        .placeholder(defaultImage)
                        .into(ivImage);
            } else
                Picasso.with(getContext())
                        .load(defaultImage)
                        .into(ivImage);
        }

        // The space is always inserted, so trim removes it when one part is empty. For example,
        // "Ana" and "" give "Ana ", which trims to "Ana".
        String name = user.getFirstName() + " " + user.getLastName();
        name = name.trim();
        TextView tvPersonName = view.findViewById(R.id.tv_person_item_name);
        tvPersonName.setText(name);

        return view;
    }

}
