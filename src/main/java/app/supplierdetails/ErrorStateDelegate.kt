/*
 * Renders the error part of each supplier details state and keeps the last error so that repeats
 * are skipped. For a new error it toggles the error view and maps the error to an issue model.
 * When a model exists, it wires the toolbar and action clicks before showing it.
 */
package app.supplierdetails

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import apiexception.IllegalStateErrorWrapper
import apiexception.UnknownApiException
import app.binding.SupplierScreenBinding
import consumer.ModelConsumer
import supplierdetails.State as CyraNorDetailsState
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment
import widgets.IssueUiModel

class ErrorStateDelegate(
    val binding: SupplierScreenBinding,
    val fragment: CyraNorDetailsFragment
) : ModelConsumer<CyraNorDetailsState> {

    var previousError: Throwable? = null

    override fun accept(model: CyraNorDetailsState) {
        val error = model.error
        val previousError = previousError
        this.previousError = error

        // Runs when the last error was null or the new one differs by equals. For example, the
        // same exception delivered twice is handled only the first time, while null after null
        // still runs and keeps the view hidden.
        if (previousError == null || error != previousError) {
            val errorState = with(binding) {
                esvErrors.isVisible = error != null
                esvErrors
            }

            // Only these two types produce a model; for any other error, only the visibility above
            // changes.
            val uiModel = when (error) {
                is UnknownApiException -> {
                    IssueUiModel.CustomIssue(
                        R.drawable.ic_error_state_unknown,
                        R.string.update_app_error_title,
                        R.string.supplier_details_update_app_error_body,
                        R.string.update_app_error_action_title
                    )
                }
                is IllegalStateErrorWrapper -> IssueUiModel.NoIssue
                else -> null
            }

            if (uiModel != null) {
                errorState.binding.toolbar.setNavigationOnClickListener(
                    RetryClickListener(errorState, fragment, error)
                )
                val actionClicks = errorState.actionClicks
                // Collection pauses while the view lifecycle is below started and ends when it is
                // destroyed; each action click starts an app update.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    actionClicks.collect {
                        UpdateApplicationCoroutine(fragment)()
                    }
                }
                with(errorState) { showState(uiModel) }
            }
        }
    }
}
