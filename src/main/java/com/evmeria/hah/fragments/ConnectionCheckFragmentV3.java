/*
 * Runs a pre-call network check by wiring two WebRTC peers inside the app, an offer side
 * (SignallingChannelLocal) and an answer side (SignallingChannel), and passing SDP and ICE
 * candidates directly between them. startTest resets the log buffers, builds both channels, starts
 * the negotiation and starts a once-per-second CountDownTimer that samples ssrc stats from both
 * peer connections. When the timer finishes, the answer side's last remote audio and video reports
 * give a packet-loss percentage, which is compared with testThreshold to choose the success or
 * fail panel. Both outcomes write the collected JSON log to a file and ask the host activity to
 * upload it. dispose releases the renderers, audio manager and channels so that a retry can
 * rebuild them.
 */
package com.evmeria.hah.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.apprtc.AppRTCAudioManager;
import com.evmeria.hah.apprtc.IWebRTCCompletion;
import com.evmeria.hah.apprtc.PeerConnectionEvents;
import com.evmeria.hah.apprtc.SignallingChannel;
import com.evmeria.hah.apprtc.SignallingChannelLocal;
import com.evmeria.hah.customviews.progress_check_list.ProgressCheckList;
import com.evmeria.hah.dialog.DialogConnectionHelp;
import com.evmeria.hah.interfaces.PreCallApiListenerImpl;
import com.evmeria.hah.objects.PreCallValues;
import com.evmeria.hah.objects.VideoChannel;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.AnalyticsEvents.AnalyticsEventsName;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.FileUtils;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Utility;
import com.ramijemli.percentagechartview.PercentageChartView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoRenderer;

public class ConnectionCheckFragmentV3 extends CoreFragment {

    private static final String TAG = ConnectionCheckFragmentV3.class.getName();

    @BindView(R.id.tvConnectionChecking)
    TextView tvChecking;
    @BindView(R.id.tvTitle2Checking)
    TextView tvTitle2Checking;

    @BindView(R.id.tvConnectionFail)
    TextView tvConnectionFail;
    @BindView(R.id.tvTitle2Fail)
    TextView tvTitle2Fail;
    @BindView(R.id.next_fail)
    Button btnNextFail;
    @BindView(R.id.help_fail)
    Button btnHelpFail;

    @BindView(R.id.tvConnectionSuccess)
    TextView tvConnectionSuccess;
    @BindView(R.id.tvTitle2Success)
    TextView tvTitle2Success;
    @BindView(R.id.next_success)
    Button btnNextSuccess;


    @BindView(R.id.fail)
    ViewGroup vgFail;
    @BindView(R.id.success)
    ViewGroup vgSuccess;
    @BindView(R.id.checking)
    ViewGroup vgChecking;

    @BindView(R.id.network_test_progress_list)
    ProgressCheckList progressChecklist;
    /**
     * Length of the test in seconds, and the packet-loss percentage that must not be reached for a
     * pass; both come from env and fall back to 30 when the configured value is zero or negative.
     */
    private int testTime;
    private int testThreshold;

    @BindView(R.id.progress_view)
    PercentageChartView progressView;

    private AppRTCAudioManager audioManager = null;

    private SurfaceViewRenderer localRender;
    private SurfaceViewRenderer remoteRender;
    private EglBase rootEglBase;

    boolean isLeft = false;


    /**
     * Offer and answer ends of the in-app loopback call. They stay null until
     * initSignallingChannels runs, and dispose sets them back to null, which is what lets a retry
     * create new ones.
     */
    private SignallingChannelLocal signallingChannelOffer;
    private SignallingChannel signallingChannelAnswer;

    private PeerConnectionEvents events;

    private CountDownTimer countDownTimer;
    private boolean isFromConsent = false;
    String testStatus = "Incomplete";

    //stats variables
    private StatsReport statsLocalVideo;
    private StatsReport statsRemoteVideo;

    private StatsReport statsLocalAudio;
    private StatsReport statsRemoteAudio;

    /**
     * Number of timer ticks in the current run, reset to 0 in startTest and turned into a
     * percentage by getProgress.
     */
    int counter = 0;
    /**
     * Written as the "status" field of the dumped log; good and bad set it to PASS or FAIL before
     * dumping.
     */
    private String connectionResult ="INCOMPLETE";

