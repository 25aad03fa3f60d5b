package app.ui.payment

import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import app.ui.payment.AddPromocodeViewModel.AddPromocodeState

class AddPromocodeTask(
    private val viewModel: AddPromocodeViewModel,
    private val promocode: String
) {
    suspend fun run() {
        // Emitted before the request so the fragment shows the progress dialog first.
        viewModel.state.emit(AddPromocodeState.Loading)
        try {
            val addedPromo = viewModel.addPromocodeUseCase.promoRepository
                .getProductDetails(promocode)
                .getOrThrow()

            // A promo code whose start date is still ahead is reported as not yet available.
            if (addedPromo.startAt?.after(Date()) == true) {
                viewModel.state.emit(AddPromocodeState.NotAvailableYet)
            } else {
                // A missing start date, or one not after now, counts as available.
                viewModel.state.emit(AddPromocodeState.AddPromocodeSucceed(addedPromo))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one rethrown by getOrThrow, is passed to onError before being
            // emitted.
            viewModel.onError(e)
            viewModel.state.emit(AddPromocodeState.AddPromocodeFailed(e))
        }
    }
}
