/*
 * Gson target for one contract record whose JSON keys are mostly upper case. It holds identifiers,
 * counts, flags, names and dates exactly as the server sends them, with no checks, conversions or
 * links between fields, and each field has one plain getter and setter. Dates stay as strings,
 * numeric fields are boxed so they can be null, and the product name is kept as an untyped Object.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MContract {
    /**
     * Gson matches keys case-sensitively, so MCONTRACTID, ExpDate, EffDate and subregionid must
     * keep their exact casing, while the Java field names can change freely.
     */
    @Expose
    @SerializedName("MCONTRACTID")
    private Integer mContractId;
    @Expose
    @SerializedName("CURRID")
    private Integer currId;
    /**
     * Filled from the key CONTACTNAME, whatever the field and getter names say.
     */
    @Expose
    @SerializedName("CONTACTNAME")
    private String contractName;
    @Expose
    @SerializedName("ADDRESSID")
    private Integer adressId;
    @Expose
    @SerializedName("PAYERID")
    private Integer payerId;
    /**
     * These two hold bare contract ids. The class does not load or link the contracts they refer
     * to, and either one is null when its key is missing.
     */
    @Expose
    @SerializedName("PREVMCONTRACTID")
    private Integer prevMContractId;
    @Expose
    @SerializedName("NEXTMCONTRACTID")
    private Integer nextMContractId;
    @Expose
    @SerializedName("PRDCLASSID")
    private Integer prdClassId;
    @Expose
    @SerializedName("PRODUCERID")
    private Integer producerId;
    @Expose
    @SerializedName("DISTID")
    private Integer distId;
    /**
     * Flags such as NOTCOVERED, SKIPCATEGORIES, MULTIPLECONTRACTS, MORALENTITY, ISNEWPRODUCT and
     * VALIDATED are read as Integer, not Boolean. A JSON true or false, or a fractional number,
     * under any Integer key makes Gson throw while parsing the whole record.
     */
    @Expose
    @SerializedName("NOTCOVERED")
    private Integer notCovered;
    @Expose
    @SerializedName("FOCT")
    private Integer foct;
    /**
     * Dates here and under ExpDate, EffDate and EBBenefStartDate stay as raw strings, and callers
     * must parse them in whatever format the server uses.
     */
    @Expose
    @SerializedName("STARTDATE")
    private String startDate;
    @Expose
    @SerializedName("ExpDate")
    private String expDate;
    @Expose
    @SerializedName("SKIPCATEGORIES")
    private Integer skipCategories;
    @Expose
    @SerializedName("MULTIPLECONTRACTS")
    private Integer multipleContracts;
    @Expose
    @SerializedName("REGIONID")
    private Integer regionId;
    @Expose
    @SerializedName("COUNTRYID")
    private Integer countryId;
    @Expose
    @SerializedName("MORALENTITY")
    private Integer moralEntity;
    @Expose
    @SerializedName("GRADE")
    private Integer grade;
    @Expose
    @SerializedName("CATEGID")
    private Integer categId;
    /**
     * Read as an Integer code; this class defines no constants for its values.
     */
    @Expose
    @SerializedName("STATUS")
    private Integer status;
    @Expose
    @SerializedName("ISNEWPRODUCT")
    private Integer isNewProduct;
    @Expose
    @SerializedName("EffDate")
    private String effDate;
    @Expose
    @SerializedName("PRODUCTID")
    private Integer productId;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string gives a String, a
     * number a Double, an object a Map, an array a List, and null gives null. Check the type
     * before casting; a value of 12, for example, arrives as the Double 12.0.
     */
    @Expose
    @SerializedName("PRODUCTNAME")
    private Object productName;
    /**
     * Counts arrive as boxed Integers, so unboxing one that is null, as in nbrPricipals +
     * nbrChildren, throws NullPointerException.
     */
    @Expose
    @SerializedName("NBRPRINCIPALS")
    private Integer nbrPricipals;
    @Expose
    @SerializedName("NBRCHILDREN")
    private Integer nbrChildren;
    @Expose
    @SerializedName("EBBenefStartDate")
    private String ebBenefStartDate;
    /**
     * PayerName and DistributorName arrive alongside PAYERID and DISTID, and the class keeps the
     * names and ids independently.
     */
    @Expose
    @SerializedName("PayerName")
    private String payerName;
    @Expose
    @SerializedName("DistributorName")
    private String distributorName;
    /**
     * Stored as sent; no method compares these with any other field.
     */
    @Expose
    @SerializedName("MAXAGE")
    private Integer maxAge;
    @Expose
    @SerializedName("MAXNBR")
    private Integer maxNbr;
    /**
     * Copied from the reply as a number; nothing here recomputes it from the dates.
     */
    @Expose
    @SerializedName("RemainingDays")
    private Integer remainingDays;
    /**
     * ProductCurrency and CURRID are separate Integers read from separate keys, and
     * EBProductCurrencyDesc is separate text; nothing keeps them consistent.
     */
    @Expose
    @SerializedName("ProductCurrency")
    private Integer productCurrency;
    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * Unlike the other ids, this one is text, so compare it as a string.
     */
    @Expose
    @SerializedName("EXTERNALID")
    private String externalId;
    @Expose
    @SerializedName("subregionid")
    private Integer subregionid;
    @Expose
    @SerializedName("EBProductCurrencyDesc")
    private String eBProductCurrencyDesc;
    @Expose
    @SerializedName("PayerTerrID")
    private Integer payerTerrID;
    /**
     * With every key absent Gson still builds the object and leaves every field null, so a parse
     * that succeeds does not prove any data arrived.
     */
    @Expose
    @SerializedName("VALIDATED")
    private Integer validated;

    /**
     * Getters return the stored value or null; none of them substitutes a default.
     */
    public Integer getAdressId() {
        return adressId;
    }

    public Integer getCategId() {
        return categId;
    }

    public String getContractName() {
        return contractName;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public Integer getCurrId() {
        return currId;
    }

    public Integer getDistId() {
        return distId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getEbBenefStartDate() {
        return ebBenefStartDate;
    }

    public String getEffDate() {
        return effDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getExternalId() {
        return externalId;
    }

    public Integer getFoct() {
        return foct;
    }

    public Integer getGrade() {
        return grade;
    }

    public Integer getIsNewProduct() {
        return isNewProduct;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public Integer getMaxNbr() {
        return maxNbr;
    }

    public Integer getMoralEntity() {
        return moralEntity;
    }

    public Integer getMultipleContracts() {
        return multipleContracts;
    }

    public String getName() {
        return name;
    }

    public Integer getNbrChildren() {
        return nbrChildren;
    }

    public Integer getNbrPricipals() {
        return nbrPricipals;
    }

    public Integer getNextMContractId() {
        return nextMContractId;
    }

    public Integer getNotCovered() {
        return notCovered;
    }

    public Integer getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public Integer getPayerTerrID() {
        return payerTerrID;
    }

    public Integer getPrdClassId() {
        return prdClassId;
    }

    public Integer getPrevMContractId() {
        return prevMContractId;
    }

    public Integer getProducerId() {
        return producerId;
    }

    public Integer getProductCurrency() {
        return productCurrency;
    }

    public Integer getProductId() {
        return productId;
    }

    public Object getProductName() {
        return productName;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public Integer getRemainingDays() {
        return remainingDays;
    }

    public Integer getSkipCategories() {
        return skipCategories;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSubregionid() {
        return subregionid;
    }

    public Integer getValidated() {
        return validated;
    }

    /**
     * Named after the field's lower-case first letter, as are seteBProductCurrencyDesc,
     * getmContractId and setmContractId.
     */
    public String geteBProductCurrencyDesc() {
        return eBProductCurrencyDesc;
    }

    public Integer getmContractId() {
        return mContractId;
    }

    /**
     * Setters only assign: they accept null and do no validation. If the object is serialized
     * again, the value goes out as set, and by default a null is omitted.
     */
    public void setAdressId(Integer adressId) {
        this.adressId = adressId;
    }

    public void setCategId(Integer categId) {
        this.categId = categId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setCurrId(Integer currId) {
        this.currId = currId;
    }

    public void setDistId(Integer distId) {
        this.distId = distId;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setEbBenefStartDate(String ebBenefStartDate) {
        this.ebBenefStartDate = ebBenefStartDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFoct(Integer foct) {
        this.foct = foct;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setIsNewProduct(Integer isNewProduct) {
        this.isNewProduct = isNewProduct;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public void setMaxNbr(Integer maxNbr) {
        this.maxNbr = maxNbr;
    }

    public void setMoralEntity(Integer moralEntity) {
        this.moralEntity = moralEntity;
    }

    public void setMultipleContracts(Integer multipleContracts) {
        this.multipleContracts = multipleContracts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNbrChildren(Integer nbrChildren) {
        this.nbrChildren = nbrChildren;
    }

    public void setNbrPricipals(Integer nbrPricipals) {
        this.nbrPricipals = nbrPricipals;
    }

    public void setNextMContractId(Integer nextMContractId) {
        this.nextMContractId = nextMContractId;
    }

    public void setNotCovered(Integer notCovered) {
        this.notCovered = notCovered;
    }

    public void setPayerId(Integer payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerTerrID(Integer payerTerrID) {
        this.payerTerrID = payerTerrID;
    }

    public void setPrdClassId(Integer prdClassId) {
        this.prdClassId = prdClassId;
    }

    public void setPrevMContractId(Integer prevMContractId) {
        this.prevMContractId = prevMContractId;
    }

    public void setProducerId(Integer producerId) {
        this.producerId = producerId;
    }

    public void setProductCurrency(Integer productCurrency) {
        this.productCurrency = productCurrency;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setRemainingDays(Integer remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setSkipCategories(Integer skipCategories) {
        this.skipCategories = skipCategories;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubregionid(Integer subregionid) {
        this.subregionid = subregionid;
    }

    public void setValidated(Integer validated) {
        this.validated = validated;
    }

    public void seteBProductCurrencyDesc(String eBProductCurrencyDesc) {
        this.eBProductCurrencyDesc = eBProductCurrencyDesc;
    }

    public void setmContractId(Integer mContractId) {
        this.mContractId = mContractId;
    }
}
