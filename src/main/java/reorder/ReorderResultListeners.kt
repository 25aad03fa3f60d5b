package reorder

import androidx.fragment.app.Fragment
import app.ui.profile2.BottomAlertDialogFragment
import dialog.ResultAction.CANCEL
import dialog.ResultAction.CONFIRM
import dialog.ResultAction.DISMISS
import androidx.fragment.app.setFragmentResultListener

/**
 * Maps each reorder dialog's result to an action. The keys must match the request keys the dialogs
 * are shown with.
 */
class ReorderResultListeners(
    private val fragment: Fragment,
    private val reorderViewModel: ReorderStoreFactory
) {

    fun registerResultListeners() {
        // CANCEL is the choice that proceeds: it clears the cart and adds the stored items.
        // CONFIRM and DISMISS drop the stored reorder state through Idle.
        fragment.setFragmentResultListener("clear_cart") { _, bundle ->
            val result = BottomAlertDialogFragment.resultActionFrom(bundle)
            when (result) {
                CANCEL -> reorderViewModel.dispatchIntent(ReorderAction.Cancel)
                CONFIRM, DISMISS -> reorderViewModel.dispatchIntent(ReorderAction.Idle)
            }
        }

        fragment.setFragmentResultListener("supplier_closed_hours") { _, bundle ->
            val result = BottomAlertDialogFragment.resultActionFrom(bundle)
            when (result) {
                CANCEL -> reorderViewModel.dispatchIntent(ReorderAction.Start)
                CONFIRM, DISMISS -> reorderViewModel.dispatchIntent(ReorderAction.Idle)
            }
        }

        // CANCEL opens the supplier stored when the availability was mapped.
        fragment.setFragmentResultListener("missing_items") { _, bundle ->
            val result = BottomAlertDialogFragment.resultActionFrom(bundle)
            when (result) {
                CANCEL -> reorderViewModel.dispatchIntent(ReorderAction.Dismiss)
                CONFIRM, DISMISS -> reorderViewModel.dispatchIntent(ReorderAction.Idle)
            }
        }

        fragment.setFragmentResultListener("supplier_too_far") { _, bundle ->
            val result = BottomAlertDialogFragment.resultActionFrom(bundle)
            when (result) {
                CANCEL -> reorderViewModel.dispatchIntent(ReorderAction.Start)
                CONFIRM, DISMISS -> reorderViewModel.dispatchIntent(ReorderAction.Idle)
            }
        }

        // CANCEL opens the alternative supplier remembered for this dialog. Nothing happens if
        // none was stored.
        fragment.setFragmentResultListener("supplier_too_far_alternative") { _, bundle ->
            val result = BottomAlertDialogFragment.resultActionFrom(bundle)
            when (result) {
                CANCEL -> reorderViewModel.dispatchIntent(ReorderAction.Retry)
                CONFIRM, DISMISS -> reorderViewModel.dispatchIntent(ReorderAction.Idle)
            }
        }
    }
}
