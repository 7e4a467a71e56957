/*
 * Single-method callback that passes one String to its implementer.
 */
package com.evmeria.hah.interfaces;

public interface TextParcel {

    void onParcel(String text);
}
