/*
 * Shows the user a pending received request and lets them approve or reject it through a server
 * call. onCreateView binds the views, fills the labels from env text and writes the description
 * from the sender of the first received request with status 0. Both buttons call
 * acceptRejectRequest, which finds that request again and sends {"status": n} to the accept
 * endpoint. On success it asks the activity to sync the profile, then shows a dialog whose
 * dismissal moves to CameraCheckFragment. Approving also sets three stored user-type flags.
 */
package com.evmeria.hah.promo_code;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.fragments.CameraCheckFragment;
import com.evmeria.hah.fragments.CoreFragment;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.ReceivedRequest;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpouseApprovalFragment extends CoreFragment {
    @BindView(R.id.tv_spouse_approval_title)
    TextView tvTitle;
    @BindView(R.id.tv_spouse_approval_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_spouse_approval_desc)
    TextView tvDesc;
    @BindView(R.id.btn_spouse_approval_reject)
    TextView btnReject;
    @BindView(R.id.btn_spouse_approval_approve)
    TextView btnApprove;

    public SpouseApprovalFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_spouse_approval, container, false);

        // bind must run before the setText calls below, because the view fields stay null until it
        // fills them from root.
        ButterKnife.bind(this,root);
        FontManager.setContainerTypeface(root, font);

        tvTitle.setText(env.appSpouseRequestApprovalTitle);
        btnReject.setText(env.appSpouseRequestApprovalReject);
        btnApprove.setText(env.appSpouseRequestApprovalApprove);
        // The description names the first request with status 0, the one the buttons answer.
        if (getUser().getReceivedRequests().size() > 0) {
            for (final ReceivedRequest request : getUser().getReceivedRequests()) {
                if (request.getStatus()==0) {
                    String name = request.getSender().getFirstName()+" "+request.getSender().getLastName();
                    // Example: an empty first and last name give " ", which trims to an empty
                    // string, so the description shows "Someone".
                    if(name.trim().equalsIgnoreCase(""))
                    {
                        name = "Someone";
                    }
                    String formattedString = env.appSpouseRequestApprovalDesc;
                    // Every "<name>" marker becomes the name wrapped in bold tags, which
                    // Html.fromHtml renders as bold. If the env text has no marker, it is shown
                    // unchanged.
                    formattedString=formattedString.replace("<name>","<b>"+name+"</b>");
                    tvDesc.setText(Html.fromHtml(formattedString));
                    break;
                }
            }
        }

        // Codes sent to the server are 2 for reject and 1 for approve. The value 1 also selects
        // the approval branch in the response handler.
        btnReject.setOnClickListener(v -> acceptRejectRequest(2));
        btnApprove.setOnClickListener(v -> acceptRejectRequest(1));


        return root;
    }

    /**
     * Searches for the first status-0 request again instead of keeping the one found in
     * onCreateView, so both pick the same request while the list is unchanged. With none pending,
     * it returns before showing progress or sending anything.
     */
    public void acceptRejectRequest(final int status) {
        ReceivedRequest rrFound = null;
        for (final ReceivedRequest rr : getUser().getReceivedRequests()) {
            if (rr.getStatus()==0) {
                rrFound = rr;
                break;
            }
        }

        if(rrFound==null){
            return;
        }

        // Progress is shown before the online check, so every branch below, including the offline
        // one, must call hideProgress.
        showProgress();

        JSONObject jBody = new JSONObject();
        try {
            jBody.put("status",status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jBody.toString();

        RequestBody body = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run.
            body = RequestBody.create(MediaType.parse("application/json"),
                    json.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The call object is built even when offline. It is only enqueued after the connectivity
        // check passes.
        final Call<Object> call = ServerRequests.getInstance(getContext()).acceptRequest(String.valueOf(rrFound.getId()),body);

        if (NetworkConnection.isOnline(getContext())) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void
                onResponse(Call<Object> call, Response<Object> response) {
                    hideProgress();
                    // Once the user has left the screen, the answer is dropped.
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        ((HAHMainActivity)getActivity()).syncProfile();
                        if(status==1){
                            // The dialog message is the heading and description joined with no
                            // separator. The menu update, the flag changes and the navigation all
                            // wait for the dialog's callback.
                            Vals.serverErrorDialog(getContext(),env.appPopupApprovedHeading+env.appPopupApprovedDescription,dialog -> {
                                ((HAHMainActivity)getActivity()).updateMenuTitles();
                                // After approval, the oop flag is the only one of the three
                                // user-type flags left true.
                                tinydb.putBoolean("is_corporate_user",false);
                                tinydb.putBoolean("is_payg_user",false);
                                tinydb.putBoolean("is_oop_user",true);
                                replaceFragment(new CameraCheckFragment(), true, true);
                            });
                        } else {
                            AlertDialog dialog = Utility.getDialog(getActivity(),env.appPopupRejectedHeading,env.appPopupRejectedDescription,env.appPopupRejectedOkay,null,null,null);
                            // Navigation waits for the dialog to be dismissed, whether by its
                            // button or by any other means.
                            dialog.setOnDismissListener(dialog1 -> replaceFragment(new CameraCheckFragment(), true, true));
                            dialog.show();
                        }
                    }
                    else
                    {
                        try {
                            // With no error body, the dialog shows an empty message. A body that
                            // is not JSON or lacks "detail" throws JSONException, and then no
                            // dialog appears.
                            String error="";
                            if (response != null && response.errorBody() != null) {
                                JSONObject jObjectError = new JSONObject(response.errorBody().string());
                                error = jObjectError.getString("detail");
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
                    // A transport failure shows the generic network text, while the offline branch
                    // below uses the connection-error text.
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }



}
