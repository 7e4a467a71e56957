/*
 * Maps one section of a template: its section id, parent id, template id, name, a selection flag
 * and its list of Question entries. Gson fills the list in payload order; this class does not sort
 * it by display order.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Section
{

    /**
     * Uses the camelCase key isSelected, unlike the snake_case keys beside it; boxed, so it is
     * null when absent.
     */
    @Expose
    @SerializedName("isSelected")
    private Boolean isSelected;
    /**
     * A primitive long, so a missing parent_id reads as 0.
     */
    @Expose
    @SerializedName("parent_id")
    private long parentId;
    @Expose
    @SerializedName("section_id")
    private long sectionId;
    @Expose
    @SerializedName("section_name")
    private String sectionName;
    @Expose
    @SerializedName("template_id")
    private long templateId;
    /**
     * The explicit null matches the default value. The list stays null unless the payload or
     * setQuestions supplies one, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("questions")
    private List<Question> questions = null;

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public long getSectionId() {
        return sectionId;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }
}
