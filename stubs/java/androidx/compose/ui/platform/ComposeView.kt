// Stand-in for Jetpack Compose's ComposeView (Android's Compose is not served to this build): only
// the members the app calls (CheckOutFragment). Written by us from the callers: a FrameLayout whose
// content function runs at once, and the composable functions it calls add their own Android views
// to it (composing()), so a composable stand-in (the payment form) shows as ordinary views.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable

class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Replaces the view's content with what the content function shows. */
    fun setContent(content: @Composable () -> Unit) {
        removeAllViews()
        val outer = current.get()
        current.set(this)
        try {
            content()
        } finally {
            current.set(outer)
        }
    }

    internal companion object {
        private val current = ThreadLocal<ComposeView>()

        /** The view whose content is being set: a composable function adds its views to it. */
        fun composing(): ComposeView = current.get() ?: error("a composable function ran outside setContent")
    }
}
