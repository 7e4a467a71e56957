/*
 * Carries consultation screen text that Gson reads from JSON, binding each property to its
 * snake_case key.
 */
package com.evmeria.hah.objects.env

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, skipping this constructor, so a key absent from the JSON leaves
 * null despite the non-null types.
 */
data class ConsultDetailsModel(
    @SerializedName("app_no_pdf_description")
    val appNoPdfDescription: String,
    @SerializedName("upload_title")
    val uploadTitle: String,
    @SerializedName("protected_pdf_password")
    val protectedPdfPassword: String,
    @SerializedName("app_no_pdf_title")
    val appNoPdfTitle: String,
    @SerializedName("pdf_title")
    val pdfTitle: String,
    @SerializedName("lab_report_notready")
    val labReportNotready: String,
    @SerializedName("button_title")
    val buttonTitle: String,
    @SerializedName("app_no_pdf_ok")
    val appNoPdfOk: String,
    @SerializedName("lab_report_date_placeholder")
    val labReportDatePlaceholder: String
)
