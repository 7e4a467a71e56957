/*
 * Lists the document types a user, or one of their children, can upload, marks which are already
 * on file, and lets the user open an upload screen or remove a document. onCreateView reads the
 * arguments and builds one row per cached document type, tagging each row with the type's name.
 * onResume fetches the profile, whose documents are matched to rows by that tag. When not opened
 * from the side menu, it also fetches the consult so documents still requested by an e-referral or
 * e-prescription are flagged. Both requests share one progress indicator, coordinated through
 * consultDelayed, and deletions and Emirates ID reason removal end by refetching the profile.
 */
package com.evmeria.hah.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.ConsultResponse;
import com.evmeria.hah.objects.DocumentType;
import com.evmeria.hah.objects.DocumentsResponse;
import com.evmeria.hah.objects.Eprescription;
import com.evmeria.hah.objects.Ereferral;
import com.evmeria.hah.objects.EreferralDocumentRequest;
import com.evmeria.hah.objects.Profile;
import com.evmeria.hah.objects.UploadDocumentResponse;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.SubscriptionUtil;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDocumentsFragment extends CoreFragment {
    /**
     * True when opened from the side menu; rows then show an add/remove button instead of an
     * arrow, and no consult is fetched.
     */
    private boolean fromSideMenu = false;
    @BindView(R.id.ll_add_documents)
    LinearLayout llAddDocuments;
    @BindView(R.id.tv_add_documents_doc_type)
    TextView tvDocType;
    /**
     * Built from the latest successful profile response and null until then; onDocumentSelected
     * refetches instead of navigating while it is null.
     */
    private DocumentsResponse documentsResponse;
    /**
     * -1 means no consult was passed; getConsult then shows the connection error dialog instead of
     * sending a request.
     */
    private long consultId = -1;
    /**
     * -1 means the documents belong to the signed-in user; any other value selects one of that
     * user's children.
     */
    private long childId = -1;
    private static final String ARG_ROUTE = "navigation_route";
    /**
     * True while the consult request is pending, so the profile callback leaves the shared
     * progress indicator visible.
     */
    private boolean consultDelayed = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.fragment_add_documents, container, false);
        ButterKnife.bind(this, currentView);
        FontManager.setContainerTypeface(currentView, FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));
        MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.UploadDocuments,null);
        tvDocType.setTypeface(fontBold);
        // Reset on each view creation so a result kept from an earlier view is not used before the
        // new profile response arrives.
        documentsResponse = null;
        if (getArguments() != null) {
            fromSideMenu = getArguments().getBoolean("from_side_menu", false);
            // The containsKey checks keep the -1 defaults when an argument is absent.
            if (getArguments().containsKey("consult_id")) {
                consultId = getArguments().getLong("consult_id", -1);
            }
            if (getArguments().containsKey("child_id")) {
                childId = getArguments().getLong("child_id", -1);
            }
        }
        // For a child, "<name>" in the env strings is replaced with the child's first name; if no
        // child matches the id, the title and heading are left unchanged.
        if (childId == -1) {
            changeTitle(env.appEReferralUploadTitle);
            tvDocType.setText(env.appParentDocumentList);
        } else {
            Child child = SubscriptionUtil.getChildById(childId, getUser());
            if (child != null) {
                changeTitle(env.appAddDocumentCustomTitle.replace("<name>", child.getFirstName()));
                tvDocType.setText(env.appChildDocumentList.replace("<name>", child.getFirstName()));
            }
        }
        // Rows must exist before onResume's requests return, because updateRemoteDocs and
        // checkRequiredDocs find rows by tag.
        populateDocs();
        return currentView;
    }

    /**
     * Rebuilds one row per document type cached under "doc_types"; the row's tag is the type's
     * name, the key every later lookup uses.
     */
    private void populateDocs() {
        try {
            // Clearing first keeps a rebuild from duplicating rows.
            llAddDocuments.removeAllViews();
            // A missing cache entry parses as an empty list and yields no rows; any parse or
            // inflate error is printed and leaves the rows added so far.
            List<DocumentType> documents = Utility.jsonToPojo(tinydb.getString("doc_types", "[]"), new TypeToken<List<DocumentType>>() {
            }.getType(), gson);
            for (DocumentType document : documents) {
                LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.add_document_layout, null);
                // findViewWithTag compares with equals, so profile documents and requests only
                // reach this row when their name matches this string exactly.
                ll.setTag(document.getName());
                TextView label = ll.findViewById(R.id.tv_add_document_layout_label);
                label.setText(document.getName());
                FontManager.setContainerTypeface(ll, FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));
                // Both the row and, from the side menu, its button open the upload flow;
                // updateRemoteDocs later swaps the button's listener to delete for documents that
                // pass validDoc.
                ll.findViewById(R.id.ll_add_documents_layout).setOnClickListener(v -> onDocumentSelected(document));
                if (fromSideMenu) {
                    ll.findViewById(R.id.btn_add_remove_document).setVisibility(View.VISIBLE);
                    ll.findViewById(R.id.btn_add_remove_document).setOnClickListener(v -> onDocumentSelected(document));
                } else {
                    ll.findViewById(R.id.iv_add_document_arrow).setVisibility(View.VISIBLE);
                }
                llAddDocuments.addView(ll);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the profile, stores it in HAHMainActivity.user and in tinydb under "user_info",
     * builds documentsResponse from the selected person's documents, then marks rows. Called from
     * onResume, after a delete or reason removal, and when a row is tapped before
     * documentsResponse exists.
     */
    private void getDocuments() {
        if (NetworkConnection.isOnline(getContext())) {
            showProgress();
            ServerRequests.getInstance(getContext()).getProfile().enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // While the consult request is pending, its callbacks hide the indicator
                    // instead.
                    if (!consultDelayed) {
                        hideProgress();
                    }
                    if (response.isSuccessful()) {
                        // The body arrives untyped, so it is serialised back to JSON and parsed
                        // again as User.
                        String resp = gson.toJson(response.body());
                        HAHMainActivity.user = gson.fromJson(resp, User.class);
                        tinydb.putString("user_info", gson.toJson(HAHMainActivity.user));
                        // From the side menu, rows are rebuilt so icons and delete listeners from
                        // an earlier state are reset before updateRemoteDocs reapplies them.
                        if (fromSideMenu) {
                            populateDocs();
                        }
                        User user = null;
                        if (childId == -1) {
                            user = getUser();
                        } else {
                            // If no child matches, documentsResponse stays empty with no results
                            // set.
                            user = SubscriptionUtil.getChildById(childId, getUser());
                        }
                        documentsResponse = new DocumentsResponse();
                        if (user != null) {
                            documentsResponse.setResults(user.getProfile().getDocuments());
                            documentsResponse.setCount(user.getProfile().getDocuments().size());
                            updateRemoteDocs(user.getProfile().getDocuments());
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    if (!consultDelayed) {
                        hideProgress();
                    }
                }
            });
        } else {
            // Offline, the progress shown by onResume is hidden and the connection error dialog
            // appears.
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Rows whose profile document has information and passes validDoc get a check icon from the
     * side menu, and their button deletes that document by id. Rows for the Emirates ID are also
     * handled through handleMissingReason when a missing reason is recorded.
     */
    private void updateRemoteDocs(List<UploadDocumentResponse> docs) {
        // For an empty list emiratesDoc starts true, since the empty branch already calls
        // handleMissingReason; for a non-empty list it turns true only when some document has id
        // 1.
        boolean emiratesDoc = docs.size() == 0 ? true : false;
        if (docs.size() != 0) {
            for (UploadDocumentResponse userDoc : docs) {
                ViewGroup root = llAddDocuments.findViewWithTag(userDoc.getName());
                if (userDoc.getId() == 1) {
                    emiratesDoc = true;
                }
                // A document with no matching row, no information, or failing validDoc is not
                // marked.
                if (root != null && userDoc.getInformation() != null && validDoc(userDoc)) {
                    TextView tv = root.findViewById(R.id.tv_add_document_layout_label);
                    ImageButton button = root.findViewById(R.id.btn_add_remove_document);
                    if (fromSideMenu) {
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.email_verified_icon, 0);
                        button.setImageResource(R.drawable.delete_card_icon);
                        button.setOnClickListener(v -> deleteDocument(userDoc.getId()));
                    }
                } else if (userDoc.getId() == 1 && !TextUtils.isEmpty(getCurrentUserMissingReason())) {
                    handleMissingReason();
                }
            }
        } else {
            handleMissingReason();
        }
        // A non-empty list without any id 1 document still gets the missing-reason check.
        if (!emiratesDoc) {
            handleMissingReason();
        }
    }

    /**
     * Acts only when the current user or child has a non-empty Emirates missing reason; from the
     * side menu the Emirates ID row then gets a check icon and a button that clears the reason
     * instead of deleting a document.
     */
    private void handleMissingReason() {
        if (!TextUtils.isEmpty(getCurrentUserMissingReason())) {
            // Row tags are type names in the stored "user_locale" language (default "en"), so the
            // label to look up is chosen by locale: the Arabic one for "ar", "Emirates ID"
            // otherwise.
            String idText = tinydb.getString("user_locale", "en").equals("ar") ? "هوية الإمارات" : "Emirates ID";
            ViewGroup root = llAddDocuments.findViewWithTag(idText);
            if (root != null) {
                ImageButton button = root.findViewById(R.id.btn_add_remove_document);
                TextView tv = root.findViewById(R.id.tv_add_document_layout_label);
                if (fromSideMenu) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.email_verified_icon, 0);
                    button.setImageResource(R.drawable.delete_card_icon);
                    button.setOnClickListener(v -> removeMissingEIDReason());
                }
            }
        }
    }

    /**
     * Reads the Emirates missing reason from the signed-in user when childId is -1, otherwise from
     * that child; returns "" when the child is not found, which callers treat as no reason through
     * TextUtils.isEmpty.
     */
    private String getCurrentUserMissingReason() {
        if (childId == -1) {
            return getUser().getProfile().getEmiratesMissingReason();
        } else {
            Child child = SubscriptionUtil.getChildById(childId, getUser());
            if (child != null) {
                return child.getProfile().getEmiratesMissingReason();
            }
        }
        return "";
    }

    /**
     * Valid only with a front image, a back image unless the name maps to type 2, and non-empty
     * identity number, full name and nationality. Example: a type 2 document with front image,
     * number, name and nationality but no back image passes; the same data under any other type
     * fails.
     */
    private boolean validDoc(UploadDocumentResponse userDoc) {
        // Maps the stored name back to a document type id.
        int docId = Utility.docNameToType(userDoc.getName(), gson);
        if (userDoc.getInformation().getFrontImage() == null ||
                userDoc.getInformation().getFrontImage().equals("")) {
            return false;
        } else if (docId == 2 || (userDoc.getInformation().getBackImage() != null &&
                !userDoc.getInformation().getBackImage().equals(""))) {
        } else {
            return false;
        }
        // Any one of these three text fields being null or "" rejects the document.
        if (userDoc.getInformation().getIdentityNumber() == null ||
                userDoc.getInformation().getIdentityNumber().equals("") ||
                userDoc.getInformation().getFullName() == null ||
                userDoc.getInformation().getFullName().equals("")
                || userDoc.getInformation().getNationality() == null
                || userDoc.getInformation().getNationality().equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Runs on every return to the screen, so the profile, and the consult when not from the side
     * menu, are refetched after the upload screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        showProgress();
        // both requests start right away
        getDocuments();
        if (!fromSideMenu) {
            // Set before any response can arrive so a profile response arriving first does not
            // hide the shared progress indicator.
            consultDelayed = true;
            showProgress();
            getConsult();
        }
    }

    /**
     * Fetches the consult and flags requested documents from its last e-referral, or from its last
     * e-prescription when there are no e-referrals. Only requests with status below 4 are checked,
     * and each path clears consultDelayed and hides progress.
     */
    private void getConsult() {
        if (NetworkConnection.isOnline(getContext()) && consultId != -1) {
            showProgress();
            ServerRequests.getInstance(getContext()).getConsults(String.valueOf(consultId)).enqueue(new Callback<ConsultResponse>() {
                @Override
                public void onResponse(Call<ConsultResponse> call, Response<ConsultResponse> response) {
                    consultDelayed = false;
                    hideProgress();
                    Logger.d(getClass().getName(), "ress \n" + response);
                    if (response.isSuccessful()) {
                        ConsultResponse consultResponse = response.body();
                        if (consultResponse != null && consultResponse.geteReferrals() != null && consultResponse.geteReferrals().size() > 0) {
                            // The last element of the list is the one checked.
                            Ereferral eReferral = consultResponse.geteReferrals().get(consultResponse.geteReferrals().size() - 1);
                            if (eReferral.getStatus() < 4) {
                                checkRequiredDocs(eReferral.getDocumentRequests());
                            }
                        } else if (consultResponse != null && consultResponse.getePrescription() != null && consultResponse.getePrescription().size() > 0) {
                            Eprescription eprescription = consultResponse.getePrescription().get(consultResponse.getePrescription().size() - 1);
                            if (eprescription.getStatus() < 4) {
                                checkRequiredDocs(eprescription.getDocumentRequests());
                            }
                        }
                    } else {
                        String apiError = "";
                        try {
                            // The dialog shows the "detail" field of the JSON error body; a body
                            // that is not JSON or lacks "detail" throws, and only the stack trace
                            // is printed.
                            apiError = response != null && response.errorBody() != null ? (new JSONObject(response.errorBody().string()).getString("detail")) : "";
                            Vals.serverErrorDialog(getContext(), apiError);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ConsultResponse> call, Throwable t) {
                    consultDelayed = false;
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            // Reached when offline or when no consult id was passed; both show the connection
            // error.
            consultDelayed = false;
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * For each request with a matching row, shows the required label if unfulfilled or a check
     * icon if fulfilled. When nothing is unfulfilled, including an empty request list, a thank-you
     * dialog is shown whose dismissal pops this fragment off the back stack.
     */
    private void checkRequiredDocs(List<EreferralDocumentRequest> documentRequests) {
        boolean hasUnfulfilledDocs = false;
        for (EreferralDocumentRequest request : documentRequests) {
            // Requests carry type ids, mapped to names to match row tags; a request with no
            // matching row is skipped and does not count as unfulfilled.
            String docText = Utility.docTypeToName(request.getDocumentType(), gson);
            LinearLayout docView = llAddDocuments.findViewWithTag(docText);
            if (docView != null) {
                if (!request.isFulfilled()) {
                    TextView required = docView.findViewById(R.id.tv_add_document_layout_required);
                    required.setText(env.appMyHistoryEreferralRequired);
                    required.setVisibility(View.VISIBLE);
                    hasUnfulfilledDocs = true;
                } else {
                    TextView label = docView.findViewById(R.id.tv_add_document_layout_label);
                    label.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.email_verified_icon, 0);
                    TextView required = docView.findViewById(R.id.tv_add_document_layout_required);
                    required.setVisibility(View.GONE);
                }
            }
        }
        if (!hasUnfulfilledDocs) {
            Utility.getDialog(getActivity(), null, env.appEreferalThankYouTitle, env.appEreferalThankYouOk, null, null, dialog -> {
                getFragmentManager().popBackStack();
            }).show();
        }
    }

    /**
     * Shows a confirmation dialog; Yes sends the delete for this document id and refetches the
     * profile, which from the side menu rebuilds the rows.
     */
    private void deleteDocument(int documentId) {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        View layoutView = getActivity().getLayoutInflater().inflate(R.layout.custom_text_dialog, null);
        FontManager.setContainerTypeface(layoutView, font);
        TextView title = layoutView.findViewById(R.id.tv_custom_dialog_title);
        title.setVisibility(View.VISIBLE);
        title.setText(env.appRemoveDocumentPopupTitle);
        TextView content = layoutView.findViewById(R.id.tv_custom_dialog_content);
        content.setText(env.appRemoveDocumentPopupDesc);

        Button okBtn = layoutView.findViewById(R.id.btn_custom_code_dialog_positive);
        okBtn.setText(env.appRemoveDocumentPopupYes);

        okBtn.setOnClickListener(v -> {
            showProgress();
            ServerRequests.getInstance(getContext()).deleteDocument(documentId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Any HTTP response, including an error status, dismisses the dialog and
                    // triggers a refetch; only a transport failure shows the error.
                    hideProgress();
                    getDocuments();
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        });

        View divider = layoutView.findViewById(R.id.view_custom_code_dialog_divider_v);
        divider.setVisibility(View.VISIBLE);

        Button cancelBtn = layoutView.findViewById(R.id.btn_custom_code_dialog_negative);
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText(env.appRemoveDocumentPopupNo);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setView(layoutView);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // The 80 px inset around a transparent background keeps the dialog away from the screen
        // edges.
        InsetDrawable inset = new InsetDrawable(back, 80);
        dialog.getWindow().setBackgroundDrawable(inset);
        // Set on the window attributes before show so the animation applies.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Opens the upload screen with the type id and the JSON of any existing document with this
     * name, passing childId only when a child is selected. Before the first profile response
     * arrives, a tap refetches instead, so the user has to tap again.
     */
    private void onDocumentSelected(DocumentType document) {
        if (documentsResponse != null) {
            int docType = document.getId();
            String docInfo = Utility.getDocJson(document.getName(), documentsResponse.getResults(), gson);
            replaceFragment(UploadDocumentFragment.getInstance(docType, docInfo, AnalyticsEvents.AnalyticsEventsName.UploadDocsRoute, childId != -1 ? childId : null), true, true);
        } else {
            getDocuments();
        }
    }

    /**
     * Same confirmation dialog as deleteDocument, but Yes patches the profile with an empty
     * Emirates missing reason, for the child when childId is set, then refetches.
     */
    private void removeMissingEIDReason() {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        View layoutView = getActivity().getLayoutInflater().inflate(R.layout.custom_text_dialog, null);
        FontManager.setContainerTypeface(layoutView, font);
        TextView title = layoutView.findViewById(R.id.tv_custom_dialog_title);
        title.setVisibility(View.VISIBLE);
        title.setText(env.appRemoveDocumentPopupTitle);
        TextView content = layoutView.findViewById(R.id.tv_custom_dialog_content);
        content.setText(env.appRemoveDocumentPopupDesc);

        Button okBtn = layoutView.findViewById(R.id.btn_custom_code_dialog_positive);
        okBtn.setText(env.appRemoveDocumentPopupYes);

        okBtn.setOnClickListener(v -> {
            // Body shape is {"child_id": id, "profile": {...}}, with child_id left out for the
            // signed-in user's own profile.
            JSONObject json = new JSONObject();
            if (childId != -1) {
                try {
                    json.put("child_id", childId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Profile profile = new Profile();
            profile.setEmiratesMissingReason("");
            try {
                // The Profile is serialised with gson, so the fields sent depend on Profile and
                // the gson settings; only the missing reason is set here.
                json.put("profile", new JSONObject(gson.toJson(profile)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonString = json.toString();
            okhttp3.RequestBody body = null;
            try {
                body = okhttp3.RequestBody
                        .create(okhttp3.MediaType.parse("application/json"), jsonString.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The call is built before the online check; when offline it is never enqueued.
            Call<Object> call = ServerRequests.getInstance(getContext()).patchProfile(body);
            if (NetworkConnection.isOnline(getContext())) {
                showProgress();
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Any HTTP response, including an error status, refetches and closes the
                        // dialog; a transport failure leaves the dialog open.
                        hideProgress();
                        getDocuments();
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        hideProgress();
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                });
            } else {
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });

        View divider = layoutView.findViewById(R.id.view_custom_code_dialog_divider_v);
        divider.setVisibility(View.VISIBLE);

        Button cancelBtn = layoutView.findViewById(R.id.btn_custom_code_dialog_negative);
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setText(env.appRemoveDocumentPopupNo);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setView(layoutView);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 80);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }


}