    /**
     * Per-run log state. logBuffer collects keyed messages and, in onFinish, the stat lists and
     * ICE candidates as JSON arrays; initLogFileDumping replaces all of them at the start of every
     * run.
     */
    JSONObject logBuffer = null;
    ArrayList<String> localVideoStats;
    ArrayList<String> localAudioStats;
    ArrayList<String> remoteVideoStats;
    ArrayList<String> remoteAudioStats;
    ArrayList<String> iceCandidates;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_connection_check_fragment_v2, container, false);
        ButterKnife.bind(this, root);
        if (getArguments() != null) {
            isFromConsent = getArguments().getBoolean("is_from_consent", false);
        }
        try{
            // A failure to read the title is printed and ignored so the view is still built.
            changeTitle(env.connectionChecking.getNavTitle());
        }catch (Exception e){
            e.printStackTrace();
        }
        // The checklist has four rows, the last being the pending result. If "step1" is present,
        // all four texts come from env; otherwise fixed English labels are used.
        if (env.connectionTest.get("step1") != null)
            progressChecklist.setList(Arrays.asList(new String[]{env.connectionTest.get("step1").getAsString(), env.connectionTest.get("step2").getAsString(), env.connectionTest.get("step3").getAsString(), env.connectionTest.get("result_pending").getAsString()}));
        else
            progressChecklist.setList(Arrays.asList(new String[]{"Internet Connection", "Connection Established", "Sending Audio/Video Packets", "Pending"}));

        FontManager.setContainerTypeface(root, font);

        // Only the WebRTC video channel runs the test; for any other channel the first two
        // children of the root are hidden and nothing is started.
        if(HAHMainActivity.videoChannel == VideoChannel.WEB_RTC)
        {
            preInit(root);
            testTime = env.appPreCallTestTimeSecs > 0 ? env.appPreCallTestTimeSecs : 30;
            testThreshold = env.appPreCallTestThreshold > 0 ? env.appPreCallTestThreshold : 30;
            // The timer is built once per fragment instance and reused by retries. Its callbacks
            // read the fields when they run, so each run sees the lists and channels created by
            // its own startTest.
            if (countDownTimer == null)
            {
                // Example: testTime 30 gives a 30000 ms countdown with a tick about every 1000 ms.
                countDownTimer = new CountDownTimer(testTime * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        counter++;
                        // Example: tick 15 of 30 gives 15 * 100 / 30 = 50 percent.
                        progressView.setProgress(getProgress(testTime, counter), true);

                        signallingChannelAnswer.setAudioEnabled(false);
                        signallingChannelOffer.setAudioEnabled(false);

                        // Stats are requested only once both peer connections exist, so ticks
                        // before that take no samples. If that never happens, the remote stats
                        // fields stay null and onFinish fails the test.
                        if (signallingChannelOffer.getPeerConnection() != null && signallingChannelAnswer.getPeerConnection() != null)
                        {
                            // getStats answers through a callback, so a report can arrive after
                            // this tick has returned. Each ssrc report is appended as text to its
                            // log list, and the last one seen is kept in the field that onFinish
                            // reads.
                            signallingChannelOffer.getPeerConnection().getStats((reports) ->
                            {
                                for (StatsReport report : reports)
                                {
                                    if (report != null && report.type.equals("ssrc"))
                                    {
                                        localVideoStats.add(report.toString());
                                        statsLocalVideo = report;
                                    }
                                }
                            }, signallingChannelOffer.getLocalVideoTrack());

                            // This is the same sampling as above, for the offer side's local audio
                            // track. The pass or fail check in onFinish uses the remote reports
                            // instead.
                            signallingChannelOffer.getPeerConnection().getStats((reports) ->
                            {
                                for (StatsReport report : reports)
                                {
                                    if (report != null && report.type.equals("ssrc"))
                                    {
                                        localAudioStats.add(report.toString());
                                        statsLocalAudio = report;
                                    }
                                }
                            }, signallingChannelOffer.getLocalAudioTrack());

                            // On the answer side the filters are the remote video and audio
                            // tracks, the incoming media whose packets onFinish counts.
                            signallingChannelAnswer.getPeerConnection().getStats((reports) ->
                            {
                                for (StatsReport report : reports)
                                {
                                    if (report != null && report.type.equals("ssrc"))
                                    {
                                        remoteVideoStats.add(report.toString());
                                        statsRemoteVideo = report;
                                    }
                                }

                            }, signallingChannelAnswer.getRemoteVideoTrack());

                            signallingChannelAnswer.getPeerConnection().getStats((reports) ->
                            {
                                for (StatsReport report : reports)
                                {
                                    if (report != null && report.type.equals("ssrc"))
                                    {
                                        remoteAudioStats.add(report.toString());
                                        statsRemoteAudio = report;
                                    }
                                }

                            }, signallingChannelAnswer.getRemoteAudioTrack());
                        }

                        if (statsLocalAudio != null && statsLocalVideo != null && statsRemoteAudio != null && statsRemoteVideo != null)
                        {
                            String statsString1 = "";

                            for (StatsReport.Value value : statsRemoteVideo.values)
                            {
                                statsString1 += value.name + ": " + value.value + "\n";
                            }
                        }
                        // Both channels log their stream state on every tick; the null checks
                        // matter because dispose nulls the channels.
                        if (signallingChannelAnswer != null)
                            signallingChannelAnswer.logStreams();

                        if (signallingChannelOffer != null)
                            signallingChannelOffer.logStreams();
                    }

                    public void onFinish() {


                        // The final remote reports are appended once more, so the last sample
                        // closes each remote list in the log.
                        if (statsRemoteVideo != null)
                            remoteVideoStats.add(statsRemoteVideo.toString());
                        if (statsRemoteAudio != null)
                            remoteAudioStats.add(statsRemoteAudio.toString());

                        // The lists become JSON arrays under fixed keys in logBuffer, which good
                        // or bad then writes to file through dumpLogsToFile.
                        try {
                            logBuffer.put("localVideo", getJSONArray(localVideoStats));
                            logBuffer.put("localAudio", getJSONArray(localAudioStats));
                            logBuffer.put("remoteVideo", getJSONArray(remoteVideoStats));
                            logBuffer.put("remoteAudio", getJSONArray(remoteAudioStats));
                            logBuffer.put("iceCandidates", getJSONArray(iceCandidates));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // dispose cancels the timer, releases the renderers and closes both
                        // channels before the result is worked out. The stats fields keep their
                        // last reports, so the calculation below still has its data.
                        dispose();
                        // Redraws the final progress; for example, a counter of 29 out of 30 shows
                        // 96.7 percent.
                        progressView.setProgress(getProgress(testTime, counter), true);
                        // The packet totals come only from the answer side's remote audio and video
                        // reports. Received and lost counts are summed across both tracks.
                        float packetRxReal = 0;
                        float packetLostReal = 0;
                        if (statsRemoteAudio != null) {
                            for (StatsReport.Value value : statsRemoteAudio.values) {
                                if (value.name.equalsIgnoreCase(PACKETS_RECEIVED)) {
                                    packetRxReal += Integer.parseInt(value.value);
                                } else if (value.name.equalsIgnoreCase(PACKETS_LOST)) {
                                    packetLostReal += Integer.parseInt(value.value);
                                }
                            }
                        }

                        if (statsRemoteVideo != null) {
                            for (StatsReport.Value value : statsRemoteVideo.values) {
                                if (value.name.equalsIgnoreCase(PACKETS_RECEIVED)) {
                                    packetRxReal += Integer.parseInt(value.value);
                                } else if (value.name.equalsIgnoreCase(PACKETS_LOST)) {
                                    packetLostReal += Integer.parseInt(value.value);
                                }
                            }
                        }
                        log(PACKETS_RECEIVED, packetRxReal + "");
                        log("packetsLost: ", packetLostReal + "");
                        // A zero received count fails the test directly, and this check also keeps
                        // the division below from dividing by zero.
                        if (packetRxReal > 0) {

                            // Example: 950 received and 50 lost gives 50 * 100 / 950 ≈ 5.26
                            // percent, which passes a threshold of 30.
                            float packetsLostBand =  ((packetLostReal*100) / packetRxReal);

                            log("packetLostPercent", packetsLostBand + "");
                            log("packetLostThreshold", testThreshold + "");

                            // The comparison is strict, so a loss exactly equal to the threshold,
                            // such as 30.0 against 30, fails.
                            if (packetsLostBand < testThreshold) {
                                good();
                            } else {
                                bad("Less than desired Threshold");
                            }
                        } else {
                            // No packets arrived, so the log records the loss as "100%" and the
                            // test fails with the same cause as a high loss.
                            log("packetLostPercent", "100%");
                            log("packetLostThreshold", testThreshold + "");

                            bad("Less than desired Threshold");
                        }
                    }
                };
            }


            findViews(root);
            startTest();
        }
        else
        {
            root.getChildAt(0).setVisibility(View.GONE);
            root.getChildAt(1).setVisibility(View.GONE);
        }


        return root;
    }

    /**
     * Copies the strings into a JSONArray in list order. A null or empty list gives an empty
     * array, so onFinish writes every key in all cases.
     */
    private JSONArray getJSONArray(ArrayList<String> list)
    {
        JSONArray array = new JSONArray();

        if(list!= null && list.size()>0)
        {
            for (String item: list)
            {
                array.put(item);
            }
        }
        return array;
    }

    // region init views
    private void preInit(View root) {
        // Resets the screen to the checking panel with 0 progress. It is called from onCreateView
        // and again on retry, with the fragment's current view.
        vgSuccess.setVisibility(View.GONE);
        vgFail.setVisibility(View.GONE);
        vgChecking.setVisibility(View.VISIBLE);

        progressView.setProgress(0,false);
        tvChecking.setText(env.connectionChecking.getTitle());
        tvTitle2Checking.setText(env.connectionChecking.getDesc());



        // Created and started only when absent; dispose sets it to null, so a retry after a timed
        // run gets a fresh manager.
        if (audioManager == null) {
            audioManager = AppRTCAudioManager.create(getActivity().getApplicationContext());
            // startTest always follows preInit and replaces logBuffer, so this entry does not
            // reach the dumped file.
            log(CallActivity.class.getName(), "Starting the audio manager...");
            audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
                // This method will be called each time the number of available audio
                // devices has changed.
                @Override
                public void onAudioDeviceChanged(
                        AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                    onAudioManagerDevicesChanged(audioDevice, availableAudioDevices);
                }
            });
        }



        // The renderers are looked up again on each call because dispose releases them and sets
        // the fields to null.
        localRender = root.findViewById(R.id.local_video_view);
        remoteRender = root.findViewById(R.id.remote_video_view);
        try {
            // A new EGL context is made on every call. Both renderers share it, and the channels
            // are later built with the same context.
            rootEglBase = EglBase.create();
            localRender.init(rootEglBase.getEglBaseContext(), null);
            remoteRender.init(rootEglBase.getEglBaseContext(), null);
            // Places the local preview surface above the remote one where the two overlap.
            localRender.setZOrderMediaOverlay(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Errors here are printed and the test continues without the scaling settings.
            updateVideoView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Builds the answer channel and then the offer channel, each only when its field is null. The
     * two PeerConnectionEvents handlers record every ICE candidate in iceCandidates and hand it
     * straight to the other channel, so candidates travel between the peers within the process.
     * The answer handler uses signallingChannelOffer, which is assigned only after it. Candidates
     * are produced once negotiation starts in startTest, and by then both fields are set.
     */
    private void initSignallingChannels()
    {
        if(signallingChannelAnswer==null)
        {
            signallingChannelAnswer = getSignallingChannel(new PeerConnectionEvents() {
                @Override
                public void onIceCandidate(IceCandidate candidate) {

                    iceCandidates.add(candidate.toString());

                    signallingChannelOffer.addIceCandidate(candidate);
                }
                @Override
                public void onIceCandidatesRemoved(final IceCandidate[] candidates){
                    log("Answer_IceCandidatesRemoved",""+Arrays.toString(candidates));
                }
                @Override
                public void onLocalDescription(final SessionDescription sdp) {
                    log("Answer_LocalSDP",""+sdp);
                }
                @Override
                public void onIceConnected(){
                    log("Answer_IceConnected","Ice Connected");
                }
                @Override
                public void onIceDisconnected(){
                    log("Answer_IceDisconnected","Ice Disconnected");
                }
                // Closed and failed ICE states are ignored. A failed connection shows up only as
                // zero or low packet counts in onFinish.
                @Override
                public void onIceClosed() {
                }
                @Override
                public void onIceFailed() {
                }
                @Override
                public void onPeerConnectionClosed() {
                    log("Answer_PeerConnectionClosed","PeerConnectionClosed");
                }
                @Override
                public void onPeerConnectionStatsReady(final StatsReport[] reports) {
                    log("Answer_PeerConnectionStatsReady",""+Arrays.toString(reports));
                }
                @Override
                public void onPeerConnectionError(final String description) {
                    log("Answer_PeerConnectionError",""+description);
                }
                @Override
                public void onCameraError(String message) {
                    log("Answer_CameraError",""+message);
                }

                @Override
                public void updateVideos() {
                    log("Answer_CameraError","UpdateVideos");
                }
            }, localRender, remoteRender, rootEglBase.getEglBaseContext(), getContext());
        }

        if(signallingChannelOffer==null)
        {
            events = new PeerConnectionEvents() {
                @Override
                public void onIceCandidate(IceCandidate candidate) {
                    iceCandidates.add(candidate.toString());
                    signallingChannelAnswer.addIceCandidate(candidate);
                }
                @Override
                public void onIceCandidatesRemoved(final IceCandidate[] candidates){
                    log("Offer_IceCandidatesRemoved",""+Arrays.toString(candidates));
                }
                @Override
                public void onLocalDescription(final SessionDescription sdp) {
                    log("Offer_LocalSDP",""+sdp);
                }
                @Override
                public void onIceConnected(){
                    log("Offer_IceConnected","Ice Connected");
                }
                @Override
                public void onIceDisconnected(){
                    log("Offer_IceDisconnected","Ice Disconnected");
                }
                @Override
                public void onIceClosed() {
                }
                @Override
                public void onIceFailed() {
                }
                @Override
                public void onPeerConnectionClosed() {
                    log("Offer_PeerConnectionClosed","PeerConnectionClosed");
                }
                @Override
                public void onPeerConnectionStatsReady(final StatsReport[] reports) {
                    log("Offer_PeerConnectionStatsReady",""+Arrays.toString(reports));
                }
                @Override
                public void onPeerConnectionError(final String description) {
                    log("Offer_PeerConnectionError",""+description);
                }
                @Override
                public void onCameraError(String message) {
                    log("Offer_CameraError",""+message);
                }

                @Override
                public void updateVideos() {
                    log("Offer_CameraError","UpdateVideos");
                    // Only the offer side's updateVideos callback re-applies the renderer
                    // settings; the answer side just logs.
                    updateVideoView();
                }
            };
            signallingChannelOffer = new SignallingChannelLocal(getContext(), events, localRender, remoteRender, rootEglBase.getEglBaseContext());
        }
    }
    /**
     * Calls the SignallingChannel constructor, moving the context to the first argument.
     */
    public SignallingChannel getSignallingChannel(PeerConnectionEvents events,VideoRenderer.Callbacks localVideo,VideoRenderer.Callbacks remoteVideo, EglBase.Context rootEglBase, Context context) {

        return new SignallingChannel(context, events, localVideo, remoteVideo, rootEglBase);
    }

    private void updateVideoView() {

        // Remote video fills its view and may be cropped; the local preview fits inside its view
        // and is mirrored.
        remoteRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        remoteRender.setMirror(false);

        localRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        localRender.setMirror(true);

        // invalidate and requestLayout make both views redraw and re-measure with the new
        // settings.
        localRender.invalidate();
        remoteRender.invalidate();
        localRender.requestLayout();
        remoteRender.requestLayout();
    }
// endregion

    // region init views
    public void findViews(View view) {

        // Applies the bold font to the three panel titles and the regular font to their
        // descriptions.
        tvChecking.setTypeface(fontBold);
        tvTitle2Checking.setTypeface(font);

        tvConnectionFail.setTypeface(fontBold);
        tvTitle2Fail.setTypeface(font);

        tvConnectionSuccess.setTypeface(fontBold);
        tvTitle2Success.setTypeface(font);


        // Replaces the connectionChecking title and description set in preInit with the env
        // "connection good" strings; startTest sets the same two texts again.
        tvChecking.setText(env.appConnectionGoodTitle);
        tvTitle2Checking.setText(env.appConnectionGoodDesc);

    }
    // endregion

    //region start test
    public void startTest() {
        // The log buffer is reset before the channels are built, so ICE candidates from the new
        // channels land in this run's list.
        initLogFileDumping();
        initSignallingChannels();

        // Marks the first checklist row as done and resets the fourth row, the result, to
        // "Pending".
        progressChecklist.setCompletedTasks(1);
        progressChecklist.setTextAt(3, "Pending");



        tvChecking.setText(env.appConnectionGoodTitle);
        tvTitle2Checking.setText(env.appConnectionGoodDesc);


        // An offline device fails at once with "No Network" and the timer is not started, although
        // the channels have already been created above.
        if(NetworkConnection.isOnline(getContext()))
        {
            System.currentTimeMillis();

            log("offerCreating ","...");
            // The offer is copied into a new SessionDescription and passed to the answer channel
            // with true. The description that call returns is copied and fed back to the offer
            // channel. A failure at any step is only logged, so a broken negotiation shows up
            // later as zero received packets.
            signallingChannelOffer.createOffer(new IWebRTCCompletion(){
                @Override
                public void onSuccess(SessionDescription offer) {
                    SessionDescription copiedOffer = new SessionDescription(offer.type,offer.description);
                    log("offerCreated ","Type: "+copiedOffer.type +"; Desc: "+copiedOffer.description);

                    log("remoteOffer","creating remote offer");
                    try {
                        signallingChannelAnswer.remoteOfferReceived(copiedOffer, new IWebRTCCompletion() {
                            @Override
                            public void onSuccess(SessionDescription remoteOffer) {
                                try {
                                    log("remoteOfferCreated", "Type: "+remoteOffer.type+"; Desc: "+remoteOffer.description);
                                    log("answerOffer","creating answer to offer");

                                    SessionDescription copiedRemoteOffer = new SessionDescription(remoteOffer.type,remoteOffer.description);
                                    signallingChannelOffer.remoteOfferReceived(copiedRemoteOffer, new IWebRTCCompletion() {
                                        @Override
                                        public void onSuccess(SessionDescription answer) {
                                            log("answerOfferCreated", "Type: "+answer.type+"; Desc: "+answer.description);
                                        }

                                        @Override
                                        public void onFailure(Error e) {
                                            log("answerOfferCreation Error",""+e.getMessage());
                                        }
                                    } );


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Error e) {
                                log("remoteOfferCreation Error",""+e.getMessage());
                            }
                        }, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Error e) {

                    log("offerCreation Error ",""+e.getMessage());
                }
            });

            // The counter restarts at 0 and the timer starts right away, without waiting for the
            // negotiation callbacks.
            counter = 0;
            countDownTimer.start();

        }
        else
        {
            bad("No Network");
        }
    }
    //endregion

    // region connection Status
    private void bad(String cause) {

        // Records the fail status through MixPanelsUtils, switches to the fail panel with the env
        // texts, then dumps and uploads the log. The host activity must be a HAHMainActivity for
        // the cast below.
        testStatus = AnalyticsEventsName.fail;
        JSONObject properties = new JSONObject();
        try {
            properties.put("test Status", testStatus);
            properties.put("Button clicked", "Retry");

            MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.StepSelectStepCheckingConnection, properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        vgSuccess.setVisibility(View.GONE);
        vgChecking.setVisibility(View.GONE);
        vgFail.setVisibility(View.VISIBLE);

        tvConnectionFail.setText(env.connectionFail.getTitle());
        tvTitle2Fail.setText(env.connectionFail.getDesc());
        btnNextFail.setText(env.connectionFail.getButtonTryAgainTitle());
        btnHelpFail.setText(env.connectionFail.getButtonHelpSupportTitle());

        // Must be set before dumpLogsToFile, which writes it as "status".
        connectionResult = "FAIL";
        dumpLogsToFile();
        ((HAHMainActivity) getActivity()).uploadConnectionLogsToServer();
    }

    private void good() {
        // The pass counterpart of bad: it records the status, dumps and uploads the log, then
        // shows the success panel with the env texts.
        testStatus = AnalyticsEventsName.Pass;
        JSONObject properties = new JSONObject();
        try {
            properties.put("test Status", testStatus);
            properties.put("Button clicked", "Next");

            MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.StepSelectStepCheckingConnection, properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        connectionResult = "PASS";
        dumpLogsToFile();
        ((HAHMainActivity) getActivity()).uploadConnectionLogsToServer();

        vgChecking.setVisibility(View.GONE);
        vgFail.setVisibility(View.GONE);
        vgSuccess.setVisibility(View.VISIBLE);


        tvConnectionSuccess.setText(env.connectionSuccess.getTitle());
        tvTitle2Success.setText(env.connectionSuccess.getDesc());
        btnNextSuccess.setText(env.connectionSuccess.getButtonTitle());
    }

    // endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // dispose may already have run in onFinish. Its null checks make a second call do nothing
        // beyond cancelling the timer again.
        dispose();
    }

    private void dispose() {
        // Each resource is null-checked and then nulled after release, so dispose can be called
        // any number of times.
        if (countDownTimer != null)
            countDownTimer.cancel();


        if (localRender != null) {
            localRender.release();
            localRender = null;
        }
        if (remoteRender != null) {
            remoteRender.release();
            remoteRender = null;
        }

        if(audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }

        if(signallingChannelOffer!=null)
        {
            signallingChannelOffer.closeInternal();
            signallingChannelOffer = null;
        }

        if(signallingChannelAnswer!=null)
        {
            signallingChannelAnswer.closeInternal();
            signallingChannelAnswer = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        hideBottomBar();
    }

    public void handleBackPressed() {
        // Only records the leave, in both analytics channels; this method performs no navigation
        // itself.
        updateAnalytics(AnalyticsEventsName.fail, AnalyticsEventsName.left, "left");

        JSONObject properties = new JSONObject();
        try {
            properties.put("test Status", testStatus);
            properties.put("Button clicked", "Left");

            MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.StepSelectStepCheckingConnection, properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // Called when the audio manager reports an audio device change,
    // e.g. from wired headset to speakerphone.
    private void onAudioManagerDevicesChanged(
            final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        // Only logs the reported device list and the selected device.
        log(CallActivity.class.getName(), "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
    }


    @OnClick({R.id.next_fail})
    public void onClickNextFail(View view) {
        // On retry, preInit rebuilds the checking panel, audio manager and renderers, and
        // startTest begins a fresh run with new logs and a reset counter.
        updateAnalytics(AnalyticsEventsName.fail, AnalyticsEventsName.Retry, "No Network");
        preInit(getView());
        startTest();
    }

    @OnClick({R.id.help_fail})
    public void onClickHelpFail(View view) {
        // Opens the help dialog and leaves the failed test state as it is.
        new DialogConnectionHelp(getActivity()).show();
    }

    @OnClick({R.id.next_success})
    public void onClickNextSuccess(View view) {
        // Records the pass, then asks preCallAPI whether the clinic is open.
        updateAnalytics(AnalyticsEventsName.Pass, AnalyticsEventsName.Next, AnalyticsEventsName.StatusPassed);
        preCall();
    }


    private void initLogFileDumping()
    {
        // Each run gets a new buffer and new lists, so samples and candidates from an earlier run
        // are not carried into the next log file.
        logBuffer = null;
        logBuffer = new JSONObject();

        localAudioStats = new ArrayList<String>();
        localVideoStats = new ArrayList<String>();

        remoteVideoStats = new ArrayList<String>();
        remoteAudioStats = new ArrayList<String>();

        iceCandidates = new ArrayList<String>();
    }

    public void log(String key ,String message)
    {
        // Every message also goes to Logger with a fixed tag; the key is used only in the buffer.
        Logger.e("CONNECTION_CHECK_ALEX",message);

        // log can run before startTest, for example from preInit, so the buffer is created lazily
        // here.
        if(logBuffer == null)
            initLogFileDumping();

        try
        {
            // JSONObject.put replaces an existing key, so a repeated event such as ICE connected
            // keeps only its latest message.
            logBuffer.put(key,message);
        }
        catch (JSONException jE)
        {
            jE.printStackTrace();
        }

    }

    public void dumpLogsToFile()
    {
        // Builds an object with json_data, status, user and time. Device and app details are first
        // added to logBuffer, which then becomes json_data.
        JSONObject logObject = new JSONObject();

        try
        {
            logBuffer.put("operating_system","android");
            logBuffer.put("os_version", Utility.getAndroidWhereAbouts());
            logBuffer.put("app_version",Utility.getAppNameVersion(getContext()));
            logBuffer.put("battery_charged_percentage",Utility.getBatteryPercentage(getContext()));
            logBuffer.put("network_type",Utility.getNetworkType(getContext()));
            logBuffer.put("network_provider",Utility.getSimOperatorName(getContext()));

            logObject.put("json_data",logBuffer);
            logObject.put("status",connectionResult);
            logObject.put("user",getUser().getId());
            logObject.put("time", DateUtils.getFullCurrentDate());
        }
        catch (JSONException jE)
        {
            jE.printStackTrace();
        }

        try
        {
            // Written with an indent of 2 to a file named "conn_chk_" plus the current date text.
            // If that formatting throws JSONException, the compact form is written instead.
            FileUtils.writeToFile(logObject.toString(2), "conn_chk_" + DateUtils.getFullCurrentDate() + ".txt", getContext());
        }
        catch (JSONException jE)
        {
            jE.printStackTrace();
            FileUtils.writeToFile(logObject.toString(), "conn_chk_" + DateUtils.getFullCurrentDate() + ".txt", getContext());

        }
    }

    /**
     * Stat value names that onFinish matches case-insensitively.
     */
    private static final String PACKETS_RECEIVED = "packetsReceived";
    private static final String PACKETS_LOST = "packetsLost";

    private void updateAnalytics(String action, String buttonClicked, String message) {

        // Sent under the same step name as the MixPanelsUtils calls, with patient id, status,
        // button and message as properties.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(AnalyticsEventsName.PatientID, getUserId());
        dataMap.put(AnalyticsEventsName.testStatus, action);
        dataMap.put(AnalyticsEventsName.ButtonClicked, buttonClicked);
        dataMap.put(AnalyticsEventsName.Message, message);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEventsName.StepSelectStepCheckingConnection, dataMap);
    }

    private void preCall() {
        // preCallAPI reports the clinic state through this listener.
        preCallAPI(new PreCallApiListenerImpl() {


            @Override
            public void onClinicOpen(PreCallValues values) {
                super.onClinicOpen(values);

                if (isPromoCodeUser()) {
                    goToWaitingRoom();
                } else {
                    goToWaitingRoom();
                }
            }

            @Override
            public void onClinicClosedDismissButton() {
                super.onClinicClosedDismissButton();

                // Example: with a stack of MainHomeFragment, A and B, the walk starts at index 2.
                // B and A each cause a pop and index 0 is skipped, so two entries are popped and
                // the home entry remains.
                int index = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;

                // Pop every back stack entry except the home screen
                while (index >= 0) {
                    String tag = getActivity().getSupportFragmentManager().getBackStackEntryAt(index).getName();

                    if (!tag.equals("MainHomeFragment"))
                        getActivity().getSupportFragmentManager().popBackStack();

                    index--;
                }
            }

        });
    }

    private float getProgress(int totalTime,int currentTime)
    {
        // Example: totalTime 30 and currentTime 10 give 33.3. Results at or below 0 return 0 and
        // results above 100 return 100, so a tick count past testTime still shows 100.
        float pro = ((currentTime*100f)/(float)totalTime);

        if(pro<=0){
            return 0;
        }
        else if(pro>100){
            return 100;
        }
        else{
            return pro;
        }
    }



}
