/*
 * Handles a fragment result carrying a card-status flag: on success it shows a success snackbar
 * and tells the view model a card was added.
 */
package app.payment.option

import android.os.Bundle
import app.snackbar.SuccessSnackbar
import kotlinx.coroutines.launch
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment

internal class CardStatusResultListener(
    private val fragment: PaymentOptionFragment
) : (String, Bundle) -> Unit {

    override operator fun invoke(key: String, bundle: Bundle) {
        // A missing key reads as false, so nothing is shown or called.
        val isSucceed = bundle.getBoolean("cardStatusBundleKey")
        if (isSucceed) {
            SuccessSnackbar.showSuccess(
                fragment.requireView(),
                fragment.getString(R.string.add_card_success_message)
            )
                .show()
            val viewModel = fragment.viewModel
            viewModel.scope.launch {
                viewModel.onCardAdded()
            }
        }
    }
}
