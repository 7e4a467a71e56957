/*
 * Empty Serializable class; its fixed serialVersionUID is the only member and must stay unchanged
 * for earlier serialized copies to read back.
 */
package com.evmeria.hah.objects.external_appointment;

import java.io.Serializable;

/**
 * The doctor nested in a Consult. Has no fields, since nothing reads them, so Gson skips whatever
 * the JSON object holds; Serializable so that Consult can move it through Parcel.writeValue.
 */
public class Doctor_ implements Serializable
{

    private final static long serialVersionUID = 3913059249332838114L;

}
