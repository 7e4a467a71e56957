// Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk, not served by Maven Central; ticket
// service host): only the members CustomercareFragment and DeleteAccountFragment use. Written by us
// from the callers.
package com.zendesk.service;

public class ErrorResponse {

    private final int status;
    private final String reason;

    public ErrorResponse(int status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    /** HTTP status of the failed call, or 0 when no response came. */
    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
