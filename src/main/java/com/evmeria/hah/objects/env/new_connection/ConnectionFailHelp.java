/*
 * Holds a title, a description, a contact button caption and a list of suggestion strings from one
 * JSON object. Gson binds the scalar keys directly and turns the array_suggestion JSON array into
 * a List. Both the constructor and the accessors share list references rather than copying them,
 * so the list can be changed from outside the object. It is Serializable, which also requires the
 * list implementation it holds to be Serializable.
 */
package com.evmeria.hah.objects.env.new_connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConnectionFailHelp implements Serializable {

    private static final long serialVersionUID = -6066734905168223702L;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("button_contact_title")
    @Expose
    private String buttonContactTitle;
    /**
     * The explicit null is the same as the default. When the key is absent Gson leaves this field
     * null rather than empty, so code that loops over the suggestions must check for null first.
     */
    @SerializedName("array_suggestion")
    @Expose
    private List<String> arraySuggestion = null;

    public ConnectionFailHelp() {
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getArraySuggestion.
     */
    public ConnectionFailHelp(String title, String desc, String buttonContactTitle, List<String> arraySuggestion) {
        super();
        this.title = title;
        this.desc = desc;
        this.buttonContactTitle = buttonContactTitle;
        this.arraySuggestion = arraySuggestion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getButtonContactTitle() {
        return buttonContactTitle;
    }

    public void setButtonContactTitle(String buttonContactTitle) {
        this.buttonContactTitle = buttonContactTitle;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries changes this
     * object's state.
     */
    public List<String> getArraySuggestion() {
        return arraySuggestion;
    }

    public void setArraySuggestion(List<String> arraySuggestion) {
        this.arraySuggestion = arraySuggestion;
    }

}
