/*
 * Generic callback that delivers an untyped Object result, which callers must cast.
 */
package com.evmeria.hah.interfaces;

public interface ResponseInterface {
    void response(Object obj);
}
