/*
 * Retrofit POST service with two overloads, each taking the full URL per call.
 */
package com.evmeria.hah.interfaces;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface PostAPI {

    @POST()
    Call<Object> getRequest(@Url String url, @Body RequestBody body);

    @Multipart
    @POST()
    Call<Object> getRequest(@Url String url, @Part MultipartBody.Part body);

}
