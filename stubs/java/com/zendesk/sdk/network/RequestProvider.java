// Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk, not served by Maven Central; ticket
// service host): only the members CustomercareFragment and DeleteAccountFragment use. Written by us
// from the callers.
// createRequest files the ticket with Zendesk's Requests API on the configured base URL:
// POST <url>/api/v2/requests.json with {"request": {subject, comment: {body}, tags, requester}}.
// The callback runs on the main thread: onSuccess on a 2xx answer, else onError.
package com.zendesk.sdk.network;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestProvider {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void createRequest(CreateRequest request, ZendeskCallback<CreateRequest> callback) {
        ZendeskConfig config = ZendeskConfig.INSTANCE;
        if (!config.isInitialized()) {
            deliverError(callback, new ErrorResponse());
            return;
        }
        String body;
        try {
            body = toJson(request, config.getIdentity()).toString();
        } catch (JSONException e) {
            deliverError(callback, new ErrorResponse());
            return;
        }
        String url = config.getZendeskUrl().replaceAll("/+$", "") + "/api/v2/requests.json";
        Request httpRequest;
        try {
            // This sends no Authorization header, where the Zendesk SDK authenticates the identity
            // with the ids given to init and sends a bearer token.
            httpRequest = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
        } catch (IllegalArgumentException e) {
            deliverError(callback, new ErrorResponse());
            return;
        }
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, new ErrorResponse());
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                response.close();
                if (code >= 200 && code < 300) {
                    mainHandler.post(() -> callback.onSuccess(request));
                } else {
                    deliverError(callback, new ErrorResponse());
                }
            }
        });
    }

    private void deliverError(ZendeskCallback<CreateRequest> callback, ErrorResponse error) {
        mainHandler.post(() -> callback.onError(error));
    }

    private static JSONObject toJson(CreateRequest request, Identity identity) throws JSONException {
        JSONObject ticket = new JSONObject();
        ticket.put("subject", request.getSubject());
        ticket.put("comment", new JSONObject().put("body", request.getDescription()));
        if (request.getTags() != null) {
            ticket.put("tags", new JSONArray(request.getTags()));
        }
        if (identity instanceof AnonymousIdentity) {
            AnonymousIdentity anonymous = (AnonymousIdentity) identity;
            ticket.put("requester", new JSONObject()
                    .put("name", anonymous.getName())
                    .put("email", anonymous.getEmail()));
        }
        return new JSONObject().put("request", ticket);
    }
}
