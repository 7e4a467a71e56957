/*
 * One titled group of filter options, made of a header string and the Content entries listed under
 * it, both filled from JSON keys.
 */
package com.evmeria.hah.objects.env.AppointmentDoctorFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterArray {

/**
 * This is null, not empty, when contents is missing from the JSON.
 */
@SerializedName("contents")
@Expose
private List<Content> contents = null;
@SerializedName("header")
@Expose
private String header;

public List<Content> getContents() {
return contents;
}

public String getHeader() {
return header;
}

public void setContents(List<Content> contents) {
this.contents = contents;
}

public void setHeader(String header) {
this.header = header;
}

}
