/*
 * Runs a microphone test. While the screen is resumed, it records from the mic into a file in app
 * storage, animates a VoiceView from the live amplitude and lets the user go on to the next step.
 * onResume calls onRecordStart, which builds a new MediaRecorder, starts it and begins a 50 ms
 * polling loop on the main thread; onStop stops, releases and nulls the recorder. mIsRecording is
 * shared by the loop and the stop paths and decides whether the loop posts itself again. If
 * starting throws IllegalStateException, the screen switches to a failure message with a retry
 * button that calls onRecordStart again.
 */
package com.evmeria.hah.fragments;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.CoreActivity;
import com.evmeria.hah.customviews.ScreenUtils;
import com.evmeria.hah.customviews.VoiceView;

import java.io.File;
import java.io.IOException;

public class MicCheckFragment extends CoreFragment implements VoiceView.OnRecordListener {

    private TextView tvResult;
    private Button btnResult;
    private VoiceView voiceView;
    private MediaRecorder mMediaRecorder;
    private Handler mHandler;
    private boolean mIsRecording = false;
    private TextView tvTitle;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mic_check, container, false);


        changeTitle(env.appStepFiveTitle);

        voiceView = (VoiceView) v.findViewById(R.id.hahVoiceView);
        btnResult = (Button) v.findViewById(R.id.btnContinue);

        tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        tvResult = (TextView) v.findViewById(R.id.tvResult);

        tvTitle.setText(env.appMicTestTitle);
        tvResult.setText(env.appMicTestPositiveDescription);
        btnResult.setText(env.appMicTestPositiveButton);
        btnResult.setTypeface(font);
        tvTitle.setTypeface(fontBold);
        tvResult.setTypeface(font);

        // These click handlers are replaced in onRecordStart, which onResume calls, so they apply
        // only until the fragment resumes.
        if (isPromoCodeUser()) {
            btnResult.setOnClickListener(v1 -> startConsentFragment());
        } else {
            btnResult.setOnClickListener(v1 -> replaceFragment(new ConnectionCheckFragmentV3(), true, true));
        }

        // The handler is tied to the main looper, so the amplitude loop runs on the UI thread and
        // can update voiceView.
        mHandler = new Handler(Looper.getMainLooper());

        return v;
    }

    @Override
    public void onRecordStart() {

        // Each start resets the text and button to the positive state, which also undoes the
        // failure state on retry.
        tvResult.setText(env.appMicTestPositiveDescription);
        btnResult.setText(env.appMicTestPositiveButton);
        btnResult.setVisibility(View.VISIBLE);
        btnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue opens the consent screen in call-flow mode when both isZoomUser and
                // isPromoCodeUser are true, the waiting room for other Zoom users, and the
                // connection check for everyone else.
                if (CoreActivity.isZoomUser()) {
                    if (isPromoCodeUser()) {
                        Fragment fragment = new ConsentFragment();
                        Bundle b = new Bundle();
                        b.putBoolean("is_call_flow", true);
                        fragment.setArguments(b);
                        replaceFragment(fragment, true, true);
                    } else {
                        goToWaitingRoom();
                    }
                } else {
                    replaceFragment(new ConnectionCheckFragmentV3(), true, true);
                }
            }
        });

        try {
            // A new recorder is created on every start. MediaRecorder needs the source set before
            // the format, the format before the encoder and output file, and prepare before start;
            // otherwise it throws IllegalStateException.
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.reset();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(new File(getContext().getFilesDir(), "audio.amr").getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            mIsRecording = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // getMaxAmplitude returns the peak since its previous call. The radius is
                        // log10(amp - 500), floored at log10(1) = 0, times 20 dp in pixels: amp
                        // 10500 gives log10(10000) = 4, so 80 dp; any amp up to 501 gives 0.
                        int amp = mMediaRecorder.getMaxAmplitude();
                        float r = (float) Math.log10(Math.max(1, amp - 500)) * ScreenUtils.dp2px(requireContext(), 20);
                        voiceView.animateRadius(r);
                    } catch (Exception e) {
                        Log.e("MSG", "Amp");
                        // Any exception, such as the recorder having been released or nulled, ends
                        // the loop without posting it again.
                        return;
                    }
                    // The loop posts itself again every 50 ms until mIsRecording is false.
                    if (mIsRecording) {
                        mHandler.postDelayed(this, 50);
                    }
                }
            });
        } catch (IOException e) {
            // On IOException only a toast is shown; the positive text and button set above stay as
            // they are.
            Toast.makeText(getActivity(), "MediaRecorder prepare failed!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IllegalStateException e) {
            // Failure state: salmon text, a red button and the negative labels. The retry click
            // restores the teal text and green button before running the test again.
            tvResult.setTextColor(getResources().getColor(R.color.salmon));
            tvResult.setText(env.appMicTestNegativeDescription);
            btnResult.setBackgroundResource(R.drawable.bordered_button_red);
            btnResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvResult.setTextColor(getResources().getColor(R.color.teal));
                    btnResult.setBackgroundResource(R.drawable.bordered_button_green);
                    onRecordStart();
                }
            });
            btnResult.setText(env.appMicTestNegativeButton);
            // The retry button stays visible so the test can be run again.
            btnResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRecordFinish() {
        Log.d("ContentValues", "onRecordFinish");

        // Clearing the flag first stops the polling loop at its next check; if stop() throws
        // IllegalStateException, the whole activity is finished.
        mIsRecording = false;
        try {
            mMediaRecorder.stop();
        } catch (IllegalStateException e) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Calls stop only while a recording is flagged as running, then calls release if a recorder
     * exists; the field is not set to null here.
     */
    public void killMicrophone() {
        if (mIsRecording) {
            mMediaRecorder.stop();
            mIsRecording = false;
        }
        if (mMediaRecorder != null)
            mMediaRecorder.release();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop and release run each time the fragment leaves view, and nulling the field leaves
        // the next onRecordStart to build a new recorder; any RuntimeException thrown here is
        // ignored.
        try {
            if (mMediaRecorder != null) {
                mMediaRecorder.stop();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        } catch (RuntimeException e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the test, pairing with the release in onStop.
        onRecordStart();
        hideBottomBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Replaces this fragment with the consent screen, with is_call_flow set to true and the same
     * two flags as the other navigation calls.
     */
    private void startConsentFragment() {
        Fragment fragment = new ConsentFragment();
        Bundle b = new Bundle();
        b.putBoolean("is_call_flow", true);
        fragment.setArguments(b);
        replaceFragment(fragment, true, true);
    }
}
