// Stand-in for Checkout.com Frames (its card form; Frames is not served to this build): only the
// members the app calls (CheckOutFragment). Written by us from the callers.
package com.checkout.frames.style.screen

import com.checkout.frames.style.component.PayButtonComponentStyle
import com.checkout.frames.style.component.ScreenHeaderStyle

/** The card details screen: its header and submit button. */
class PaymentDetailsStyle(val headerStyle: ScreenHeaderStyle, val payButtonStyle: PayButtonComponentStyle) {
    /** The billing address summary's style; the app sets it to null, and this form shows no address. */
    var addressSummaryStyle: Any? = null
}

/** The whole card form's style. */
class PaymentFormStyle(val paymentDetailsStyle: PaymentDetailsStyle)
