/*
 * Has no fields, so mapping any JSON object into it keeps nothing.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class PVideoCallStats implements Serializable {


    private final static long serialVersionUID = 8061703937863186719L;

}
