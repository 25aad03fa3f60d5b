/*
 * Turns the options dialog result into a RetailModificationStrategy by index, stores it as the
 * payment method, then continues the order.
 */
package app.cart2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ua.obdavo.app.ui.cart.CartFragment

class OptionsResultListener(
    private val fragment: CartFragment
) : FragmentResultListener {

    override fun onFragmentResult(resultKey: String, bundle: Bundle) {
        if (resultKey == "KEY_REQUEST_OPTIONS_DIALOG") {
            val selectedOptionsId = bundle.getInt("KEY_RESULT_CHOSEN_OPTION")
            // The int is used as an ordinal, so a value outside the enum's range throws.
            val selectedOption = RetailModificationStrategy.values()[selectedOptionsId]
            fragment.viewModel.paymentMethod = selectedOption

            fragment.continueOrder(null)
        }
    }
}
