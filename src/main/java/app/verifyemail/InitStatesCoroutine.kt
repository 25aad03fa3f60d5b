/*
 * Drives the email screen from the view model's result flow: success closes the screen, while a
 * failure swaps the form for an error view with a retry button. collect suspends for as long as
 * the flow keeps emitting, so initStates does not return while collection runs.
 */
package app.verifyemail

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import apiexception.IllegalStateErrorWrapper
import app.binding.FormWithCheckBoxBinding
import result.Result
import kotlinx.coroutines.flow.collect
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.authorization.email.AuthorizationEmailFragment

class InitStatesCoroutine(
    private val fragment: AuthorizationEmailFragment,
    private val binding: FormWithCheckBoxBinding
) {
    suspend fun initStates() {
        fragment.viewModel.resultFlow.collect { resultState ->
            if (resultState is Result.Success) fragment.closeScreen()
            if (resultState is Result.Failure) {
                // Retry resubmits the email through the fragment, using the same binding.
                val retry = { fragment.submitEmail(binding) }
                with(binding.errorStateView) {
                    root.isVisible = true
                    // The form and the error view are shown alternately; RetryClickListener
                    // reverses this before resubmitting.
                    binding.contentView.isVisible = false

                    // An IllegalStateErrorWrapper gets the no-connection image and text; any other
                    // exception gets the generic error image and text.
                    if (resultState.exception is IllegalStateErrorWrapper) {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_error_state_network
                            )
                        )
                        descriptionView.text = fragment.getString(R.string.failure_view_no_connection_state_title)
                    } else {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_error_state_unknown
                            )
                        )
                        descriptionView.text = fragment.getString(R.string.failure_view_error_state_title)
                    }

                    refreshButtonView.text = fragment.getString(R.string.failure_view_retry)
                    refreshButtonView.setOnClickListener(RetryClickListener(binding, retry))
                }
            }
        }
    }
}
