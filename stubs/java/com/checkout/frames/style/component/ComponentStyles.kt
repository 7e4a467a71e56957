// Stand-in for Checkout.com Frames (its card form; Frames is not served to this build): only the
// members the app calls (CheckOutFragment, CustomPaymentDetailsStyle). Written by us from the callers.
package com.checkout.frames.style.component

/** The card form's title: its text, colour (ARGB) and size in sp. */
class ScreenHeaderStyle(val text: String, val textColor: Int, val textSizeSp: Float)

/** The card form's submit button: its text, text colour and button colour (ARGB). */
class PayButtonComponentStyle(val text: String, val textColor: Int, val containerColor: Int)
