/*
 * Shows the user's payment history in two paged lists grouped by year, one for PAYG payments,
 * whose rows name a doctor, and one for subscription payments, with tabs to switch between them.
 * Each tab fetches pages of ten results from ServerRequests. Each result becomes a PaymentObject
 * row in the tab's adapter and in a mirror list, and the raw result is kept for the detail screen
 * that opens on a tap. Both lists share the Paginate callbacks: when the visible list nears its
 * end they call onLoadMore, and isOOP decides which tab's page, loading flag and page count apply.
 * currentPage and currentPageSub hold the next page to request. A first page is cached in tinydb
 * for offline display, and pull-to-refresh or a tab switch resets that tab and starts again from
 * page 1.
 */
package com.evmeria.hah.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baoyz.widget.PullRefreshLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.adapters.PaymentAdapter;
import com.evmeria.hah.adapters.SubscriptionPaymentAdapter;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Doctor;
import com.evmeria.hah.objects.History;
import com.evmeria.hah.objects.HistoryResult;
import com.evmeria.hah.objects.PaymentObject;
import com.evmeria.hah.objects.PreCallValues;
import com.evmeria.hah.objects.SubscriptionHistory;
import com.evmeria.hah.objects.SubscriptionPaymentResult;
import com.evmeria.hah.objects.Transaction;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;
import com.paginate.Paginate;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance acts as the Paginate callbacks and scroll listener for both lists, so each callback
 * checks isOOP to decide which list's state it reads or changes.
 */
