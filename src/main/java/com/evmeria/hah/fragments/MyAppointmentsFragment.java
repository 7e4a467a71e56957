/*
 * Shows the patient's appointments in two tabs, upcoming and past, and handles the actions offered
 * on each row. Each tab has its own RecyclerView, result list, next-page URL and last-page and
 * loading flags. The first page comes from fetchUpcomingApptmntFromApi or fetchPastApptmntFromApi,
 * and scrolling appends further pages through getMoreAppointments. Row callbacks lead to
 * rescheduling on the calendar screen, cancelling through a confirmation dialog and a reasons
 * bottom sheet, adding the visit to the device calendar, or opening the video call. Calendar
 * permission requests park the pending Result in fields, and onRequestPermissionsResult resumes
 * from them.
 */
package com.evmeria.hah.fragments;

import android.Manifest;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.hah.ExtensionFunctionsKt;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.adapters.ExternalAppointmentAdapter;
import com.evmeria.hah.fragments.video_link_webview.ZoomLinkCallFragment;
import com.evmeria.hah.interfaces.PreCallApiListenerImpl;
import com.evmeria.hah.interfaces.TextParcel;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.AppointmentRequest.AddCalendarIdRequest;
import com.evmeria.hah.objects.AppointmentRequest.CancelAppointment;
import com.evmeria.hah.objects.PreData;
import com.evmeria.hah.objects.appointments_data.AppointmentsData;
import com.evmeria.hah.objects.external_appointment.ExternalAppointment;
import com.evmeria.hah.objects.external_appointment.Result;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.PaginationScrollListener;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements TextParcel so the cancel-reasons bottom sheet can report back through onParcel, and
 * the adapter callback interface so rows can start reschedule, cancel, calendar and call actions.
 */
public class MyAppointmentsFragment extends CoreFragment implements TextParcel, ExternalAppointmentAdapter.CallBackToUpComingAppointment {
    private static final String TAG = "MyAppointmentsFragment";
    /**
     * Both calendar permission paths use this one code, so onRequestPermissionsResult tells them
     * apart by isForReschedule rather than by the code.
     */
    public static final int REQUEST_PERMISSION_CALENDAR_CHECK = 123;
    Button btn_upcoming, btn_past, btnBookAppointment;
    ConstraintLayout detail_layout;
    CancelAppointment cancelAppointment;
    LinearLayout ll_no_appointment, ll_btn;
    RecyclerView recyclerViewUpcoming, recyclerViewPast;
    ExternalAppointmentAdapter adapterUpcoming, adapterPast;
    TextView tvNoData, tv_text;
    List<Result> dataItems = new ArrayList<>();
    List<Result> originalItems = new ArrayList<>();
    /**
     * The same instance is reused on every reschedule; setChildId runs only when the consult
     * carries a child id, so otherwise the value from an earlier call stays in place.
     */
    PreData preDataTwo = new PreData();
    Result resultTwo = new Result();
    /**
     * Tracks which tab the user last chose; first-page responses are added to their list only
     * while the matching tab is still selected.
     */
    boolean isUpcomingBtnSelected = true;
    AddCalendarIdRequest addCalendarIdRequest;
    /**
     * Chooses what a granted calendar permission resumes: true reopens the reschedule flow, false
     * retries adding to the calendar.
     */
    boolean isForReschedule = false;
    private AlertDialog alertDialog;
    List<Integer> STATUSES_UPCOMING = Arrays.asList(Vals.AppointmentStatusEnums.APP_STATUS_SCHEDULED.getStatus(),
            Vals.AppointmentStatusEnums.APP_STATUS_SCHEDULED.getStatus()
    );

    List<Integer> STATUSES_PAST = Arrays.asList(Vals.AppointmentStatusEnums.APP_STATUS_UNFULLFILLED.getStatus(),
            Vals.AppointmentStatusEnums.APP_STATUS_FULFILLED.getStatus(),
            Vals.AppointmentStatusEnums.APP_STATUS_MISSED_BY_PATIENT.getStatus(),
            Vals.AppointmentStatusEnums.APP_STATUS_DECLINED_BY_PATIENT.getStatus(),
            Vals.AppointmentStatusEnums.APP_STATUS_MISSED_BY_DOCTOR.getStatus(),
            Vals.AppointmentStatusEnums.APP_STATUS_DECLINED_BY_DOCTOR.getStatus(),
            Vals.AppointmentStatusEnums.APP_STATUS_CANCELLED_BY_ADMIN.getStatus()
    );

