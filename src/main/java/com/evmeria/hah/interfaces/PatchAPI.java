/*
 * Retrofit PATCH service that sends a raw OkHttp RequestBody to a URL supplied per call.
 */
package com.evmeria.hah.interfaces;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Url;

public interface PatchAPI {
    @PATCH()
    Call<Object> getRequest(@Url final String url, @Body RequestBody body);
}
