/*
 * Has no fields, so mapping any JSON object into it keeps nothing.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class PatientCompleteCallStats implements Serializable {

    private final static long serialVersionUID = -7442325946859619661L;

}
