/*
 * Gson model with link, publishAt, testName and normal, each with a getter and setter. The class
 * declares no constructor, so Gson uses the implicit no-args one, which runs the normal = true
 * initializer before the JSON values are set.
 */
package com.evmeria.hah.objects.lab_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one result document of a LabRequest. Same keys as
 * lab_request_consult_list.DocumentResultPdf, but publishAt is a boxed Long, so a missing key
 * stays null.
 */
public class DocumentResultPdf implements Serializable {

    /**
     * Keep fixed so earlier serialized copies still read back.
     */
    private final static long serialVersionUID = -8278586809353146824L;

    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("publishAt")
    @Expose
    private Long publishAt;
    /**
     * The JSON key is camelCase "testName", unlike the snake_case keys elsewhere.
     */
    @SerializedName("testName")
    @Expose
    private String testName;
    /**
     * Defaults to true when the JSON omits the key, as in the lab_request_consult_list class.
     */
    @SerializedName("normal")
    @Expose
    private boolean normal = true;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Long getPublishAt() {
        return publishAt;
    }

    public void setPublishAt(Long publishAt) {
        this.publishAt = publishAt;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * Also true when the key is absent, so a caller cannot tell a missing value from an explicit
     * true.
     */
    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

}
