package reorder

import androidx.fragment.app.Fragment
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogFragment.ResultAction.CANCEL
import app.ui.profile2.BottomAlertDialogFragment.ResultAction.NEGATIVE
import app.ui.profile2.BottomAlertDialogFragment.ResultAction.POSITIVE
import androidx.fragment.app.setFragmentResultListener
import app.mvi.collectLabels

/**
 * Maps each reorder dialog's result to an action. The keys must match the request keys the dialogs
 * are shown with.
 */
class ReorderResultListeners(
    val fragment: Fragment,
    val reorderViewModel: ReorderStoreFactory
) {

    fun registerResultListeners() {
        // POSITIVE is the choice that proceeds: it clears the cart and adds the stored items.
        // NEGATIVE and CANCEL drop the stored reorder state through Idle.
        fragment.setFragmentResultListener("clear_cart") { _, bundle ->
            val result = BottomAlertDialogFragment.resultActionFrom(bundle)
            when (result) {
                POSITIVE -> reorderViewModel.dispatchIntent(ReorderAction.Cancel)
                NEGATIVE, CANCEL -> reorderViewModel.dispatchIntent(ReorderAction.Idle)
            }
        }

        fragment.setFragmentResultListener("supplier_closed_hours") { _, bundle ->
            val result = BottomAlertDialogFragment.resultActionFrom(bundle)
            when (result) {
                POSITIVE -> reorderViewModel.dispatchIntent(ReorderAction.Start)
                NEGATIVE, CANCEL -> reorderViewModel.dispatchIntent(ReorderAction.Idle)
            }
        }

        // POSITIVE opens the supplier stored when the availability was mapped.
        fragment.setFragmentResultListener("missing_items") { _, bundle ->
            val result = BottomAlertDialogFragment.resultActionFrom(bundle)
            when (result) {
                POSITIVE -> reorderViewModel.dispatchIntent(ReorderAction.Dismiss)
                NEGATIVE, CANCEL -> reorderViewModel.dispatchIntent(ReorderAction.Idle)
            }
        }

        fragment.setFragmentResultListener("supplier_too_far") { _, bundle ->
            val result = BottomAlertDialogFragment.resultActionFrom(bundle)
            when (result) {
                POSITIVE -> reorderViewModel.dispatchIntent(ReorderAction.Start)
                NEGATIVE, CANCEL -> reorderViewModel.dispatchIntent(ReorderAction.Idle)
            }
        }

        // POSITIVE opens the alternative supplier remembered for this dialog. Nothing happens if
        // none was stored.
        fragment.setFragmentResultListener("supplier_too_far_alternative") { _, bundle ->
            val result = BottomAlertDialogFragment.resultActionFrom(bundle)
            when (result) {
                POSITIVE -> reorderViewModel.dispatchIntent(ReorderAction.Retry)
                NEGATIVE, CANCEL -> reorderViewModel.dispatchIntent(ReorderAction.Idle)
            }
        }
    }

    /**
     * Hands the reorder store's effects to ReorderSubscriptionHandler while the fragment's view is
     * started.
     */
    fun subscribe() {
        val handler = ReorderSubscriptionHandler(this)
        fragment.collectLabels(reorderViewModel) { handler(it) }
    }
}
