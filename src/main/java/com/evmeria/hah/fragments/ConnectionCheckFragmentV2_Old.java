/*
 * Runs a pre-call network test by connecting two WebRTC peer connections inside the app, one
 * making the offer and one answering, with each side's ICE candidates handed straight to the
 * other. onCreateView fills the progress checklist. When the video channel is WebRTC, it sets up
 * the renderers and the audio manager, builds a countdown timer and starts the test; otherwise it
 * hides the first two child views and the button goes straight to the waiting room. Each tick of
 * the timer pulls ssrc stats from both peers into shared fields. When the timer finishes, the
 * fragment releases its media and judges pass or fail from the summed remote packet loss. Retry
 * calls preInit and then startTest, which builds fresh channels because dispose has nulled the old
 * ones.
 */
package com.evmeria.hah.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.apprtc.AppRTCAudioManager;
import com.evmeria.hah.apprtc.IWebRTCCompletion;
import com.evmeria.hah.apprtc.PeerConnectionEvents;
import com.evmeria.hah.apprtc.SignallingChannel;
import com.evmeria.hah.apprtc.SignallingChannelLocal;
import com.evmeria.hah.customviews.CallInstructionsView;
import com.evmeria.hah.customviews.progress_check_list.ProgressCheckList;
import com.evmeria.hah.objects.VideoChannel;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoRenderer;

/**
 * State is shared between the timer callbacks, the asynchronous stats callbacks, the result
 * handlers and dispose, so most fields are nulled and rebuilt across a retry.
 */
public class ConnectionCheckFragmentV2_Old extends CoreFragment {


    /**
     * Both renderers are looked up by id in each preInit call and are released and nulled by
     * dispose, so a retry finds them again.
     */
    private SurfaceViewRenderer localRender;
    private SurfaceViewRenderer remoteRender;
    /**
     * A new EglBase is created in each preInit; the two renderers and both signalling channels
     * share its context.
     */
    private EglBase rootEglBase;
    /**
     * Created only when null; dispose stops it and nulls it, so the next preInit creates a new
     * one.
     */
    private AppRTCAudioManager audioManager;
    /**
     * Built once in onCreateView and only cancelled by dispose, so a retry restarts the same timer
     * with the same testTime.
     */
    private CountDownTimer countDownTimer;
    /**
     * The offer side is a SignallingChannelLocal and the answer side a plain SignallingChannel;
     * both stay null until initSignallingChannels runs.
     */
    private SignallingChannelLocal signallingChannelOffer;
    private SignallingChannel signallingChannelAnswer;
    private PeerConnectionEvents events;
    private TextView tvTitle1, tvTitle2;
    /**
     * Both come from env and fall back to 30 when the env value is not positive: testTime is in
     * seconds, testThreshold is a loss percentage.
     */
    private int testThreshold, testTime;
    /**
     * Starts as "Incomplete" and is changed to "Fail" or "Pass" by bad or good; each analytics
     * event sends its current value, including the back-press event.
     */
    String testStatus = "Incomplete";

    /**
     * Holds the latest ssrc report for each track, written only from the getStats callbacks; only
     * the two remote reports decide pass or fail.
     */
    private StatsReport statsLocalVideo = null;
    private StatsReport statsRemoteVideo = null;
    private StatsReport statsLocalAudio = null;
    private StatsReport statsRemoteAudio = null;

