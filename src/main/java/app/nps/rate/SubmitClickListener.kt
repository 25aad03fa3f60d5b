/*
 * Click listener sending an accept intent with the current rating position and the trimmed
 * comment.
 */
package app.nps.rate

import android.view.View
import app.binding.FragmentNpsRateBinding
import app.rate.nps.NPSRateIntent
import ua.obdavo.app.ui.rate.nps.NPSRateFragment

/**
 * Dispatches the submit intent with the selected rating and the trimmed comment.
 */
class SubmitClickListener(
    private val fragment: NPSRateFragment,
    private val binding: FragmentNpsRateBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both values are read when the click happens, not when the listener is created.
        fragment.viewModel.dispatchIntent(
            NPSRateIntent.AcceptClicked(
                score = binding.rvRating.currentPosition,
                comment = binding.etComment.text.toString().trim()
            )
        )
    }
}
