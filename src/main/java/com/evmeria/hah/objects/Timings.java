/*
 * Declares only a serialVersionUID, so an instance holds no data at all.
 */
package com.evmeria.hah.objects;

import java.io.Serializable;

/**
 * The opening times of a clinic. Has no fields, since nothing reads them, so Gson skips whatever
 * the JSON object holds.
 */
public class Timings implements Serializable {

    private static final long serialVersionUID = 7550192509227745290L;

}
