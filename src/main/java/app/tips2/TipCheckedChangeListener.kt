/*
 * Mirrors a checkbox toggle into the fragment's view model. It rebuilds the current review state
 * with copies so that the option matching the tip follows the button's checked value. The new
 * state is then written back to reviewState.
 */
package app.tips2

import android.widget.CompoundButton
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

class TipCheckedChangeListener(
    private val fragment: OrderReviewFragment,
    private val tip: ReviewOptionUI
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.viewModel.apply {
            // An Empty state has no options to update, so the toggle is ignored.
            when (val state = reviewState.value) {
                ReceiverReviewState.Empty -> Unit

                is ReceiverReviewState.ReceiverReview ->
                    reviewState.value =
                        state.copy(
                            review =
                            state.review.copy(
                                options =
                                state.review.options
                                    .map {
                                        // Options are matched by id. Every option whose id equals
                                        // tip.id gets the new selected value, and the others are
                                        // kept unchanged.
                                        when (it.id) {
                                            tip.id ->
                                                it.copy(
                                                    selected = isChecked
                                                )

                                            else -> it
                                        }
                                    }
                            )
                        )
            }
        }
    }
}
