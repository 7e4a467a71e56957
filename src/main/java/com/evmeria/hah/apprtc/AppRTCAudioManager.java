/*
 * Holds the call's audio settings for one start/stop pair. start saves the mode, speakerphone and
 * mute settings, takes transient voice-call focus and switches to communication mode. It then
 * listens for headset plug events. start and each plug event recompute the route in
 * updateAudioDeviceState. The listener is told only when the route or the device set actually
 * changes. stop restores the saved settings, drops focus and clears the listener and route, so a
 * later start begins from a clean state.
 */
package com.evmeria.hah.apprtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import com.evmeria.hah.utils.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Audio routing for a video call. start() puts the device into communication mode and routes the
 * call audio to a plugged-in wired headset, or otherwise to the speakerphone; plugging or
 * unplugging a headset during the call switches the route and reports it through
 * AudioManagerEvents. stop() gives the audio settings back as they were before start().
 */
public class AppRTCAudioManager {
    private static final String TAG = "AppRTCAudioManager";

    /**
     * The audio outputs a call can use.
     */
    public enum AudioDevice {SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE}

    /**
     * Told the selected device and the available devices whenever either changes.
     */
    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context context;
    private final AudioManager audioManager;
    private AudioManagerEvents events;
    private boolean running = false;

    /**
     * Saved by start and written back by stop. MODE_INVALID marks that nothing has been saved yet.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn = false;
    private boolean savedIsMicrophoneMute = false;
    /**
     * Set by start from the current state and then by the headset receiver. updateAudioDeviceState
     * reads it to pick the route.
     */
    private boolean hasWiredHeadset = false;

    /**
     * The last reported state, compared with each new one so the listener only hears about
     * changes.
     */
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    private Set<AudioDevice> audioDevices = new HashSet<>();

    /**
     * Focus changes are only logged; the route is kept even when another app takes focus.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener =
            focusChange -> Logger.d(TAG, "onAudioFocusChange: " + focusChange);

    private final BroadcastReceiver wiredHeadsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "state" is 1 while a headset is plugged in and 0 once it is removed.
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            updateAudioDeviceState();
        }
    };

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    private AppRTCAudioManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start(AudioManagerEvents audioManagerEvents) {
        // A second start would overwrite the saved settings with the call's own mode, so stop
        // could no longer restore the originals.
        if (running) {
            Logger.e(TAG, "AudioManager is already active");
            return;
        }
        running = true;
        events = audioManagerEvents;

        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        hasWiredHeadset = audioManager.isWiredHeadsetOn();

        int result = audioManager.requestAudioFocus(audioFocusChangeListener,
                AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // A refused focus request is logged, but the call goes on regardless.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Logger.e(TAG, "Audio focus request failed");
        }
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);

        // A sticky ACTION_HEADSET_PLUG is delivered at once with the current headset state.
        context.registerReceiver(wiredHeadsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        // Reports the first route right away. If the sticky broadcast then delivers the same
        // state, the unchanged result is not reported again.
        updateAudioDeviceState();
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Catching it lets the audio settings still be restored.
            context.unregisterReceiver(wiredHeadsetReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        audioManager.abandonAudioFocus(audioFocusChangeListener);
        // Clearing events keeps later updates from reaching the old listener. NONE and an empty
        // set make the first update after the next start count as a change.
        events = null;
        selectedAudioDevice = AudioDevice.NONE;
        audioDevices.clear();
    }

    private void updateAudioDeviceState() {
        Set<AudioDevice> newDevices = new HashSet<>();
        // With a headset, only the headset is listed. Otherwise the speaker is listed, plus the
        // earpiece on devices with telephony. The earpiece is listed but never selected.
        if (hasWiredHeadset) {
            newDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            newDevices.add(AudioDevice.SPEAKER_PHONE);
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                newDevices.add(AudioDevice.EARPIECE);
            }
        }
        // A video call plays through the speaker unless a headset is plugged in.
        AudioDevice newSelected = hasWiredHeadset ? AudioDevice.WIRED_HEADSET : AudioDevice.SPEAKER_PHONE;
        audioManager.setSpeakerphoneOn(newSelected == AudioDevice.SPEAKER_PHONE);

        // Example: unplugging a headset turns WIRED_HEADSET into SPEAKER_PHONE, so changed is
        // true. On a phone the listener then gets SPEAKER_PHONE with {SPEAKER_PHONE, EARPIECE}.
        boolean changed = newSelected != selectedAudioDevice || !newDevices.equals(audioDevices);
        selectedAudioDevice = newSelected;
        audioDevices = newDevices;
        if (changed && events != null) {
            // The listener gets its own read-only copy, so stop clearing audioDevices does not
            // empty the set it was given.
            events.onAudioDeviceChanged(selectedAudioDevice, Collections.unmodifiableSet(new HashSet<>(audioDevices)));
        }
    }
}
