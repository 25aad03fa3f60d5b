/*
 * Builds a transparent, padding-free bottom bar around a SnackbarContentView that shows a message
 * and an OK button. make inflates the content, sets the text and optional duration, and wires the
 * OK button. setAction later relabels that same button, because the content's actionView is its OK
 * button, and replaces its listener. Every dismissal goes through dispatchDismiss, marked as
 * either an action event or a manual event.
 */
package app.snackbar

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.binding.DialogBinding
import app.view.applyDefaults
import com.google.android.material.snackbar.BaseTransientBottomBar

class CustomSnackbar(parent: ViewGroup, content: SnackbarContentView) :
    BaseTransientBottomBar<CustomSnackbar>(parent.context, parent, content, content) {
    /**
     * This is kept so setAction can reach the button. The same object is also passed to the base
     * class as both content and animation callback.
     */
    private val contentView: SnackbarContentView

    init {
        contentView = content
        // Clears the base bar's own background and padding so that only the content layout's look
        // shows.
        val view = getView()
        view.setBackgroundColor(
            ContextCompat.getColor(
                getView().getContext(),
                android.R.color.transparent
            )
        )
        view.setPadding(0, 0, 0, 0)
        applyDefaults(view)
    }

    fun setActionResource(@StringRes resId: Int, listener: (() -> Unit)?): CustomSnackbar {
        return setAction(getContext().getText(resId), listener)
    }

    fun setAction(text: CharSequence, listener: (() -> Unit)?): CustomSnackbar {
        val actionView = contentView.actionView
        // Empty text or a null listener hides the button and drops its click handler; e.g.
        // setAction("", f) hides it even though f exists.
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
        } else {
            actionView.visibility = View.VISIBLE
            actionView.text = text
            actionView.setOnClickListener {
                listener()
                // Runs after the caller's listener, so the bar closes with DISMISS_EVENT_ACTION
                // and callbacks can tell an action tap from a timeout or swipe.
                dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
        }
        return this
    }

    companion object {
        fun make(
            message: String,
            viewGroup: ViewGroup,
            duration: Int? = null,
            onHide: (() -> Unit)? = null
        ): CustomSnackbar {
            val content = SnackbarContentView(viewGroup.context)
            val binding = DialogBinding.bindOkButton(content)
            val tvTitle = binding.tvMessage
            tvTitle.text = message

            return CustomSnackbar(viewGroup, content).apply {
                // With no duration given, the base class default stays in force.
                if (duration != null) {
                    setDuration(duration)
                }
                binding.btnOk.setOnClickListener {
                    // dismisses only when no hide callback was given
                    if (onHide == null || onHide() == null) {
                        dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
                    }
                }
            }
        }
    }
}
