/*
 * Gson model with five Int counts and six String values read from snake_case JSON keys.
 */
package com.evmeria.hah.objects

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null and have no defaults, so there is no no-argument constructor, and
 * each key must be present for every value to be set.
 */
data class EidValidation(
    @SerializedName("initials_count")
    val initialsCount: Int,
    @SerializedName("min_count_ld")
    val minCountLd: Int, @SerializedName("max_count_ldww")
    val maxCountLdww: Int,
    @SerializedName("max_count_ld")
    val maxCountLd: Int,
    @SerializedName("initials")
    val initials: String,
    @SerializedName("incorrect_data_ldww")
    val incorrectDataLdww: String,
    @SerializedName("incorrect_data_ld")
    val incorrectDataLd: String,
    @SerializedName("button_title")
    val buttonTitle: String,
    @SerializedName("min_count_ldww")
    val minCountLdww: Int,
    @SerializedName("ldww_fomrat")
    val ldwwFomrat: String,
    @SerializedName("ld_format")
    val ldFormat: String
)
