/*
 * Retrofit GET service whose whole target URL is supplied per call through @Url.
 */
package com.evmeria.hah.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GetAPI {

    @GET()
    Call<Object> getRequest(@Url String url);

}
