/*
 * Gson model of a set of named string values, one per page or section key such as home, pricing,
 * faqs, the three boarding entries and four testimonials. Each field is bound by its
 * SerializedName to a snake_case JSON key, and the getters and setters only read and replace the
 * stored string. Being Serializable, a filled instance can be passed whole through Java
 * serialization.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming fields changes it and makes older serialized copies unreadable.
 */
public class DynamicMediaContent implements Serializable {
    /**
     * The boarding keys spell their number in words, one, two and three, and the Java names follow
     * them; declarations and accessors run alphabetically, so Three comes before Two.
     */
    @SerializedName("boarding_one")
    @Expose
    private String boardingOne;
    @SerializedName("boarding_three")
    @Expose
    private String boardingThree;
    @SerializedName("boarding_two")
    @Expose
    private String boardingTwo;
    @SerializedName("faqs")
    @Expose
    private String faqs;
    @SerializedName("home")
    @Expose
    private String home;
    /**
     * How it works has two separate keys, one for an image and one for a video, each held as its
     * own string.
     */
    @SerializedName("how_it_works_image")
    @Expose
    private String howItWorksImage;
    @SerializedName("how_it_works_video")
    @Expose
    private String howItWorksVideo;
    @SerializedName("our_doctors")
    @Expose
    private String ourDoctors;
    @SerializedName("pricing")
    @Expose
    private String pricing;
    @SerializedName("share_credit")
    @Expose
    private String shareCredit;
    /**
     * Testimonials one to four are separate keys, not a list, so adding a fifth needs a new field,
     * getter and setter here.
     */
    @SerializedName("testimonial_four")
    @Expose
    private String testimonialFour;
    @SerializedName("testimonial_one")
    @Expose
    private String testimonialOne;
    @SerializedName("testimonial_three")
    @Expose
    private String testimonialThree;
    @SerializedName("testimonial_two")
    @Expose
    private String testimonialTwo;
    @SerializedName("what_we_treat")
    @Expose
    private String whatWeTreat;
    @SerializedName("who_we_are")
    @Expose
    private String whoWeAre;

    /**
     * No field has an initializer, so every getter returns null for any key missing from the JSON.
     */
    public String getBoardingOne() {
        return boardingOne;
    }

    public String getBoardingThree() {
        return boardingThree;
    }

    public String getBoardingTwo() {
        return boardingTwo;
    }

    public String getFaqs() {
        return faqs;
    }

    public String getHome() {
        return home;
    }

    public String getHowItWorksImage() {
        return howItWorksImage;
    }

    public String getHowItWorksVideo() {
        return howItWorksVideo;
    }

    public String getOurDoctors() {
        return ourDoctors;
    }

    public String getPricing() {
        return pricing;
    }

    public String getShareCredit() {
        return shareCredit;
    }

    public String getTestimonialFour() {
        return testimonialFour;
    }

    public String getTestimonialOne() {
        return testimonialOne;
    }

    public String getTestimonialThree() {
        return testimonialThree;
    }

    public String getTestimonialTwo() {
        return testimonialTwo;
    }

    public String getWhatWeTreat() {
        return whatWeTreat;
    }

    public String getWhoWeAre() {
        return whoWeAre;
    }

    /**
     * Setters store the argument as given, null included, with no checks.
     */
    public void setBoardingOne(String boardingOne) {
        this.boardingOne = boardingOne;
    }

    public void setBoardingThree(String boardingThree) {
        this.boardingThree = boardingThree;
    }

    public void setBoardingTwo(String boardingTwo) {
        this.boardingTwo = boardingTwo;
    }

    public void setFaqs(String faqs) {
        this.faqs = faqs;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setHowItWorksImage(String howItWorksImage) {
        this.howItWorksImage = howItWorksImage;
    }

    public void setHowItWorksVideo(String howItWorksVideo) {
        this.howItWorksVideo = howItWorksVideo;
    }

    public void setOurDoctors(String ourDoctors) {
        this.ourDoctors = ourDoctors;
    }

    public void setPricing(String pricing) {
        this.pricing = pricing;
    }

    public void setShareCredit(String shareCredit) {
        this.shareCredit = shareCredit;
    }

    public void setTestimonialFour(String testimonialFour) {
        this.testimonialFour = testimonialFour;
    }

    public void setTestimonialOne(String testimonialOne) {
        this.testimonialOne = testimonialOne;
    }

    public void setTestimonialThree(String testimonialThree) {
        this.testimonialThree = testimonialThree;
    }

    public void setTestimonialTwo(String testimonialTwo) {
        this.testimonialTwo = testimonialTwo;
    }

    public void setWhatWeTreat(String whatWeTreat) {
        this.whatWeTreat = whatWeTreat;
    }

    public void setWhoWeAre(String whoWeAre) {
        this.whoWeAre = whoWeAre;
    }
}
