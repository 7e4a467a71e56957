/*
 * Holds one question entry: its id, display order, question and text strings, and selection state,
 * all mapped from JSON by Gson. Unlike most types here, it does not implement Serializable.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question {

    @Expose
    @SerializedName("question")
    private String question;
    @Expose
    @SerializedName("id")
    private long id;
    /**
     * A primitive long, so a missing display_order becomes 0; nothing in this class sorts by it.
     */
    @Expose
    @SerializedName("display_order")
    private long displayOrder;
    @Expose
    @SerializedName("text")
    private String text;
    /**
     * Boxed, so null means the key was absent, which differs from an explicit false.
     */
    @Expose
    @SerializedName("selected")
    private Boolean selected;
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(long displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
