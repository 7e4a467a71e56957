/*
 * Carries paging numbers (page, page size, page count and total) as public boxed Integers, so a
 * key absent from the JSON leaves null, and auto-unboxing that null throws.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Paging implements Serializable {

    @SerializedName("page")
    @Expose
    public Integer page;
    @SerializedName("page_size")
    @Expose
    public Integer pageSize;
    @SerializedName("pages")
    @Expose
    public Integer pages;
    @SerializedName("total")
    @Expose
    public Integer total;

}
