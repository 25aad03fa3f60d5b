/*
 * Callback that sets the amount on custom tip options in the current Tips state, or resets them
 * when the amount is null; other states stay unchanged.
 */
package app.tips2

import java.math.BigDecimal

class OnCustomTipsAmountRef(
    private val receiver: OrderReviewViewModel,
) : Function1<BigDecimal?, Unit> {

    override fun invoke(amount: BigDecimal?): Unit = with(receiver) {
        (tipsState.value as? TipsState.Tips)?.let { state ->
            tipsState.tryEmit(state.copy(
                tipsOptions = state.tipsOptions.map {
                    if (it.custom) {
                        if (amount == null) it.reset() else it.copy(amount = amount)
                    } else {
                        // Preset options are kept as they are.
                        it
                    }
                }
            ))
        }
    }

}
