/*
 * Describes a filter screen that Gson parses from JSON: a screen title, a title, the labels of the
 * next and skip buttons, and a list of FilterArray groups, each of which holds Content options.
 * Values arrive only through deserialization or the setters, and nothing here checks or derives
 * them.
 */
package com.evmeria.hah.objects.env.AppointmentDoctorFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterAppointment {

@SerializedName("button_next_title")
@Expose
private String buttonNextTitle;
@SerializedName("button_skip_title")
@Expose
private String buttonSkipTitle;
/**
 * This stays null when filter_array is absent, so callers must check it before iterating. The
 * getter returns this same list, so any edit to it changes this object.
 */
@SerializedName("filter_array")
@Expose
private List<FilterArray> filterArray = null;
@SerializedName("screen_title")
@Expose
private String screenTitle;
@SerializedName("title")
@Expose
private String title;

public String getButtonNextTitle() {
return buttonNextTitle;
}

public String getButtonSkipTitle() {
return buttonSkipTitle;
}

public List<FilterArray> getFilterArray() {
return filterArray;
}

public String getScreenTitle() {
return screenTitle;
}

public String getTitle() {
return title;
}

public void setButtonNextTitle(String buttonNextTitle) {
this.buttonNextTitle = buttonNextTitle;
}

public void setButtonSkipTitle(String buttonSkipTitle) {
this.buttonSkipTitle = buttonSkipTitle;
}

public void setFilterArray(List<FilterArray> filterArray) {
this.filterArray = filterArray;
}

public void setScreenTitle(String screenTitle) {
this.screenTitle = screenTitle;
}

public void setTitle(String title) {
this.title = title;
}

}
