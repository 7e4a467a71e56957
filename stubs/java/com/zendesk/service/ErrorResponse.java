// Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk, not served by Maven Central; ticket
// service host): only the members CustomercareFragment and DeleteAccountFragment use. Written by us
// from the callers.
package com.zendesk.service;

/**
 * Holds no reason or status here, unlike the SDK's.
 */
public class ErrorResponse {
}
