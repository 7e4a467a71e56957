/*
 * Carries one contract record that Gson decodes from JSON. Each field is tied to its upper-case or
 * mixed-case key by @SerializedName, with plain getters and setters over it. Numeric codes are
 * boxed Integer, so an absent key stays null, and dates are kept as raw strings with no parsing
 * here. The accessor names copy the odd field names, while the wire names come only from the
 * annotations.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contract {

    /**
     * Keys match case-sensitively, so "Section" and the lower-case "taxescovered" below must be
     * sent exactly as written to fill these fields.
     */
    @SerializedName("Section")
    @Expose
    private String section;
    @SerializedName("taxescovered")
    @Expose
    private String taxescovered;
    /**
     * The leading lower-case letter exists only on the Java side; renaming this field or its
     * accessors leaves the JSON key "AUTHORIZATION" unchanged because Gson reads the annotation.
     */
    @SerializedName("AUTHORIZATION")
    @Expose
    private String aUTHORIZATION;
    @SerializedName("COMPANYREGISTER")
    @Expose
    private String cOMPANYREGISTER;
    /**
     * Integer rather than int, so a missing or null "CONTRACTID" leaves null here, and callers
     * that unbox it must check for null first.
     */
    @SerializedName("CONTRACTID")
    @Expose
    private Integer cONTRACTID;
    @SerializedName("ENTITYID")
    @Expose
    private Integer eNTITYID;
    @SerializedName("ENTITYTYPE")
    @Expose
    private Integer eNTITYTYPE;
    @SerializedName("EXTERNALREF")
    @Expose
    private String eXTERNALREF;
    /**
     * A JSON value that cannot be read as an integer here makes Gson throw, which fails decoding
     * of the whole record.
     */
    @SerializedName("LICENSINGAUTHORITY")
    @Expose
    private Integer lICENSINGAUTHORITY;
    @SerializedName("MAINSPONSORNUMBER")
    @Expose
    private String mAINSPONSORNUMBER;
    @SerializedName("NAME")
    @Expose
    private String nAME;
    @SerializedName("REPORTTOHEALTHAUTHORITY")
    @Expose
    private Integer rEPORTTOHEALTHAUTHORITY;
    @SerializedName("TAXREGISTRATIONNBR")
    @Expose
    private String tAXREGISTRATIONNBR;
    /**
     * Both trade licence dates stay in whatever text form the JSON holds, so a caller must parse
     * them before comparing.
     */
    @SerializedName("TRADELICENSEEXPIRYDATE")
    @Expose
    private String tRADELICENSEEXPIRYDATE;
    @SerializedName("TRADELICENSEISSUEDATE")
    @Expose
    private String tRADELICENSEISSUEDATE;

    /**
     *
     * @return
     *     The section
     */
    public String getSection() {
        // Gson fills the fields directly by reflection, so these getters and setters run only when
        // program code calls them, not during decoding.
        return section;
    }

    /**
     *
     * @param section
     *     The Section
     */
    public void setSection(String section) {
        this.section = section;
    }

    /**
     *
     * @return
     *     The taxescovered
     */
    public String getTaxescovered() {
        return taxescovered;
    }

    /**
     *
     * @param taxescovered
     *     The taxescovered
     */
    public void setTaxescovered(String taxescovered) {
        this.taxescovered = taxescovered;
    }

    /**
     *
     * @return
     *     The aUTHORIZATION
     */
    public String getaUTHORIZATION() {
        // The lower-case letter after "get" mirrors the field name, and tools that infer bean
        // property names from accessors will see these names, not the JSON keys.
        return aUTHORIZATION;
    }

    /**
     *
     * @param aUTHORIZATION
     *     The AUTHORIZATION
     */
    public void setaUTHORIZATION(String aUTHORIZATION) {
        this.aUTHORIZATION = aUTHORIZATION;
    }

    /**
     *
     * @return
     *     The cOMPANYREGISTER
     */
    public String getcOMPANYREGISTER() {
        return cOMPANYREGISTER;
    }

    /**
     *
     * @param cOMPANYREGISTER
     *     The COMPANYREGISTER
     */
    public void setcOMPANYREGISTER(String cOMPANYREGISTER) {
        this.cOMPANYREGISTER = cOMPANYREGISTER;
    }

    /**
     *
     * @return
     *     The cONTRACTID
     */
    public Integer getcONTRACTID() {
        return cONTRACTID;
    }

    /**
     *
     * @param cONTRACTID
     *     The CONTRACTID
     */
    public void setcONTRACTID(Integer cONTRACTID) {
        // Stores the value as given, with no range or null check.
        this.cONTRACTID = cONTRACTID;
    }

    /**
     *
     * @return
     *     The eNTITYID
     */
    public Integer geteNTITYID() {
        return eNTITYID;
    }

    /**
     *
     * @param eNTITYID
     *     The ENTITYID
     */
    public void seteNTITYID(Integer eNTITYID) {
        this.eNTITYID = eNTITYID;
    }

    /**
     *
     * @return
     *     The eNTITYTYPE
     */
    public Integer geteNTITYTYPE() {
        return eNTITYTYPE;
    }

    /**
     *
     * @param eNTITYTYPE
     *     The ENTITYTYPE
     */
    public void seteNTITYTYPE(Integer eNTITYTYPE) {
        this.eNTITYTYPE = eNTITYTYPE;
    }

    /**
     *
     * @return
     *     The eXTERNALREF
     */
    public String geteXTERNALREF() {
        // Held as a String, so Gson reads a numeric JSON value here as its text form.
        return eXTERNALREF;
    }

    /**
     *
     * @param eXTERNALREF
     *     The EXTERNALREF
     */
    public void seteXTERNALREF(String eXTERNALREF) {
        this.eXTERNALREF = eXTERNALREF;
    }

    /**
     *
     * @return
     *     The lICENSINGAUTHORITY
     */
    public Integer getlICENSINGAUTHORITY() {
        return lICENSINGAUTHORITY;
    }

    /**
     *
     * @param lICENSINGAUTHORITY
     *     The LICENSINGAUTHORITY
     */
    public void setlICENSINGAUTHORITY(Integer lICENSINGAUTHORITY) {
        this.lICENSINGAUTHORITY = lICENSINGAUTHORITY;
    }

    /**
     *
     * @return
     *     The mAINSPONSORNUMBER
     */
    public String getmAINSPONSORNUMBER() {
        return mAINSPONSORNUMBER;
    }

    /**
     *
     * @param mAINSPONSORNUMBER
     *     The MAINSPONSORNUMBER
     */
    public void setmAINSPONSORNUMBER(String mAINSPONSORNUMBER) {
        this.mAINSPONSORNUMBER = mAINSPONSORNUMBER;
    }

    /**
     *
     * @return
     *     The nAME
     */
    public String getnAME() {
        return nAME;
    }

    /**
     *
     * @param nAME
     *     The NAME
     */
    public void setnAME(String nAME) {
        this.nAME = nAME;
    }

    /**
     *
     * @return
     *     The rEPORTTOHEALTHAUTHORITY
     */
    public Integer getrEPORTTOHEALTHAUTHORITY() {
        // Kept as a plain Integer with no flag meaning applied, so 0, 1 or null all pass through
        // unchanged.
        return rEPORTTOHEALTHAUTHORITY;
    }

    /**
     *
     * @param rEPORTTOHEALTHAUTHORITY
     *     The REPORTTOHEALTHAUTHORITY
     */
    public void setrEPORTTOHEALTHAUTHORITY(Integer rEPORTTOHEALTHAUTHORITY) {
        this.rEPORTTOHEALTHAUTHORITY = rEPORTTOHEALTHAUTHORITY;
    }

    /**
     *
     * @return
     *     The tAXREGISTRATIONNBR
     */
    public String gettAXREGISTRATIONNBR() {
        return tAXREGISTRATIONNBR;
    }

    /**
     *
     * @param tAXREGISTRATIONNBR
     *     The TAXREGISTRATIONNBR
     */
    public void settAXREGISTRATIONNBR(String tAXREGISTRATIONNBR) {
        this.tAXREGISTRATIONNBR = tAXREGISTRATIONNBR;
    }

    /**
     *
     * @return
     *     The tRADELICENSEEXPIRYDATE
     */
    public String gettRADELICENSEEXPIRYDATE() {
        return tRADELICENSEEXPIRYDATE;
    }

    /**
     *
     * @param tRADELICENSEEXPIRYDATE
     *     The TRADELICENSEEXPIRYDATE
     */
    public void settRADELICENSEEXPIRYDATE(String tRADELICENSEEXPIRYDATE) {
        this.tRADELICENSEEXPIRYDATE = tRADELICENSEEXPIRYDATE;
    }

    /**
     *
     * @return
     *     The tRADELICENSEISSUEDATE
     */
    public String gettRADELICENSEISSUEDATE() {
        return tRADELICENSEISSUEDATE;
    }

    /**
     *
     * @param tRADELICENSEISSUEDATE
     *     The TRADELICENSEISSUEDATE
     */
    public void settRADELICENSEISSUEDATE(String tRADELICENSEISSUEDATE) {
        // Like the other setters, this only replaces the stored string, and nothing checks it
        // against the issue date.
        this.tRADELICENSEISSUEDATE = tRADELICENSEISSUEDATE;
    }

}
