/*
 * Declared Serializable, so serializing a group also serializes each Item in its list; title and
 * items pass through getters and setters unchanged.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One FAQ group of a how-it-works section: its title and its question and answer items; items is
 * null, not empty, when the key is absent.
 */
public class FAQSubItems implements Serializable {

    private static final long serialVersionUID = 2845665003744087802L;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("items")
    @Expose
    private List<Item> items = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getItems.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

}
