// Stand-in for Checkout.com Frames (its card form; Frames is not served to this build): only the
// members the app calls (CheckOutFragment). Written by us from the callers. The form is plain Android
// views that the composable shows through Compose's AndroidView; it sends no card to any provider and
// makes no token of its own accord: only a test's call of submit hands the host's flow handler a token.
package com.checkout.frames.api

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.checkout.frames.screen.paymentform.model.PaymentFormConfig
import com.checkout.tokenization.model.TokenDetails

class PaymentFormMediator(private val config: PaymentFormConfig) {

    /** The card form: the header, the card fields and the submit button, styled from the config. */
    @Composable
    fun PaymentForm() {
        AndroidView(factory = ::form)
    }

    private fun form(context: Context): View {
        val style = config.style.paymentDetailsStyle
        val gap = (16 * context.resources.displayMetrics.density).toInt()
        val form = LinearLayout(context)
        form.orientation = LinearLayout.VERTICAL
        form.setBackgroundColor(Color.WHITE)
        form.setPadding(gap, gap, gap, gap)
        val header = TextView(context)
        header.text = style.headerStyle.text
        header.setTextColor(style.headerStyle.textColor)
        header.textSize = style.headerStyle.textSizeSp
        header.setTypeface(header.typeface, Typeface.BOLD)
        form.addView(header)
        for (hint in listOf("Card number", "Expiry date (MM/YY)", "Security code")) {
            val field = EditText(context)
            field.hint = hint
            field.isEnabled = false
            form.addView(field)
        }
        val note = TextView(context)
        note.text = "Card entry is not available in this build."
        note.setPadding(0, gap, 0, gap)
        form.addView(note)
        val pay = Button(context)
        pay.text = style.payButtonStyle.text
        pay.setTextColor(style.payButtonStyle.textColor)
        pay.setBackgroundColor(style.payButtonStyle.containerColor)
        // The library's pay button tokenises the typed card and reports through onSuccess or
        // onFailure; here it is disabled, so onFailure and onBackPressed are never called.
        pay.isEnabled = false
        pay.alpha = 0.5f
        form.addView(pay)
        shown = this
        return form
    }

    /** What the form does once the provider has tokenised the card typed in: a test's own call. */
    fun submit(tokenDetails: TokenDetails) {
        config.paymentFlowHandler.onSubmit()
        config.paymentFlowHandler.onSuccess(tokenDetails)
    }

    /**
     * The library has no such field; form() sets it whenever the view is built, so a test can
     * reach the mediator and call submit.
     */
    companion object {
        /** The mediator whose form was shown last. */
        @JvmStatic
        var shown: PaymentFormMediator? = null
            private set
    }
}
