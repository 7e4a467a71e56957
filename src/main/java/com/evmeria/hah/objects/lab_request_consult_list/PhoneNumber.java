/*
 * The only member is the fixed serialVersionUID, kept unchanged so earlier serialized copies still
 * read back.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

/**
 * The phone number object of Profile. Has no fields, since nothing reads them, so Gson skips
 * whatever the JSON object holds.
 */
public class PhoneNumber implements Serializable {

    private final static long serialVersionUID = 4452458659595032778L;

}
