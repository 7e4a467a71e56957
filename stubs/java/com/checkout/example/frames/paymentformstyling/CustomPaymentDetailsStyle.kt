// Stand-in for the payment-form styling class of Checkout.com Frames' sample app, which the app
// imports and no artifact holds: the two styles the app asks of it (CheckOutFragment). Written by us.
package com.checkout.example.frames.paymentformstyling

import android.graphics.Color
import com.checkout.frames.style.component.PayButtonComponentStyle
import com.checkout.frames.style.component.ScreenHeaderStyle

object CustomPaymentDetailsStyle {

    fun providePayButtonStyle(): PayButtonComponentStyle = PayButtonComponentStyle("Save card", Color.WHITE, Color.rgb(0, 150, 136))

    fun provideHeaderStyle(): ScreenHeaderStyle = ScreenHeaderStyle("Payment details", Color.rgb(93, 78, 70), 20f)
}
