package com.evmeria.hah.objects.lab_request_consult_list;

import com.evmeria.hah.objects.FollowUp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one consult record. Nested Child, Doctor, Patient and notes objects are only as
 * Serializable as their own classes allow.
 */
public class Consult implements Serializable
{

	/**
	 * Keep this value stable while fields change, or previously serialized consults stop
	 * deserializing.
	 */
	private final static long	serialVersionUID	= 1563169479937787089L;
	@Expose
	@SerializedName("child")
	private Child				child;
	@Expose
	@SerializedName("completed_via_phone")
	private Boolean				completedViaPhone;
	@Expose
	@SerializedName("consent_form_pdf")
	private String				consentFormPdf;
	@Expose
	@SerializedName("created_at")
	private String				createdAt;
	/**
	 * The d_ and p_ prefixed keys map to separate fields; the getter names keep the single
	 * capitalised prefix letter, as in getDCallQualityRating.
	 */
	@Expose
	@SerializedName("d_call_quality_rating")
	private Integer				dCallQualityRating;
	@Expose
	@SerializedName("doctor")
	private Doctor				doctor;
	@Expose
	@SerializedName("doctor_notes")
	private DoctorNotes			doctorNotes;
	@Expose
	@SerializedName("doctor_notes_duration_secs")
	private Integer				doctorNotesDurationSecs;
	@Expose
	@SerializedName("doctor_notes_pdf")
	private String				doctorNotesPdf;
	@Expose
	@SerializedName("doctor_notes_private")
	private DoctorNotesPrivate	doctorNotesPrivate;
	/**
	 * Timestamps typed Object are left in whatever form the JSON holds, while createdAt is always
	 * read as a String.
	 */
	@Expose
	@SerializedName("doctor_notes_submitted_at")
	private Object				doctorNotesSubmittedAt;
	@Expose
	@SerializedName("duration_secs")
	private Integer				durationSecs;
	@Expose
	@SerializedName("ended_at")
	private Object				endedAt;
	@Expose
	@SerializedName("excellent_call")
	private Boolean				excellentCall;
	@Expose
	@SerializedName("followup")
	private FollowUp			followup;
	@Expose
	@SerializedName("has_doctor_report")
	private Boolean				hasDoctorReport;
	@Expose
	@SerializedName("id")
	private Integer				id;
	@Expose
	@SerializedName("incomplete_call")
	private Boolean				incompleteCall;
	/**
	 * This key is camelCase unlike its neighbours; the serialized name must match the JSON exactly
	 * or the field stays null.
	 */
	@Expose
	@SerializedName("isFollowUp")
	private Boolean				isFollowUp;
	@Expose
	@SerializedName("is_test_required")
	private Boolean				isTestRequired;
	@Expose
	@SerializedName("p_call_quality_rating")
	private Integer				pCallQualityRating;
	@Expose
	@SerializedName("p_doctor_comment")
	private Object				pDoctorComment;
	@Expose
	@SerializedName("p_doctor_rating")
	private Integer				pDoctorRating;
	@Expose
	@SerializedName("parent_consultation")
	private Object				parentConsultation;
	@Expose
	@SerializedName("patient")
	private Patient				patient;
	@Expose
	@SerializedName("pre_data")
	private Integer				preData;
	@Expose
	@SerializedName("read")
	private Boolean				read;
	@Expose
	@SerializedName("reference")
	private String				reference;
	@Expose
	@SerializedName("started_at")
	private Object				startedAt;
	/**
	 * Boxed Integer: a missing or null status stays null, so comparing it with == or unboxing it
	 * without a check can throw.
	 */
	@Expose
	@SerializedName("status")
	private Integer				status;

	/**
	 * @return The child
	 */
	// --------------------------------------------
	// ADD Getter Methods
	// --------------------------------------------
	public Child getChild()
	{
		return child;
	}

	/**
	 * @return The completedViaPhone
	 */
	public Boolean getCompletedViaPhone()
	{
		return completedViaPhone;
	}

	/**
	 * @return The consentFormPdf
	 */
	public String getConsentFormPdf()
	{
		return consentFormPdf;
	}

	/**
	 * @return The createdAt
	 */
	public String getCreatedAt()
	{
		return createdAt;
	}

	/**
	 * @return The dCallQualityRating
	 */
	public Integer getDCallQualityRating()
	{
		return dCallQualityRating;
	}

	/**
	 * @return The doctor
	 */
	public Doctor getDoctor()
	{
		return doctor;
	}

