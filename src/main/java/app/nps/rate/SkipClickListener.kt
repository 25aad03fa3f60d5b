/*
 * Click listener that sends the cancel intent to the fragment's view model, whichever view was
 * clicked.
 */
package app.nps.rate

import android.view.View
import app.rate.nps.NPSRateIntent
import ua.obdavo.app.ui.rate.nps.NPSRateFragment

/**
 * Dispatches the cancel intent.
 */
class SkipClickListener(
    private val fragment: NPSRateFragment
) : View.OnClickListener {
    override fun onClick(v: View) = fragment.viewModel.dispatchIntent(
        NPSRateIntent.CancelClicked
    )
}