    @BindView(R.id.network_test_progress_list)
    ProgressCheckList progressChecklist;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.instructList)
    LinearLayout instructList;

    @BindView(R.id.next)
    Button next;

    private static final String TAG = ConnectionCheckFragmentV2_Old.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_connection_check_fragment_v2, container, false);
        // The generated binding in the second file fills desc, instructList, next and
        // progressChecklist from rootView.
        ButterKnife.bind(this, rootView);

        changeTitle(env.appStepConnectionTitle);

        // Only step1 is checked; when it exists, step2, step3 and result_pending are read with no
        // null check of their own.
        if(env.connectionTest.get("step1") != null) {
            List<String> labels = Arrays.asList(env.connectionTest.get("step1").getAsString()
                    , env.connectionTest.get("step2").getAsString(),
                    env.connectionTest.get("step3").getAsString(),
                    env.connectionTest.get("result_pending").getAsString());
            // The list has four rows; index 3 is the result row, which startTest, bad and good
            // later rewrite with setTextAt(3, ...).
            progressChecklist.setList(labels);
        } else {
            List<String> labels = Arrays.asList("Internet Connection"
                    , "Connection Established",
                    "Sending Audio/Video Packets",
                    "Pending");
            progressChecklist.setList(labels);
        }

        FontManager.setContainerTypeface(progressChecklist, font);

        if(HAHMainActivity.videoChannel == VideoChannel.WEB_RTC) {
            preInit(rootView);
            // For example, an env value of 0 gives 30 seconds and a value of 45 gives 45 seconds;
            // testThreshold follows the same rule.
            testTime = env.appPreCallTestTimeSecs > 0? env.appPreCallTestTimeSecs: 30;
            testThreshold = env.appPreCallTestThreshold > 0? env.appPreCallTestThreshold: 30;

            // The timer is built only when null, so if the view is created again the existing
            // timer is reused.
            if (countDownTimer == null) {
                // Ticks every 1000 ms over testTime * 1000 ms; with the default of 30 that is a
                // 30000 ms run.
                countDownTimer = new CountDownTimer(testTime * 1000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        // Repeated on every tick, so the audio of both channels stays set to
                        // disabled for the whole run.
                        signallingChannelAnswer.setAudioEnabled(false);
                        signallingChannelOffer.setAudioEnabled(false);
                        // Stats are requested only once both peer connections exist; ticks before
                        // that just log streams.
                        if(signallingChannelOffer.getPeerConnection() != null && signallingChannelAnswer.getPeerConnection() != null) {
                            // Each getStats call is filtered to one track and answers through a
                            // callback. The offer side reports its local video and audio, and the
                            // answer side reports the video and audio it received.
                            signallingChannelOffer.getPeerConnection().getStats(rtcStatsReports -> {

                                for (StatsReport report : rtcStatsReports) {
                                    // Only "ssrc" reports are kept; if a set holds several, the
                                    // last one wins.
                                    if (report != null && report.type.equals("ssrc")) {
                                        Logger.i(TAG, report.toString());
                                        statsLocalVideo = report;
                                    }
                                }

                            }, signallingChannelOffer.getLocalVideoTrack());

                            signallingChannelOffer.getPeerConnection().getStats(rtcStatsReports -> {

                                for (StatsReport report : rtcStatsReports) {
                                    if (report != null && report.type.equals("ssrc")) {
                                        Logger.i(TAG, report.toString());
                                        statsLocalAudio = report;
                                    }
                                }

                            }, signallingChannelOffer.getLocalAudioTrack());

                            signallingChannelAnswer.getPeerConnection().getStats(rtcStatsReports -> {

                                for (StatsReport report : rtcStatsReports) {
                                    if (report != null && report.type.equals("ssrc")) {
                                        Logger.i(TAG, report.toString());
                                        statsRemoteVideo = report;
                                    }
                                }

                            }, signallingChannelAnswer.getRemoteVideoTrack());

                            signallingChannelAnswer.getPeerConnection().getStats(rtcStatsReports -> {

                                for (StatsReport report : rtcStatsReports) {
                                    if (report != null && report.type.equals("ssrc")) {
                                        Logger.i(TAG, report.toString());
                                        statsRemoteAudio = report;
                                    }
                                }

                            }, signallingChannelAnswer.getRemoteAudioTrack());
                        }

                        if(statsLocalAudio != null && statsLocalVideo != null && statsRemoteAudio != null && statsRemoteVideo != null) {
                            String reportLog = "";
                            for (StatsReport.Value value : statsRemoteVideo.values) {
                                reportLog = reportLog + value.name + ": " + value.value + "\n";
                            }
                        }

                        // Unlike the stats block above, logging is guarded with null checks on
                        // each channel.
                        if(signallingChannelAnswer != null) {
                            signallingChannelAnswer.logStreams();
                        }

                        if(signallingChannelOffer != null) {
                            signallingChannelOffer.logStreams();
                        }
                    }

                    public void onFinish() {
                        Logger.i(TAG, "Finished stats: " + statsRemoteAudio);
                        Logger.i(TAG, "Finished stats: " + statsRemoteVideo);

                        // Media is released before the verdict; dispose does not touch the stats
                        // fields, so the reports read below are still there.
                        dispose();

                        // A missing remote audio or video report means nothing was received in the
                        // test time, so the test fails.
                        if (statsRemoteAudio == null || statsRemoteVideo == null) {
                            bad();
                            return;
                        }

                        // Floats make the division below floating point; each value string goes
                        // through Integer.parseInt, so a non-integer value throws
                        // NumberFormatException.
                        float packetsReceived = 0;
                        float packetsLost = 0;

                        // Lost and received counts are summed across the remote audio and video
                        // reports. For example, 980 + 20 received and 15 + 5 lost gives 20 / 1000
                        // = 2%, which passes the default threshold of 30.
                        for (StatsReport.Value value : statsRemoteAudio.values) {
                            // Names are matched ignoring case, and only these two names count;
                            // every other stat value is skipped.
                            if (value.name.equalsIgnoreCase("packetsReceived")) {
                                packetsReceived = packetsReceived + Integer.parseInt(value.value);
                            } else if (value.name.equalsIgnoreCase("packetsLost")) {
                                packetsLost = packetsLost + Integer.parseInt(value.value);
                            }
                        }

                        for (StatsReport.Value value : statsRemoteVideo.values) {
                            if (value.name.equalsIgnoreCase("packetsReceived")) {
                                packetsReceived = packetsReceived + Integer.parseInt(value.value);
                            } else if (value.name.equalsIgnoreCase("packetsLost")) {
                                packetsLost = packetsLost + Integer.parseInt(value.value);
                            }
                        }

                        Logger.i(TAG, "packetsReceived: " + packetsReceived + "; packetsLost: " + packetsLost);

                        // Zero packets received fails the test and also keeps the division from
                        // running with a zero divisor.
                        if (packetsReceived > 0) {
                            // The ratio is lost over received, not over lost plus received.
                            float percentage = (packetsLost / packetsReceived) * 100;
                            Logger.i(TAG, "packetLost percent: " + percentage);
                            // The comparison is strict: 30 lost against 100 received gives exactly
                            // 30, which fails at the default threshold of 30.
                            if (percentage < testThreshold) {
                                good();
                            } else {
                                bad();
                            }
                        } else {
                            bad();
                        }
                    }
                };
            }

            // This must run before startTest, which writes to tvTitle1 and tvTitle2.
            findViews(rootView);

            startTest();

        } else {
            // Without WebRTC no test runs: the button is usable at once and goes straight to the
            // waiting room.
            rootView.getChildAt(0).setVisibility(View.GONE);
            rootView.getChildAt(1).setVisibility(View.GONE);
            next.setTypeface(font);
            next.setText(env.appStepCheckConnectionNext);
            next.setOnClickListener(v -> {
                goToWaitingRoom();
            });
            initViews();
        }

        return rootView;
    }

    /**
     * Run on first creation and again on each retry after dispose. It creates the audio manager
     * only when it is missing, re-finds both renderers and initialises them on a new EGL context
     * before any signalling channel is built.
     */
    private void preInit(View rootView) {
        if (audioManager == null) {
            // The application context is used rather than the activity itself.
            audioManager = AppRTCAudioManager.create(getActivity().getApplicationContext());
            Logger.i(CallActivity.class.getName(), "Starting the audio manager...");
            audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
                @Override
                public void onAudioDeviceChanged(
                        AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                    onAudioManagerDevicesChanged(audioDevice, availableAudioDevices);
                }
            });

        }

        localRender = rootView.findViewById(R.id.local_video_view);
        remoteRender = rootView.findViewById(R.id.remote_video_view);
        rootEglBase = EglBase.create();
        localRender.init(rootEglBase.getEglBaseContext(), null);
        remoteRender.init(rootEglBase.getEglBaseContext(), null);
        // The local SurfaceView is drawn as a media overlay, so it sits above the remote surface.
        localRender.setZOrderMediaOverlay(true);
        updateVideoView();
    }

    /**
     * Each channel is created only when null. The answer channel is built first because the
     * offer's events forward candidates into it. Both channels get the same renderers and EGL
     * context.
     */
    private void initSignallingChannels() {
        if(signallingChannelAnswer == null) {
            signallingChannelAnswer = getSignallingChannel(new PeerConnectionEvents() {
                @Override
                public void onLocalDescription(SessionDescription sessionDescription) {
                    Logger.i(TAG, "answer onLocalDescription " + sessionDescription);
                }

                @Override
                public void onIceCandidate(IceCandidate iceCandidate) {
                    Logger.i(TAG, "answer " + iceCandidate.toString());
                    // The answer's candidates go straight to the offer channel, so no outside
                    // signalling server is involved.
                    signallingChannelOffer.addIceCandidate(iceCandidate);
                    // The checklist is a view, so the update is posted to the UI thread; a second
                    // row is marked done once the answer side yields a candidate.
                    getActivity().runOnUiThread(() -> {
                        progressChecklist.setCompletedTasks(2);
                    });
                }

                @Override
                public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

                }

                @Override
                public void onIceConnected() {
                    Logger.i(TAG, "answer onIceConnected");
                }

                @Override
                public void onIceDisconnected() {

                }

                @Override
                public void onIceClosed() {

                }

                @Override
                public void onIceFailed() {

                }

                @Override
                public void onPeerConnectionClosed() {

                }

                @Override
                public void onPeerConnectionStatsReady(StatsReport[] statsReports) {

                }

                @Override
                public void onPeerConnectionError(String s) {

                }

                @Override
                public void onCameraError(String s) {

                }

                @Override
                public void updateVideos() {

                }
            }, localRender, remoteRender, rootEglBase.getEglBaseContext(), getContext());
        }

        if(signallingChannelOffer == null) {
            this.events = new PeerConnectionEvents() {
                @Override
                public void onLocalDescription(SessionDescription sessionDescription) {
                    Logger.i(TAG, "offer onLocalDescription " + sessionDescription);
                }

                @Override
                public void onIceCandidate(IceCandidate iceCandidate) {
                    Logger.i(TAG, "offer " + iceCandidate.toString());
                    // This closes the loop: offer candidates go to the answer channel, just as
                    // answer candidates go to the offer.
                    signallingChannelAnswer.addIceCandidate(iceCandidate);
                }

                @Override
                public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

                }

                @Override
                public void onIceConnected() {
                    Logger.i(TAG, "offer onIceConnected");
                }

                @Override
                public void onIceDisconnected() {

                }

                @Override
                public void onIceClosed() {

                }

                @Override
                public void onIceFailed() {

                }

                @Override
                public void onPeerConnectionClosed() {

                }

                @Override
                public void onPeerConnectionStatsReady(StatsReport[] statsReports) {

                }

                @Override
                public void onPeerConnectionError(String s) {

                }

                @Override
                public void onCameraError(String s) {

                }

                @Override
                public void updateVideos() {
                    // Only the offer side reacts to updateVideos, by re-applying the renderer
                    // settings.
                    updateVideoView();
                }
            };

            signallingChannelOffer = new SignallingChannelLocal(getContext(), this.events, localRender, remoteRender, rootEglBase.getEglBaseContext());
        }

    }

    /**
     * Public factory for the answer side; it returns a plain SignallingChannel built from the
     * given callbacks, renderers and context.
     */
    public SignallingChannel getSignallingChannel(PeerConnectionEvents events, VideoRenderer.Callbacks localRender, VideoRenderer.Callbacks remoteRender, EglBase.Context renderContext, Context context) {
        return new SignallingChannel(context, events, localRender, remoteRender, renderContext);
    }

    /**
     * The remote view fills its area unmirrored and the local view fits and is mirrored; both are
     * then invalidated and laid out again so the change shows.
     */
    private void updateVideoView() {
        remoteRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        remoteRender.setMirror(false);
        localRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        localRender.setMirror(true);
        localRender.invalidate();
        remoteRender.invalidate();
        localRender.requestLayout();
        remoteRender.requestLayout();
    }

    /**
     * Used only on the WebRTC path; it caches the two title views that startTest, bad and good
     * later write to.
     */
    public void findViews(View rootView) {
        tvTitle1 = rootView.findViewById(R.id.tvConnectionChecking);
        tvTitle2 = rootView.findViewById(R.id.tvTitle2Checking);
        next.setTypeface(font);
        next.setText(env.appStepCheckConnectionNext);
        initViews();
    }

    /**
     * Adds one CallInstructionsView per instruction to instructList, with 14sp text.
     */
    public void initViews() {
        desc.setTypeface(fontBold);
        desc.setText(env.appStepInstructionDesc);

        for (String instruction : env.appStepInstructionArray) {
            CallInstructionsView callInstructionsView = new CallInstructionsView(getActivity());
            callInstructionsView.setTitle(instruction);
            callInstructionsView.getTextView().setTextSize(14);
            instructList.addView(callInstructionsView);
        }

    }

    /**
     * The channels must exist before createOffer, so initSignallingChannels comes first. The
     * button is disabled until good or bad enables it again.
     */
    public void startTest(){
        initSignallingChannels();
        progressChecklist.setCompletedTasks(1);
        progressChecklist.setTextAt(3, "Pending");
        tvTitle1.setText(env.appConnectionGoodTitle);
        tvTitle2.setText(env.appConnectionGoodDesc);
        next.setEnabled(false);

        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);
        final RotateAnimation animRotate = new RotateAnimation(-90.0f, 90.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF , 1.0f);
        animRotate.setDuration(testTime * 1000);
        animRotate.setFillAfter(true);
        animationSet.addAnimation(animRotate);

        long offer_t = System.currentTimeMillis();

        // Local negotiation goes in three steps: the created offer goes to the answer channel, and
        // its answer goes back to the offer channel. Each description is passed on as a new
        // SessionDescription built from its type and text. Failures in the two inner steps are
        // ignored; an offer failure is only logged.
        signallingChannelOffer.createOffer(new IWebRTCCompletion() {
            @Override
            public void onSuccess(SessionDescription sessionDescription) {
                SessionDescription copy = new SessionDescription(sessionDescription.type, sessionDescription.description);
                Logger.i(TAG, "offer created " + copy.description);
                signallingChannelAnswer.remoteOfferReceived(copy, new IWebRTCCompletion() {
                    @Override
                    public void onSuccess(SessionDescription answer) {
                        final SessionDescription answerCopy = new SessionDescription(answer.type, answer.description);
                        signallingChannelOffer.remoteOfferReceived(answerCopy, new IWebRTCCompletion() {
                            @Override
                            public void onSuccess(SessionDescription sessionDescription) {
                                Logger.i(TAG, "answer created " + sessionDescription.description);
                            }

                            @Override
                            public void onFailure(Error error) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(Error error) {

                    }
                }, true);

            }

            @Override
            public void onFailure(Error error) {
                Logger.i(TAG, "offer failure " + error.getLocalizedMessage());
            }
        });

        // Started right after createOffer is called, not from any completion callback, so the test
        // time does not wait for negotiation to succeed.
        countDownTimer.start();

    }

    /**
     * Called from onFinish after dispose has nulled the renderers, audio manager and channels.
     * That is why the retry click can run preInit and startTest to rebuild everything. Analytics
     * records "Fail" with "Retry".
     */
    private void bad() {
        testStatus = "Fail";
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("test Status",testStatus);
            eventProperties.put("Button clicked","Retry");
            MixPanelsUtils.mixPanelTracking(getActivity(),MixPanelsUtils.MixpanelEventName.StepSelectStepCheckingConnection,eventProperties);
        }catch (JSONException e){
            e.printStackTrace();
        }

        progressChecklist.failed();
        // Overwrites the result row, index 3, with the configured failure text.
        progressChecklist.setTextAt(3, Env.getAsString(env.connectionTest.get("result_failed")));
        next.setText(env.appStepCheckConnectionTryAgain);
        next.setEnabled(true);
        next.setOnClickListener(v -> {
            preInit(getView());
            startTest();
        });
        tvTitle1.setText(env.appConnectionBadTitle);
        tvTitle2.setText(env.appConnectionBadDesc);
    }

    /**
     * Called only when loss stayed under the threshold. Analytics records "Pass" with "Next", and
     * the button now leads to the waiting room.
     */
    private void good() {
        testStatus = "Pass";
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("test Status",testStatus);
            eventProperties.put("Button clicked","Next");
            MixPanelsUtils.mixPanelTracking(getActivity(),MixPanelsUtils.MixpanelEventName.StepSelectStepCheckingConnection,eventProperties);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Four completed tasks marks every row of the list as done.
        progressChecklist.setCompletedTasks(4);
        progressChecklist.setTextAt(3, Env.getAsString(env.connectionTest.get("result_passed")));
        next.setText(env.appStepCheckConnectionNext);
        next.setEnabled(true);
        next.setOnClickListener(v -> {
            goToWaitingRoom();
        });
        tvTitle1.setText(env.appConnectionGoodTitleApproved);
        tvTitle2.setText(env.appConnectionGoodDesc);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dispose may already have run from onFinish; each release step is skipped when its field
        // is already null, so a second call only cancels the timer again.
        dispose();
    }

    /**
     * Cancelling stops further ticks and the onFinish call, but the timer object is kept so that a
     * retry can start it again. Each resource is released and then nulled, which tells preInit and
     * initSignallingChannels to build new ones.
     */
    private void dispose(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (localRender != null) {
            localRender.release();
            localRender = null;
        }
        if (remoteRender != null) {
            remoteRender.release();
            remoteRender = null;
        }

        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }

        if (signallingChannelOffer != null) {
            signallingChannelOffer.closeInternal();
            signallingChannelOffer = null;
        }

        if (signallingChannelAnswer != null) {
            signallingChannelAnswer.closeInternal();
            signallingChannelAnswer = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first display.
        hideBottomBar();
    }

    /**
     * Device changes are only logged; no device is selected here.
     */
    private void onAudioManagerDevicesChanged(
            final AppRTCAudioManager.AudioDevice device, Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        Logger.i(CallActivity.class.getName(), "onAudioManagerDevicesChanged: " + availableDevices
                + ", "
                + "selected: " + device);
    }

    /**
     * Only records an analytics event with "Left" and whichever status is current, "Incomplete",
     * "Pass" or "Fail"; it does not navigate or dispose anything.
     */
    public void handleBackPressed() {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("test Status",testStatus);
            eventProperties.put("Button clicked","Left");
            MixPanelsUtils.mixPanelTracking(getActivity(),MixPanelsUtils.MixpanelEventName.StepSelectStepCheckingConnection,eventProperties);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
