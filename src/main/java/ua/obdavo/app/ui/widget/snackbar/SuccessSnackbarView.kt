/*
 * Inflates the success snackbar layout into this frame, binds its message text view and lets
 * callers set the message from a string resource or from text. The snackbar animation callbacks
 * are empty, so this content does no animating of its own.
 */
package ua.obdavo.app.ui.widget.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import app.binding.FaqItemBinding
import inflation.getLayoutInflater
import snackbar.SnackbarContentCallback
import ua.obdavo.app.R
import androidx.viewbinding.ViewBindings

class SuccessSnackbarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0),
    SnackbarContentCallback {

    private val binding: FaqItemBinding

    init {
        context.getLayoutInflater().inflate(R.layout.widget_success_snackbar, this)

        // Construction fails, naming the missing resource, if the layout has no message view.
        val view = ViewBindings.findChildViewById<View>(this, R.id.tv_message)
        if (view == null) {
            val missingId: String = resources.getResourceName(R.id.tv_message)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        binding = FaqItemBinding(this, view as AppCompatTextView)
    }

    override fun animateIn(delay: Int, duration: Int) {}

    override fun animateOut(delay: Int, duration: Int) {}

    fun setText(@StringRes resId: Int) {
        val text = context.getText(resId)
        setText(text)
    }

    fun setText(text: CharSequence) {
        binding.item2.setText(text)
    }
}
