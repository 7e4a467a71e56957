/*
 * Carries a proxy's host, port and description, and sends the user's answer to its credential
 * request to the conference network helper. It either supplies a username and password or cancels.
 */
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKProxySettingHandler;

public class ZoomVideoSDKProxySettingHandlerImpl implements ZoomVideoSDKProxySettingHandler {

	String proxyHost;
	int port;
	String description;
	public ZoomVideoSDKProxySettingHandlerImpl(String proxyHost, int port, String description) {
		this.proxyHost = proxyHost;
		this.port = port;
		this.description = description;
	}
	
	@Override
	public void cancel() {
		// A cancel sends empty credentials with the last flag set to true. The call needs an
		// existing conference, since getInstance() is not checked here.
		RTCConference.getInstance().getNetworkHelper().userInputUsernamePasswordForProxy(proxyHost, port, "", "", true);
	}

	@Override
	public void inputUsernamePassword(String userName, String password) {
		// Same call as cancel, but with the user's credentials and the flag set to false.
		RTCConference.getInstance().getNetworkHelper().userInputUsernamePasswordForProxy(proxyHost, port, userName, password, false);
	}

	@Override
	public String getProxyDescription() {
		return description;
	}

	@Override
	public String getProxyHost() {
		return proxyHost;
	}

	@Override
	public int getProxyPort() {
		return port;
	}

}
