/*
 * Sets up per-screen state in onCreate: the TinyDB store, a Gson, the Env for the stored locale
 * and two typefaces, which subclasses read after calling super.onCreate. A static flag limits the
 * Env fetch to once per process, and the first launch blocks up to ten seconds for it. Static
 * helpers pick the video engine from the stored pre-call answer. Instance helpers fetch banners,
 * log Zoom events and drive the Zoom join, where every failure ends in the same error dialog and
 * finish. Peer-connection callbacks reach the call manager only once one is set.
 */
package com.evmeria.hah.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.evmeria.hah.apprtc.PeerConnectionEvents;
import com.evmeria.hah.interfaces.CallManager;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.network.WAppRTCClient;
import com.evmeria.hah.objects.BannerReqModel;
import com.evmeria.hah.objects.BannerResponse;
import com.evmeria.hah.objects.BannerResponseModel;
import com.evmeria.hah.objects.BannerUrl;
import com.evmeria.hah.objects.PreCallValues;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.ZoomEvents;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.objects.zoom.ZoomTokenResponse;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;
import com.evmeria.hah.video_calling.EngineType;
import com.evmeria.hah.video_calling.SdkInitListener;
import com.evmeria.hah.video_calling.SessionJoinListener;
import com.evmeria.hah.video_calling.TokenListener;
import com.evmeria.hah.video_calling.VideoCallingBase;
import com.evmeria.hah.video_calling.zoom.ZoomClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base activity of the app's screens. It loads the shared state (TinyDB, Env, fonts) before the
 * subclass runs, and forwards the WebRTC peer connection events to the WAMP client and to the
 * registered call manager.
 */
public class CoreActivity extends AppCompatActivity implements PeerConnectionEvents {

    /**
     * Read in onCreate and possibly replaced later by the loadEnv callback; zoomFailed reads it
     * for the error text.
     */
    public Env env;
    public TinyDB tinydb;
    public Gson gson;
    public Typeface font;
    public Typeface fontBold;
    /**
     * The process-wide WAMP client. Subclasses may assign it again; initialiseRTC() connects it.
     */
    public WAppRTCClient rtcClient = WAppRTCClient.getInstance();
    /**
     * Null until setCallManager; ICE and error events arriving before then are dropped.
     */
    private CallManager callManager;
    /**
     * The Env is downloaded once per process, by the first screen that opens.
     */
    private static boolean envRequested;
    /**
     * Upper bound, in milliseconds, that the first launch blocks onCreate waiting for the Env
     * download.
     */
    private static final long ENV_WAIT_MS = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TinyDB and EnvUtil read the application context, so it is set before either is used.
        TinyDB.dbContext = getApplicationContext();
        tinydb = TinyDB.getInstance();
        gson = new Gson();
        String locale = EnvUtil.getLocale();
        if (!EnvUtil.isStored(locale)) {
            // First launch: the server URLs of Splash's first calls come from the Env, so it is
            // downloaded (off the main thread) before going on.
            Context appContext = getApplicationContext();
            Thread download = new Thread(() -> EnvUtil.fetchEnv(appContext, locale));
            download.start();
            try {
                // Returns after the download or after ten seconds, whichever comes first. On a
                // timeout the download thread keeps running and onCreate goes on.
                download.join(ENV_WAIT_MS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the exception cleared, then carries on as on a
                // timeout.
                Thread.currentThread().interrupt();
            }
            // Set even when the download timed out, so later screens in this process do not start
            // another one.
            envRequested = true;
        } else if (!envRequested) {
            // The Env is already stored from an earlier run. loadEnv refreshes it once per
            // process, and its callback swaps the result into this screen's env.
            envRequested = true;
            EnvUtil.loadEnv(this, locale, () -> env = EnvUtil.getEnv(this));
        }
        // All branches read the Env here, including after a download that timed out.
        env = EnvUtil.getEnv(this);
        font = FontManager.getTypeface(this, "fonts/AllianzNeo-Condensed.ttf");
        fontBold = FontManager.getTypeface(this, "fonts/AllianzNeo-CondensedBold.ttf");
    }

    /**
     * Zoom is used only when it is the first preferred engine.
     */
    public static boolean isZoomUser() {
        // get(0) cannot fail: getPreferredEngineTypes always returns both engines.
        return getPreferredEngineTypes().get(0) == EngineType.ZOOM;
    }

