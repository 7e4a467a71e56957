/*
 * Describes an identity document for Gson: the holder's full name, identity number and
 * nationality, the front and back image strings, and a numeric document type sent under
 * document_type.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocInformation implements Serializable {

    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("identity_number")
    @Expose
    private String identityNumber;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("front_image")
    @Expose
    private String frontImage;
    @SerializedName("back_image")
    @Expose
    private String backImage;
    /**
     * Primitive int, so an absent or null document_type reads as 0, and an object whose type was
     * never set sends 0 when serialized.
     */
    @SerializedName("document_type")
    @Expose
    private int docType;


    public String getBackImage() {
        return backImage;
    }

    public int getDocType() {
        return docType;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getNationality() {
        return nationality;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * The parameter is named after the JSON key, but it fills identityNumber.
     */
    public void setIdentityNumber(String identity_number) {
        this.identityNumber = identity_number;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }


}
