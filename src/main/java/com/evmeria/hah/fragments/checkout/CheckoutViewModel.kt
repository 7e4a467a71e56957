/*
 * Replaces a saved payment card by deleting the current one and then adding a new one from a
 * token, and loads the stored card details. Results from the repository's flows are pushed into
 * two state flows that observers collect. deleteCard creates the API client and repository, so it
 * must run before getCardDetails. emptyValuesOfViewModel resets both flows to null.
 */
package com.evmeria.hah.fragments.checkout

import android.content.Context

import androidx.lifecycle.ViewModel

import com.evmeria.hah.api_network_state.NetworkState
import com.evmeria.hah.interfaces.RestApiKt
import com.evmeria.hah.network.ServerRequests
import com.evmeria.hah.objects.PaymentDetails

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import timber.log.Timber

class CheckoutViewModel : ViewModel() {

    private lateinit var restApiKt: RestApiKt
    private lateinit var checkoutRepositoryImplementation: CheckoutRepositoryImplementation

    /**
     * Starts as Loading so collectors see a pending state before any response, and it is nullable
     * because emptyValuesOfViewModel clears it.
     */
    private val _state: MutableStateFlow<NetworkState<Any?>?> =
        MutableStateFlow(NetworkState.Loading(null))

    val state: StateFlow<NetworkState<Any?>?> = _state.asStateFlow()

    private val _cardDetails: MutableStateFlow<NetworkState<PaymentDetails>?> =
        MutableStateFlow(NetworkState.Loading(null))

    val cardDetails: StateFlow<NetworkState<PaymentDetails>?> = _cardDetails.asStateFlow()


    /**
     * Rebuilds the API client and repository on every call, which also sets the lateinit fields
     * that addCard and getCardDetails depend on.
     */
    suspend fun deleteCard(context: Context, token: String) {
        restApiKt = ServerRequests.getRestApiKtInstance(context)
        checkoutRepositoryImplementation = CheckoutRepositoryImplementation(restApiKt)
        // The new card is only added once the old one was deleted
        checkoutRepositoryImplementation.deleteCard().collectLatest {
            // Only a true result leads to the add request; any other result is only logged.
            if (it.data as Boolean) {
                addCard(token)
            } else {
                Timber.tag("TAG").d("deleteCard: %s", it.data)
            }
        }
    }

    private suspend fun addCard(token: String) {
        // The body is the JSON object with the single key card_token, UTF-8 encoded and sent as
        // application/json.
        val requestParams = JSONObject()
        requestParams.put("card_token", token)
        var body: RequestBody? = null
        try {
            body = requestParams.toString().toByteArray(Charset.forName("UTF-8"))
                .toRequestBody("application/json".toMediaTypeOrNull())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // Every emission from the add request, including intermediate states, is forwarded into
        // state.
        checkoutRepositoryImplementation.addCard(body!!).collectLatest {
            _state.emit(it)
        }
    }

    /**
     * Reads through the repository created by deleteCard; calling this first throws
     * UninitializedPropertyAccessException.
     */
    suspend fun getCardDetails() {
        checkoutRepositoryImplementation.getCardDetails().collectLatest {
            _cardDetails.emit(it)
        }
    }

    /**
     * Collectors then receive null, which differs from the initial Loading state.
     */
    fun emptyValuesOfViewModel(){
            _state.value = null
            _cardDetails.value = null

    }

}
