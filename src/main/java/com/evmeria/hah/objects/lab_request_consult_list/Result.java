/*
 * Binds one result entry, with its "consult" object built into Consult, two document arrays, an
 * id, a numeric status and creation and update times. The accessors only pass values through, with
 * no parsing or checks.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {

    @SerializedName("consult")
    @Expose
    private Consult consult;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Gson uses each list's declared element type, so this list holds Strings while
     * document_result_pdf elements are built as DocumentResultPdf objects; an absent key leaves
     * either list null, not empty.
     */
    @SerializedName("document_request_pdf")
    @Expose
    private List<String> documentRequestPdf = null;
    @SerializedName("document_result_pdf")
    @Expose
    private List<DocumentResultPdf> documentResultPdf = null;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Numeric status code as a boxed Integer, null when the key is absent, so unboxing it can
     * throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Typed as Object while createdAt is a String, so a JSON string arrives as String, null stays
     * null, and callers must check the type before casting.
     */
    @SerializedName("updated_at")
    @Expose
    private Object updatedAt;
    /**
     * Fixes the serialization version; serializing a Result also serializes its Consult and list
     * elements, which must be Serializable.
     */
    private final static long serialVersionUID = 4244086545370427793L;

    public Consult getConsult() {
        return consult;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<String> getDocumentRequestPdf() {
        return documentRequestPdf;
    }

    public List<DocumentResultPdf> getDocumentResultPdf() {
        return documentResultPdf;
    }

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public void setConsult(Consult consult) {
        this.consult = consult;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDocumentRequestPdf(List<String> documentRequestPdf) {
        this.documentRequestPdf = documentRequestPdf;
    }

    public void setDocumentResultPdf(List<DocumentResultPdf> documentResultPdf) {
        this.documentResultPdf = documentResultPdf;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

}
