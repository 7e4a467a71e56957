/*
 * Relays certificate trust decisions and proxy settings to native code. cancel and trust share one
 * native call, with the last flag always set to true, and cancel always passes false for
 * acceptance.
 */
package us.zoom.internal;

public class RTCConfNetworkHelper {
    public void cancel(VerifyCertEvent event) {
        this.VTLSConfirmAcceptCertItemImpl(event, false, true);
    }

    public int configureProxy(String proxy, boolean auto_detect) {
        return this.configureProxyImpl(proxy,auto_detect);
    }

    public void trust(VerifyCertEvent event, boolean accept) {
        this.VTLSConfirmAcceptCertItemImpl(event, accept, true);
    }

    public void userInputUsernamePasswordForProxy(String proxyHost, int port, String username, String password, boolean bCancel) {
        // A null host, username or password is replaced with an empty string, so native code never
        // receives null for those three.
        this.inputUsernamePasswordForProxyImpl(proxyHost == null ? "" : proxyHost, port, username == null ? "" : username, password == null ? "" : password, bCancel);
    }

    private native void VTLSConfirmAcceptCertItemImpl(VerifyCertEvent event, boolean trust, boolean trust_only_this_conf);
    private native int configureProxyImpl(String proxy,boolean auto_detect);
    private native void inputUsernamePasswordForProxyImpl(String proxy_host, int port, String username, String password, boolean bCancel);
}