public class PaymentHistoryFragment extends CoreFragment implements Paginate.Callbacks, AbsListView.OnScrollListener {
    RelativeLayout rootLayout;
    @BindView(R.id.paymentlist)
    ListView     paymentlist;
    @BindView(R.id.paymentlistSub)
    ListView paymentlistSub;
    @BindView(R.id.title)
    TextView    title;
    @BindView(R.id.desc)
    TextView    desc;
    @BindView(R.id.seeDrButton)
    Button      seeDrButton;
    @BindString(R.string.paymenthistory)
    String      history;
    /**
     * Raw server results, one for each payment row of the PAYG list, in the same order and without
     * the year headers. The detail screen gets this list together with an index computed by
     * paymentIndex.
     */
    ArrayList<HistoryResult> historyResultArrayList;
    /**
     * The subscription counterpart of historyResultArrayList, kept in step with the payment rows
     * of paymentObjectArrayListSub.
     */
    ArrayList<SubscriptionPaymentResult> historyResultArrayListSub;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.swipeRefreshLayoutSub)
    PullRefreshLayout pullRefreshLayoutSub;
    @BindView(R.id.nohistorylay)
    LinearLayout nohistorylay;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.tabPAYG)
    TextView tabPAYG;
    @BindView(R.id.tabOOP)
    TextView tabOOP;
    @BindView(R.id.linePAYG)
    View linePAYG;
    @BindView(R.id.lineOOP)
    View lineOOP;
    /**
     * True while the subscription tab is selected. onCreateView does not reset it, so a recreated
     * view reopens the tab that was selected last.
     */
    boolean isOOP = false;
    PaymentAdapter adapter;
    SubscriptionPaymentAdapter adapterSub;
    /**
     * Copies of every row given to the PAYG adapter, year headers included, in the same order, so
     * a list position from a click can be looked up here.
     */
    ArrayList<PaymentObject> paymentObjectArrayList = new ArrayList<>();
    /**
     * The same mirror for the subscription adapter.
     */
    ArrayList<PaymentObject> paymentObjectArrayListSub = new ArrayList<>();

    /**
     * Set by onLoadMore while a further page is being requested, and reported to Paginate through
     * isLoading. populateList and every failure path set it back to false so loading can resume.
     */
    private boolean loading = false;
    /**
     * The next page to ask the server for, not the page on screen. populateList sets it from the
     * next link or to totalPages + 1. A value of 0 makes getPaymentHistoryFromServer do nothing.
     */
    public int currentPage = 1;
    /**
     * Total page count from the last reply, at ten results a page. hasLoadedAllItems compares
     * currentPage with it.
     */
    int totalPages=0;
    private Paginate paginate;
    /**
     * Year of the last header row added. It carries over between pages, so a year that spans two
     * pages gets only one header. An empty value means the first row always gets a header.
     */
    String previousYear="";
    /**
     * Set by pull-to-refresh. The next onLoadMore call then skips its request and clears the flag,
     * because the refresh has already asked for page 1.
     */
    public boolean isRefreshing = false;

    /**
     * Loading, paging and refresh fields for the subscription list, used the same way as their
     * PAYG counterparts above.
     */
    private boolean loadingSub = false;
    public int currentPageSub = 1;
    int totalPagesSub=0;
    private Paginate paginateSub;
    String previousYearSub="";
    public boolean isRefreshingSub = false;

    /**
     * Values of a subscription payment result's identifier. populateListSub compares the
     * identifier with the renewal value to add a renewal label to the row.
     */
    private static final int IDENTIFICATION_PAYG_CONSULT_INITIAL = 0;
    private static final int IDENTIFICATION_PAYG_CONSULT_EXTEND = 1;
    private static final int IDENTIFICATION_SUBSCRIPTION_PURCHASE = 2;
    private static final int IDENTIFICATION_SUBSCRIPTION_RENEWAL = 3;
    private static final int IDENTIFICATION_SICK_LEAVE_PURCHASE = 4;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (RelativeLayout)inflater.inflate(R.layout.fragment_paymenthistory, container, false);
        // Binds the annotated view and string fields to this new view. Every bound field used
        // below depends on this call.
        ButterKnife.bind(this, rootLayout);
        // The raw result lists start empty with each new view. The mirror row lists and adapters
        // are fields that outlive the view; removeDuplicateEntries clears them further down.
        historyResultArrayList = new ArrayList<>();
        historyResultArrayListSub = new ArrayList<>();
        changeTitle(env.appmyPaymentHistoryTitle);
        // The button label depends on whether the see-a-doctor-now service type flag is set in
        // tinydb; without it the button offers booking an appointment.
        if(!tinydb.getBoolean(Vals.SERVICE_TYPE_SEE_A_DOCTOR_NOW)){
            seeDrButton.setText(env.appPaymentHistoryBookAnAppointment);
        } else {
            seeDrButton.setText(env.appPaymentHistorySeeDoctor);

        }
        title.setText(env.appPaymentHistoryTitle);
        desc.setText(env.appPaymentHistoryDesc);
        seeDrButton.setTypeface(font);
        title.setTypeface(font);
        desc.setTypeface(font);
        tabPAYG.setTypeface(font);
        tabPAYG.setText(env.appPaymentHistoryPayg);
        tabOOP.setTypeface(font);
        tabOOP.setText(env.appPaymentHistorySub);
        // The tab header appears only when getOopSubscription returns a non-empty list. If it
        // returns null or an empty list, the header stays hidden and only the PAYG list can be
        // reached.
        if(getUser().getOopSubscription()!=null) {
            if(getUser().getOopSubscription().size()==0) {
                header.setVisibility(View.GONE);
            } else {
                header.setVisibility(View.VISIBLE);
            }
        } else {
                header.setVisibility(View.GONE);
        }
        // Switching tabs disables both tabs until a page has been shown, clears both lists back to
        // page 1 and hides both refresh layouts. The chosen tab is therefore reloaded from its
        // first page, and populateList reveals the right layout.
        tabPAYG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    linePAYG.setVisibility(View.VISIBLE);
                    lineOOP.setVisibility(View.GONE);
                    tabPAYG.setEnabled(false);
                    tabOOP.setEnabled(false);
                    removeDuplicateEntries();
                    pullRefreshLayoutSub.setVisibility(View.GONE);
                    pullRefreshLayout.setVisibility(View.GONE);
                    isOOP = false;
                    tabPAYG.setTextColor(getContext().getResources().getColor(R.color.teal));
                    tabOOP.setTextColor(getContext().getResources().getColor(R.color.greyishBrown));
                    getPaymentHistoryFromServer(currentPage);
                }catch(Exception e){
                        e.printStackTrace();
                }

            }
        });
        // Mirrors the PAYG tab handler for the subscription tab, requesting subscription records.
        tabOOP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    linePAYG.setVisibility(View.GONE);
                    lineOOP.setVisibility(View.VISIBLE);
                    tabPAYG.setEnabled(false);
                    tabOOP.setEnabled(false);
                    removeDuplicateEntries();
                    pullRefreshLayout.setVisibility(View.GONE);
                    pullRefreshLayoutSub.setVisibility(View.GONE);
                    isOOP = true;
                    tabPAYG.setTextColor(getContext().getResources().getColor(R.color.greyishBrown));
                    tabOOP.setTextColor(getContext().getResources().getColor(R.color.teal));
                    getSubscriptionHistoryFromServer(currentPageSub, true);
                }catch(Exception e){
                        e.printStackTrace();
                }

            }
        });
        // A recreated view still finds the adapters and mirror lists left by the previous view.
        // Clearing them and resetting both pages to 1 lets the load at the end of this method
        // rebuild the list from page 1 without duplicate rows.
        removeDuplicateEntries();
        // Starts seeDoctorNowWithAppointmentFlow with this fragment's name, whatever the service
        // type flag holds.
        seeDrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!tinydb.getBoolean(Vals.SERVICE_TYPE_SEE_A_DOCTOR_NOW)){
                    seeDoctorNowWithAppointmentFlow(seeDrButton, "PaymentHistoryFragment");
                } else {
                    seeDoctorNowWithAppointmentFlow(seeDrButton, "PaymentHistoryFragment");
                }
            }
        });
        paymentlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // View type 0 is a payment row and 1 is a year header. Only payment rows open the
                // detail screen. position counts header rows too, so they are taken off.
                if (paymentObjectArrayList.get(position).getViewType()==0){
                    // The detail screen gets every loaded result plus the index of the tapped one
                    // among the payment rows. The index matches historyResultArrayList because
                    // that list holds exactly one entry per payment row.
                    PaymentPaginationFragment.addAppointmentList(historyResultArrayList);
                    replaceFragment(PaymentPaginationFragment.newInstance(paymentIndex(paymentObjectArrayList, position)),true,true);
                }
            }});
        paymentlistSub.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same lookup for the subscription list, which hands its own results and index to
                // the subscription detail screen.
                if (paymentObjectArrayListSub.get(position).getViewType()==0){
                    SubscriptionPaymentPaginationFragment.addAppointmentListSub(historyResultArrayListSub);
                    replaceFragment(SubscriptionPaymentPaginationFragment.newInstance(paymentIndex(paymentObjectArrayListSub, position)),true,true);
                }
            }});
        pullRefreshLayout.setColor(R.color.teal);
        pullRefreshLayout.setRefreshStyle(0);
        // A refresh wipes all PAYG state: rows, raw results, page, year and the adapter's
        // contents. Detaching the adapter makes populateList treat the reply as a first load, so
        // it reattaches the adapter and builds a new Paginate. Offline, only the spinner stops and
        // an error is shown; the rows stay as they were.
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // start refresh
                if(getActivity()!=null) {
                    if (NetworkConnection.isOnline(getActivity())) {
                        paymentObjectArrayList.clear();
                        historyResultArrayList.clear();
                        isRefreshing = true;
                        currentPage = 1;
                        if (paginate != null)
                            paginate.setHasMoreDataToLoad(false);
                        previousYear = "";
                        if (adapter != null) {
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        }
                        paymentlist.setAdapter(null);
                        getPaymentHistoryFromServer(currentPage);
                    } else {
                        pullRefreshLayout.setRefreshing(false);
                        Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
                    }
                }
            }
        });
        pullRefreshLayoutSub.setColor(R.color.teal);
        pullRefreshLayoutSub.setRefreshStyle(0);
        // Same reset for the subscription list and its own state fields.
        pullRefreshLayoutSub.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // start refresh
                if(getActivity()!=null) {
                    if (NetworkConnection.isOnline(getActivity())) {
                        paymentObjectArrayListSub.clear();
                        historyResultArrayListSub.clear();
                        isRefreshingSub = true;
                        currentPageSub = 1;
                        if (paginateSub != null)
                            paginateSub.setHasMoreDataToLoad(false);
                        previousYearSub = "";
                        if (adapterSub != null) {
                            adapterSub.clear();
                            adapterSub.notifyDataSetChanged();
                        }
                        paymentlistSub.setAdapter(null);
                        getSubscriptionHistoryFromServer(currentPageSub, true);
                    } else {
                        pullRefreshLayoutSub.setRefreshing(false);
                        Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
                    }
                }
            }
        });
       // Initial load of whichever tab was selected last.
       if(getActivity()!=null) {
           if(isOOP){
               linePAYG.setVisibility(View.GONE);
               lineOOP.setVisibility(View.VISIBLE);
               tabPAYG.setTextColor(getContext().getResources().getColor(R.color.greyishBrown));
               tabOOP.setTextColor(getContext().getResources().getColor(R.color.teal));
               if (NetworkConnection.isOnline(getActivity())) {
                   // Page 0 is mapped to 1 because the fetch methods ignore a page of 0.
                   currentPageSub = currentPageSub == 0 ? 1 : currentPageSub;
                   getSubscriptionHistoryFromServer(currentPageSub, true);
               } else {
                   progressBar.setVisibility(View.GONE);
                   // Offline, the cached first page saved by an earlier page-1 reply is shown
                   // instead, and no pagination is set up. If nothing usable is cached, history is
                   // null and only an error dialog appears.
                   SubscriptionHistory history = gson.fromJson(tinydb.getString("subscription_history"), SubscriptionHistory.class);
                   if (history != null) {
                       populateListSub(history);
                   } else {
                       Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                   }
               }

           } else {
               linePAYG.setVisibility(View.VISIBLE);
               lineOOP.setVisibility(View.GONE);
               tabPAYG.setTextColor(getContext().getResources().getColor(R.color.teal));
               tabOOP.setTextColor(getContext().getResources().getColor(R.color.greyishBrown));
               if (NetworkConnection.isOnline(getActivity())) {
                   currentPage = currentPage == 0 ? 1 : currentPage;
                   // The PAYG request is posted to run one second later on this thread's looper,
                   // while the subscription request above goes out at once.
                   new Handler().postDelayed(new Runnable() {
                       @Override
                       public void run() {

                           getPaymentHistoryFromServer(currentPage);
                       }
                   }, 1000);
               } else {
                   progressBar.setVisibility(View.GONE);
                   // Same offline fallback for PAYG, read from the payment_history key.
                   History history = gson.fromJson(tinydb.getString("payment_history"), History.class);
                   if (history != null) {
                       populateList(history);
                   } else {
                       Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                   }
               }
           }
       }
        return rootLayout;
    }

    /**
     * The index among the payment rows (the detail screen's list) of the row at this list
     * position: the year headers above it are not counted.
     */
    private static int paymentIndex(ArrayList<PaymentObject> rows, int position) {
        // Example: for rows header, payment, payment, header, payment and position 4, two headers
        // come before it, so the index is 2, the third payment.
        int headers = 0;
        for (int i = 0; i < position; i++) {
            if (rows.get(i).getViewType() == 1)
                headers++;
        }
        return position - headers;
    }

    protected void setupPagination() {
        // Unbinds any earlier Paginate, so the list never has two instances calling onLoadMore.
        if (paginate != null) {
            paginate.unbind();
        }

        // Cleared before the new instance starts polling isLoading, so a stale true cannot block
        // loading.
        loading = false;

        // A threshold of 1 asks for the next page when the list is within one row of its end. No
        // loading row is added, which keeps adapter positions equal to mirror list positions for
        // the click handlers. This fragment also receives the forwarded scroll events.
        paginate = Paginate.with(paymentlist, this)
                .setOnScrollListener(this)
                .setLoadingTriggerThreshold(1)
                .addLoadingListItem(false)
                .setLoadingListItemCreator(null)
                .build();
    }

    /**
     * Same setup for the subscription list, sharing this fragment's callbacks.
     */
    protected void setupPaginationSub() {
        if (paginateSub != null) {
            paginateSub.unbind();
        }

        loadingSub = false;

        paginateSub = Paginate.with(paymentlistSub, this)
                .setOnScrollListener(this)
                .setLoadingTriggerThreshold(1)
                .addLoadingListItem(false)
                .setLoadingListItemCreator(null)
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        showBottomBar();
    }

    /**
     * Fetches one PAYG page and hands it to populateList. The parameter shadows the field. Inside
     * the callback the field is read explicitly and normally still holds the requested page, since
     * only populateList moves it on.
     */
    public void getPaymentHistoryFromServer(int currentPage) {
        // A page of 0 is ignored entirely, with no spinner and no dialog.
        if(currentPage!=0) {
            progressBar.setVisibility(View.VISIBLE);

            Log.d("Page number: ", "" + currentPage);
            // The call is created before the online check but is only enqueued when the device is
            // online.
            Call<Object> call = ServerRequests.getInstance(getContext()).getHistory(currentPage);
            if (NetworkConnection.isOnline(getContext())) {
                call.enqueue(new Callback<Object>() {

                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        progressBar.setVisibility(View.GONE);
                        pullRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful()) {
                            // The body arrives as a generic Object. Serializing it back to JSON
                            // lets Gson parse it into History.
                            String a = gson.toJson(response.body());
                            Logger.d(getClass().getName(), "ress \n" + a);

                            History history = gson.fromJson(a, History.class);
                            Logger.d(getClass().getName(), "ress \n" + response.body());

                            // Only the first page is cached, under payment_history, for the
                            // offline fallback in onCreateView.
                            if (PaymentHistoryFragment.this.currentPage == 1) {
                                tinydb.putString("payment_history", gson.toJson(history));
                                try {
                                    JSONObject properties = new JSONObject();

                                    // Reads the newest result's first transaction. createdAt must
                                    // begin in yyyy-MM-dd form, because the fixed substring
                                    // positions 0-4, 5-7 and 8-10 take the year, month and day.
                                    if (history != null && history.getCount() != null && history.getCount() > 0 && history.getResults().get(0).getTransactions().size() > 0) {
                                        String date = history.getResults().get(0).getTransactions().get(0).getCreatedAt();
                                        String month = date.substring(5, 7);
                                        String dayy = date.substring(8, 10);
                                        properties.put("lastTransactionDate", date.substring(0, 4) + "-" + month + "-" + dayy + " " + DateUtils.getDate(date));
                                        properties.put("lastTransactionAmount", history.getResults().get(0).getTransactions().get(0).getTotalAmount() + " " + history.getResults().get(0).getTransactions().get(0).getCurrency());
                                    }
                                } catch (JSONException exception) {
                                    exception.printStackTrace();
                                }
                            }
                            populateList(history);
                        } else {
                            // server error
                            loading = false;
                            // Error replies show the server's detail text. With no error body the
                            // dialog gets an empty message, and a body that is not JSON with a
                            // detail key shows no dialog at all.
                            String error = "";
                            try {
                                if (response!=null&&response.errorBody()!=null) {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    error = jObjError.getString("detail");
                                }
                                Vals.serverErrorDialog(getContext(), error);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // unexpected error
                        progressBar.setVisibility(View.GONE);
                        // Spinner, refresh indicator and loading flag are reset so that a later
                        // scroll can try again.
                        pullRefreshLayout.setRefreshing(false);
                        loading = false;
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                });
            } else {
                // Offline, the spinner shown above is hidden again and loading is cleared before
                // the error appears.
                progressBar.setVisibility(View.GONE);
                loading = false;
                Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
            }
        }
    }

    /**
     * Subscription counterpart of getPaymentHistoryFromServer. isSubscription is passed on to the
     * request, the first page is cached under subscription_history and the reply goes to
     * populateListSub.
     */
    public void getSubscriptionHistoryFromServer(int currentPage, boolean isSubscription) {
        if(currentPage!=0) {
            progressBar.setVisibility(View.VISIBLE);

            Log.d("Page number: ", "" + currentPage);
            Call<Object> call = ServerRequests.getInstance(getContext()).getSubscriptionHistory(currentPage, isSubscription);
            if (NetworkConnection.isOnline(getContext())) {
                call.enqueue(new Callback<Object>() {

                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        progressBar.setVisibility(View.GONE);
                        pullRefreshLayoutSub.setRefreshing(false);
                        if (response.isSuccessful()) {
                            String a = gson.toJson(response.body());
                            Logger.d(getClass().getName(), "ress \n" + a);

                            SubscriptionHistory history = gson.fromJson(a, SubscriptionHistory.class);
                            Logger.d(getClass().getName(), "ress \n" + response.body());

                            if (PaymentHistoryFragment.this.currentPageSub == 1) {
                                tinydb.putString("subscription_history", gson.toJson(history));
                                try {
                                    JSONObject properties = new JSONObject();
                                    // Here the newest record is the first result itself, with no
                                    // nested transactions.
                                    if (history != null && history.getCount() != null && history.getCount() > 0 && history.getResults().size() > 0) {
                                        String date = history.getResults().get(0).getCreatedAt();
                                        String month = date.substring(5, 7);
                                        String dayy = date.substring(8, 10);
                                        properties.put("lastTransactionDate", date.substring(0, 4) + "-" + month + "-" + dayy + " " + DateUtils.getDate(date));
                                        properties.put("lastTransactionAmount", history.getResults().get(0).getTotalAmount() + " " + history.getResults().get(0).getCurrency());
                                    }
                                } catch (JSONException exception) {
                                    exception.printStackTrace();
                                }
                            }
                            populateListSub(history);
                        } else {
                            // server error
                            loadingSub = false;
                            // Errors reset loadingSub and show the detail text, as in the PAYG
                            // path.
                            String error = "";
                            try {
                                if (response!=null&&response.errorBody()!=null) {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    error = jObjError.getString("detail");
                                }
                                Vals.serverErrorDialog(getContext(), error);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // unexpected error
                        progressBar.setVisibility(View.GONE);
                        pullRefreshLayoutSub.setRefreshing(false);
                        loadingSub = false;
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                });
            }  else {
                progressBar.setVisibility(View.GONE);
                loadingSub = false;
                Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Called by whichever Paginate reached the end of its list. Both tabs stay disabled until
        // populateList or hasLoadedAllItems enables them. The request then asks for the selected
        // tab's next page.
        tabPAYG.setEnabled(false);
        tabOOP.setEnabled(false);
        if(isOOP){
            // Right after a refresh this call is skipped once and the flag cleared, because the
            // refresh already requested page 1.
            if(!isRefreshingSub){
                Log.d("Paginate","onLoadMore");
                // Set before the request so that isLoading reports true while it is in flight.
                loadingSub = true;
                getSubscriptionHistoryFromServer(currentPageSub,true);
            } else {
                isRefreshingSub = false;
            }
        } else {
            if(!isRefreshing){
                Log.d("Paginate","onLoadMore");
                loading = true;
                getPaymentHistoryFromServer(currentPage);
            } else {
                isRefreshing = false;
            }
        }

    }

    @Override
    public boolean isLoading() {
        // Tab enabling follows the order in which Paginate polls: this call disables both tabs and
        // hasLoadedAllItems enables them again.
        tabPAYG.setEnabled(false);
        tabOOP.setEnabled(false);
        // Reports the flag of the selected tab only.
        if(isOOP){
            return loadingSub;
        } else {
            return loading;
        }
    }

    @Override
    public boolean hasLoadedAllItems() {
        tabPAYG.setEnabled(true);
        tabOOP.setEnabled(true);
        // The page to request next is past the last page once every page is in.
        if(isOOP){
            // Example: a count of 25 gives totalPagesSub 3. After page 2 the next link names page
            // 3, so 3 > 3 is false and loading goes on. After page 3 there is no next link,
            // currentPageSub becomes 4 and the answer is true.
            return currentPageSub > totalPagesSub;
        } else {
            return currentPage > totalPages;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    public void populateList(History history){
        // Rebuilds the paging state from the reply, then appends this page's rows to the adapter
        // and the mirror list. The count must be present, since it is unboxed here.
        int count = history.getCount();
        // Ten payments a page: a count of 25 gives 3 pages.
        totalPages = (int) Math.ceil(count/10.0);
        if(history.getNext()!=null) {
            // currentPage becomes the page to request next, not the page just shown: the next
            // URL's page parameter. hasLoadedAllItems compares it against totalPages.
            currentPage = Integer.parseInt(Uri.parse(history.getNext().toString()).getQueryParameter("page"));
        } else {
            // With no next link, the page is past the last, so hasLoadedAllItems reports that
            // everything is loaded.
            currentPage = totalPages + 1;
        }
        if(adapter==null) {
            adapter = new PaymentAdapter(getActivity(),font,helveticaFont,fontBold);
        }
        // Results without transactions are dropped and get neither a row nor a raw entry, which
        // keeps historyResultArrayList aligned with the payment rows.
        List<HistoryResult> historyResults = new ArrayList<>();
        for(int x=0;x<history.getResults().size();x++) {
            if(history.getResults().get(x).getTransactions().size()>0){
                historyResults.add(history.getResults().get(x));
            }
        }
        for (int i = 0; i < historyResults.size(); i++) {
            List<Transaction> transaction = historyResults.get(i).getTransactions();
            HistoryResult historyResult = historyResults.get(i);
            // A result's amount is the sum of its transactions' amounts, each parsed as a double.
            // Currency, card and date come from its first transaction.
            double total_amount = 0;
            for (int x = 0; x < transaction.size(); x++) {
                total_amount += Double.parseDouble(transaction.get(x).getAmount());
            }
            String currency = historyResults.get(i).getTransactions().get(0).getCurrency();
            String last4 = historyResults.get(i).getTransactions().get(0).getLast4();
            String letter = "";
            if(historyResults.get(i).getTransactions().get(0).getPaymentMethod() != null) {
                letter = historyResults.get(i).getTransactions().get(0).getPaymentMethod();
            }
            // An empty last4 shows the wallet credit text. Otherwise the payment method is
            // upper-cased and placed before the last four digits, so method visa with last4 1234
            // gives VISA 1234.
            String cardnumber = last4.equalsIgnoreCase("") ? env.appPaymentHistoryWalletCreditMessage : letter.toUpperCase()+" " + last4;
            String datecreated = historyResults.get(i).getTransactions().get(0).getCreatedAt();
            // createdAt is cut at fixed positions: characters 0-4 are the year, 5-7 the month and
            // 8-10 the day. Month 04 becomes 4 and picks months[3].
            String year = datecreated.substring(0,4);
            String month =datecreated.substring(5,7);
            int realVal =  Integer.parseInt(month);
            String monthString = months[realVal-1];
            String day = datecreated.substring(8,10);
            String doctor = "";
            // The label is the doctor text followed by the first and last name, or the
            // unknown-doctor text when there is no doctor. If building it throws, the label stays
            // empty.
            try{
                if(historyResults.get(i).getDoctor() != null){
                    Doctor drInfo = historyResults.get(i).getDoctor();
                    doctor = env.appPaymentHistoryDr + " " + drInfo.getFirstName() + " " + drInfo.getLastName();
                } else {
                    doctor = env.appPaymentHistoryDrUnknown;
                }
            } catch (Exception e){

            }
            // A header row is added whenever the year differs from the previous row's, so results
            // in years A, A, B give header A, row, row, header B, row. The adapter and the mirror
            // list receive identical rows in identical order.
            if(!year.equalsIgnoreCase(previousYear)) {
                adapter.addHeader( new PaymentObject(1,year));
                paymentObjectArrayList.add(new PaymentObject(1,year));
                previousYear=year;
            }
            adapter.addItem( new PaymentObject(0,doctor,cardnumber,day,monthString,Vals.removeDouble(total_amount),currency));
            paymentObjectArrayList.add( new PaymentObject(0,doctor,cardnumber,day,monthString,Vals.removeDouble(total_amount),currency));
            historyResultArrayList.add(historyResult);
        }
        // No adapter on the list means a first load for this view or after a refresh. The adapter
        // is attached, and pagination is set up only when there are rows and the device is online.
        // Otherwise a later page was appended, and only visibility changes and a redraw are
        // needed.
        if(paymentlist.getAdapter()==null) {
            paymentlist.setAdapter(adapter);
            if(adapter.getCount()==0){
                pullRefreshLayout.setVisibility(View.GONE);
                pullRefreshLayoutSub.setVisibility(View.GONE);
                nohistorylay.setVisibility(View.VISIBLE);
            } else  {
                nohistorylay.setVisibility(View.GONE);
                pullRefreshLayoutSub.setVisibility(View.GONE);
                pullRefreshLayout.setVisibility(View.VISIBLE);
                if (NetworkConnection.isOnline(getActivity()))
                    setupPagination();
            }
        } else {
            // After a tab switch the list keeps its adapter, so this branch also shows the
            // reloaded first page, with the existing Paginate left in place.
            if(adapter.getCount()==0){
                pullRefreshLayout.setVisibility(View.GONE);
                pullRefreshLayoutSub.setVisibility(View.GONE);
                paymentlist.setVisibility(View.GONE);
                paymentlistSub.setVisibility(View.GONE);
                nohistorylay.setVisibility(View.VISIBLE);
            } else  {
                nohistorylay.setVisibility(View.GONE);
                pullRefreshLayoutSub.setVisibility(View.GONE);
                paymentlistSub.setVisibility(View.GONE);
                pullRefreshLayout.setVisibility(View.VISIBLE);
                paymentlist.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
        // Tabs are re-enabled and loading is cleared, so Paginate can ask for the next page.
        tabPAYG.setEnabled(true);
        tabOOP.setEnabled(true);
        loading = false;
    }

    public void populateListSub(SubscriptionHistory history){
        // Same paging rules as populateList, with totalPagesSub at ten records a page.
        int count = history.getCount();
        totalPagesSub = (int) Math.ceil(count/10.0);
        if(history.getNext()!=null) {
            // The subscription next URL carries &subscriptions=true after its page parameter.
            currentPageSub = Integer.parseInt(Uri.parse(history.getNext().toString()).getQueryParameter("page"));
        } else {
            currentPageSub = totalPagesSub + 1;
        }
        if(adapterSub==null) {
            adapterSub = new SubscriptionPaymentAdapter(getActivity(),font,helveticaFont);
        }
        List<SubscriptionPaymentResult> historyResults = new ArrayList<>();
        // Every result is copied and each one becomes a row, unlike populateList, which drops
        // results without transactions.
        for(int x=0;x<history.getResults().size();x++) {
            if(history.getResults().size()>0){
                historyResults.add(history.getResults().get(x));
            }
        }
        for (int i = 0; i < historyResults.size(); i++) {
            SubscriptionPaymentResult historyResult = historyResults.get(i);
            double total_amount = 0;

            // A record's amount is its own single amount field.
            total_amount += Double.parseDouble(historyResults.get(i).getAmount());
            String currency = historyResults.get(i).getCurrency();
            String last4 = historyResults.get(i).getLast4();
            String letter = "";
            if(historyResults.get(i).getPaymentMethod() != null) {
                letter = historyResults.get(i).getPaymentMethod();
            }
            String cardnumber = last4.equalsIgnoreCase("") ? env.appPaymentHistoryWalletCreditMessage : letter.toUpperCase()+" " + last4;
            String datecreated = historyResults.get(i).getCreatedAt();
            String year = datecreated.substring(0,4);
            String month =datecreated.substring(5,7);
            int realVal =  Integer.parseInt(month);
            String monthString = months[realVal-1];
            String day = datecreated.substring(8,10);
            String doctor = "";
            try{
                // The label is the package type text (type 0 gives the individual option text,
                // type 1 the family one, anything else nothing), a space, the package duration,
                // and Renewal when the identifier equals the renewal value. Without a subscription
                // item the label is the unknown text. If any getter in the chain throws, it stays
                // empty.
                if(historyResults.get(i).getOopSubscriptionItem() != null){
                    String type = historyResults.get(i).getOopSubscriptionItem().getPackage().getType() == 0 ? env.appSubscriptionSelectPlanOptionIndividual : historyResults.get(i).getOopSubscriptionItem().getPackage().getType() == 1 ? env.appSubscriptionSelectPlanOptionFamily : "";
                    doctor = type + " " + historyResults.get(i).getOopSubscriptionItem().getPackage().getDuration() + (historyResults.get(i).getIdentifier()==IDENTIFICATION_SUBSCRIPTION_RENEWAL?" Renewal":"");
                } else {
                    doctor = env.appPaymentHistoryDrUnknown;
                }
            } catch (Exception e){

            }
            // Year headers work as in populateList, tracked by previousYearSub.
            if(!year.equalsIgnoreCase(previousYearSub)) {
                adapterSub.addHeader( new PaymentObject(1,year));
                paymentObjectArrayListSub.add(new PaymentObject(1,year));
                previousYearSub=year;
            }
            adapterSub.addItem( new PaymentObject(0,doctor,cardnumber,day,monthString,Vals.removeDouble(total_amount),currency));
            paymentObjectArrayListSub.add( new PaymentObject(0,doctor,cardnumber,day,monthString,Vals.removeDouble(total_amount),currency));
            historyResultArrayListSub.add(historyResult);
        }
        // First-load and later-page handling match populateList, except that paymentlistSub is
        // shown and the PAYG views are hidden.
        if(paymentlistSub.getAdapter()==null) {
            paymentlistSub.setAdapter(adapterSub);
            if(adapterSub.getCount()==0){
                nohistorylay.setVisibility(View.VISIBLE);
                pullRefreshLayout.setVisibility(View.GONE);
                pullRefreshLayoutSub.setVisibility(View.GONE);
                paymentlist.setVisibility(View.GONE);
                paymentlistSub.setVisibility(View.GONE);
            } else  {
                nohistorylay.setVisibility(View.GONE);
                pullRefreshLayout.setVisibility(View.GONE);
                pullRefreshLayoutSub.setVisibility(View.VISIBLE);
                paymentlist.setVisibility(View.GONE);
                paymentlistSub.setVisibility(View.VISIBLE);
                if (NetworkConnection.isOnline(getActivity()))
                    setupPaginationSub();
            }
        } else {
            if(adapterSub.getCount()==0){
                nohistorylay.setVisibility(View.VISIBLE);
                pullRefreshLayout.setVisibility(View.GONE);
                pullRefreshLayoutSub.setVisibility(View.GONE);
                paymentlist.setVisibility(View.GONE);
                paymentlistSub.setVisibility(View.GONE);
            } else  {
                nohistorylay.setVisibility(View.GONE);
                pullRefreshLayout.setVisibility(View.GONE);
                pullRefreshLayoutSub.setVisibility(View.VISIBLE);
                paymentlist.setVisibility(View.GONE);
                paymentlistSub.setVisibility(View.VISIBLE);
            }
            adapterSub.notifyDataSetChanged();
        }
        tabPAYG.setEnabled(true);
        tabOOP.setEnabled(true);
        loadingSub = false;
    }
    @Override
    public void showMaintenanceDialog() {
        // Shows the maintenance message in a custom dialog whose OK button only dismisses it, and
        // logs the event through MixPanelsUtils for the current user.
        User user = getUser();
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.maintenance_mode_dialog, null);
        FontManager.setContainerTypeface(dialogView,font);
        ((TextView)dialogView.findViewById(R.id.maintenanceTxt)).setText(env.appMaintenanceMsg);
        ((TextView)dialogView.findViewById(R.id.okBtn)).setText(env.appEditProfileOk);
        dialogView.findViewById(R.id.okBtn).setOnClickListener(view -> {
            dialog.dismiss();
        });
        MixPanelsUtils.mixPanelMaintenanceMode(user);
        dialog.setView(dialogView);

        // The transparent background is inset by 80 pixels on all four sides, which pulls the
        // dialog's content in from the window edges.
        ColorDrawable transparentBackgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
        int horizontalMargin = 80;
        InsetDrawable insetDrawable = new InsetDrawable(transparentBackgroundDrawable, horizontalMargin);
        dialog.getWindow().setBackgroundDrawable(insetDrawable);

        // The animation style is set on the window attributes before show, so it applies to the
        // dialog's appearance.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }
    /**
     * The see-a-doctor button's pre-call answer (stored by preCallAPI) offers a user whose email
     * is not verified the activation mail instead.
     */
    @Override
    public void launchWhoIsPatientScreen(boolean pb, boolean forAppointment) {
        PreCallValues preCall = gson.fromJson(tinydb.getString(Vals.PRE_CALL_VALUES), PreCallValues.class);
        // If the stored pre-call values say the email is unverified, the verification dialog opens
        // instead. When nothing is stored, or the email is verified, the base flow runs.
        if (preCall != null && !preCall.isEmailVerified())
            showEmailVerificationDialog();
        else
            super.launchWhoIsPatientScreen(pb, forAppointment);
    }
    public void showEmailVerificationDialog() {
        // Dialog with an OK button, which only closes it, and a resend button. Its message view
        // reuses the maintenanceTxt id inside the email verification layout.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.email_verification_dialog, null);
        FontManager.setContainerTypeface(dialogView, font);
        ((TextView) dialogView.findViewById(R.id.maintenanceTxt)).setText(env.appResendEmailDescription);
        ((TextView) dialogView.findViewById(R.id.okBtn)).setText(env.appresentButtonOk);
        dialogView.findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((TextView) dialogView.findViewById(R.id.resendEmailBtn)).setText(env.appresendButtonTitle);
        dialogView.findViewById(R.id.resendEmailBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first. Offline, hideProgress runs and an error is shown
                // instead of the request being sent.
                dialog.dismiss();
                if (NetworkConnection.isOnline(getContext())) {
                    resendEmail();
                } else {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);

                }
            }
        });
        dialog.setView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }
    public void resendEmail() {
        // Sends only the signed-in user's email in lowercase. A fresh User with just that field is
        // serialized, and Gson leaves out null fields by default.
        showProgress();
        User user = new User();
        user.setEmail(getUser().getEmail().toLowerCase());

        String json = gson.toJson(user);
        RequestBody body = null;
        // UTF-8 is a charset every Java platform supports, so the encoding branch does not leave
        // body null.
        try {
            body = RequestBody.create(MediaType.parse("application/json"), json.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The progress indicator shown above is hidden in both callbacks. Success shows a fixed
        // confirmation. An error body shows the first entry of its text array, and there is an
        // empty message when no body is present.
        ServerRequests.getInstance(getContext()).resendEmail(body).enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                hideProgress();

                Logger.d(getClass().getName(), "ress \n" + response);

                if (response.isSuccessful()) {
                    new MaterialDialog.Builder(getContext())
                            .content("Email has been sent")
                            .positiveText("OK")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    // server error
                    try {
                        String error = "";
                        if (response!=null&&response.errorBody()!=null) {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            error = jObjError.getJSONArray("text").getString(0);
                        }
                        Vals.serverErrorDialog(getContext(), error);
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
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }
    /**
     * Clears whichever adapters exist and resets their page to 1 and their year to "". Adapters
     * that were never created are left alone. The mirror lists of a cleared adapter are cleared too.
     */
    public void removeDuplicateEntries(){
        // Each ListView keeps its adapter attached and its Paginate bound, so the next
        // populateList call takes its later-page branch and only redraws.
        if(adapter != null) {
            currentPage = 1;
            previousYear = "";
            paymentObjectArrayList.clear();
            historyResultArrayList.clear();
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        if(adapterSub != null) {
            currentPageSub = 1;
            previousYearSub = "";
            paymentObjectArrayListSub.clear();
            historyResultArrayListSub.clear();
            adapterSub.clear();
            adapterSub.notifyDataSetChanged();
        }
    }
}