	/**
	 * @return The doctorNotes
	 */
	public DoctorNotes getDoctorNotes()
	{
		return doctorNotes;
	}

	/**
	 * @return The doctorNotesDurationSecs
	 */
	public Integer getDoctorNotesDurationSecs()
	{
		return doctorNotesDurationSecs;
	}

	/**
	 * @return The doctorNotesPdf
	 */
	public String getDoctorNotesPdf()
	{
		return doctorNotesPdf;
	}

	/**
	 * @return The doctorNotesPrivate
	 */
	public DoctorNotesPrivate getDoctorNotesPrivate()
	{
		return doctorNotesPrivate;
	}

	/**
	 * @return The doctorNotesSubmittedAt
	 */
	public Object getDoctorNotesSubmittedAt()
	{
		return doctorNotesSubmittedAt;
	}

	/**
	 * @return The durationSecs
	 */
	public Integer getDurationSecs()
	{
		return durationSecs;
	}

	/**
	 * @return The endedAt
	 */
	public Object getEndedAt()
	{
		return endedAt;
	}

	/**
	 * @return The excellentCall
	 */
	public Boolean getExcellentCall()
	{
		return excellentCall;
	}

	/**
	 * @return The followup
	 */
	public FollowUp getFollowup()
	{
		return followup;
	}

	/**
	 * @return The hasDoctorReport
	 */
	public Boolean getHasDoctorReport()
	{
		return hasDoctorReport;
	}

	/**
	 * @return The id
	 */
	public Integer getId()
	{
		return id;
	}

	/**
	 * @return The incompleteCall
	 */
	public Boolean getIncompleteCall()
	{
		return incompleteCall;
	}

	/**
	 * @return The isFollowUp
	 */
	public Boolean getIsFollowUp()
	{
		return isFollowUp;
	}

	/**
	 * @return The isTestRequired
	 */
	public Boolean getIsTestRequired()
	{
		return isTestRequired;
	}

	/**
	 * @return The pCallQualityRating
	 */
	public Integer getPCallQualityRating()
	{
		return pCallQualityRating;
	}

	/**
	 * @return The pDoctorComment
	 */
	public Object getPDoctorComment()
	{
		return pDoctorComment;
	}

	/**
	 * @return The pDoctorRating
	 */
	public Integer getPDoctorRating()
	{
		return pDoctorRating;
	}

	/**
	 * @return The parentConsultation
	 */
	public Object getParentConsultation()
	{
		return parentConsultation;
	}

	/**
	 * @return The patient
	 */
	public Patient getPatient()
	{
		return patient;
	}

	/**
	 * @return The preData
	 */
	public Integer getPreData()
	{
		return preData;
	}

	/**
	 * @return The read
	 */
	public Boolean getRead()
	{
		return read;
	}

	/**
	 * @return The reference
	 */
	public String getReference()
	{
		return reference;
	}

	/**
	 * @return The startedAt
	 */
	public Object getStartedAt()
	{
		return startedAt;
	}

	/**
	 * @return The status
	 */
	public Integer getStatus()
	{
		return status;
	}

	/**
	 * @param child
	 * The child
	 */
	// --------------------------------------------
	// ADD Setter Methods
	// --------------------------------------------
	public void setChild(Child child)
	{
		this.child = child;
	}

	/**
	 * @param completedViaPhone
	 * The completed_via_phone
	 */
	public void setCompletedViaPhone(Boolean completedViaPhone)
	{
		this.completedViaPhone = completedViaPhone;
	}

	/**
	 * @param consentFormPdf
	 * The consent_form_pdf
	 */
	public void setConsentFormPdf(String consentFormPdf)
	{
		this.consentFormPdf = consentFormPdf;
	}

	/**
	 * @param createdAt
	 * The created_at
	 */
	public void setCreatedAt(String createdAt)
	{
		this.createdAt = createdAt;
	}

	/**
	 * @param dCallQualityRating
	 * The d_call_quality_rating
	 */
	public void setDCallQualityRating(Integer dCallQualityRating)
	{
		this.dCallQualityRating = dCallQualityRating;
	}

	/**
	 * @param doctor
	 * The doctor
	 */
	public void setDoctor(Doctor doctor)
	{
		this.doctor = doctor;
	}

	/**
	 * @param doctorNotes
	 * The doctor_notes
	 */
	public void setDoctorNotes(DoctorNotes doctorNotes)
	{
		this.doctorNotes = doctorNotes;
	}

