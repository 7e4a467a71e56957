/*
 * Holds four strings read from JSON: a title, a description and the captions for two buttons,
 * keyed button_try_again_title and button_help_support_title. Gson fills it through the empty
 * constructor and the @SerializedName keys. The four-argument constructor sets the same fields for
 * code that builds the object directly, and getters and setters pass values through unchanged.
 */
package com.evmeria.hah.objects.env.new_connection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectionFail implements Serializable {

    private static final long serialVersionUID = 564614345719282279L;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * The Java field names drop the JSON key's "_title" wording only in style; the key itself must
     * stay exactly as written for Gson to bind it.
     */
    @SerializedName("button_try_again_title")
    @Expose
    private String buttonTryAgainTitle;
    @SerializedName("button_help_support_title")
    @Expose
    private String buttonHelpSupportTitle;

    /**
     * Required for Gson here because another constructor is declared; without a no-argument
     * constructor Gson falls back to allocating the object without running any constructor.
     */
    public ConnectionFail() {
    }

    /**
     * Parameters follow the field declaration order: title, desc, buttonTryAgainTitle,
     * buttonHelpSupportTitle. Swapping the two button strings compiles without error but mislabels
     * them.
     */
    public ConnectionFail(String title, String desc, String buttonTryAgainTitle, String buttonHelpSupportTitle) {
        super();
        this.title = title;
        this.desc = desc;
        this.buttonTryAgainTitle = buttonTryAgainTitle;
        this.buttonHelpSupportTitle = buttonHelpSupportTitle;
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

    public String getButtonTryAgainTitle() {
        return buttonTryAgainTitle;
    }

    public void setButtonTryAgainTitle(String buttonTryAgainTitle) {
        this.buttonTryAgainTitle = buttonTryAgainTitle;
    }

    public String getButtonHelpSupportTitle() {
        return buttonHelpSupportTitle;
    }

    public void setButtonHelpSupportTitle(String buttonHelpSupportTitle) {
        this.buttonHelpSupportTitle = buttonHelpSupportTitle;
    }


}
