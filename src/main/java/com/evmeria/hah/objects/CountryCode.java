/*
 * Instances are built either by Gson or directly through the constructor. A list of them can be
 * ordered with Collections.sort, because compareTo compares the names.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of assets/json/countryCodes.json. Entries order by name; an entry without code and
 * dial code is a letter header of the country picker.
 */
public class CountryCode implements Comparable<CountryCode> {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("dial_code")
    @Expose
    private String dialCode;

    public CountryCode(String name, String code, String dialCode) {
        this.name = name;
        this.code = code;
        this.dialCode = dialCode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }

    /**
     * Plain String.compareTo, so the order follows UTF-16 code units and is case-sensitive:
     * "Zambia" sorts before "algeria". A null name on either side throws NullPointerException.
     */
    @Override
    public int compareTo(CountryCode other) {
        return name.compareTo(other.name);
    }
}
