/*
 * Only the serialVersionUID is declared, so every instance is empty and serializing one writes
 * just the class descriptor.
 */
package com.evmeria.hah.objects;

import java.io.Serializable;

/**
 * The referrer of a login or registration. Has no fields, since nothing reads them, so Gson skips
 * whatever the JSON object holds.
 */
public class Referrer implements Serializable {

    private static final long serialVersionUID = -4951802119491451044L;

}
