/*
 * Handles a tap on one rating icon by turning its zero-based index into a 1–5 rating, logging it
 * in the application scope and storing it. It then emits Thanks for ratings 1–3 or Review for 4–5.
 */
package app.rate

import android.view.View
import kotlinx.coroutines.launch

class RatingClickListener(
    private val rating: Int,
    private val viewModel: RateTheAppViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val ratingPosition = rating + 1
        viewModel.applicationScope.launch {
            viewModel.analyticsRateTheAppUseCase.logRateTheAppSuccess(ratingPosition)
        }
        viewModel.rateTheAppUseCase.appCache.setAppRating(ratingPosition)
        viewModel.launchBlock {
            if (ratingPosition < 4) {
                viewModel.actions.emit(ThanksAction)
            } else {
                viewModel.actions.emit(ReviewAction)
            }
        }
    }
}
