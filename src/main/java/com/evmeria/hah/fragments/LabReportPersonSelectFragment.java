/*
 * Lets the user pick whose lab reports to view: themself or one of their children. The list shows
 * a row built from the user's own profile, followed by each child. Tapping a row opens
 * LabRequestsList for that person's id. Heading texts come from the env.labReportUserSelection
 * configuration, and the back control is enabled when the view is created.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.adapters.LabReportUserSelectionAdapter;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.ConsultResponse;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class LabReportPersonSelectFragment extends CoreFragment {

    private static final int REQUEST_PERMISSION_STORAGE = 1000;

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.sub_title)
    TextView tvSubTitle;

    @BindView(R.id.list)
    RecyclerView rvList;

    View rootLayout;

    long userId;
    boolean isChild;
    String id;
    private ConsultResponse consultResponse = null;

    public static LabReportPersonSelectFragment newInstance(boolean isChild, long user_id) {
        LabReportPersonSelectFragment fragment = new LabReportPersonSelectFragment();
        Bundle args = new Bundle();
        args.putLong("user_id", user_id);
        args.putBoolean("is_child", isChild);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = inflater.inflate(R.layout.fragment_lab_report_select_person, container, false);
        ButterKnife.bind(this, rootLayout);
        userId = getArguments().getLong("user_id", 0);
        isChild = getArguments().getBoolean("is_child", false);

        // Any exception while reading the configured labels, such as a missing config block, is
        // only logged and leaves the views as inflated.
        try {
            changeTitle(env.labReportUserSelection.getNavTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBack(true);

        try {
            tvTitle.setText(env.labReportUserSelection.getTitle());
            tvSubTitle.setText(env.labReportUserSelection.getDesc());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rows are built only when the user and their children list exist. If the children list is
        // null, no rows appear, not even the user's own.
        if (getUser() != null && getUser().getChildren() != null)
            populateUsers();

        //setting fonts
        FontManager.setContainerTypeface(rootLayout, font);
        // Applied after the container-wide font, so the title keeps the bold face.
        tvTitle.setTypeface(fontBold);

        return rootLayout;
    }

    private void populateUsers() {
        // Row 0 is a Child made from the user's profile, followed by every child in order, and the
        // click handler relies on this layout. The synthesized row copies avatar, children,
        // country, join date, names and email, but no id.
        List<Child> childrenList = new ArrayList<>();
        Child child_parent = new Child();
        child_parent.setAvatar(getUser().getAvatar());
        child_parent.setChildren(getUser().getChildren());
        child_parent.setCountry(getUser().getCountry());
        child_parent.setDateJoined(getUser().getDateJoined());
        child_parent.setFirstName(getUser().getFirstName());
        child_parent.setLastName(getUser().getLastName());
        child_parent.setEmail(getUser().getEmail());
        childrenList.add(child_parent);

        for (int i = 0; i < getUser().getChildren().size(); i++) {
            childrenList.add(getUser().getChildren().get(i));
        }

        LabReportUserSelectionAdapter userAdapter = new LabReportUserSelectionAdapter(getUser(), childrenList, font, fontBold, gson);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(userAdapter);

        // Position 0 opens the user's own lab requests, and position n opens child n - 1; for
        // example, position 2 opens the second child. The second argument is true exactly for
        // child rows.
        ItemClickSupport.addTo(rvList).setOnItemClickListener((recyclerView, position, v) -> {

            if (position == 0) {
                replaceFragment(LabRequestsList.getInstance(getUser().getId(), position != 0, true), true, false);
            } else {
                replaceFragment(LabRequestsList.getInstance(getUser().getChildren().get(position - 1).getId(), position != 0, true), true, false);
            }

        });
    }

}
