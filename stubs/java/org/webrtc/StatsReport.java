// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

import java.util.Arrays;

public class StatsReport {

    public static class Value {

        public String name;
        public String value;

        Value(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return name + ": " + value;
        }
    }

    public String type;
    public Value[] values;

    StatsReport(String type, Value... values) {
        this.type = type;
        this.values = values;
    }

    @Override
    public String toString() {
        // WebRTC's string also holds the report's id and timestamp.
        return "type: " + type + ", values: " + Arrays.toString(values);
    }
}
