/*
 * Shows the side navigation drawer: it inflates its layout, binds the views, applies one font to
 * the whole view tree, and fills in the app name and version. The menu is built from env.menu,
 * each section adding a header Item with a null value followed by its own items, into a single
 * list that both the adapter and the click listener use. A click is ignored on a header and
 * otherwise sends the user to a screen chosen by the item's value string. The env, tinydb, getUser
 * and replaceFragment members it uses come from CoreFragment.
 */
package com.evmeria.hah.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.adapters.NavigationAdapter;
import com.evmeria.hah.objects.env.AppAccountMenuV2;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;

import java.util.ArrayList;
import java.util.List;

public class DrawerFragment extends CoreFragment {

    /**
     * Rebuilt each time updateMenuTitles runs, over a list that only that call and its click
     * listener share.
     */
    private NavigationAdapter navAdapter;
    @BindView(R.id.nav_list_view) ListView lvNav;
    @BindView(R.id.company_name) TextView company_name;
    @BindView(R.id.version) TextView version;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.drawer_fragment, container, false);

        // Must run before initViews, which reads company_name, version and lvNav, as these stay
        // null until bound.
        ButterKnife.bind(this, view);

        // Sets the typeface on the views inside the inflated tree; the two text views get the same
        // font again in initViews.
        FontManager.setContainerTypeface(view, FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));

        initViews();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
    }

    public void setUpTheme() {
    }

    /**
     * The menu is built before the text is set, so an error building the menu is caught inside
     * updateMenuTitles and the texts are still set.
     */
    public void initViews() {
        company_name.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));
        version.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));
        updateMenuTitles();
        setUpJsonTexts();
    }

    public void setUpJsonTexts() {
        company_name.setText(env.appName);
        try {
            // Reads this app's own package version code; the prefix text shown before it is a
            // fixed literal.
            int versionCode = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;

            version.setText("env.appSdkBuild " + versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void updateMenuTitles() {
        try {
            // Flat list for the ListView: each header Item is followed right away by its section's
            // items, so a list position matches an index here.
            List<Item> itemList= new ArrayList<>();
            for(AppAccountMenuV2 appAccountMenu : env.menu)
            {
                // Payment menu is hidden for users covered by an insurer subscription
                if(appAccountMenu.getHeader().equalsIgnoreCase("Subscriptions & Payments") || appAccountMenu.getHeader().equalsIgnoreCase("الاشتراكات والمدفوعات") ) {
                    if (getUser() != null) {
                        if (getUser().getInsurerSubscription() != null) {
                            if (getUser().getInsurerSubscription().getCompany() != null) {
                                continue;
                            }
                        }
                    }
                }
                    // A null value marks this Item as a section header, and the click listener
                    // uses that to ignore taps on it.
                    itemList.add(new Item(appAccountMenu.getHeader(), null));
                    itemList.addAll(appAccountMenu.getMenuItems());

            }

            navAdapter = new NavigationAdapter(getActivity(), R.layout.nav_list_item, itemList);

            lvNav.setAdapter(navAdapter);
            lvNav.setOnItemClickListener((parent, view, position, id) -> {
                // The position is used as a direct index into itemList, which holds only because
                // the adapter was built from this same list.
                Item item = itemList.get(position);
                if(item.value ==null){
                    return;
                }
                String staticPagesKey =  EnvUtil.getStaticPagesKey(tinydb);
                tinydb.getString(staticPagesKey);
                // Values are compared exactly, case-sensitive; a value matching none of these
                // branches does nothing on click.
                if (item.value.equals("wallet"))
                    replaceFragment(new MyWalletFragment(), true, false);
                else if (item.value.equals("payment_details"))
                    replaceFragment(new PaymentHistoryFragment(), true, false);
                else if (item.value.equals("upload_documents")) {
                    if (getUser() != null) {
                        // With at least one child the user first picks a person; otherwise they go
                        // straight to adding documents.
                        Fragment fragment = getUser().getChildren().size() > 0 ? new SelectPersonFragment() : new AddDocumentsFragment();
                        Bundle bundle = new Bundle();
                        // Both possible screens get the same flag so they know they were opened
                        // from the drawer.
                        bundle.putBoolean("from_side_menu", true);
                        fragment.setArguments(bundle);
                        replaceFragment(fragment, true, false);
                    }
                } else if (item.value.equals("report")) {
                    Fragment fragment = null;

                    Bundle bundle = new Bundle();

                    // Users with children pick a person first; users without get the lab request
                    // list for their own id; with no user nothing happens.
                    if(getUser() != null && getUser().getChildren() != null && getUser().getChildren().size() > 0) {
                        fragment = new LabReportPersonSelectFragment();
                        bundle.putBoolean("from_side_menu", true);
                        fragment.setArguments(bundle);
                        replaceFragment(fragment, true, false);
                    }
                    else
                    if (getUser()!=null) {
                        replaceFragment(LabRequestsList.getInstance(getUser().getId(), false, true), true, false);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
