/*
 * Holds one selectable filter option that Gson reads from JSON, namely a code, a display title and
 * a selection flag, each bound to its snake_case key.
 */
package com.evmeria.hah.objects.env.AppointmentDoctorFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

@SerializedName("code")
@Expose
private String code;
/**
 * This is a boxed Boolean, so an absent or null is_selected stays null rather than false, and
 * unboxing it into a boolean would throw.
 */
@SerializedName("is_selected")
@Expose
private Boolean isSelected;
@SerializedName("title")
@Expose
private String title;

public String getCode() {
return code;
}

public Boolean getIsSelected() {
return isSelected;
}

public String getTitle() {
return title;
}

public void setCode(String code) {
this.code = code;
}

public void setIsSelected(Boolean isSelected) {
this.isSelected = isSelected;
}

public void setTitle(String title) {
this.title = title;
}

}
