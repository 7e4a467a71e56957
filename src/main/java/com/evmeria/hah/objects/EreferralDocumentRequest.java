package com.evmeria.hah.objects;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One requested document within a referral or prescription. It is Serializable, so the parent
 * classes that hold lists of these can be Java-serialized whatever the list holds.
 */
public class EreferralDocumentRequest implements Serializable {

    @SerializedName("document_type")
    @Expose
    private Integer documentType;
    /**
     * A missing key deserializes as false.
     */
    @SerializedName("fulfilled")
    @Expose
    private boolean fulfilled;
    @SerializedName("id")
    @Expose
    private Integer id;

    public EreferralDocumentRequest() {
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public Integer getId() {
        return id;
    }

    public boolean isFulfilled() {
        return fulfilled;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public void setFulfilled(boolean fulfilled) {
        this.fulfilled = fulfilled;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
