/*
 * Function object that forwards each new rating position to the view model as a position-changed
 * intent.
 */
package app.nps.rate

import app.rate.nps.NPSRateIntent
import ua.obdavo.app.ui.rate.nps.NPSRateFragment

/**
 * Dispatches the newly selected rating position.
 */
class RatingChangedHandler(
    private val fragment: NPSRateFragment
) : (Int) -> Unit {
    override fun invoke(ratePosition: Int) = fragment.viewModel.dispatchIntent(
        NPSRateIntent.RatePositionChanged(ratePosition)
    )
}
