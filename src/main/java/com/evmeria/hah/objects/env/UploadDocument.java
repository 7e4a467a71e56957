/*
 * Gathers the display texts for a document upload step, which Gson deserializes from a JSON object
 * whose snake_case keys are named in each @SerializedName. It covers the upload alert, the gallery
 * and take-photo buttons, the next buttons for completing or skipping, an error about an
 * incomplete profile, field headers, titles and placeholders, and navigation titles. The class
 * only stores what Gson or the setters give it, with no checks, defaults or formatting, so any key
 * absent from the JSON leaves its field null.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadDocument {

@SerializedName("alert_upload_desc")
@Expose
private String alertUploadDesc;
@SerializedName("alert_upload_pdf")
@Expose
private String alertUploadPdf;
@SerializedName("alert_upload_photo")
@Expose
private String alertUploadPhoto;
@SerializedName("alert_upload_title")
@Expose
private String alertUploadTitle;
@SerializedName("attached_photo")
@Expose
private String attachedPhoto;
@SerializedName("button_gallery")
@Expose
private String buttonGallery;
@SerializedName("button_next_complete")
@Expose
private String buttonNextComplete;
@SerializedName("button_next_skip")
@Expose
private String buttonNextSkip;
@SerializedName("button_takephoto")
@Expose
private String buttonTakephoto;
@SerializedName("desc_placeholder")
@Expose
private String descPlaceholder;
@SerializedName("error_button_ok")
@Expose
private String errorButtonOk;
/**
 * The error title, description and button label are three separate strings read through their own
 * getters, and nothing here joins them.
 */
@SerializedName("error_desc_profile_not_completed")
@Expose
private String errorDescProfileNotCompleted;
@SerializedName("error_title_profile_not_completed")
@Expose
private String errorTitleProfileNotCompleted;
@SerializedName("field_documents_title")
@Expose
private String fieldDocumentsTitle;
@SerializedName("field_header")
@Expose
private String fieldHeader;
/**
 * fieldLimit and photoUploadLimit are Strings, not numbers, so a caller that needs a count must
 * parse them and handle null or non-numeric text. For example, "5" parses to 5, but an absent key
 * gives null.
 */
@SerializedName("field_limit")
@Expose
private String fieldLimit;
@SerializedName("field_photo_header")
@Expose
private String fieldPhotoHeader;
@SerializedName("field_photos_title")
@Expose
private String fieldPhotosTitle;
@SerializedName("field_placeholder")
@Expose
private String fieldPlaceholder;
@SerializedName("field_text_header")
@Expose
private String fieldTextHeader;
/**
 * maxPicMessage is stored exactly as received, and nothing here inserts photoUploadLimit or any
 * other value into it. Any such substitution is up to the caller.
 */
@SerializedName("max_pic_message")
@Expose
private String maxPicMessage;
@SerializedName("nav_title")
@Expose
private String navTitle;
@SerializedName("photo_upload_limit")
@Expose
private String photoUploadLimit;
@SerializedName("subtitle")
@Expose
private String subtitle;
@SerializedName("title")
@Expose
private String title;

public String getAlertUploadDesc() {
return alertUploadDesc;
}

public String getAlertUploadPdf() {
return alertUploadPdf;
}

public String getAlertUploadPhoto() {
return alertUploadPhoto;
}

public String getAlertUploadTitle() {
return alertUploadTitle;
}

public String getAttachedPhoto() {
return attachedPhoto;
}

public String getButtonGallery() {
return buttonGallery;
}

public String getButtonNextComplete() {
return buttonNextComplete;
}

public String getButtonNextSkip() {
return buttonNextSkip;
}

public String getButtonTakephoto() {
return buttonTakephoto;
}

public String getDescPlaceholder() {
return descPlaceholder;
}

public String getErrorButtonOk() {
return errorButtonOk;
}

