/*
 * Every instance is empty, so serializing or comparing one carries no data about the symptom it
 * came from.
 */
package com.evmeria.hah.objects;

import java.io.Serializable;

/**
 * One symptom of the pre-consultation data. Has no fields, since nothing reads them, so Gson skips
 * whatever the JSON object holds.
 */
public class NameAliasPair implements Serializable {

    private static final long serialVersionUID = 6166033859283578470L;

}
