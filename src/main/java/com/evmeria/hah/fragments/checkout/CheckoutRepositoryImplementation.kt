package com.evmeria.hah.fragments.checkout

import com.evmeria.hah.api_network_state.NetworkState
import com.evmeria.hah.interfaces.RestApiKt
import com.evmeria.hah.objects.PaymentDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import kotlin.io.readText

class CheckoutRepositoryImplementation(private val restApiKt: RestApiKt) :
    CheckOutRepository {
    /**
     * The request runs anew on every collect, since flow builds nothing until collected.
     */
    override suspend fun deleteCard(): Flow<NetworkState<Any?>> = flow{
        val response=restApiKt.deleteCard()
        if (response.isSuccessful)
            // A successful delete carries true as data. A failed one puts false in data and the
            // HTTP reason phrase in message.
            emit(NetworkState.Success(data = response.isSuccessful))
        else
            emit(NetworkState.Error(message = false, it = response.message()))


    }
    /**
     * On failure, data holds the raw error body text and message holds the HTTP status code as a
     * string.
     */
    override suspend fun addCard(requestBody: RequestBody): Flow<NetworkState<Any?>> = flow{
        val response=restApiKt.addCard(requestBody)
        if (response.isSuccessful)
            emit(NetworkState.Success(data = response.body()!!))
        else
            emit(NetworkState.Error(message = response.errorBody()!!.charStream().readText(), it = response.code().toString()))
    }
    override suspend fun getCardDetails(): Flow<NetworkState<PaymentDetails>> = flow{
        val response=restApiKt.getPaymentDetails()
        if (response.isSuccessful){
            val paymentDetails= response.body()
            // An empty successful body still emits Success, with null data and the reason phrase,
            // so collectors must check data.
            if(paymentDetails==null)
                emit(NetworkState.Success(data = null, message = response.message()))
            else
                emit(NetworkState.Success(data = paymentDetails))
        }
        else
            emit(NetworkState.Error(message = null, it = response.errorBody().toString()))


    }
}
