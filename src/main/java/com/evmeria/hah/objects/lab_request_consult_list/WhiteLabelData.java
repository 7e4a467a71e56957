/*
 * Has no fields, so Gson drops all keys of its JSON object.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class WhiteLabelData implements Serializable {


    private final static long serialVersionUID = 6955063341092750560L;

}
