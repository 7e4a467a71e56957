/*
 * Builds the WebRTC objects for a call: one PeerConnectionFactory set up from
 * PeerConnectionParameters, and a local MediaStream holding an optional camera video track plus an
 * audio track. The factory is kept in a static field, and createLocalMediaStream takes it as an
 * argument, so createPeerConnectionFactoryInternal has to run first. Sources and the camera
 * capturer are stored on the SignallingChannel passed in. A camera failure is reported through
 * that channel's events rather than thrown, and the stream then carries audio only.
 */
package com.evmeria.hah.apprtc;

import android.content.Context;

import com.evmeria.hah.utils.Logger;

import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;
import org.webrtc.voiceengine.WebRtcAudioManager;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public class WebRTCCallFactory {
  /**
   * Shared by every instance. Once set, later calls to createPeerConnectionFactoryInternal return
   * it unchanged, and the parameters passed to them are not applied.
   */
  static PeerConnectionFactory factory;
  /**
   * Passed as is to the PeerConnectionFactory constructor. When it is null, the networkIgnoreMask
   * log line is skipped.
   */
  PeerConnectionFactory.Options options = null;
  public WebRTCCallFactory(){

  }

  /**
   * The audio switches below are process-wide static settings in the WebRTC voice engine, so they
   * are set before the factory is constructed. All of this runs only on a call where factory is
   * still null.
   */
  public synchronized PeerConnectionFactory createPeerConnectionFactoryInternal(Context context, PeerConnectionEvents events, PeerConnectionParameters peerparams) {
    if(factory == null) {
    Logger.d(getClass().getName(), "Create peer connection factory. Use video: " + peerparams.videoCallEnabled);
    PeerConnectionFactory.initializeFieldTrials("");

    // Check preferred audio parameters.
    if (!peerparams.useOpenSLES) {
      Logger.d(getClass().getName(), "Disable OpenSL ES audio even if device supports it");
      // Blacklisting makes the voice engine skip OpenSL ES on this device even where it is
      // supported.
      WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true /* enable */);
    } else {
      Logger.d(getClass().getName(), "Allow OpenSL ES audio if device supports it");
      WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(false);
    }

    if (peerparams.disableBuiltInAEC) {
      Logger.d(getClass().getName(), "Disable built-in AEC even if device supports it");
      // Passing true makes WebRTC use its own software echo canceller instead of the device's
      // built-in one, which is what "disable built-in" means here. The AGC and NS blocks below
      // follow the same pattern.
      WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
    } else {
      Logger.d(getClass().getName(), "Enable built-in AEC if device supports it");
      WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(false);
    }

    if (peerparams.disableBuiltInAGC) {
      Logger.d(getClass().getName(), "Disable built-in AGC even if device supports it");
      WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
    } else {
      Logger.d(getClass().getName(), "Enable built-in AGC if device supports it");
      WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(false);
    }

    if (peerparams.disableBuiltInNS) {
      Logger.d(getClass().getName(), "Disable built-in NS even if device supports it");
      WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
    } else {
      Logger.d(getClass().getName(), "Enable built-in NS if device supports it");
      WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(false);
    }

    // Create peer connection factory.

    if (!PeerConnectionFactory.initializeAndroidGlobals(context, true, true, peerparams.videoCodecHwAcceleration)) {
      // A false result is only reported to the listener; the method still goes on to construct the
      // factory.
      events.onPeerConnectionError("Failed to initializeAndroidGlobals");
    }
    if (options != null) {
      Logger.d(getClass().getName(), "Factory networkIgnoreMask option: " + options.networkIgnoreMask);
    }
    Logger.d(getClass().getName(), "Peer connection factory created.");

    // Prints every parameter value one per line without labels, so the order of this list is the
    // only key to reading the log.
    Logger.d(getClass().getName(), "peerparams:\n"+
    peerparams.videoCallEnabled+"\n"+
    peerparams.loopback+"\n"+
    peerparams.tracing+"\n"+
    peerparams.useCamera2+"\n"+
    peerparams.videoWidth+"\n"+
    peerparams.videoHeight+"\n"+
    peerparams.videoFps+"\n"+
    peerparams.videoStartBitrate+"\n"+
    peerparams.videoCodec+"\n"+
    peerparams.videoCodecHwAcceleration+"\n"+
    peerparams.captureToTexture+"\n"+
    peerparams.audioStartBitrate+"\n"+
    peerparams.audioCodec+"\n"+
    peerparams.noAudioProcessing+"\n"+
    peerparams.aecDump+"\n"+
    peerparams.useOpenSLES+"\n"+
    peerparams.disableBuiltInAEC+"\n"+
    peerparams.disableBuiltInAGC+"\n"+
    peerparams.disableBuiltInNS+"\n"+
    peerparams.enableLevelControl
    +"\n");
    // Created last, after the audio settings and Android globals above are in place.
    factory = new PeerConnectionFactory(options);
    }
    return factory;
  }

  // Create a new local AudioTrack.
  private AudioTrack createLocalAudioTrack(final SignallingChannel channel, PeerConnectionFactory factory) {
    // First we create an AudioSource then we can create our AudioTrack
    channel.audioSource = factory.createAudioSource(channel.appcon.getMediaAudioCons());
    // The audio source is stored on the channel so other code holding the channel can reach it;
    // only the track is returned.
    return factory.createAudioTrack("ARDAMSa0", channel.audioSource);
  }

  /**
   * Video is added first and only when a camera opened. The audio track is always added, so a
   * camera failure gives an audio-only stream.
   */
  public MediaStream createLocalMediaStream(final SignallingChannel channel, PeerConnectionFactory factory, Context context)
  {
    MediaStream mediaStream = factory.createLocalMediaStream("ARDAMS");
    VideoTrack videoTrack = createLocalVideoTrack(channel, factory, context);
    if(videoTrack != null) {
      mediaStream.addTrack(videoTrack);
    }
    mediaStream.addTrack(createLocalAudioTrack(channel, factory));

    return mediaStream;
  }

  private VideoTrack createLocalVideoTrack(final SignallingChannel channel, PeerConnectionFactory factory, Context context) {
    CameraVideoCapturer capturer;
    // Tries the Camera2 API first; createCapturer switches to Camera1 when Camera2 lists no
    // devices.
    capturer = createCapturer(new Camera2Enumerator(context));
    if(capturer == null ){
      Logger.e(getClass().getName(), "Failed to open camera");
      // The error goes to the channel's listener instead of being thrown, and the null return
      // tells createLocalMediaStream to skip video.
      channel.events.onCameraError("Failed to open camera, camera maybe in use. You video will not send.");
      return null;
    }
    channel.videoCapturer = capturer;
    channel.videoSource = factory.createVideoSource(capturer);
    // Size and frame rate are fixed here at 640x480 and 30 fps, independent of the video settings
    // in the parameters given to the factory.
    capturer.startCapture(640,480, 30);

    return factory.createVideoTrack("ARDAMSv0", channel.videoSource);
  }

  /**
   * Used to get the best available camera instance. Will look at the device info and find Cameras, preference to Front Facing
   */
  @SuppressWarnings("deprecation")
  private CameraVideoCapturer createCapturer(CameraEnumerator enumerator) {
    String[] deviceNames = enumerator.getDeviceNames();
    // A null or empty list switches to a Camera1Enumerator. If that list is empty too, both loops
    // below do nothing and null is returned.
    if (deviceNames == null || deviceNames.length == 0) {
      enumerator = new Camera1Enumerator();
      deviceNames = enumerator.getDeviceNames();
    }
    // First, try to find front facing camera
    Logger.d(getClass().getName(), "Looking for front facing cameras.");
    CameraVideoCapturer videoCapturer = null;
    for (String deviceName : deviceNames) {
      if (enumerator.isFrontFacing(deviceName)) {
        Logger.d(getClass().getName(),"Creating front facing camera capturer.");
        // No camera events handler is registered.
        videoCapturer = enumerator.createCapturer(deviceName, null);
        // A device that fails to open yields null, so the loop tries the next front-facing device.
        if (videoCapturer != null) {
          return videoCapturer;
        }
      }
    }

    // Front facing camera not found, try something else
    Logger.d(getClass().getName(),"Looking for other cameras.");
    // A second pass over the same names takes the first non-front camera that opens.
    for (String deviceName : deviceNames) {
      if (!enumerator.isFrontFacing(deviceName)) {
        Logger.d(getClass().getName(),"Creating other camera capturer.");
        videoCapturer = enumerator.createCapturer(deviceName, null);
        if (videoCapturer != null) {
          return videoCapturer;
        }
      }
    }
    // Reached only when no device produced a capturer, so this returns null.
    return videoCapturer;
  }
}
