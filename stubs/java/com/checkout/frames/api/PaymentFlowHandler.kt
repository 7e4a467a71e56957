// Stand-in for Checkout.com Frames (its card form; Frames is not served to this build): only the
// members the app calls (CheckOutFragment). Written by us from the callers.
package com.checkout.frames.api

import com.checkout.tokenization.model.TokenDetails

/** What the card form tells its host: a submit, its card token or failure, and the back button. */
interface PaymentFlowHandler {
    fun onSubmit()
    fun onSuccess(tokenDetails: TokenDetails)
    fun onFailure(errorMessage: String)
    fun onBackPressed()
}
