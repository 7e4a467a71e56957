/*
 * Lists the signed-in user followed by each of their children as tappable rows, each with a name
 * and a picture. Tapping a row opens AddDocumentsFragment and passes on the side-menu flag this
 * screen received; a child row also passes its id. Row images fall back to a gender-based
 * placeholder when no server avatar applies.
 */
package com.evmeria.hah.fragments;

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
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.utils.FontManager;
import com.squareup.picasso.Picasso;

public class SelectPersonFragment extends CoreFragment {

    @BindView(R.id.ll_select_person_persons)        LinearLayout llPersons;
    @BindView(R.id.tv_select_person_title)          TextView tvTitle;
    @BindView(R.id.tv_select_person_desc)           TextView tvDesc;

    /**
     * Defaults to false when there are no arguments or the key is missing, and is forwarded
     * unchanged to AddDocumentsFragment.
     */
    private boolean fromSideMenu;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)    {
        View view = inflater.inflate(R.layout.fragment_select_person, container, false);
        ButterKnife.bind(this, view);

        changeTitle(env.appEReferralUploadTitle);

        if (getArguments() != null) {
            fromSideMenu = getArguments().getBoolean("from_side_menu", false);
        }

        tvTitle.setText(env.appSelectPersonTitle);
        tvDesc.setText(env.appSelectPersonDesc);

        // The user's own row always comes first, followed by one row per child in the order
        // getChildren returns them.
        llPersons.addView(getPersonLayout(getUser()));
        for(User user : getUser().getChildren())    {
            llPersons.addView(getPersonLayout(user));
        }


        FontManager.setContainerTypeface(view, font);

        tvTitle.setTypeface(fontBold);

        return view;
    }

    private View getPersonLayout(User person) {
        // The inflated view has no parent, so it is attached only when the caller adds it to
        // llPersons.
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.person_item, null);

        int placeholder = R.drawable.child_male;
        // A gender of 2 selects the female placeholder. Null or any other value keeps the male
        // one.
        if(person.getProfile().getGender() != null && person.getProfile().getGender() == 2)     {
            placeholder = R.drawable.child_female;
        }

        RoundImageView imageView    = (RoundImageView) convertView.findViewById(R.id.iv_person_item_image);

        TextView tvDesc    = (TextView) convertView.findViewById(R.id.tv_person_item_desc);

        // Child rows always show the placeholder and leave the description text unset.
        if(person instanceof Child)     {

            Picasso.with(getContext()).load(placeholder).into(imageView);
        }
        else    {
            tvDesc.setText(env.appSubscriptionFamilyAdultMe);
            // A missing avatar or one stored as a plain string gets the placeholder. Any other
            // avatar object is round-tripped through gson into an Avatar to read its original
            // image URL.
            if(person.getAvatar() == null || person.getAvatar() instanceof String)     {
                Picasso.with(getContext()).load(placeholder).into(imageView);
            }
            else    {
                // Reads the avatar from getUser() rather than from the person parameter.
                Avatar user = gson.fromJson(gson.toJson(getUser().getAvatar()), Avatar.class);
                String imageUrl = user.getOriginal();

                Picasso.with(getContext()).load(imageUrl).placeholder(placeholder).into(imageView); // load image from server
            }
        }

        TextView tvName     = (TextView) convertView.findViewById(R.id.tv_person_item_name);
        // trim drops the stray space when one name part is empty, e.g. "Ann" + " " + "" becomes
        // "Ann".
        tvName.setText((person.getFirstName() + " " + person.getLastName()).trim());

        // open fragment when item selected
        convertView.setOnClickListener(view -> {
            AddDocumentsFragment fragment = new AddDocumentsFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_side_menu", fromSideMenu);
            // Only child rows carry child_id, so its absence means the user picked themselves.
            if(person instanceof Child) {
                bundle.putLong("child_id", person.getId());
            }
            fragment.setArguments(bundle);
            replaceFragment(fragment, true, true);
        });

        return convertView;
    }


}
