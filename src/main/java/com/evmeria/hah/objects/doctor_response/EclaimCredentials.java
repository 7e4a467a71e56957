/*
 * Empty Gson target; any keys inside eclaim_credentials are dropped.
 */
package com.evmeria.hah.objects.doctor_response;

public class EclaimCredentials {
}
