/*
 * Serializable Gson model of two lists, the request PDF URLs as strings and the result documents
 * as DocumentResultPdf objects, each with a getter and setter.
 */
package com.evmeria.hah.objects.lab_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The lab request of a consult: the request PDFs as URLs and the result PDFs; either list is null
 * when its key is missing.
 */
public class LabRequest implements Serializable {

    @SerializedName("document_request_pdf")
    @Expose
    private List<String> documentRequestPdf = null;
    @SerializedName("document_result_pdf")
    @Expose
    private List<DocumentResultPdf> documentResultPdf = null;
    /**
     * Static, so it is not serialized even though it is declared after the fields; keep it fixed
     * for stored copies.
     */
    private final static long serialVersionUID = -6456409563443492632L;

    /**
     * Returns the stored list itself, so callers check for null, and their edits change this
     * object.
     */
    public List<String> getDocumentRequestPdf() {
        return documentRequestPdf;
    }

    public List<DocumentResultPdf> getDocumentResultPdf() {
        return documentResultPdf;
    }

    public void setDocumentRequestPdf(List<String> documentRequestPdf) {
        this.documentRequestPdf = documentRequestPdf;
    }

    public void setDocumentResultPdf(List<DocumentResultPdf> documentResultPdf) {
        this.documentResultPdf = documentResultPdf;
    }

}
