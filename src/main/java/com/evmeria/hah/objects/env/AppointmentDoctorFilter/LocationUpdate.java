/*
 * Carries the texts for a location permission prompt, read from JSON by Gson. They are a general
 * description, a settings button title, a cancel button title, and a label and description pair
 * for each of three states named authorized, non-authorized and not determined. Every field is a
 * String bound to its snake_case key, and any key missing from the JSON leaves its field null.
 */
package com.evmeria.hah.objects.env.AppointmentDoctorFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationUpdate {

/**
 * The lbl and desc fields come in one pair per state. The caller picks a pair by its own reading
 * of the permission state, since nothing in this class chooses between them.
 */
@SerializedName("authorized_desc")
@Expose
private String authorizedDesc;
@SerializedName("authorized_lbl")
@Expose
private String authorizedLbl;
@SerializedName("cancel_btn_title")
@Expose
private String cancelBtnTitle;
@SerializedName("description")
@Expose
private String description;
@SerializedName("non_authorized_desc")
@Expose
private String nonAuthorizedDesc;
@SerializedName("non_authorized_lbl")
@Expose
private String nonAuthorizedLbl;
@SerializedName("not_determined_desc")
@Expose
private String notDeterminedDesc;
@SerializedName("not_determined_lbl")
@Expose
private String notDeterminedLbl;
@SerializedName("setting_btn_title")
@Expose
private String settingBtnTitle;

public String getAuthorizedDesc() {
return authorizedDesc;
}

public String getAuthorizedLbl() {
return authorizedLbl;
}

public String getCancelBtnTitle() {
return cancelBtnTitle;
}

public String getDescription() {
return description;
}

public String getNonAuthorizedDesc() {
return nonAuthorizedDesc;
}

public String getNonAuthorizedLbl() {
return nonAuthorizedLbl;
}

public String getNotDeterminedDesc() {
return notDeterminedDesc;
}

public String getNotDeterminedLbl() {
return notDeterminedLbl;
}

public String getSettingBtnTitle() {
return settingBtnTitle;
}

public void setAuthorizedDesc(String authorizedDesc) {
this.authorizedDesc = authorizedDesc;
}

public void setAuthorizedLbl(String authorizedLbl) {
this.authorizedLbl = authorizedLbl;
}

public void setCancelBtnTitle(String cancelBtnTitle) {
this.cancelBtnTitle = cancelBtnTitle;
}

public void setDescription(String description) {
this.description = description;
}

public void setNonAuthorizedDesc(String nonAuthorizedDesc) {
this.nonAuthorizedDesc = nonAuthorizedDesc;
}

public void setNonAuthorizedLbl(String nonAuthorizedLbl) {
this.nonAuthorizedLbl = nonAuthorizedLbl;
}

public void setNotDeterminedDesc(String notDeterminedDesc) {
this.notDeterminedDesc = notDeterminedDesc;
}

public void setNotDeterminedLbl(String notDeterminedLbl) {
this.notDeterminedLbl = notDeterminedLbl;
}

public void setSettingBtnTitle(String settingBtnTitle) {
this.settingBtnTitle = settingBtnTitle;
}

}
