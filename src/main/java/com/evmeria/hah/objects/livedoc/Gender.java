/*
 * Constants that pair each gender's text label with its numeric id, such as MALE with 1.
 */
package com.evmeria.hah.objects.livedoc;

public class Gender {
    public static final String GENDER_MALE = "MALE";
    public static final String GENDER_FEMALE = "FEMALE";
    public static final int GENDER_ID_MALE = 1;
    public static final int GENDER_ID_FEMALE = 2;
}
