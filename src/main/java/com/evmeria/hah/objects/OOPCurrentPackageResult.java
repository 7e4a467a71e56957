/*
 * Describes a current package record read from JSON: its id, a reference string, a consultations
 * count, the nested package details, and creation and update timestamps kept as raw strings. The
 * nested details are mapped by OOPPackage, so their prices arrive there as nullable Double values,
 * not as the primitive doubles of OOPResponse.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OOPCurrentPackageResult implements Serializable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("reference")
    private String reference;
    @Expose
    @SerializedName("consultations_count")
    private Integer consultationsCount;
    @Expose
    @SerializedName("package")
    private OOPPackage oopPackage;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public Integer getConsultationsCount() {
        return consultationsCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public OOPPackage getPackage() {
        return oopPackage;
    }

    public String getReference() {
        return reference;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setConsultationsCount(Integer consultationsCount) {
        this.consultationsCount = consultationsCount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPackage(OOPPackage oopPackage) {
        this.oopPackage = oopPackage;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
