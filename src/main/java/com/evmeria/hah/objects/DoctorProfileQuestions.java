/*
 * Represents one question and answer on a doctor's profile as Gson reads it: the text pair, its
 * display order, the owning doctor's id, an active flag and the question's own id.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoctorProfileQuestions implements Serializable {

    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("display_order")
    @Expose
    private Integer displayOrder;
    @SerializedName("doctor_id")
    @Expose
    private Integer doctorId;
    /**
     * Kept as an Integer rather than a boolean, so the JSON must send a number here; a true or
     * false value makes Gson's parse fail, and an absent key leaves null.
     */
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    /**
     * The JSON id is stored as questionId and reached through getQuestionId and setQuestionId,
     * while doctorId carries the owning doctor separately.
     */
    @SerializedName("id")
    @Expose
    private Integer questionId;
    @SerializedName("question")
    @Expose
    private String question;

    public String getAnswer() {
        return answer;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(Integer id) {
        this.questionId = id;
    }
}
