/*
 * Shows or hides the error state view from the model's error, doing the work for the first model,
 * after an error-free model, or when the error differs from the last one seen. An
 * UnknownApiException maps to an update-app issue and an IllegalStateErrorWrapper to no issue. Any
 * other error, and null, only toggles the view's visibility. For a mapped issue, the toolbar's
 * navigation button reloads the category, the error view's action clicks are collected, and then
 * the issue is shown.
 */
package app.ui.categoryitemlist

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ErrorListBinding3
import consumer.ModelConsumer
import obnovik.categorydetails.mvi.ItemListState
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment
import widgets.IssueUiModel
import apiexception.IllegalStateErrorWrapper
import apiexception.UnknownApiException

internal class ErrorStateObserver(
    private val binding: ErrorListBinding3,
    private val fragment: SupplierItemListFragment,
) : ModelConsumer<ItemListState> {
    private var lastError: Throwable? = null

    override fun accept(model: ItemListState) {
        val error = model.error
        val prevError = lastError ?: null
        lastError = error
        // A null previous error always lets this run, so successive error-free models re-apply
        // GONE on each call; only equal non-null errors skip it.
        if (prevError == null || error != prevError) {
            binding.esvErrors.setVisibility(if (error != null) View.VISIBLE else View.GONE)
            val errorIssue: IssueUiModel? = when (error) {
                is UnknownApiException -> IssueUiModel.CustomIssue(
                    icon = R.drawable.ic_error_state_unknown,
                    title = R.string.update_app_error_title,
                    description = R.string.supplier_details_update_app_error_body,
                    btnText = R.string.update_app_error_action_title,
                )
                is IllegalStateErrorWrapper -> IssueUiModel.NoIssue
                else -> {
                    null
                }
            }
            // Unmapped errors leave the view visible without setting up listeners or showing a
            // state.
            if (errorIssue != null) {
                binding.esvErrors.binding.toolbar.setNavigationOnClickListener(
                    RetryClickListener(binding.esvErrors, fragment, error)
                )
                val actionClicks = binding.esvErrors.actionClicks
                // Handles clicks on the error state's action button while the view is started
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    // A new collector starts each time a changed, mapped error arrives, and it is
                    // tied to the fragment's view lifecycle scope.
                    CollectErrorStateJob(actionClicks, binding.esvErrors, fragment, error).collect()
                }
                binding.esvErrors.showState(errorIssue)
            }
        }
    }
}
