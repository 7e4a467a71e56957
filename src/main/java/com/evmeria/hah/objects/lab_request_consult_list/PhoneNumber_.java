/*
 * The only member is the fixed serialVersionUID, kept unchanged so earlier serialized copies still
 * read back.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

/**
 * The phone number object of Profile__. Has no fields, since nothing reads them, so Gson skips
 * whatever the JSON object holds.
 */
public class PhoneNumber_ implements Serializable {

    private final static long serialVersionUID = -1285422533588668057L;

}
