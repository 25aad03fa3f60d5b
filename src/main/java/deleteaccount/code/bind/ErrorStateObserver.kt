/*
 * Shows or hides the error panel in the code screen's header as new states arrive. Each state is
 * reduced to its error and retry intent, and the panel is redrawn only when that pair differs from
 * the last one seen. The panel is shown only when both an error and a retry intent exist. Its
 * refresh button then passes that intent to an EventClickListener.
 */
package deleteaccount.code.bind

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import apiexception.IllegalStateErrorWrapper
import app.binding.SmsCodeScreenBinding
import deleteaccount.code.DeleteAccountCodeIntent
import deleteaccount.code.State
import consumer.ModelConsumer
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment

class ErrorStateObserver(
    private val fragment: DeleteAccountCodeFragment,
    private val binding: SmsCodeScreenBinding
) : ModelConsumer<State> {

    // Last rendered error and retry intent; nothing is redrawn while they stay the same
    private var lastState: Pair<Throwable?, DeleteAccountCodeIntent?>? = null

    override fun accept(model: State) {
        val error = model.error
        val intentToRetry = model.intentToRetry
        val state = error to intentToRetry
        val lastState = this.lastState
        // The new pair is stored before the comparison, and lastState starts null, so the first
        // state always renders.
        this.lastState = state
        if (lastState != null && state == lastState) return
        val failureView = binding.headerInclude

        if (error != null && intentToRetry != null) {
            (failureView.root as View).isVisible = true
            // An IllegalStateErrorWrapper error gets the no-connection icon and text; any other
            // error gets the generic ones.
            val (icResId, messageResId) = if (error is IllegalStateErrorWrapper) {
                Pair(
                    R.drawable.ic_error_state_network,
                    R.string.failure_view_no_connection_state_title
                )
            } else {
                Pair(
                    R.drawable.ic_error_state_unknown,
                    R.string.failure_view_error_state_title
                )
            }

            failureView.imageView
                .setImageResource(icResId)
            (failureView.titleView as View).isVisible = false
            (failureView.description as TextView)
                .setText(messageResId)
            (failureView.refreshButton as View)
                .setOnClickListener(
                    EventClickListener(
                        fragment,
                        intentToRetry
                    )
                )

        } else {
            (failureView.root as View).isVisible = false
        }

    }
}
