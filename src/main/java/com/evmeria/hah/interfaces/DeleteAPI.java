/*
 * Retrofit DELETE service whose whole target URL is supplied per call through @Url.
 */
package com.evmeria.hah.interfaces;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Url;

public interface DeleteAPI {
    @DELETE()
    Call<Object> getRequest(@Url String url);
}