    /**
     * Paging state for the upcoming tab; the scroll listener reads the two flags, and the URL
     * holds the server's next link, empty until a page has loaded.
     */
    Boolean isLastPageUpcoming = false;
    Boolean isLoadingUpcoming = false;

    String nextUrlUpcoming = "";


    /**
     * Same paging state for the past tab, kept separately so each tab pages on its own.
     */
    Boolean isLastPagePast = false;
    Boolean isLoadingPast = false;

    String nextUrlPast = "";


    /**
     * These same list objects are handed to the adapters and later appended to before
     * notifyItemRangeInserted, so the adapters and the paging code work on one list per tab.
     */
    List<Result> upcomingAppointmentsList = new ArrayList<>();
    List<Result> pastAppointmentsList = new ArrayList<>();
    /**
     * Blocks a second cancel dialog on repeated taps; it is reset only by the dialog's two
     * buttons.
     */
    Boolean isAlertDialogShowed = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the screen, binds views, sets fonts and localized texts, selects the upcoming tab
     * and loads its first page from the server, then wires the tab buttons and the paging
     * listeners.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_my_appointment_fragment, container, false);
        setBack(true);
        btn_upcoming = (Button) view.findViewById(R.id.btn_upcoming);
        btn_past = (Button) view.findViewById(R.id.btn_past);
        detail_layout = (ConstraintLayout) view.findViewById(R.id.detail_layout);
        ll_btn = (LinearLayout) view.findViewById(R.id.ll_btn);
        recyclerViewUpcoming = (RecyclerView) view.findViewById(R.id.recyclerViewUpcoming);
        recyclerViewPast = (RecyclerView) view.findViewById(R.id.recyclerViewPast);
        tvNoData = (TextView) view.findViewById(R.id.noData);
        ll_no_appointment = (LinearLayout) view.findViewById(R.id.ll_no_appointment);
        btnBookAppointment = (Button) view.findViewById(R.id.btn_book_appointment);
        tv_text = view.findViewById(R.id.tv_text);

        ExtensionFunctionsKt.clearData(this);
        preCallAPI(new PreCallApiListenerImpl());
        // For Arabic the layout reads right to left, so the text aligns to the end and the
        // calendar icon and mirrored arrow change sides.
        if (EnvUtil.getLocale().equalsIgnoreCase("ar")) {
            btnBookAppointment.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            btnBookAppointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whitearrow_opposite, 0, R.drawable.ic_calendar_white, 0);
        } else {
            btnBookAppointment.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            btnBookAppointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_white, 0, R.drawable.whitearrow, 0);
        }
        tvNoData.setTypeface(fontBold);
        tv_text.setTypeface(font);
        btnBookAppointment.setTypeface(font);
        btn_upcoming.setTypeface(font);
        btn_past.setTypeface(font);
        dataItems.clear();
        originalItems.clear();
        // If any localized text getter throws, the rest of this block is skipped and the layout's
        // default texts stay; the view is still built.
        try {
            changeTitle(env.myAppointment.getNavTitle());
            btn_upcoming.setText(env.myAppointment.getButtonUpcoming());
            btn_past.setText(env.myAppointment.getButtonPast());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The upcoming tab is always the starting tab, so its button state and the flag are set
        // before the first fetch.
        toggleButtons(true);
        if (!isUpcomingBtnSelected) {
            isUpcomingBtnSelected = true;
        }

        // true forces a server call, so the upcoming list is reloaded every time the view is
        // created.
        getUpcomingAppointments(true);
        btnBookAppointment.setOnClickListener(view1 -> {
            appointmentHandling();
        });

        // The upcoming tab passes false and reuses the cached list when it has rows; the past tab
        // below passes true and always reloads.
        btn_upcoming.setOnClickListener(v -> {
            isUpcomingBtnSelected = true;
            toggleButtons(true);
            getUpcomingAppointments(false);
        });

        btn_past.setOnClickListener(v -> {
            isUpcomingBtnSelected = false;
            toggleButtons(false);
            getPastAppointments(true);
        });
        // The layout managers must be set before the scroll listeners are added, because each
        // listener is built from the cast result of getLayoutManager.
        recyclerViewUpcoming.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewPast.setLayoutManager(new LinearLayoutManager(getContext()));

        // Exposes the upcoming tab's flags to the listener; loadMoreItems asks for the stored next
        // URL as an upcoming page (isPast false).
        recyclerViewUpcoming.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) recyclerViewUpcoming.getLayoutManager()) {
            @Override
            public boolean isLastPage() {
                return isLastPageUpcoming;
            }

            @Override
            public boolean isLoading() {
                return isLoadingUpcoming;
            }

            @Override
            public void loadMoreItems() {

                getMoreAppointments(nextUrlUpcoming, false);

            }
        });
        // Same wiring for the past tab, loading with isPast true.
        recyclerViewPast.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) recyclerViewPast.getLayoutManager()) {
            @Override
            public boolean isLastPage() {
                return isLastPagePast;
            }

            @Override
            public boolean isLoading() {
                return isLoadingPast;
            }

            @Override
            public void loadMoreItems() {
                getMoreAppointments(nextUrlPast, true);
            }
        });
        return view;
    }

    /**
     * Loads the page at nextUrl and appends it to the tab chosen by isPast; nothing happens when
     * offline. The loading flag is set before the call and cleared on response and on failure, so
     * paging can try again after an error. With 10 rows already shown and 10 new results,
     * notifyItemRangeInserted(10, 10) redraws only the new rows.
     */
    private void getMoreAppointments(String nextUrl, boolean isPast) {
        if (NetworkConnection.isOnline(getContext())) {
            showProgress();
            if (isPast) isLoadingPast = true; else isLoadingUpcoming = true;
            ServerRequests.getInstance(requireContext()).getMoreAppointments(nextUrl).enqueue(new Callback<ExternalAppointment>() {
                @Override
                public void onResponse(Call<ExternalAppointment> call, Response<ExternalAppointment> response) {
                    hideProgress();
                    if (isPast) isLoadingPast = false; else isLoadingUpcoming = false;
                    if (response.isSuccessful()) {
                        ExternalAppointment externalAppointment = response.body();

                        if (isPast) {
                            if (externalAppointment != null) {
                                // For the past tab a null next is stored as is, and
                                // TextUtils.isEmpty treats null and empty alike, so either one
                                // marks the last page.
                                nextUrlPast = externalAppointment.getNext();
                                if (TextUtils.isEmpty(externalAppointment.getNext())) {
                                    isLastPagePast = true;
                                }
                                if (externalAppointment.getResults().size() > 0) {
                                    int start = pastAppointmentsList.size();
                                    pastAppointmentsList.addAll(externalAppointment.getResults());
                                    int count = externalAppointment.getResults().size();
                                    // The adapter currently attached to the RecyclerView is
                                    // notified, which is the one built on pastAppointmentsList.
                                    recyclerViewPast.getAdapter().notifyItemRangeInserted(start, count);
                                }
                                isLoadingPast = false;
                            }
                        } else {
                            if (externalAppointment != null) {
                                // Here a null next leaves the old URL in place, but
                                // isLastPageUpcoming still becomes true just below, so isLastPage
                                // reports the end.
                                if (externalAppointment.getNext() != null) {
                                    nextUrlUpcoming = externalAppointment.getNext();
                                }
                                if (TextUtils.isEmpty(externalAppointment.getNext())) {
                                    isLastPageUpcoming = true;
                                }
                                if (externalAppointment.getResults().size() > 0) {
                                    int start = upcomingAppointmentsList.size();
                                    upcomingAppointmentsList.addAll(externalAppointment.getResults());
                                    int count = externalAppointment.getResults().size();
                                    recyclerViewUpcoming.getAdapter().notifyItemRangeInserted(start, count);
                                }
                                isLoadingUpcoming = false;
                            }

                        }


                    }
                }

                @Override
                public void onFailure(Call<ExternalAppointment> call, Throwable t) {
                    hideProgress();
                    if (isPast) isLoadingPast = false; else isLoadingUpcoming = false;
                }
            });

        }
    }


    /**
     * Shows one RecyclerView and hides the other, swapping the filled and outline backgrounds and
     * the white and teal text between the two buttons. The upcoming button's tag holds the filled
     * drawable id while selected and 0 otherwise.
     */
    void toggleButtons(boolean isUpcoming) {
        if (isUpcoming) {
            recyclerViewPast.setVisibility(View.GONE);
            recyclerViewUpcoming.setVisibility(View.VISIBLE);
            btn_past.setBackground(getResources().getDrawable(R.drawable.right_rounded));
            btn_past.setTextColor(getResources().getColor(R.color.teal));
            btn_upcoming.setBackground(getResources().getDrawable(R.drawable.left_rounded_filled));
            btn_upcoming.setTag(R.drawable.left_rounded_filled);
            btn_upcoming.setTextColor(getResources().getColor(R.color.white));
        } else {
            recyclerViewUpcoming.setVisibility(View.GONE);
            recyclerViewPast.setVisibility(View.VISIBLE);
            btn_upcoming.setTag(0);
            btn_upcoming.setBackground(getResources().getDrawable(R.drawable.left_rounded));
            btn_upcoming.setTextColor(getResources().getColor(R.color.teal));
            btn_past.setBackground(getResources().getDrawable(R.drawable.right_rounded_filled));
            btn_past.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * true always reloads from the server; false redraws from the cached list when it has rows,
     * and an empty cached list still falls back to the server.
     */
    void getUpcomingAppointments(boolean isApiCallRequired) {
        if (isApiCallRequired) {
            fetchUpcomingApptmntFromApi();
        } else {
            if (upcomingAppointmentsList != null && upcomingAppointmentsList.size() != 0) {
                setUpcomingApptmntToRecyclerView(upcomingAppointmentsList);
            } else {
                fetchUpcomingApptmntFromApi();
            }
        }
    }

    void getPastAppointments(boolean isApiCallRequired) {
        if (isApiCallRequired) {
            fetchPastApptmntFromApi();
        } else {
            if (pastAppointmentsList != null && pastAppointmentsList.size() != 0) {
                setPastApptmntToRecyclerView(pastAppointmentsList);
            } else {
                fetchPastApptmntFromApi();
            }
        }
    }

    /**
     * Rebuilds the upcoming adapter on resultsList, marked as upcoming by the last argument. An
     * empty list shows the no-appointment panel with localized texts and still sets an empty
     * adapter, so old rows disappear.
     */
    void setUpcomingApptmntToRecyclerView(List<Result> resultsList) {
        if (resultsList.size() == 0) {
            ll_no_appointment.setVisibility(View.VISIBLE);
            tvNoData.setText(env.myAppointment.getNoAppointmentTitle());
            tv_text.setText(env.myAppointment.getNoAppointmentDesc());
            btnBookAppointment.setText(env.myAppointment.getBookAppointmentButtonTitle());
            adapterUpcoming = new ExternalAppointmentAdapter(this, resultsList, font, fontBold, gson, env, true);
            recyclerViewUpcoming.setAdapter(adapterUpcoming);
        } else {
            ll_no_appointment.setVisibility(View.GONE);
            adapterUpcoming = new ExternalAppointmentAdapter(this, resultsList, font, fontBold, gson, env, true);
            // The callback moves from the past adapter to the new one, so only the adapter of the
            // shown tab reports row actions.
            if (adapterPast != null)
                adapterPast.setCallBackToUpComingAppointment(null);
            adapterUpcoming.setCallBackToUpComingAppointment(this);
            recyclerViewUpcoming.setAdapter(adapterUpcoming);
        }
    }

    /**
     * Mirror of setUpcomingApptmntToRecyclerView for the past tab; the adapter is built with
     * false, and here the callback is taken away from the upcoming adapter.
     */
    void setPastApptmntToRecyclerView(List<Result> resultsList) {
        if (resultsList.size() == 0) {
            ll_no_appointment.setVisibility(View.VISIBLE);
            tvNoData.setText(env.myAppointment.getNoAppointmentTitle());
            tv_text.setText(env.myAppointment.getNoAppointmentDesc());
            btnBookAppointment.setText(env.myAppointment.getBookAppointmentButtonTitle());
            adapterPast = new ExternalAppointmentAdapter(this, resultsList, font, fontBold, gson, env, false);
            recyclerViewPast.setAdapter(adapterPast);
        } else {
            ll_no_appointment.setVisibility(View.GONE);
            adapterPast = new ExternalAppointmentAdapter(this, resultsList, font, fontBold, gson, env, false);
            if (adapterUpcoming != null)
                adapterUpcoming.setCallBackToUpComingAppointment(null);
            adapterPast.setCallBackToUpComingAppointment(this);
            recyclerViewPast.setAdapter(adapterPast);
        }
    }

    /**
     * Clears the cached list and notifies the old adapter first, so stale rows vanish while the
     * request runs, and resets the last-page flag before loading the first page.
     */
    void fetchUpcomingApptmntFromApi() {
        if (upcomingAppointmentsList != null) {
            upcomingAppointmentsList.clear();
            if (adapterUpcoming != null) adapterUpcoming.notifyDataSetChanged();
        }
        isLastPageUpcoming = false;
        showProgress();
        ServerRequests.getInstance(requireContext()).getAppointmentsUpcoming(true).enqueue(new Callback<ExternalAppointment>() {
            @Override
            public void onResponse(Call<ExternalAppointment> call, Response<ExternalAppointment> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    ExternalAppointment externalAppointment = response.body();
                    if (externalAppointment != null) {
                        if (externalAppointment.getNext() != null) {
                            nextUrlUpcoming = externalAppointment.getNext();
                        }
                        if (TextUtils.isEmpty(externalAppointment.getNext())) {
                            isLastPageUpcoming = true;
                        }
                        if (externalAppointment.getResults() != null) {
                            // If the user has moved to the past tab meanwhile, the results are
                            // dropped and the list stays empty; the next tap on Upcoming finds it
                            // empty and fetches again.
                            if (isUpcomingBtnSelected) {
                                upcomingAppointmentsList.addAll(externalAppointment.getResults());
                                setUpcomingApptmntToRecyclerView(upcomingAppointmentsList);
                            }
                        }
                        isLoadingUpcoming = false;
                    }


                } else {
                    String genericNetworkError = env.appGenericNetworkError;
                    try {

                        if (response.errorBody() != null) {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());

                            Iterator<String> itKeys = jObjError.keys();

                            while (itKeys.hasNext()) {

                                String key = itKeys.next().toString();
                                Object valErrorJsonArray = jObjError.get(key);
                                if (valErrorJsonArray instanceof JSONArray) {
                                    JSONArray valJSONArray = jObjError.getJSONArray(key);
                                    String valError = valJSONArray.getString(0);

                                } else if (valErrorJsonArray instanceof String) {
                                    String strValError = jObjError.getString(key);

                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    closeKeyboard();
                }
            }

            // On failure only the progress indicator is hidden; the list stays cleared.
            @Override
            public void onFailure(Call<ExternalAppointment> call, Throwable t) {
                hideProgress();
            }
        });

    }


    /**
     * Same flow as fetchUpcomingApptmntFromApi for the past tab. When offline the list is still
     * cleared and no request is made.
     */
    void fetchPastApptmntFromApi() {
        if (pastAppointmentsList != null) {
            pastAppointmentsList.clear();
            if (adapterPast != null) adapterPast.notifyDataSetChanged();
        }
        isLastPagePast = false;
        if (NetworkConnection.isOnline(getContext())) {
            showProgress();
            Call<ExternalAppointment> past = ServerRequests.getInstance(requireContext()).getAppointmentsPast(true);

            if (NetworkConnection.isOnline(getContext())) {
                past.enqueue(new Callback<ExternalAppointment>() {
                    @Override
                    public void onResponse(Call<ExternalAppointment> call, Response<ExternalAppointment> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            ExternalAppointment externalAppointment = response.body();
                            nextUrlPast = externalAppointment.getNext();
                            if (TextUtils.isEmpty(externalAppointment.getNext())) {
                                isLastPagePast = true;
                            }
                            // Results are kept only while the past tab is still selected, so a
                            // late response does not fill the hidden tab.
                            if (!isUpcomingBtnSelected) {
                                pastAppointmentsList.addAll(externalAppointment.getResults());
                                setPastApptmntToRecyclerView(pastAppointmentsList);
                            }
                            isLoadingPast = false;
                        } else {
                            String genericNetworkError = env.appGenericNetworkError;
                            try {

                                if (response.errorBody() != null) {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());

                                    Iterator<String> itKeys = jObjError.keys();

                                    while (itKeys.hasNext()) {

                                        String key = itKeys.next().toString();
                                        Object valErrorJsonArray = jObjError.get(key);
                                        if (valErrorJsonArray instanceof JSONArray) {
                                            JSONArray valJSONArray = jObjError.getJSONArray(key);
                                            String valError = valJSONArray.getString(0);

                                        } else if (valErrorJsonArray instanceof String) {
                                            String strValError = jObjError.getString(key);

                                        }
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            closeKeyboard();
                        }
                    }

                    @Override
                    public void onFailure(Call<ExternalAppointment> call, Throwable t) {
                        hideProgress();
                    }
                });
            }
        }
    }


    /**
     * Starts a reschedule. It copies the symptom description, self-or-child flag, photos and child
     * id into a new PreData and into preDataTwo, then allows the change only when the visit is
     * more than env.appointmentChangeTime hours away. With a value of 24 the limit is 24 * 60 * 60
     * * 1000 = 86,400,000 ms; a visit 30 hours ahead (108,000,000 ms) goes on, while one 20 hours
     * ahead, or exactly 24, shows the manage-booking error.
     */
    public void onManageBooking(Result result) {
        AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.RescheduleAppointment);
        PreData data = new PreData();
        // The result and the PreData copy are kept in fields so onRequestPermissionsResult can
        // resume the reschedule once calendar permission is granted (onAddToCalendar keeps its
        // result there too).
        resultTwo = result;
        long childId;
        // The child is read as a raw Map, and id may be absent, in which case no child id is set
        // on either PreData.
        Map conentChild = (Map) result.getConsult().getChild();
        if (conentChild != null && conentChild.get("id") != null) {
            String id = String.valueOf(conentChild.get("id"));
            Log.e(className, "Converted values:" + id);
            // %.0f accepts only floating-point values such as Double; 42.0 formats as "42" and
            // parses to 42L, and a fraction is rounded rather than cut, so 42.6 becomes 43.
            childId = Long.parseLong(String.format("%.0f", conentChild.get("id")));
            Log.e(className, "Converted value:" + childId);
            data.setChildId(childId);
            preDataTwo.setChildId(childId);
        }
        data.setSymptomDescription(result.getPreData().getSymptomDescription());
        data.setIsPatientSelfOrChild(result.getPreData().getIsPatientSelfOrChild());
        data.setPhotos(result.getPreData().getPhotos());
        preDataTwo.setSymptomDescription(result.getPreData().getSymptomDescription());
        preDataTwo.setIsPatientSelfOrChild(result.getPreData().getIsPatientSelfOrChild());
        preDataTwo.setPhotos(result.getPreData().getPhotos());
        long currentTimeStamp = new Date().getTime();
        long pastAppointmentTimeStamp = DateUtils.getDateFromString(result.getDate(), "yyyy-MM-dd'T'HH:mm:ss").getTime();

        long timeDiff = pastAppointmentTimeStamp - currentTimeStamp;
        // The 60L makes the product a long, so large hour values cannot overflow int arithmetic.
        if ((timeDiff) > env.appointmentChangeTime * 60L * 60 * 1000) {

            // Calendar permission is looked at only for appointments that carry a calendar id;
            // others go straight to the calendar screen.
            if (result.getCalendarId() != null) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    isForReschedule = true;
                    requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, REQUEST_PERMISSION_CALENDAR_CHECK);
                } else {
                    navigateToCalendarFragment(result, data);
                }
            } else navigateToCalendarFragment(result, data);
        } else {
            Vals.serverErrorDialog(requireActivity(), env.appointmentManageBookingError.getDescription());
        }


    }

    /**
     * Saves in tinydb whether the appointment has no doctor, then opens CalendarFragment3 through
     * the factory that matches, passing the doctor when there is one; both open in reschedule
     * mode.
     */
    private void navigateToCalendarFragment(Result result, PreData data) {
        // The flag is cleared on every navigation, and when Add to calendar asks, so a later
        // permission answer cannot reopen the calendar screen.
        isForReschedule = false;
        if (result.getDoctor() == null) {
            tinydb.putBoolean("appointment_without_dr", true);
            replaceFragment(CalendarFragment3.newInstance(result, true, data), true, true);
        } else {
            tinydb.putBoolean("appointment_without_dr", false);
            replaceFragment(CalendarFragment3.newInstance(result.getDoctor(), result, true, data), true, true);
        }

    }

    /**
     * Opens the cancel confirmation only when none is already open; the flag is cleared by the
     * dialog's buttons.
     */
    public void onCancelAppointment(Result result) {
        AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.CancelAppointmentInitiated);
        if (!isAlertDialogShowed) {
            isAlertDialogShowed = true;
            alertDialog(result);
        }
    }

    /**
     * Adds the visit to the device calendar and then registers the new calendar id with the
     * server. From Android M both calendar permissions must be granted at run time; otherwise the
     * result is parked and the permission answer calls this method again.
     */
    public void onAddToCalendar(Result result) {
        AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentAddedToCalendar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                resultTwo = result;
                isForReschedule = false;
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, REQUEST_PERMISSION_CALENDAR_CHECK);
            } else {
                // The callback gets the id of the created event; it returns null because the
                // Kotlin function type expects a return value.
                ExtensionFunctionsKt.addToCalendar(result.getDate(), requireActivity(), env, calendarId -> {
                    addCalendarAPIRequest(result, calendarId);
                    return null;
                });
            }
        } else {
            ExtensionFunctionsKt.addToCalendar(result.getDate(), requireActivity(), env, calendarId -> {
                addCalendarAPIRequest(result, calendarId);
                return null;
            });
        }
    }

    /**
     * Sends the cancellation with the chosen reason and the cancelled-by-patient status. The date
     * is reformatted from the ISO form with a T and a Z to "yyyy-MM-dd HH:mm:ss" before sending.
     */
    public void cancelAppointment(Result result, String reasonText) {
        showProgress();
        cancelAppointment = new CancelAppointment();
        String date = result.getDate();
        String finalDate = DateUtils.getFormattedDateTime(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss");
        cancelAppointment.setDate(finalDate);
        cancelAppointment.setCancellationReason(reasonText);
        cancelAppointment.setStatus(Vals.AppointmentStatusEnums.APP_STATUS_CANCELLED_BY_PATIENT.getStatus());

        ServerRequests.getInstance(requireContext()).cancelAppointment(result.getAppointmentId(), cancelAppointment).enqueue(new Callback<AppointmentsData>() {
            @Override
            public void onResponse(Call<AppointmentsData> call, Response<AppointmentsData> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    // When the server returns a calendar id, the matching device calendar event is
                    // deleted; a non-numeric id or a refused calendar access is caught and only
                    // logged.
                    String calendarId = response.body().getCalendarId();
                    if (calendarId != null) {
                        try {
                            Long id = Long.valueOf(calendarId);
                            Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
                            getActivity().getApplicationContext().getContentResolver().delete(eventUri, null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    String errorMessage;
                    try {
                        // The error dialog shows the body's "message" field, or an empty message
                        // when there is no body; unparsable JSON or a read error skips the dialog.
                        errorMessage = response.errorBody() != null ? new JSONObject(response.errorBody().string()).getString("message") : "";
                        Vals.serverErrorDialog(requireActivity(), errorMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AppointmentsData> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Stores the device calendar event id on the server for this appointment, sending the date in
     * the same reformatted shape as cancelAppointment.
     */
    public void addCalendarAPIRequest(Result result, String calendarId) {
        showProgress();
        addCalendarIdRequest = new AddCalendarIdRequest();
        String date = result.getDate();
        String finalDate = DateUtils.getFormattedDateTime(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss");
        addCalendarIdRequest.setDate(finalDate);
        addCalendarIdRequest.setCalendarId(calendarId);
        ServerRequests.getInstance(requireContext()).addAppointmentCalendarId(result.getAppointmentId(), addCalendarIdRequest).enqueue(new Callback<AppointmentsData>() {
            @Override
            public void onResponse(Call<AppointmentsData> call, Response<AppointmentsData> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    // success message
                    Utility.getDialog(requireActivity(), env.appointmentBooked.getAlertTitle(), env.appointmentBooked.getAlertDesc(), null, null, null, null).show();
                    AppointmentsData appointmentsData = response.body();
                    // The server's calendar id is copied onto the row's Result, then the upcoming
                    // list is reloaded so the rows show the new state.
                    result.setCalendarId(appointmentsData.getCalendarId());
                    getUpcomingAppointments(true);
                } else {
                    String errorMessage;
                    try {
                        errorMessage = response.errorBody() != null ? new JSONObject(response.errorBody().string()).getString("message") : "";
                        Vals.serverErrorDialog(requireActivity(), errorMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AppointmentsData> call, Throwable t) {
                hideProgress();
            }
        });
    }


    /**
     * Builds the cancel confirmation from a popup layout, with localized title, text and buttons.
     * Confirming opens the reasons bottom sheet; either button clears isAlertDialogShowed and
     * closes the dialog.
     */
    public void alertDialog(Result result) {
        alertDialog = new AlertDialog.Builder(getContext()).create();
        View view = getLayoutInflater().inflate(R.layout.anonymous_login_popup, null);
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.tv_anonymous_dialog_content);
        TextView btnSubmit = view.findViewById(R.id.okBtn);
        TextView btnCancel = view.findViewById(R.id.cancelBtn);
        btnSubmit.setText(env.myAppointment.getAlertBtnPositive());
        btnCancel.setText(env.myAppointment.getAlertBtnNegative());
        title.setText(env.myAppointment.getAlertCancelAppointmentTitle());
        content.setText(env.myAppointment.getAlertCancelAppointmentDesc());
        FontManager.setContainerTypeface(view, font);
        title.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        // Not cancelable, so back presses and outside taps cannot close it; only the buttons do,
        // and they are what reset isAlertDialogShowed.
        alertDialog.setCancelable(false);
        btnSubmit.setOnClickListener(view12 -> {
            AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentCancelled);
            showBottomSheet(view12, result);
            isAlertDialogShowed = false;
            alertDialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            isAlertDialogShowed = false;
            alertDialog.dismiss();
        });


        alertDialog.setView(view);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background inset by 80 pixels on each side leaves a margin around the
        // popup content.
        InsetDrawable inset = new InsetDrawable(dw, 80);
        alertDialog.getWindow().setBackgroundDrawable(inset);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();
    }

    /**
     * The bottom sheet reports back through onParcel with this fragment as the receiver.
     */
    public void showBottomSheet(View view, Result result) {
        CancelAppointmentReasonsBottomSheet cancelAppointmentReasonsBottomSheet = new CancelAppointmentReasonsBottomSheet(result, this::onParcel);
        cancelAppointmentReasonsBottomSheet.show(getFragmentManager(), TAG);
    }

    /**
     * "show_loader" only shows progress; any other message reloads the upcoming list, and the
     * progress is hidden when that request ends.
     */
    @Override
    public void onParcel(String string) {
        if (string.equals("show_loader")) {
            showProgress();
        } else {
            getUpcomingAppointments(true);
        }

    }

    /**
     * Chooses the booking route from two saved flags: both set opens the booking-type screen and
     * logs the route, only one set saves whether the booking has no doctor and loads clinic info,
     * and neither set does nothing.
     */
    private void appointmentHandling() {


        boolean isAppByTime = TinyDB.getInstance().getBoolean(Vals.APPOINTMENT_TYPE_TIME);
        boolean isAppByDoctor = TinyDB.getInstance().getBoolean(Vals.APPOINTMENT_TYPE_DOCTOR);

        if (isAppByTime && isAppByDoctor) {

            HashMap<String, Object> props = new HashMap<>();
            props.put(AnalyticsEvents.AnalyticsEventsName.AppointmentRoute, TAG);
            AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentBookingStarted, props);


            replaceFragment(new BookTypeAppointmentFragment(), true, true);
        } else if (isAppByTime && !isAppByDoctor) {
            tinydb.putBoolean("appointment_without_dr", true);
            showProgress();
            preCallAPI_forClinicInfo(true);

        } else if (!isAppByTime && isAppByDoctor) {
            tinydb.putBoolean("appointment_without_dr", false);
            showProgress();
            preCallAPI_forClinicInfo(true);

        }
    }


    /**
     * A denied or empty result does nothing, and the parked Result and flag stay as they are until
     * the next request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CALENDAR_CHECK) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first grant result, WRITE_CALENDAR (requested first), is checked. The
                // pending reschedule or add-to-calendar resumes here.
                if (isForReschedule) {
                    navigateToCalendarFragment(resultTwo, preDataTwo);
                } else {
                    onAddToCalendar(resultTwo);
                }
            }
        }
    }

    /**
     * Opens the video call screen with a URL built from the template link, the appointment's link
     * and OTP, and the saved user locale, "en" if none is saved. The callback makes the main
     * activity's app bar visible again, and the cast means the fragment must be hosted in
     * HAHMainActivity.
     */
    @Override
    public void clickedOnCallButton(Result result) {
        String language = tinydb.getString("user_locale", "en");
        replaceFragment(ZoomLinkCallFragment.newInstance(ExtensionFunctionsKt.getVideoLinkUrl(env.myAppointment.getVideoLink(), result.getVideoLink(), result.getOtp(), language),
                () -> {
                    ((HAHMainActivity) requireActivity()).appBarLayout.setVisibility(View.VISIBLE);
                }
        ), true, true);
    }

}
