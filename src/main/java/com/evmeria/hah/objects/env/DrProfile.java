/*
 * Holds the headings and button text for a doctor profile view, covering the title and the
 * speciality, language and bio headings. Gson fills them from matching keys, and there is no other
 * logic.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrProfile {

    @SerializedName("title_speciality")
    @Expose
    private String titleSpeciality;
    /**
     * The key "title_langauge" is matched exactly, and the field and its accessors use the same
     * spelling.
     */
    @SerializedName("title_langauge")
    @Expose
    private String titleLangauge;
    @SerializedName("title_bio")
    @Expose
    private String titleBio;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The field keeps the underscore of its key, so its accessors are getTitle_btn and
     * setTitle_btn rather than the camel-case pattern of the other fields.
     */
    @SerializedName("title_btn")
    @Expose
    private String title_btn;

    public String getTitle() {
        return title;
    }

    public String getTitleBio() {
        return titleBio;
    }

    public String getTitleLangauge() {
        return titleLangauge;
    }

    public String getTitleSpeciality() {
        return titleSpeciality;
    }

    public String getTitle_btn() {
        return title_btn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBio(String titleBio) {
        this.titleBio = titleBio;
    }

    public void setTitleLangauge(String titleLangauge) {
        this.titleLangauge = titleLangauge;
    }

    public void setTitleSpeciality(String titleSpeciality) {
        this.titleSpeciality = titleSpeciality;
    }

    public void setTitle_btn(String title_btn) {
        this.title_btn = title_btn;
    }
}
