/*
 * Initialises the review screen according to the params mode, then emits Dismiss on the loading
 * state. Cancellation is rethrown, and any other failure sends a general error event instead.
 */
package app.tips2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import ua.obdavo.app.ui.profile.order.review.OrderReviewParams

class LoadScreenStateCoroutine(
    private val viewModel: OrderReviewViewModel,
    private val params: OrderReviewParams
) {

    suspend operator fun invoke(appScope: CoroutineScope) {
        runCatching {
            coroutineScope {
                when (val mode = params.mode) {
                    is OrderReviewParams.Mode.DualFlagMode -> {
                        // Passing the inner scope ties any coroutine launched on it to this call,
                        // which returns only after such work finishes, and lets its failure reach
                        // onFailure.
                        if (mode.cardLayoutShown) viewModel.initCourierReviewWithTips(this)
                        else viewModel.initCourierReview()
                    }
                    is OrderReviewParams.Mode.FlagMode -> viewModel.initTipsSelection()
                    OrderReviewParams.Mode.NoneMode -> viewModel.initSupplierReview()
                }
                viewModel.loadingState.tryEmit(TipsEvent.Dismiss)
            }
        }.onFailure {
            // Rethrowing keeps the caller's cancellation working instead of turning it into an
            // error event.
            if (it is CancellationException) throw it
            // Any other init failure skips the Dismiss emit and sends a general error event instead.
            viewModel.sendEvent(viewModel.buildGeneralFailure())
        }
    }

}
