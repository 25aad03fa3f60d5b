/*
 * Collects tips input UI states until the flow completes and renders each one onto the dialog. The
 * header's third view is enabled only while the state holds a valid amount. The second text shows
 * a minimum or maximum warning, with the bound formatted by AmountFormatter for the fragment's
 * context.
 */
package app.tips

import android.view.View
import androidx.core.view.isInvisible
import app.binding.SupplierBinding
import app.factory.TipsValidationError
import formatting.AmountFormatter
import kotlinx.coroutines.flow.Flow
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.review.tips_input.TipsInputFragment

internal suspend fun ButtonStateContinuation(
    flow: Flow<TipsInputUiState>,
    fragment: TipsInputFragment,
    binding: SupplierBinding
) = flow.collect { state ->
    (binding.headerBinding.third as View)
        .isEnabled = state.tips != null

    if (state.validationError != null) {
        binding.secondText.text = when (state.validationError) {
            is TipsValidationError.Min -> {
                fragment.resources.getString(
                    R.string.order_review_min_tips_sum_warning,
                    AmountFormatter.format(
                        state.validationError.amount,
                        fragment.requireContext()
                    )
                )
            }
            is TipsValidationError.Max -> {
                fragment.resources.getString(
                    R.string.order_review_max_tips_sum_warning,
                    AmountFormatter.format(
                        state.validationError.amount,
                        fragment.requireContext()
                    )
                )
            }
            null -> null
        }
    }
    // isInvisible keeps the view's layout space. When the error clears, the old warning text is
    // not reset; it is only hidden.
    binding.secondText.isInvisible = state.validationError == null
}
