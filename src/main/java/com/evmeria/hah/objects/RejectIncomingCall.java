/*
 * Carries a single consult_id for Gson; the public field stays 0 until a caller assigns it.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RejectIncomingCall {

    @Expose
    @SerializedName("consult_id")
    public long consultId = 0;


}
