/*
 * Pairs a header label with a list of menu entries, read by Gson from "label_header" and
 * "menu_section".
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppAccountMenuV2 implements Serializable {

    @SerializedName("label_header")
    @Expose
    private String header;
    /**
     * Starts null and stays null when "menu_section" is absent, so callers must null-check before
     * iterating.
     */
    @SerializedName("menu_section")
    @Expose
    private List<Item> menuItems = null;

    public String getHeader() {
        return header;
    }

    public List<Item> getMenuItems() {
        return menuItems;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMenuItems(List<Item> menuItems) {
        this.menuItems = menuItems;
    }
}
