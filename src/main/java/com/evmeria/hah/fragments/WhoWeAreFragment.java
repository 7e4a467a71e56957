/*
 * Shows one static content page picked by the slug of the HowItWork item passed in. newInstance
 * puts that item and a route string into the fragment arguments. onCreateView reads them back,
 * binds the views and hides the optional ones. It then runs the matching slug branch, which logs
 * the page to analytics and loads the item's HTML description, wrapped with a stylesheet link,
 * into the WebView. Some branches also show a symptom list, a doctors button or an FAQ list, and a
 * tap on a list row opens a detail fragment. onDestroyView restores the layout direction from the
 * stored user locale.
 */
package com.evmeria.hah.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.adapters.FAQAdapter;
import com.evmeria.hah.adapters.SymptomAdapter;
import com.evmeria.hah.objects.HowItWork;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.StaticResponse;
import com.evmeria.hah.objects.Symptom;
import com.evmeria.hah.utils.ActivityUtils;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.Vals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class WhoWeAreFragment extends CoreFragment {
    @BindView(R.id.wwatitle)
    TextView wwatitle;

    @BindView(R.id.imageView)
    ImageView titleImage;
    @BindView(R.id.line)
    TextView line;

    @BindView(R.id.symptomlist)
    ListView symptomList;
    @BindView(R.id.currentSymptoms)
    TextView currentSymptoms;
    @BindString(R.string.whoweare)
    String wwa;
    @BindView(R.id.faqWebview)
    WebView faqWebview;
    @BindView(R.id.btn_see_subs)
    Button btnSubscription;
    boolean isSelected = false;
    ScrollView rootLayout;
    String desc;
    String htmlStart;
    String htmlEnd;
    /**
     * Holds the instance most recently built by newInstance; each call replaces it.
     */
    public static WhoWeAreFragment fragment;
    private static final String ARG_ROUTE = "navigation_route";
    /**
     * Reassigned from env.appCmsFontLive on every onCreateView, so it reflects the last view
     * created.
     */
    public static String CSS_FILE_URL = "";
    private String routeType;
    public WhoWeAreFragment() {

    }

    /**
     * The item goes in under "howItWorks" and the route under ARG_ROUTE; onCreateView needs both
     * keys, so create the fragment through this method.
     */
    public static WhoWeAreFragment newInstance(HowItWork whoweare, String routeType) {
        fragment = new WhoWeAreFragment();
        Bundle args = new Bundle();
        args.putSerializable("howItWorks", whoweare);
        args.putString(ARG_ROUTE, routeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_whoweare, container, false);
        rootLayout = (ScrollView)rootView;
        ButterKnife.bind(this, rootLayout);
        // Needs the arguments set by newInstance, because item is dereferenced right away with no
        // null check.
        HowItWork item = (HowItWork) getArguments().getSerializable("howItWorks");
        changeTitle(item.getTitle());
        if(getArguments()!=null)
        {
            routeType = getArguments().getString(ARG_ROUTE);
        }
        // Hidden by default; only the our_doctors branch shows it again.
        btnSubscription.setVisibility(View.GONE);
        WebSettings webSettings = faqWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        faqWebview.getSettings().setDisplayZoomControls(false);
        // The WebView gets a null base URL, so the stylesheet loads only if this value is an
        // absolute URL.
        CSS_FILE_URL = env.appCmsFontLive;
        // With desc "<p>Hi</p>", the page becomes "<html><head><link rel="stylesheet"
        // href=URL></head><body><p>Hi</p></body></html>".
        htmlStart = "<html><head><link rel=\"stylesheet\" href=" + CSS_FILE_URL + "></head><body>";
        htmlEnd = "</body></html>";
        // All optional views start hidden, and each slug branch shows only the ones it uses.
        line.setVisibility(View.GONE);
        currentSymptoms.setVisibility(View.GONE);
        symptomList.setVisibility(View.GONE);
        titleImage.setVisibility(View.GONE);
        // The cached static-pages JSON is read with a key that depends on the environment; its
        // response is used only for the FAQ header image.
        String staticJson =  tinydb.getString(EnvUtil.getStaticPagesKey(tinydb));
        StaticResponse response   = gson.fromJson(staticJson, StaticPagesObject.class).getResponse();
        btnSubscription.setTypeface(font);
        // equalsIgnoreCase makes the slug match ignore case, so "WHO_WE_ARE" also takes this
        // branch.
        if (item.getSlug() != null && item.getSlug().equalsIgnoreCase("who_we_are")) {
            MixPanelsUtils.mixPanelTrackingWithoutFragment(item.getTitle(), null);
            updateAnalytics(item.getTitle());
            Vals.setImage(getContext(),item.getImageUrl(),R.drawable.menu_placholder,titleImage);
            desc = item.getDescription();
            String data = htmlStart + desc + htmlEnd;

            // Null base and history URLs load the string as inline HTML, so any relative links in
            // the description will not resolve.
            faqWebview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } else if (item.getSlug() != null && item.getSlug().equalsIgnoreCase("what_we_treat")) {
            MixPanelsUtils.mixPanelTrackingWithoutFragment(item.getTitle(), null);
            updateAnalytics(item.getTitle());

            Vals.setImage(getContext(),item.getImageUrl(),R.drawable.menu_placholder,titleImage);
            desc = item.getDescription();
            String data = htmlStart + desc + htmlEnd;
            faqWebview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            line.setVisibility(View.VISIBLE);
            currentSymptoms.setVisibility(View.VISIBLE);
            currentSymptoms.setText(env.appCurrentSymptoms);
            symptomList.setVisibility(View.VISIBLE);
            if (item.getSymptoms() != null && item.getSymptoms().size() > 0) {

                // The symptoms are copied into a final list so the click listener can index the
                // same rows the adapter shows.
                final ArrayList<Symptom> list = new ArrayList<Symptom>(item.getSymptoms());

                SymptomAdapter adapter = new SymptomAdapter(getActivity(), list, font);
                adapter.notifyDataSetChanged();
                symptomList.setAdapter(adapter);
                // This has to run after setAdapter, because setListSize reads the adapter's row
                // count.
                setListSize();
                symptomList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Bundle bundle = new Bundle();
                        bundle.putString("desc", list.get(position).getDescription());
                        bundle.putString("name", list.get(position).getName());
                        // The detail screen gets the tapped symptom's text, plus a shared title
                        // from env instead of the symptom's own name.
                        bundle.putString("title", env.appWhatWeTreatSymptoms);

                        SymptomDetailFragment fragment = new SymptomDetailFragment();
                        fragment.setArguments(bundle);

                        replaceFragment(fragment, true, true);
                    }
                });

            }
        } else if (item.getSlug() != null && item.getSlug().equalsIgnoreCase("our_doctors")) {
            MixPanelsUtils.mixPanelTrackingWithoutFragment(item.getTitle(), null);
            updateAnalytics(item.getTitle());
            Vals.setImage(getContext(),item.getImageUrl(),R.drawable.menu_placholder,titleImage);
            desc = item.getDescription();
            String data = htmlStart + desc + htmlEnd;
            faqWebview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

            btnSubscription.setText(env.doctorButtonTitle);
            btnSubscription.setVisibility(View.VISIBLE);
        } else if (item.getSlug() != null && item.getSlug().equalsIgnoreCase("pricing")) {
            MixPanelsUtils.mixPanelTrackingWithoutFragment(item.getTitle(), null);
            updateAnalytics(item.getTitle());
            Vals.setImage(getContext(),item.getImageUrl(), R.drawable.menu_placholder,titleImage);
            desc = item.getDescription();
            String data = htmlStart + desc + htmlEnd;
            faqWebview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } else if (item.getFaqs() != null && item.getFaqs().size() > 0) {
            MixPanelsUtils.mixPanelTrackingWithoutFragment(item.getTitle(), null);
            updateAnalytics(item.getTitle());
            changeTitle(env.appFaqTitle);
            // The FAQ header image comes from the cached static pages, not from the item, and is
            // skipped when no media content is cached.
            if (response.getMediaContent() != null) Vals.setImage(getContext(), response.getMediaContent().getFaqs(), R.drawable.menu_placholder,titleImage);
            symptomList.setVisibility(View.VISIBLE);
            // This is a raw list, so the cast to Serializable at row tap time throws if an FAQ
            // element is not Serializable.
            final ArrayList list = new ArrayList<>(item.getFaqs());

            FAQAdapter adapter = new FAQAdapter(getActivity(), list, font);
            adapter.notifyDataSetChanged();
            symptomList.setAdapter(adapter);
            setListSize();
            symptomList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("faqSubItem", (Serializable) list.get(position));
                    GeneralFragment homeContentFragment =  new GeneralFragment();
                    homeContentFragment.setArguments(bundle);
                    replaceFragment(homeContentFragment, true,true);


                }
            });
        }else if (item.getSlug() != null && item.getSlug().equalsIgnoreCase("opening_hours")) {
            // Only this branch sends routeType to analytics; the others pass null or send no
            // properties.
            MixPanelsUtils.openingHour(item.getTitle(), routeType);
            updateAnalyticsOpeningHour(item.getTitle(),routeType);
            Vals.setImage(getContext(),item.getImageUrl(),R.drawable.menu_placholder,titleImage);
            desc = item.getDescription();
            String data = htmlStart + desc + htmlEnd;

            faqWebview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }else if (item.getSlug() != null && item.getSlug().equalsIgnoreCase("What To Call In For")) {
            MixPanelsUtils.mixPanelTrackingWithoutFragment(item.getTitle(), null);
            updateAnalytics(item.getTitle());
            Vals.setImage(getContext(),item.getImageUrl(),R.drawable.menu_placholder,titleImage);
            desc = item.getDescription();
            String data = htmlStart + desc + htmlEnd;

            faqWebview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } else if (item.getSlug() != null && item.getSlug().equalsIgnoreCase("connected_health")) {
            MixPanelsUtils.mixPanelTrackingWithoutFragment(item.getTitle(), null);
            updateAnalytics(item.getTitle());
            Vals.setImage(getContext(),item.getImageUrl(),R.drawable.menu_placholder,titleImage);
            desc = item.getDescription();
            String data = htmlStart + desc + htmlEnd;

            faqWebview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }

        String admin_desc = item.getDescription();

        if (admin_desc != null && admin_desc.contains("<p>&nbsp;</p>")) {
            admin_desc = admin_desc.replace("<p>&nbsp;</p>", "");
        }

        if (item.getDescription() != null) {
            admin_desc = admin_desc.replace("<span style=\"color: ", "<font color='").replace(";\"", "'").replace("</span>", "</font>");
        }


        wwatitle.setText(item.getTitle());
        wwatitle.setTypeface(fontBold);
        currentSymptoms.setTypeface(font);
        // Whatever the slug, a tap opens the doctor list; the button is visible only on
        // our_doctors pages.
        btnSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(new OurDoctorList(), false, true);

            }
        });
        return rootLayout;

    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
    }

    // Sizes the list so every row is shown inside the scroll view.
    public void setListSize() {


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ActivityUtils.getWidth(getActivity()),
                Vals.dpToPx(50) * symptomList.getAdapter().getCount());

        // Margins are 23dp on top and 8dp below, on a list as wide as the activity.
        layoutParams.setMargins(0, Vals.dpToPx(23), 0, Vals.dpToPx(8));
        symptomList.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Configuration conf = getResources().getConfiguration();
        // The direction is rebuilt from "user_locale", falling back to "en"; a right-to-left
        // locale such as "ar" gives an RTL layout.
        conf.setLayoutDirection(new Locale(tinydb.getString("user_locale", "en")));
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
    }

    /**
     * Sends the event named by title with a Route property, so opening-hours visits can be told
     * apart by where they came from.
     */
    private void updateAnalyticsOpeningHour( String title,String route) {
        HashMap<String, Object> props = new HashMap<>();
        props.put(AnalyticsEvents.AnalyticsEventsName.Route, route);
        AnalyticsEvents.postToAnalyticsWithProperty(title, props);

    }
    private void updateAnalytics(String title) {
        AnalyticsEvents.postToAnalyticsWithoutProperty(title);

    }
}
