/*
 * Models a request's state as Loading, Success or Error, and Error puts its first argument in data
 * and its string in message.
 */
package com.evmeria.hah.api_network_state

sealed class NetworkState<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Loading<T>(showLoader:T? = null) : NetworkState<T>()

    class Success<T>(data:T?,message: String? = null) : NetworkState<T>(
        data = data,
        message = message
    )

    class Error<T>( message: T? = null,it: String) : NetworkState<T>(data = message, message = it)

}
