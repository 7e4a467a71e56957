// Stand-in for Checkout.com Frames (its card form; Frames is not served to this build): only the
// members the app calls (CheckOutFragment). Written by us from the callers.
package com.checkout.frames.screen.paymentform.model

import android.content.Context
import com.checkout.base.model.Environment
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.style.screen.PaymentFormStyle

/** The card form's settings: the merchant's public key and environment, its style, and its host's handler. */
class PaymentFormConfig(
    val publicKey: String,
    val context: Context,
    val environment: Environment,
    val style: PaymentFormStyle,
    val paymentFlowHandler: PaymentFlowHandler,
    val supportedCardSchemeList: List<String>
)
