/*
 * Holds registration-type screen text that Gson maps from snake_case JSON keys to camelCase
 * properties.
 */
package com.evmeria.hah.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegistrationType(
    @SerializedName("nav_title")
    @Expose
    var navTitle: String? = null,
    @SerializedName("desc")
    @Expose
    var desc: String? = null,
    @SerializedName("btn_insurance")
    @Expose
    var btnInsurance: String? = null,
    @SerializedName("desc_insurance")
    @Expose
    var descInsurance: String? = null,
    @SerializedName("btn_promo")
    @Expose
    var btnPromo: String? = null,
    @SerializedName("desc_promo")
    @Expose
    var descPromo: String? = null,
    @SerializedName("note_text")
    @Expose
    var noteText: String? = null
)
