/*
 * Holds a member's insurance and account details as delivered in JSON: payer, policy, card,
 * beneficiary and principal ids, group data, consent flags and a government id number. Gson fills
 * the fields through their @SerializedName keys. The class only stores and returns these values,
 * with no validation or conversion, so dates stay strings and ids stay boxed numbers that are null
 * when their key is missing. It is Serializable so a whole instance can be handed on through Java
 * serialization.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WhiteLabelData implements Serializable
{

  @Expose
  @SerializedName( "marital_status" )
  private String  maritalStatus;

  /**
   * Left package-private, unlike most fields, so code in the same package can read it without the
   * getter; the same holds for isTravelInsurance and isThirdPartyChannelAllowed.
   */
  @Expose
  @SerializedName( "nextcare_beneficiary_id" )
  String nextcareBenefId;

  /**
   * Has no default, so it stays null when the JSON lacks the key; getTravelInsurance then returns
   * null, and unboxing that into a boolean throws NullPointerException.
   */
  @Expose
  @SerializedName( "is_travel_insurance" )
  Boolean isTravelInsurance;

  @Expose
  @SerializedName( "payer_country_id" )
  private Integer payerCountryId;
  @Expose
  @SerializedName( "payer_id" )
  private Integer payerId;
  @Expose
  @SerializedName( "payer_name" )
  private String  payerName;
  @Expose
  @SerializedName( "policy_number" )
  private String  policyNumber;

  @Expose
  @SerializedName( "last_card_number" )
  private String  lastCardNumber;
  /**
   * Defaults to false. Because Gson creates the object through the implicit no-arg constructor,
   * the initializer runs first, and the value stays false when the key is absent from the JSON.
   */
  @Expose
  @SerializedName( "is_third_party_channel_allowed" )
  Boolean isThirdPartyChannelAllowed = false;
  /**
   * Long rather than Integer, unlike the other ids here, so values beyond the int range fit.
   */
  @Expose
  @SerializedName( "beneficiary_id" )
  private Long    beneficiaryId;

  @Expose
  @SerializedName( "principal_id" )
  private Integer principalId;
  @Expose
  @SerializedName( "relation" )
  private String  relation;
  /**
   * Unlike the two flags that default to false, this one has no initializer and may be null.
   */
  @Expose
  @SerializedName( "terms_and_conditions_accepted" )
  private Boolean termsAndConditionsAccepted;
  @Expose
  @SerializedName( "video_link_allowed" )
  private Boolean videoLinkAllowed = false;
  @Expose
  @SerializedName( "government_id_number" )
  private String  govtIdNum;
  /**
   * The JSON key is upper case and Gson matches names case-sensitively, so a response that spells
   * the key in lower case leaves this field null.
   */
  @Expose
  @SerializedName( "LICENSINGAUTHORITY" )
  private Integer licAuthId;
  @Expose
  @SerializedName( "dependency_id" )
  private Integer dependencyId;
  @Expose
  @SerializedName( "group_enrollment_date" )
  private String  groupEnrollmentDate;
  @Expose
  @SerializedName( "group_name" )
  private String  groupName;

  @Expose
  @SerializedName( "nextcare_user_id" )
  private Integer nextcareUserId;

  @Expose
  @SerializedName( "mcontract_id" )
  private Integer mContractId;

  public Long getBeneficiaryId()
  {
    return beneficiaryId;
  }

  public Integer getDependencyId()
  {
    return dependencyId;
  }

  public String getGovtIdNum()
  {
    return govtIdNum;
  }

  public String getGroupEnrollmentDate()
  {
    return groupEnrollmentDate;
  }

  public String getGroupName()
  {
    return groupName;
  }

  public String getLastCardNumber()
  {
    return lastCardNumber;
  }

  public Integer getLicAuthId()
  {
    return licAuthId;
  }

  public String getMaritalStatus()
  {
    return maritalStatus;
  }

  public String getNextcareBenefId()
  {
    return nextcareBenefId;
  }

  public Integer getNextcareUserId()
  {
    return nextcareUserId;
  }

  public Integer getPayerCountryId()
  {
    return payerCountryId;
  }

  public Integer getPayerId()
  {
    return payerId;
  }

  public String getPayerName()
  {
    return payerName;
  }

  public String getPolicyNumber()
  {
    return policyNumber;
  }

  public Integer getPrincipalId()
  {
    return principalId;
  }

  public String getRelation()
  {
    return relation;
  }

  public Boolean getTermsAndConditionsAccepted()
  {
    return termsAndConditionsAccepted;
  }

  /**
   * The getter name drops the field's "is" prefix, as getTravelInsurance does too; both return the
   * Boolean object, which may be null.
   */
  public Boolean getThirdPartyChannelAllowed()
  {
    return isThirdPartyChannelAllowed;
  }

  public Boolean getTravelInsurance()
  {
    return isTravelInsurance;
  }

  public Boolean getVideoLinkAllowed()
  {
    return videoLinkAllowed;
  }

  /**
   * The accessor names keep the lower-case "m" after get and set, matching the field name
   * mContractId.
   */
  public Integer getmContractId()
  {
    return mContractId;
  }

  public void setBeneficiaryId( Long beneficiaryId )
  {
    this.beneficiaryId = beneficiaryId;
  }

  public void setDependencyId( Integer dependencyId )
  {
    this.dependencyId = dependencyId;
  }

  public void setGovtIdNum( String govtIdNum )
  {
    this.govtIdNum = govtIdNum;
  }

  public void setGroupEnrollmentDate( String groupEnrollmentDate )
  {
    this.groupEnrollmentDate = groupEnrollmentDate;
  }

  public void setGroupName( String groupName )
  {
    this.groupName = groupName;
  }

  public void setLastCardNumber( String lastCardNumber )
  {
    this.lastCardNumber = lastCardNumber;
  }

  public void setLicAuthId( Integer licAuthId )
  {
    this.licAuthId = licAuthId;
  }

  public void setMaritalStatus( String maritalStatus )
  {
    this.maritalStatus = maritalStatus;
  }

  public void setNextcareBenefId( String nextcareBenefId )
  {
    this.nextcareBenefId = nextcareBenefId;
  }

  public void setNextcareUserId( Integer nextcareUserId )
  {
    this.nextcareUserId = nextcareUserId;
  }

  public void setPayerCountryId( Integer payerCountryId )
  {
    this.payerCountryId = payerCountryId;
  }

  public void setPayerId( Integer payerId )
  {
    this.payerId = payerId;
  }

  public void setPayerName( String payerName )
  {
    this.payerName = payerName;
  }

  public void setPolicyNumber( String policyNumber )
  {
    this.policyNumber = policyNumber;
  }

  public void setPrincipalId( Integer principalId )
  {
    this.principalId = principalId;
  }

  public void setRelation( String relation )
  {
    this.relation = relation;
  }

  public void setTermsAndConditionsAccepted( Boolean termsAndConditionsAccepted )
  {
    this.termsAndConditionsAccepted = termsAndConditionsAccepted;
  }

  public void setThirdPartyChannelAllowed( Boolean thirdPartyChannelAllowed )
  {
    isThirdPartyChannelAllowed = thirdPartyChannelAllowed;
  }

  public void setTravelInsurance( Boolean travelInsurance )
  {
    isTravelInsurance = travelInsurance;
  }

  public void setVideoLinkAllowed( Boolean videoLinkAllowed )
  {
    this.videoLinkAllowed = videoLinkAllowed;
  }

  public void setmContractId( Integer mContractId )
  {
    this.mContractId = mContractId;
  }
}
