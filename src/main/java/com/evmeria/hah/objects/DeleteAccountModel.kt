/*
 * Gson model holding ten optional strings read from JSON keys such as nav_title, mail_content and
 * alert_fail_desc.
 */
package com.evmeria.hah.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key absent from the JSON stays null and
 * the class also has a no-argument constructor.
 */
data class DeleteAccountModel(
     @SerializedName("nav_title") @Expose
     var navTitle: String?=null,
     @SerializedName("title") @Expose
    var title: String?=null,
    @SerializedName("desc") @Expose
    var desc: String?=null,
    @SerializedName("btn_delete") @Expose
    var btn_delete: String?=null,
    @SerializedName("mail_title") @Expose
    var mail_title: String?=null,
    @SerializedName("mail_content") @Expose
    var mail_content: String?=null,
    @SerializedName("alert_title") @Expose
    var alert_title: String?=null,
    @SerializedName("alert_desc") @Expose
    var alert_desc: String?=null,
    @SerializedName("alert_fail_desc") @Expose
    var alert_fail_desc: String?=null,
    @SerializedName("alert_button") @Expose
    var alert_button: String?=null
)
