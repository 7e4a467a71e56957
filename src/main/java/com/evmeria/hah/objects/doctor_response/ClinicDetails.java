/*
 * Empty Gson target; any keys inside clinic_details are dropped.
 */
package com.evmeria.hah.objects.doctor_response;

public class ClinicDetails {
}
