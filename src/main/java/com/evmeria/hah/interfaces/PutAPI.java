/*
 * Retrofit PUT service that sends a raw OkHttp RequestBody to a URL supplied per call.
 */
package com.evmeria.hah.interfaces;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PutAPI {
    @PUT()
    Call<Object> getRequest(@Url final String url, @Body RequestBody body);
}
