/*
 * Gson model with an optional order number and four optional strings, one of them an image URL.
 */
package com.evmeria.hah.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements java.io.Serializable, and every property is nullable with a null default;
 * displayOrder and title are var, while slug, description and imageUrl are val.
 */
data class OpeningHours (
        @SerializedName("display_order") @Expose
        var displayOrder: Int?=null,
        @SerializedName("title") @Expose
        var title: String?=null,
        @SerializedName("slug")@Expose
        val slug :String?=null,
        @SerializedName("description")@Expose
        val description :String?=null,
        @SerializedName("image_url")@Expose
        val imageUrl :String?=null
):Serializable
