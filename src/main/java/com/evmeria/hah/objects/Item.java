/*
 * Gson model of one question and answer pair with a display order, read from the short keys q and
 * a.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {
    @SerializedName("a")
    @Expose
    private String answer;
    @SerializedName("display_order")
    @Expose
    private Integer displayOrder;
    @SerializedName("q")
    @Expose
    private String question;

    /**
     * Accessors are named getA, getQ, setA and setQ after the JSON keys, while the fields are
     * answer and question.
     */
    public String getA() {
        return answer;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getQ() {
        return question;
    }

    public void setA(String answer) {
        this.answer = answer;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setQ(String question) {
        this.question = question;
    }
}
