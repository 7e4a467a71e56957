/*
 * Declares card removal, card addition with a caller-built request body, and payment-detail
 * lookup, each a suspend call returning a Flow of NetworkState results.
 */
package com.evmeria.hah.fragments.checkout

import com.evmeria.hah.api_network_state.NetworkState
import com.evmeria.hah.objects.PaymentDetails
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface CheckOutRepository {
   suspend fun deleteCard(): Flow<NetworkState<Any?>>
    suspend fun addCard(requestBody: RequestBody): Flow<NetworkState<Any?>>
    suspend fun getCardDetails(): Flow<NetworkState<PaymentDetails>>
}
