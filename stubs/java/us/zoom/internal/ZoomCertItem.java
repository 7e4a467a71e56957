// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal;

public class ZoomCertItem {
    public String finger_print_;
    public String issuer_;
    public String dns_name_;
    public String serial_number_;
}
