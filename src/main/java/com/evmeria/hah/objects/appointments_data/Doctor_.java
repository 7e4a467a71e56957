/*
 * Empty Serializable class whose only member is the serialVersionUID, which must stay fixed for
 * earlier serialized instances to read back.
 */
package com.evmeria.hah.objects.appointments_data;

import java.io.Serializable;

/**
 * The doctor nested in a Consult. Has no fields, since nothing reads them, so Gson skips whatever
 * the JSON object holds; Serializable like the Consult that holds it.
 */
public class Doctor_ implements Serializable {

    private final static long serialVersionUID = 6122809944569607613L;

}
