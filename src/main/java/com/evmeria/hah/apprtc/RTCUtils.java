/*
 * Rewrites SDP text so a chosen codec is listed first on the audio or video media line, making it
 * the first format offered for that media.
 */
package com.evmeria.hah.apprtc;

import com.evmeria.hah.utils.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RTCUtils {

    /**
     * Moves the payload type of the given codec to the front of the audio or
     * video media line and returns the changed SDP.
     */
    public static String preferCodec(String sdpDescription, String codec, boolean isAudio) {
        String[] lines = sdpDescription.split("\r\n");
        // Matches a whole line of the form a=rtpmap:<payload> <codec>/<rate>, with optional
        // further /number parts, and captures the payload type, for example 96 from a=rtpmap:96
        // VP8/90000.
        String prefix = "^a=rtpmap:(\\d+) "+codec+"(/\\d+)+[\r]?$";
        String mediaDescription = isAudio ? "m=audio " : "m=video ";
        int mediaLineNumber = -1;
        String codecPayloadType = null;
        // The scan ends as soon as both a media line and a codec rtpmap have been found.
        for (int i = 0; (i < lines.length)
                && (mediaLineNumber == -1 || codecPayloadType == null); i++) {
            if (lines[i].startsWith(mediaDescription)) {
                mediaLineNumber = i;
            } else {
                Pattern hfp = Pattern.compile(prefix);
                Matcher m = hfp.matcher(lines[i]);
                if (m.matches()) {
                    codecPayloadType = m.group(1);
                }
            }
        }
        // Without either piece, the input is returned unchanged.
        if (mediaLineNumber == -1) {
            Logger.w( "RTCUtils", "No " + mediaDescription + " line, so can't prefer " + codec);
            return sdpDescription;
        }
        if (codecPayloadType == null) {
            Logger.w( "RTCUtils", "No rtpmap for " + codec);
            return sdpDescription;
        }
        Logger.d( "RTCUtils", "Found " + codec + " rtpmap " + codecPayloadType + ", prefer at " + lines[mediaLineNumber]);
        // For example, m=video 9 UDP/TLS/RTP/SAVPF 96 97 98 with VP8 at 98 becomes m=video 9
        // UDP/TLS/RTP/SAVPF 98 96 97; the first three fields are kept and the payload type is not
        // repeated.
        String[] origLineParts = lines[mediaLineNumber].split(" ");
        // More than three fields are required, so the line must list at least one format.
        if (origLineParts.length > 3) {
            StringBuilder newMLine = new StringBuilder();
            int origPartIndex = 0;
            // Format is: m=<media> <port> <proto> <fmt> ...
            newMLine.append(origLineParts[origPartIndex++]).append(" ");
            newMLine.append(origLineParts[origPartIndex++]).append(" ");
            newMLine.append(origLineParts[origPartIndex++]).append(" ");
            newMLine.append(codecPayloadType);
            for (; origPartIndex < origLineParts.length; origPartIndex++) {
                if (!origLineParts[origPartIndex].equals(codecPayloadType)) {
                    newMLine.append(" ").append(origLineParts[origPartIndex]);
                }
            }
            lines[mediaLineNumber] = newMLine.toString();
            Logger.d( "RTCUtils", "Change media description: " + lines[mediaLineNumber]);
        } else {
            Logger.e( "RTCUtils", "Wrong SDP media description format: " + lines[mediaLineNumber]);
        }
        StringBuilder newSdpDescription = new StringBuilder();
        // Each line is rejoined with CRLF, so the result always ends in one, even when the input
        // did not.
        for (String line : lines) {
            newSdpDescription.append(line).append("\r\n");
        }
        return newSdpDescription.toString();
    }


}