	/**
	 * @param doctorNotesDurationSecs
	 * The doctor_notes_duration_secs
	 */
	public void setDoctorNotesDurationSecs(Integer doctorNotesDurationSecs)
	{
		this.doctorNotesDurationSecs = doctorNotesDurationSecs;
	}

	/**
	 * @param doctorNotesPdf
	 * The doctor_notes_pdf
	 */
	public void setDoctorNotesPdf(String doctorNotesPdf)
	{
		this.doctorNotesPdf = doctorNotesPdf;
	}

	/**
	 * @param doctorNotesPrivate
	 * The doctor_notes_private
	 */
	public void setDoctorNotesPrivate(DoctorNotesPrivate doctorNotesPrivate)
	{
		this.doctorNotesPrivate = doctorNotesPrivate;
	}

	/**
	 * @param doctorNotesSubmittedAt
	 * The doctor_notes_submitted_at
	 */
	public void setDoctorNotesSubmittedAt(Object doctorNotesSubmittedAt)
	{
		this.doctorNotesSubmittedAt = doctorNotesSubmittedAt;
	}

	/**
	 * @param durationSecs
	 * The duration_secs
	 */
	public void setDurationSecs(Integer durationSecs)
	{
		this.durationSecs = durationSecs;
	}

	/**
	 * @param endedAt
	 * The ended_at
	 */
	public void setEndedAt(Object endedAt)
	{
		this.endedAt = endedAt;
	}

	/**
	 * @param excellentCall
	 * The excellent_call
	 */
	public void setExcellentCall(Boolean excellentCall)
	{
		this.excellentCall = excellentCall;
	}

	/**
	 * @param followup
	 * The followup
	 */
	public void setFollowup(FollowUp followup)
	{
		this.followup = followup;
	}

	/**
	 * @param hasDoctorReport
	 * The has_doctor_report
	 */
	public void setHasDoctorReport(Boolean hasDoctorReport)
	{
		this.hasDoctorReport = hasDoctorReport;
	}

	/**
	 * @param id
	 * The id
	 */
	public void setId(Integer id)
	{
		this.id = id;
	}

	/**
	 * @param incompleteCall
	 * The incomplete_call
	 */
	public void setIncompleteCall(Boolean incompleteCall)
	{
		this.incompleteCall = incompleteCall;
	}

	/**
	 * @param isFollowUp
	 * The isFollowUp
	 */
	public void setIsFollowUp(Boolean isFollowUp)
	{
		this.isFollowUp = isFollowUp;
	}

	/**
	 * @param isTestRequired
	 * The is_test_required
	 */
	public void setIsTestRequired(Boolean isTestRequired)
	{
		this.isTestRequired = isTestRequired;
	}

	/**
	 * @param pCallQualityRating
	 * The p_call_quality_rating
	 */
	public void setPCallQualityRating(Integer pCallQualityRating)
	{
		this.pCallQualityRating = pCallQualityRating;
	}

	/**
	 * @param pDoctorComment
	 * The p_doctor_comment
	 */
	public void setPDoctorComment(Object pDoctorComment)
	{
		this.pDoctorComment = pDoctorComment;
	}

	/**
	 * @param pDoctorRating
	 * The p_doctor_rating
	 */
	public void setPDoctorRating(Integer pDoctorRating)
	{
		this.pDoctorRating = pDoctorRating;
	}

	/**
	 * @param parentConsultation
	 * The parent_consultation
	 */
	public void setParentConsultation(Object parentConsultation)
	{
		this.parentConsultation = parentConsultation;
	}

	/**
	 * @param patient
	 * The patient
	 */
	public void setPatient(Patient patient)
	{
		this.patient = patient;
	}

	/**
	 * @param preData
	 * The pre_data
	 */
	public void setPreData(Integer preData)
	{
		this.preData = preData;
	}

	/**
	 * @param read
	 * The read
	 */
	public void setRead(Boolean read)
	{
		this.read = read;
	}

	/**
	 * @param reference
	 * The reference
	 */
	public void setReference(String reference)
	{
		this.reference = reference;
	}

	/**
	 * @param startedAt
	 * The started_at
	 */
	public void setStartedAt(Object startedAt)
	{
		this.startedAt = startedAt;
	}

	/**
	 * @param status
	 * The status
	 */
	public void setStatus(Integer status)
	{
		this.status = status;
	}
}