    /**
     * The engines this app can run, most preferred first: the server's current channel of the
     * stored pre-call answer leads when it is one of them. The first one is sent to the server as
     * the consult channel.
     */
    public static List<EngineType> getPreferredEngineTypes() {
        // Copied into an ArrayList because the Arrays.asList view is fixed-size and the reordering
        // below removes and adds.
        List<EngineType> engines = new ArrayList<>(Arrays.asList(EngineType.WEBRTC, EngineType.ZOOM));
        // Gson returns null for a missing or empty stored string, leaving the default WEBRTC, ZOOM
        // order.
        PreCallValues preCall = new Gson().fromJson(TinyDB.getInstance().getString(Vals.PRE_CALL_VALUES), PreCallValues.class);
        for (EngineType engine : engines) {
            // If currentChannel equals ZOOM's value, ZOOM moves to the front, giving ZOOM, WEBRTC,
            // so isZoomUser is true.
            if (preCall != null && engine.getValue().equals(preCall.getCurrentChannel())) {
                engines.remove(engine);
                engines.add(0, engine);
                // Leaving at once after changing the list keeps the for-each iterator from seeing
                // the modification.
                break;
            }
        }
        return engines;
    }

    /**
     * Returns the stored user, or null when none has been stored.
     */
    public User getUser_2() {
        // The user is parsed from the JSON stored under user_info on every call, so it reflects
        // the latest stored copy.
        return gson.fromJson(tinydb.getString("user_info"), User.class);
    }

    // No getUserId() here: Context already has a (hidden) int getUserId() in the framework jar
    // this app compiles against, and a Long version would clash with it.
    public Long getUserId_2() {
        User user = getUser_2();
        return user != null ? user.getId() : null;
    }

    public void closeKeyboard() {
        try {
            // getCurrentFocus is null when no view has focus. The resulting exception is
            // swallowed, so the call then does nothing.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Passing null stops forwarding of ICE and error events.
     */
    public void setCallManager(CallManager callManager) {
        this.callManager = callManager;
    }

    /**
     * Drops the current WAMP session, if any, and connects again with the stored token.
     */
    public void initialiseRTC() {
        // Re-reads the singleton, replacing any client a subclass assigned to rtcClient.
        rtcClient = WAppRTCClient.getInstance();
        rtcClient.dispose();
        rtcClient.initialise(tinydb);
    }

    /**
     * Fetches the banners for the user's white-label data and stores them under
     * "banner_urls_list", where the home screen reads them.
     */
    public void getBanner(String domain, int payerCountryId, int licAuthId, int mContractId) {
        BannerReqModel bannerReqModel = new BannerReqModel();
        bannerReqModel.setDomain(domain);
        bannerReqModel.setPayerCountryId(payerCountryId);
        bannerReqModel.setLicenseAuthorityId(licAuthId);
        // The contract id is sent as text, the other ids as numbers.
        bannerReqModel.setmContractId(String.valueOf(mContractId));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(bannerReqModel));
        ServerRequests.getInstance(this).getBanner(body).enqueue(new Callback<BannerResponseModel>() {
            @Override
            public void onResponse(Call<BannerResponseModel> call, Response<BannerResponseModel> response) {
                // An empty response list still passes and overwrites the stored banners with an
                // empty list. Errors and empty bodies leave them unchanged.
                if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                    List<BannerUrl> bannerUrls = new ArrayList<>();
                    for (BannerResponse banner : response.body().getResponse()) {
                        BannerUrl bannerUrl = new BannerUrl();
                        bannerUrl.setImage(banner.getImageUrl());
                        bannerUrl.setWebLink(banner.getLinkUrl());
                        bannerUrls.add(bannerUrl);
                    }
                    // The in-memory list and the persisted copy under banner_urls_list both get
                    // the same list.
                    Vals.bannerUrls = bannerUrls;
                    tinydb.putObject("banner_urls_list", bannerUrls);
                }
            }

            @Override
            public void onFailure(Call<BannerResponseModel> call, Throwable t) {
                // On a network failure the previous banners stay in place.
                t.printStackTrace();
            }
        });
    }

