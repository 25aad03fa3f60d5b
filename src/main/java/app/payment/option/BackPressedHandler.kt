/*
 * Function object that forwards a back press to the fragment's view model, without using the
 * callback argument.
 */
package app.payment.option

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment

class BackPressedHandler(private val fragment: PaymentOptionFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.onBackPressed()
    }
}
