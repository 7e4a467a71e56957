/*
 * Models one question from a JSON question list, with its ordering, skip and display settings and
 * the answerField it names. Three more fields, not in the JSON, track locally whether the question
 * was answered, what the answer was and whether it was skipped. Gson fills the annotated fields,
 * and the rest change only through setters.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question
{
    /**
     * Fixed names used by callers. Most are upper case, but "PolicyHolder" and "CategoryName" are
     * mixed case, so String.equals comparisons against them only match that exact case.
     */
    public static final String ANS_FIELD_FIRSTNAME = "FIRSTNAME";
    public static final String ANS_FIELD_MIDDLENAME = "MIDDLENAME";
    public static final String ANS_FIELD_FAMILYNAME = "FAMILYNAME";
    public static final String ANS_FIELD_POLICYHOLDER = "PolicyHolder";
    public static final String ANS_FIELD_GENDERID = "GENDERID";
    public static final String ANS_FIELD_YOB = "YOB";
    public static final String ANS_FIELD_MOB = "MOB";
    public static final String ANS_FIELD_DOB = "DOB";
    public static final String ANS_FIELD_NATIONALITYID = "NATIONALITYID";
    public static final String ANS_FIELD_PAYERID = "PAYERID";
    public static final String ANS_FIELD_POLICYCLASS = "POLICYCLASS";
    public static final String ANS_FIELD_CATEGORYNAME = "CategoryName";
    public static final String ANS_FIELD_EXPIRYDATE = "EXPIRYDATE";

    @SerializedName("QuestionID")
    @Expose
    private String questionID;
    @SerializedName("SEARCHLEVEL")
    @Expose
    private String searchLevel;
    @SerializedName("QUESTIONDescription")
    @Expose
    private String questionDescription;
    /**
     * This flag and the others below it, such as CANSKIPED and DELETED, are kept as the raw JSON
     * strings rather than booleans, so any check on them has to compare text.
     */
    @SerializedName("CANCELONZERO")
    @Expose
    private String cancelOnZero;
    @SerializedName("CANSKIPED")
    @Expose
    private String canSkiped;
    /**
     * Held as text, so comparing two order numbers as strings ranks "10" before "9"; numeric
     * ordering needs them parsed first.
     */
    @SerializedName("ORDERNUMBER")
    @Expose
    private String orderNumber;
    @SerializedName("DELETED")
    @Expose
    private String deleted;
    /**
     * Boxed Integer: it is null when the key is missing, and unboxing that null to int throws
     * NullPointerException.
     */
    @SerializedName("DISPLAYQUESTION")
    @Expose
    private Integer displayQuestion;
    @SerializedName("FUNCTIONOFCOMPARE")
    @Expose
    private String functionOfCompare;
    @SerializedName("ANSWERFIELD")
    @Expose
    private String answerField;
    private boolean answered;
    private String answer;
    private boolean skipped;

    public String getAnswer ()
    {
        return answer;
    }

    public String getAnswerField ()
    {
        return answerField;
    }

    public String getCanSkiped ()
    {
        return canSkiped;
    }

    public String getCancelOnZero ()
    {
        return cancelOnZero;
    }

    public String getDeleted ()
    {
        return deleted;
    }

    public Integer getDisplayQuestion ()
    {
        return displayQuestion;
    }

    public String getFunctionOfCompare ()
    {
        return functionOfCompare;
    }

    public String getOrderNumber ()
    {
        return orderNumber;
    }

    public String getQuestionDescription ()
    {
        return questionDescription;
    }

    public String getQuestionID ()
    {
        return questionID;
    }

    public String getSearchLevel ()
    {
        return searchLevel;
    }

    public boolean isAnswered ()
    {
        return answered;
    }

    public boolean isSkipped ()
    {
        return skipped;
    }

    public void setAnswer (String answer)
    {
        this.answer = answer;
    }

    public void setAnswerField (String answerField)
    {
        this.answerField = answerField;
    }

    public void setAnswered (boolean answered)
    {
        this.answered = answered;
    }

    public void setCanSkiped (String canSkiped)
    {
        this.canSkiped = canSkiped;
    }

    public void setCancelOnZero (String cancelOnZero)
    {
        this.cancelOnZero = cancelOnZero;
    }

    public void setDeleted (String deleted)
    {
        this.deleted = deleted;
    }

    public void setDisplayQuestion (Integer displayQuestion)
    {
        this.displayQuestion = displayQuestion;
    }

    public void setFunctionOfCompare (String functionOfCompare)
    {
        this.functionOfCompare = functionOfCompare;
    }

    public void setOrderNumber (String orderNumber)
    {
        this.orderNumber = orderNumber;
    }

    public void setQuestionDescription (String questionDescription)
    {
        this.questionDescription = questionDescription;
    }

    public void setQuestionID (String questionID)
    {
        this.questionID = questionID;
    }

    public void setSearchLevel (String searchLevel)
    {
        this.searchLevel = searchLevel;
    }

    public void setSkipped (boolean skipped)
    {
        this.skipped = skipped;
    }
}
