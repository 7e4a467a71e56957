package com.evmeria.hah.interfaces

import com.evmeria.hah.objects.PaymentDetails

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Definition of endpoints to be used to connect to the REST API, paths are declared above the functions
 * */
interface RestApiKt {
    /**
     * Absolute paths starting with a slash replace any path part of the Retrofit base URL.
     */
    @GET("/api/v1/payments/card/")
    suspend fun getPaymentDetails(): Response<PaymentDetails?>

    /**
     * Returns Response rather than throwing, so callers must check isSuccessful themselves.
     */
    @POST("/api/v1/payments/card/add/")
    suspend fun addCard(@Body body : RequestBody) : Response<Any?>

    @DELETE("/api/v1/payments/card/")
    suspend fun deleteCard(): Response<Any?>
}
