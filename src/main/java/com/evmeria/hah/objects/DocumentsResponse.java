/*
 * Maps a list response of uploaded documents: a total count and a results array of
 * UploadDocumentResponse.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentsResponse {

    /**
     * Taken from the JSON as sent, not from results, so it can differ from results.size(); a
     * missing count reads as 0.
     */
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("results")
    @Expose
    private List<UploadDocumentResponse> results = null;

    public int getCount() {
        return count;
    }

    public List<UploadDocumentResponse> getResults() {
        return results;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResults(List<UploadDocumentResponse> results) {
        this.results = results;
    }
}