public String getErrorDescProfileNotCompleted() {
return errorDescProfileNotCompleted;
}

public String getErrorTitleProfileNotCompleted() {
return errorTitleProfileNotCompleted;
}

public String getFieldDocumentsTitle() {
return fieldDocumentsTitle;
}

public String getFieldHeader() {
return fieldHeader;
}

public String getFieldLimit() {
return fieldLimit;
}

public String getFieldPhotoHeader() {
return fieldPhotoHeader;
}

public String getFieldPhotosTitle() {
return fieldPhotosTitle;
}

public String getFieldPlaceholder() {
return fieldPlaceholder;
}

public String getFieldTextHeader() {
return fieldTextHeader;
}

public String getMaxPicMessage() {
return maxPicMessage;
}

public String getNavTitle() {
return navTitle;
}

public String getPhotoUploadLimit() {
return photoUploadLimit;
}

public String getSubtitle() {
return subtitle;
}

public String getTitle() {
return title;
}

public void setAlertUploadDesc(String alertUploadDesc) {
this.alertUploadDesc = alertUploadDesc;
}

public void setAlertUploadPdf(String alertUploadPdf) {
this.alertUploadPdf = alertUploadPdf;
}

public void setAlertUploadPhoto(String alertUploadPhoto) {
this.alertUploadPhoto = alertUploadPhoto;
}

public void setAlertUploadTitle(String alertUploadTitle) {
this.alertUploadTitle = alertUploadTitle;
}

public void setAttachedPhoto(String attachedPhoto) {
this.attachedPhoto = attachedPhoto;
}

public void setButtonGallery(String buttonGallery) {
this.buttonGallery = buttonGallery;
}

public void setButtonNextComplete(String buttonNextComplete) {
this.buttonNextComplete = buttonNextComplete;
}

public void setButtonNextSkip(String buttonNextSkip) {
this.buttonNextSkip = buttonNextSkip;
}

public void setButtonTakephoto(String buttonTakephoto) {
this.buttonTakephoto = buttonTakephoto;
}

public void setDescPlaceholder(String descPlaceholder) {
this.descPlaceholder = descPlaceholder;
}

public void setErrorButtonOk(String errorButtonOk) {
this.errorButtonOk = errorButtonOk;
}

public void setErrorDescProfileNotCompleted(String errorDescProfileNotCompleted) {
this.errorDescProfileNotCompleted = errorDescProfileNotCompleted;
}

public void setErrorTitleProfileNotCompleted(String errorTitleProfileNotCompleted) {
this.errorTitleProfileNotCompleted = errorTitleProfileNotCompleted;
}

public void setFieldDocumentsTitle(String fieldDocumentsTitle) {
this.fieldDocumentsTitle = fieldDocumentsTitle;
}

public void setFieldHeader(String fieldHeader) {
this.fieldHeader = fieldHeader;
}

public void setFieldLimit(String fieldLimit) {
this.fieldLimit = fieldLimit;
}

public void setFieldPhotoHeader(String fieldPhotoHeader) {
this.fieldPhotoHeader = fieldPhotoHeader;
}

public void setFieldPhotosTitle(String fieldPhotosTitle) {
this.fieldPhotosTitle = fieldPhotosTitle;
}

public void setFieldPlaceholder(String fieldPlaceholder) {
this.fieldPlaceholder = fieldPlaceholder;
}

public void setFieldTextHeader(String fieldTextHeader) {
this.fieldTextHeader = fieldTextHeader;
}

public void setMaxPicMessage(String maxPicMessage) {
this.maxPicMessage = maxPicMessage;
}

public void setNavTitle(String navTitle) {
this.navTitle = navTitle;
}

public void setPhotoUploadLimit(String photoUploadLimit) {
this.photoUploadLimit = photoUploadLimit;
}

public void setSubtitle(String subtitle) {
this.subtitle = subtitle;
}

public void setTitle(String title) {
this.title = title;
}

}
