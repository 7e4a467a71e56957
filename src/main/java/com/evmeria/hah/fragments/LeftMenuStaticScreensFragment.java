/*
 * Shows a static screen made of a title and an HTML fragment, both passed in as fragment
 * arguments. The body is wrapped in a page that links a stylesheet taken from env and is rendered
 * in a WebView. The analytics events it posts depend on the title. On resume it turns on back
 * navigation and shows the bottom bar. When its view is destroyed, it resets the layout direction
 * from the stored user locale.
 */
package com.evmeria.hah.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.MixPanelsUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class LeftMenuStaticScreensFragment extends CoreFragment {

    @BindView(R.id.wwatitle)
    TextView wwatitle;
    @BindView(R.id.wwadesc)
    WebView wwadesc;

    ScrollView rootLayout;

    /**
     * This static field is shared by all instances, and each onCreateView overwrites it with
     * env.appCmsFontLive before building the page.
     */
    public static String CSS_FILE_URL = "";

    /**
     * The values are stored under the "title" and "desc" keys that onCreateView reads back.
     * Passing them through setArguments lets them survive when the fragment is recreated.
     */
    public static LeftMenuStaticScreensFragment newInstance(String wwatitle, String wwadesc){
        LeftMenuStaticScreensFragment fragment = new LeftMenuStaticScreensFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title", wwatitle);
        bundle.putString("desc", wwadesc);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout's root must be a ScrollView, or this cast throws.
        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_left_menu_static_screen, container, false);
        // Binding must come before wwatitle and wwadesc are used below, because they are null
        // until then.
        ButterKnife.bind(this, rootLayout);
        CSS_FILE_URL = env.appCmsFontLive;
        String title = getArguments().getString("title");
        // The desc value is inserted into the body as raw markup, without escaping. Since get()
        // returns an Object, a missing desc becomes the text "null".
        String html = "<html><head><link rel=\"stylesheet\" href=" + CSS_FILE_URL + "></head>"
                + "<body>"
                + getArguments().get("desc")
                + "</body></html>";

        changeTitle(title);
        Objects.toString(getArguments().get("desc"));

        // Titles are matched exactly and with case. Any other title, including null, takes the
        // PatientCharter branch.
        if ("Terms of Use".equals(title)) {
            updateAnalytics(AnalyticsEvents.AnalyticsEventsName.TermsOfUse);
            MixPanelsUtils.termsOfuse("My Account");
        } else if ("Data privacy".equals(title)) {
            // Data privacy posts the same TermsOfUse event name as Terms of Use. Only the Mixpanel
            // call tells the two apart.
            updateAnalytics(AnalyticsEvents.AnalyticsEventsName.TermsOfUse);
            MixPanelsUtils.dataPrivacy("My Account");
        } else {
            AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.PatientCharter);
            MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.PatientCharter, null);
        }

        wwatitle.setText(title);
        wwatitle.setTypeface(font);

        // The base URL is null, so the stylesheet href must be an absolute address to load.
        wwadesc.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        setBack(true);

        showBottomBar();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Configuration configuration = getResources().getConfiguration();
        // The stored "user_locale" value sets the layout direction, with "en" used when no value
        // is stored.
        configuration.setLayoutDirection(new Locale(tinydb.getString("user_locale", "en")));
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * Posts eventName with a single Route property set to the My Account route.
     */
    public void updateAnalytics(String eventName) {
        HashMap<String, Object> routeProperty = new HashMap<>();
        routeProperty.put(AnalyticsEvents.AnalyticsEventsName.Route, AnalyticsEvents.AnalyticsEventsName.MyAccountRoute);

        AnalyticsEvents.postToAnalyticsWithProperty(eventName, routeProperty);
    }
}
