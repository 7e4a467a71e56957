package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Beneficiary {

    /**
     * Key is upper case "MARITALSTATUS" and is separate from "maritalstatusid" below; both can
     * arrive in one payload and are not reconciled here.
     */
    @SerializedName("MARITALSTATUS")
    @Expose
    private Integer mARITALSTATUS;
    @SerializedName("active")
    @Expose
    private Integer active;
    @SerializedName("addressid")
    @Expose
    private String addressid;
    @SerializedName("age")
    @Expose
    private Integer age;
    @SerializedName("altbenefcode")
    @Expose
    private String altbenefcode;
    @SerializedName("asoapcounter")
    @Expose
    private String asoapcounter;
    @SerializedName("BenefFullName")
    @Expose
    private String benefFullName;
    /**
     * "BeneficiaryID" (Integer) and "beneficiaryid" (String) differ only by case. Gson matches
     * keys case-sensitively, so each fills its own field and neither overwrites the other. Merging
     * them into one field would drop one of the two values.
     */
    @SerializedName("BeneficiaryID")
    @Expose
    private Integer beneficiaryID;
    /**
     * String counterpart of beneficiaryID; kept as text, so a numeric comparison with
     * beneficiaryID needs an explicit parse.
     */
    @SerializedName("beneficiaryid")
    @Expose
    private String beneficiaryid;
    @SerializedName("beneficiarypin")
    @Expose
    private String beneficiarypin;
    @SerializedName("blacklisted")
    @Expose
    private Integer blacklisted;
    @SerializedName("borderentryvisa")
    @Expose
    private String borderentryvisa;
    @SerializedName("cardcounter")
    @Expose
    private String cardcounter;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    @SerializedName("DEPENDENCYDesc")
    @Expose
    private String dEPENDENCYDesc;
    @SerializedName("DEPENDENCYID")
    @Expose
    private Integer dEPENDENCYID;
    @SerializedName("dayofbirth")
    @Expose
    private String dayofbirth;
    @SerializedName("deleted")
    @Expose
    private Integer deleted;
    /**
     * DenyAccess, HasAccess and isActive are Integers rather than booleans. A JSON true/false
     * value in these keys would make Gson fail to parse the whole response.
     */
    @SerializedName("DenyAccess")
    @Expose
    private Integer denyAccess;
    /**
     * Dates such as dob, expirydate and Validuntil are kept as raw strings. No format is parsed or
     * checked here, so format handling is left to the caller.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("dummy")
    @Expose
    private String dummy;
    @SerializedName("ethgrpid")
    @Expose
    private String ethgrpid;
    @SerializedName("expirydate")
    @Expose
    private String expirydate;
    @SerializedName("familyname")
    @Expose
    private String familyname;
    @SerializedName("familyname1")
    @Expose
    private String familyname1;
    @SerializedName("familyname2")
    @Expose
    private String familyname2;
    @SerializedName("familyname3")
    @Expose
    private String familyname3;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("firstname1")
    @Expose
    private String firstname1;
    @SerializedName("firstname2")
    @Expose
    private String firstname2;
    @SerializedName("firstname3")
    @Expose
    private String firstname3;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("govermentidnumber")
    @Expose
    private String govermentidnumber;
    @SerializedName("grlglegacydays")
    @Expose
    private String grlglegacydays;
    @SerializedName("grlgstartdate")
    @Expose
    private String grlgstartdate;
    @SerializedName("HasAccess")
    @Expose
    private Integer hasAccess;
    @SerializedName("haspicture")
    @Expose
    private String haspicture;
    @SerializedName("idexpirydate")
    @Expose
    private String idexpirydate;
    @SerializedName("idtype")
    @Expose
    private String idtype;
    @SerializedName("infosource")
    @Expose
    private String infosource;
    @SerializedName("inuse")
    @Expose
    private String inuse;
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("lastcardnumber")
    @Expose
    private String lastcardnumber;
    @SerializedName("lastendoid")
    @Expose
    private Integer lastendoid;
    @SerializedName("lastusedpayerid")
    @Expose
    private String lastusedpayerid;
    @SerializedName("maidenname")
    @Expose
    private String maidenname;
    @SerializedName("maidenname1")
    @Expose
    private String maidenname1;
    @SerializedName("maidenname2")
    @Expose
    private String maidenname2;
    @SerializedName("maidenname3")
    @Expose
    private String maidenname3;
    @SerializedName("maritalstatusid")
    @Expose
    private Integer maritalstatusid;
    @SerializedName("middlename")
    @Expose
    private String middlename;
    @SerializedName("middlename1")
    @Expose
    private String middlename1;
    @SerializedName("middlename2")
    @Expose
    private String middlename2;
    @SerializedName("middlename3")
    @Expose
    private String middlename3;
    @SerializedName("monthofbirth")
    @Expose
    private String monthofbirth;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("nbrofvaliditydays")
    @Expose
    private Integer nbrofvaliditydays;
    @SerializedName("passportnumber")
    @Expose
    private String passportnumber;
    @SerializedName("payerid")
    @Expose
    private Integer payerid;
    @SerializedName("policyclass")
    @Expose
    private String policyclass;
    @SerializedName("policyholder")
    @Expose
    private String policyholder;
    @SerializedName("principalid")
    @Expose
    private Integer principalid;
    @SerializedName("qanoteid")
    @Expose
    private String qanoteid;
    @SerializedName("relation")
    @Expose
    private String relation;
    @SerializedName("serverid")
    @Expose
    private String serverid;
    @SerializedName("sourcepayerid")
    @Expose
    private String sourcepayerid;
    @SerializedName("ssnbr")
    @Expose
    private String ssnbr;
    @SerializedName("uidnumber")
    @Expose
    private String uidnumber;
    @SerializedName("validated")
    @Expose
    private String validated;
    /**
     * The JSON key is capitalised "Validuntil" while the field is lower case; the annotation, not
     * the field name, decides the match.
     */
    @SerializedName("Validuntil")
    @Expose
    private String validuntil;
    @SerializedName("yob")
    @Expose
    private String yob;

    /**
     *
     * @return
     *     The mARITALSTATUS
     */
    public Integer getARITALSTATUS() {
        return mARITALSTATUS;
    }

    /**
     *
     * @param mARITALSTATUS
     *     The MARITALSTATUS
     */
    public void setARITALSTATUS(Integer mARITALSTATUS) {
        this.mARITALSTATUS = mARITALSTATUS;
    }

    /**
     *
     * @return
     *     The active
     */
    public Integer getActive() {
        return active;
    }

    /**
     *
     * @param active
     *     The active
     */
    public void setActive(Integer active) {
        this.active = active;
    }

    /**
     *
     * @return
     *     The addressid
     */
    public String getAddressid() {
        return addressid;
    }

    /**
     *
     * @param addressid
     *     The addressid
     */
    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    /**
     *
     * @return
     *     The age
     */
    public Integer getAge() {
        return age;
    }

    /**
     *
     * @param age
     *     The age
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     *
     * @return
     *     The altbenefcode
     */
    public String getAltbenefcode() {
        return altbenefcode;
    }

    /**
     *
     * @param altbenefcode
     *     The altbenefcode
     */
    public void setAltbenefcode(String altbenefcode) {
        this.altbenefcode = altbenefcode;
    }

    /**
     *
     * @return
     *     The asoapcounter
     */
    public String getAsoapcounter() {
        return asoapcounter;
    }

    /**
     *
     * @param asoapcounter
     *     The asoapcounter
     */
    public void setAsoapcounter(String asoapcounter) {
        this.asoapcounter = asoapcounter;
    }

    /**
     *
     * @return
     *     The benefFullName
     */
    public String getBenefFullName() {
        return benefFullName;
    }

    /**
     *
     * @param benefFullName
     *     The BenefFullName
     */
    public void setBenefFullName(String benefFullName) {
        this.benefFullName = benefFullName;
    }

    /**
     *
     * @return
     *     The beneficiaryID
     */
    public Integer getBeneficiaryID() {
        return beneficiaryID;
    }

    /**
     *
     * @param beneficiaryID
     *     The BeneficiaryID
     */
    public void setBeneficiaryID(Integer beneficiaryID) {
        this.beneficiaryID = beneficiaryID;
    }

    /**
     *
     * @return
     *     The beneficiaryid
     */
    public String getBeneficiaryid() {
        return beneficiaryid;
    }

    /**
     *
     * @param beneficiaryid
     *     The beneficiaryid
     */
    public void setBeneficiaryid(String beneficiaryid) {
        this.beneficiaryid = beneficiaryid;
    }

    /**
     *
     * @return
     *     The beneficiarypin
     */
    public String getBeneficiarypin() {
        return beneficiarypin;
    }

    /**
     *
     * @param beneficiarypin
     *     The beneficiarypin
     */
    public void setBeneficiarypin(String beneficiarypin) {
        this.beneficiarypin = beneficiarypin;
    }

    /**
     *
     * @return
     *     The blacklisted
     */
    public Integer getBlacklisted() {
        return blacklisted;
    }

    /**
     *
     * @param blacklisted
     *     The blacklisted
     */
    public void setBlacklisted(Integer blacklisted) {
        this.blacklisted = blacklisted;
    }

    /**
     *
     * @return
     *     The borderentryvisa
     */
    public String getBorderentryvisa() {
        return borderentryvisa;
    }

    /**
     *
     * @param borderentryvisa
     *     The borderentryvisa
     */
    public void setBorderentryvisa(String borderentryvisa) {
        this.borderentryvisa = borderentryvisa;
    }

    /**
     *
     * @return
     *     The cardcounter
     */
    public String getCardcounter() {
        return cardcounter;
    }

    /**
     *
     * @param cardcounter
     *     The cardcounter
     */
    public void setCardcounter(String cardcounter) {
        this.cardcounter = cardcounter;
    }

    /**
     *
     * @return
     *     The categoryname
     */
    public String getCategoryname() {
        return categoryname;
    }

    /**
     *
     * @param categoryname
     *     The categoryname
     */
    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    /**
     *
     * @return
     *     The dEPENDENCYDesc
     */
    public String getdEPENDENCYDesc() {
        return dEPENDENCYDesc;
    }

    /**
     *
     * @param dEPENDENCYDesc
     *     The DEPENDENCYDesc
     */
    public void setdEPENDENCYDesc(String dEPENDENCYDesc) {
        this.dEPENDENCYDesc = dEPENDENCYDesc;
    }

    /**
     *
     * @return
     *     The dEPENDENCYID
     */
    public Integer getdEPENDENCYID() {
        return dEPENDENCYID;
    }

    /**
     *
     * @param dEPENDENCYID
     *     The DEPENDENCYID
     */
    public void setdEPENDENCYID(Integer dEPENDENCYID) {
        this.dEPENDENCYID = dEPENDENCYID;
    }

    /**
     *
     * @return
     *     The dayofbirth
     */
    public String getDayofbirth() {
        return dayofbirth;
    }

    /**
     *
     * @param dayofbirth
     *     The dayofbirth
     */
    public void setDayofbirth(String dayofbirth) {
        this.dayofbirth = dayofbirth;
    }

    /**
     *
     * @return
     *     The deleted
     */
    public Integer getDeleted() {
        return deleted;
    }

    /**
     *
     * @param deleted
     *     The deleted
     */
    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    /**
     *
     * @return
     *     The denyAccess
     */
    public Integer getDenyAccess() {
        return denyAccess;
    }

    /**
     *
     * @param denyAccess
     *     The DenyAccess
     */
    public void setDenyAccess(Integer denyAccess) {
        this.denyAccess = denyAccess;
    }

    /**
     *
     * @return
     *     The dob
     */
    public String getDob() {
        return dob;
    }

    /**
     *
     * @param dob
     *     The dob
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     *
     * @return
     *     The dummy
     */
    public String getDummy() {
        return dummy;
    }

    /**
     *
     * @param dummy
     *     The dummy
     */
    public void setDummy(String dummy) {
        this.dummy = dummy;
    }

    /**
     *
     * @return
     *     The ethgrpid
     */
    public String getEthgrpid() {
        return ethgrpid;
    }

    /**
     *
     * @param ethgrpid
     *     The ethgrpid
     */
    public void setEthgrpid(String ethgrpid) {
        this.ethgrpid = ethgrpid;
    }

    /**
     *
     * @return
     *     The expirydate
     */
    public String getExpirydate() {
        return expirydate;
    }

    /**
     *
     * @param expirydate
     *     The expirydate
     */
    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    /**
     *
     * @return
     *     The familyname
     */
    public String getFamilyname() {
        return familyname;
    }

    /**
     *
     * @param familyname
     *     The familyname
     */
    public void setFamilyname(String familyname) {
        this.familyname = familyname;
    }

    /**
     *
     * @return
     *     The familyname1
     */
    public String getFamilyname1() {
        return familyname1;
    }

    /**
     *
     * @param familyname1
     *     The familyname1
     */
    public void setFamilyname1(String familyname1) {
        this.familyname1 = familyname1;
    }

    /**
     *
     * @return
     *     The familyname2
     */
    public String getFamilyname2() {
        return familyname2;
    }

    /**
     *
     * @param familyname2
     *     The familyname2
     */
    public void setFamilyname2(String familyname2) {
        this.familyname2 = familyname2;
    }

    /**
     *
     * @return
     *     The familyname3
     */
    public String getFamilyname3() {
        return familyname3;
    }

    /**
     *
     * @param familyname3
     *     The familyname3
     */
    public void setFamilyname3(String familyname3) {
        this.familyname3 = familyname3;
    }

    /**
     *
     * @return
     *     The firstname
     */
    public String getFirstname() {
        return firstname;
    }

    /**
     *
     * @param firstname
     *     The firstname
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     *
     * @return
     *     The firstname1
     */
    public String getFirstname1() {
        return firstname1;
    }

    /**
     *
     * @param firstname1
     *     The firstname1
     */
    public void setFirstname1(String firstname1) {
        this.firstname1 = firstname1;
    }

    /**
     *
     * @return
     *     The firstname2
     */
    public String getFirstname2() {
        return firstname2;
    }

    /**
     *
     * @param firstname2
     *     The firstname2
     */
    public void setFirstname2(String firstname2) {
        this.firstname2 = firstname2;
    }

    /**
     *
     * @return
     *     The firstname3
     */
    public String getFirstname3() {
        return firstname3;
    }

    /**
     *
     * @param firstname3
     *     The firstname3
     */
    public void setFirstname3(String firstname3) {
        this.firstname3 = firstname3;
    }

    /**
     *
     * @return
     *     The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     *
     * @param gender
     *     The gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     *
     * @return
     *     The govermentidnumber
     */
    public String getGovermentidnumber() {
        return govermentidnumber;
    }

    /**
     *
     * @param govermentidnumber
     *     The govermentidnumber
     */
    public void setGovermentidnumber(String govermentidnumber) {
        this.govermentidnumber = govermentidnumber;
    }

    /**
     *
     * @return
     *     The grlglegacydays
     */
    public String getGrlglegacydays() {
        return grlglegacydays;
    }

    /**
     *
     * @param grlglegacydays
     *     The grlglegacydays
     */
    public void setGrlglegacydays(String grlglegacydays) {
        this.grlglegacydays = grlglegacydays;
    }

    /**
     *
     * @return
     *     The grlgstartdate
     */
    public String getGrlgstartdate() {
        return grlgstartdate;
    }

    /**
     *
     * @param grlgstartdate
     *     The grlgstartdate
     */
    public void setGrlgstartdate(String grlgstartdate) {
        this.grlgstartdate = grlgstartdate;
    }

    /**
     *
     * @return
     *     The hasAccess
     */
    public Integer getHasAccess() {
        return hasAccess;
    }

    /**
     *
     * @param hasAccess
     *     The HasAccess
     */
    public void setHasAccess(Integer hasAccess) {
        this.hasAccess = hasAccess;
    }

    /**
     *
     * @return
     *     The haspicture
     */
    public String getHaspicture() {
        return haspicture;
    }

    /**
     *
     * @param haspicture
     *     The haspicture
     */
    public void setHaspicture(String haspicture) {
        this.haspicture = haspicture;
    }

    /**
     *
     * @return
     *     The idexpirydate
     */
    public String getIdexpirydate() {
        return idexpirydate;
    }

    /**
     *
     * @param idexpirydate
     *     The idexpirydate
     */
    public void setIdexpirydate(String idexpirydate) {
        this.idexpirydate = idexpirydate;
    }

    /**
     *
     * @return
     *     The idtype
     */
    public String getIdtype() {
        return idtype;
    }

    /**
     *
     * @param idtype
     *     The idtype
     */
    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    /**
     *
     * @return
     *     The infosource
     */
    public String getInfosource() {
        return infosource;
    }

    /**
     *
     * @param infosource
     *     The infosource
     */
    public void setInfosource(String infosource) {
        this.infosource = infosource;
    }

    /**
     *
     * @return
     *     The inuse
     */
    public String getInuse() {
        return inuse;
    }

    /**
     *
     * @param inuse
     *     The inuse
     */
    public void setInuse(String inuse) {
        this.inuse = inuse;
    }

    /**
     *
     * @return
     *     The isActive
     */
    public Integer getIsActive() {
        return isActive;
    }

    /**
     *
     * @param isActive
     *     The isActive
     */
    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    /**
     *
     * @return
     *     The lastcardnumber
     */
    public String getLastcardnumber() {
        return lastcardnumber;
    }

    /**
     *
     * @param lastcardnumber
     *     The lastcardnumber
     */
    public void setLastcardnumber(String lastcardnumber) {
        this.lastcardnumber = lastcardnumber;
    }

    /**
     *
     * @return
     *     The lastendoid
     */
    public Integer getLastendoid() {
        return lastendoid;
    }

    /**
     *
     * @param lastendoid
     *     The lastendoid
     */
    public void setLastendoid(Integer lastendoid) {
        this.lastendoid = lastendoid;
    }

    /**
     *
     * @return
     *     The lastusedpayerid
     */
    public String getLastusedpayerid() {
        return lastusedpayerid;
    }

    /**
     *
     * @param lastusedpayerid
     *     The lastusedpayerid
     */
    public void setLastusedpayerid(String lastusedpayerid) {
        this.lastusedpayerid = lastusedpayerid;
    }

    /**
     *
     * @return
     *     The maidenname
     */
    public String getMaidenname() {
        return maidenname;
    }

    /**
     *
     * @param maidenname
     *     The maidenname
     */
    public void setMaidenname(String maidenname) {
        this.maidenname = maidenname;
    }

    /**
     *
     * @return
     *     The maidenname1
     */
    public String getMaidenname1() {
        return maidenname1;
    }

    /**
     *
     * @param maidenname1
     *     The maidenname1
     */
    public void setMaidenname1(String maidenname1) {
        this.maidenname1 = maidenname1;
    }

    /**
     *
     * @return
     *     The maidenname2
     */
    public String getMaidenname2() {
        return maidenname2;
    }

    /**
     *
     * @param maidenname2
     *     The maidenname2
     */
    public void setMaidenname2(String maidenname2) {
        this.maidenname2 = maidenname2;
    }

    /**
     *
     * @return
     *     The maidenname3
     */
    public String getMaidenname3() {
        return maidenname3;
    }

    /**
     *
     * @param maidenname3
     *     The maidenname3
     */
    public void setMaidenname3(String maidenname3) {
        this.maidenname3 = maidenname3;
    }

    /**
     *
     * @return
     *     The maritalstatusid
     */
    public Integer getMaritalstatusid() {
        return maritalstatusid;
    }

    /**
     *
     * @param maritalstatusid
     *     The maritalstatusid
     */
    public void setMaritalstatusid(Integer maritalstatusid) {
        this.maritalstatusid = maritalstatusid;
    }

    /**
     *
     * @return
     *     The middlename
     */
    public String getMiddlename() {
        return middlename;
    }

    /**
     *
     * @param middlename
     *     The middlename
     */
    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    /**
     *
     * @return
     *     The middlename1
     */
    public String getMiddlename1() {
        return middlename1;
    }

    /**
     *
     * @param middlename1
     *     The middlename1
     */
    public void setMiddlename1(String middlename1) {
        this.middlename1 = middlename1;
    }

    /**
     *
     * @return
     *     The middlename2
     */
    public String getMiddlename2() {
        return middlename2;
    }

    /**
     *
     * @param middlename2
     *     The middlename2
     */
    public void setMiddlename2(String middlename2) {
        this.middlename2 = middlename2;
    }

    /**
     *
     * @return
     *     The middlename3
     */
    public String getMiddlename3() {
        return middlename3;
    }

    /**
     *
     * @param middlename3
     *     The middlename3
     */
    public void setMiddlename3(String middlename3) {
        this.middlename3 = middlename3;
    }

    /**
     *
     * @return
     *     The monthofbirth
     */
    public String getMonthofbirth() {
        return monthofbirth;
    }

    /**
     *
     * @param monthofbirth
     *     The monthofbirth
     */
    public void setMonthofbirth(String monthofbirth) {
        this.monthofbirth = monthofbirth;
    }

    /**
     *
     * @return
     *     The nationality
     */
    public String getNationality() {
        return nationality;
    }

    /**
     *
     * @param nationality
     *     The nationality
     */
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     *
     * @return
     *     The nbrofvaliditydays
     */
    public Integer getNbrofvaliditydays() {
        return nbrofvaliditydays;
    }

    /**
     *
     * @param nbrofvaliditydays
     *     The nbrofvaliditydays
     */
    public void setNbrofvaliditydays(Integer nbrofvaliditydays) {
        this.nbrofvaliditydays = nbrofvaliditydays;
    }

    /**
     *
     * @return
     *     The passportnumber
     */
    public String getPassportnumber() {
        return passportnumber;
    }

    /**
     *
     * @param passportnumber
     *     The passportnumber
     */
    public void setPassportnumber(String passportnumber) {
        this.passportnumber = passportnumber;
    }

    /**
     *
     * @return
     *     The payerid
     */
    public Integer getPayerid() {
        return payerid;
    }

    /**
     *
     * @param payerid
     *     The payerid
     */
    public void setPayerid(Integer payerid) {
        this.payerid = payerid;
    }

    /**
     *
     * @return
     *     The policyclass
     */
    public String getPolicyclass() {
        return policyclass;
    }

    /**
     *
     * @param policyclass
     *     The policyclass
     */
    public void setPolicyclass(String policyclass) {
        this.policyclass = policyclass;
    }

    /**
     *
     * @return
     *     The policyholder
     */
    public String getPolicyholder() {
        return policyholder;
    }

    /**
     *
     * @param policyholder
     *     The policyholder
     */
    public void setPolicyholder(String policyholder) {
        this.policyholder = policyholder;
    }

    /**
     *
     * @return
     *     The principalid
     */
    public Integer getPrincipalid() {
        return principalid;
    }

    /**
     *
     * @param principalid
     *     The principalid
     */
    public void setPrincipalid(Integer principalid) {
        this.principalid = principalid;
    }

    /**
     *
     * @return
     *     The qanoteid
     */
    public String getQanoteid() {
        return qanoteid;
    }

    /**
     *
     * @param qanoteid
     *     The qanoteid
     */
    public void setQanoteid(String qanoteid) {
        this.qanoteid = qanoteid;
    }

    /**
     *
     * @return
     *     The relation
     */
    public String getRelation() {
        return relation;
    }

    /**
     *
     * @param relation
     *     The relation
     */
    public void setRelation(String relation) {
        this.relation = relation;
    }

    /**
     *
     * @return
     *     The serverid
     */
    public String getServerid() {
        return serverid;
    }

    /**
     *
     * @param serverid
     *     The serverid
     */
    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    /**
     *
     * @return
     *     The sourcepayerid
     */
    public String getSourcepayerid() {
        return sourcepayerid;
    }

    /**
     *
     * @param sourcepayerid
     *     The sourcepayerid
     */
    public void setSourcepayerid(String sourcepayerid) {
        this.sourcepayerid = sourcepayerid;
    }

    /**
     *
     * @return
     *     The ssnbr
     */
    public String getSsnbr() {
        return ssnbr;
    }

    /**
     *
     * @param ssnbr
     *     The ssnbr
     */
    public void setSsnbr(String ssnbr) {
        this.ssnbr = ssnbr;
    }

    /**
     *
     * @return
     *     The uidnumber
     */
    public String getUidnumber() {
        return uidnumber;
    }

    /**
     *
     * @param uidnumber
     *     The uidnumber
     */
    public void setUidnumber(String uidnumber) {
        this.uidnumber = uidnumber;
    }

    /**
     *
     * @return
     *     The validated
     */
    public String getValidated() {
        return validated;
    }

    /**
     *
     * @param validated
     *     The validated
     */
    public void setValidated(String validated) {
        this.validated = validated;
    }

    /**
     *
     * @return
     *     The validuntil
     */
    public String getValiduntil() {
        return validuntil;
    }

    /**
     *
     * @param validuntil
     *     The Validuntil
     */
    public void setValiduntil(String validuntil) {
        this.validuntil = validuntil;
    }

    /**
     *
     * @return
     *     The yob
     */
    public String getYob() {
        return yob;
    }

    /**
     *
     * @param yob
     *     The yob
     */
    public void setYob(String yob) {
        this.yob = yob;
    }

}