    /**
     * Reports a Zoom session event to the server event log and to analytics.
     */
    public void callZoomAndCleverEvents(AnalyticsEvents.ZOOM_EVENT_ENUMS event, Long consultId) {
        HashMap<String, Object> props = new HashMap<>();
        props.put(AnalyticsEvents.AnalyticsEventsName.ConsultID, consultId);
        // PatientID is null when no user is stored.
        props.put(AnalyticsEvents.AnalyticsEventsName.PatientID, getUserId_2());
        // Analytics is posted before the server call and does not depend on its outcome.
        AnalyticsEvents.postToAnalyticsWithProperty(event.name(), props);

        ZoomEvents zoomEvents = new ZoomEvents();
        zoomEvents.setConsultId(consultId);
        zoomEvents.setEvent(event.name());
        // The response is ignored; only failures are printed.
        ServerRequests.getInstance(this).callZoomEvents(zoomEvents).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Joins the Zoom session described by the token response: the SDK is initialised, the session
     * token of the stored consult is fetched when none came with the call (a push without
     * zoom_token), and the room joined. The join itself is reported through ZoomClass's LiveData.
     */
    public void zoomWorkCallback(ZoomTokenResponse zoomTokenResponse) {
        // The try only covers exceptions thrown synchronously while starting. Later errors arrive
        // through the listeners and take the same path.
        try {
            VideoCallingBase zoom = ZoomClass.INSTANCE;
            // The response may be null; it is stored on the shared instance before initialisation.
            zoom.setZoomTokenResponse(zoomTokenResponse);
            zoom.initSDK(new SdkInitListener() {
                @Override
                public void onSuccess() {
                    if (zoomTokenResponse != null && zoomTokenResponse.getResponse() != null
                            && zoomTokenResponse.getResponse().getToken() != null) {
                        joinZoomRoom(zoom);
                        return;
                    }
                    // Long.parseLong throws when the stored consultation id is empty or not a
                    // number. The fetched token is not used here; joinRoom is called as in the
                    // direct case.
                    zoom.getToken(Long.parseLong(tinydb.getString(Vals.CONSULTATION_ID)), new TokenListener() {
                        @Override
                        public void onSuccess(String token) {
                            joinZoomRoom(zoom);
                        }

                        @Override
                        public void onError(Exception e) {
                            zoomFailed(e);
                        }
                    });
                }

                @Override
                public void onError(Exception e) {
                    zoomFailed(e);
                }
            });
        } catch (Exception e) {
            zoomFailed(e);
        }
    }

    private void joinZoomRoom(VideoCallingBase zoom) {
        try {
            // Success needs no action here; any join error ends in zoomFailed.
            zoom.joinRoom(new SessionJoinListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    zoomFailed(e);
                }
            });
        } catch (Exception e) {
            zoomFailed(e);
        }
    }

    /** The call cannot go on: the error is shown and closing it leaves the call screen. */
    private void zoomFailed(Exception e) {
        e.printStackTrace();
        Vals.serverErrorDialog(this, env.appGenericError, dialog -> finish());
    }

    // Peer connection events: the local description and candidates go to the doctor over WAMP,
    // the connection state goes to the call manager.
    @Override
    public void onLocalDescription(SessionDescription sdp) {
        rtcClient.sendOfferSdp(sdp);
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        rtcClient.sendCandidates(candidate);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        Logger.i(getClass().getName(), "onIceCandidatesRemoved()");
    }

    @Override
    public void onIceConnected() {
        if (callManager != null)
            callManager.iceConnected();
    }

    @Override
    public void onIceDisconnected() {
        if (callManager != null)
            callManager.iceDisconnected();
    }

    @Override
    public void onPeerConnectionClosed() {
        // Closing of the peer connection is only logged.
        Logger.i(getClass().getName(), "onPeerConnectionClosed()");
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {
    }

    @Override
    public void onPeerConnectionError(String description) {
        if (callManager != null)
            callManager.reportErrorr(description);
    }

    @Override
    public void updateVideos() {
    }

    /**
     * ICE failure and closing are only logged; the call manager is not told.
     */
    @Override
    public void onIceFailed() {
        Logger.e(getClass().getName(), "onIceFailed()");
    }

    @Override
    public void onIceClosed() {
        Logger.e(getClass().getName(), "onIceClosed()");
    }

    @Override
    public void onCameraError(String message) {
        Logger.e(getClass().getName(), "onCameraError(): " + message);
    }
}
