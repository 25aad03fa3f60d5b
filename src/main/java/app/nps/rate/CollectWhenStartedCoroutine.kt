/*
 * Turns each event-flow emission into a repeat intent built from the current rating position and
 * trimmed comment text.
 */
package app.nps.rate

import kotlinx.coroutines.flow.Flow
import app.binding.FragmentNpsRateBinding
import app.rate.nps.NPSRateIntent
import ua.obdavo.app.ui.rate.nps.NPSRateFragment

suspend fun collectWhenStarted(
    eventFlow: Flow<Unit>,
    fragment: NPSRateFragment,
    binding: FragmentNpsRateBinding
) {

    // Suspends until the flow completes or the caller is cancelled.
    eventFlow.collect {
        fragment.viewModel.dispatchIntent(
            NPSRateIntent.RepeatClicked(
                score = binding.rvRating.currentPosition,
                comment = binding.etComment.text.toString().trim()
            )
        )
    }
}
