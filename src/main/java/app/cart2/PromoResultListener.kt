/*
 * Fragment result callback for the promo codes screen: it reads a serialized Kotlin Result from
 * the bundle. A failure is logged first. An ApiFailure is then shown in an alert dialog; any other
 * error is logged as a promo event and shown through the fragment's error display. A success
 * holding a PromoCode starts OnPromoSelectedCoroutine in the view model. Other request keys, a
 * missing or non-Result value, and a success without a PromoCode are ignored.
 */
package app.cart2

import android.os.Bundle
import apierror.ApiFailure
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogParams
import app.binding.MainScreenBinding
import promo.PromoCode
import ua.obdavo.app.R
import ua.obdavo.app.ui.cart.CartFragment

class PromoResultListener(
    private val fragment: CartFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        when (requestKey) {
            "KEY_REQUEST_PROMO_CODES_SCREEN" -> {
                (result.getSerializable("KEY_RESULT_SELECTED_PROMO_CODE") as? Result<*>)
                    ?.let { result ->
                        result.exceptionOrNull()
                            ?.let { error ->
                                fragment.logger.withTag(fragment.TAG).info("Promocode adding failed: reason = ${error.message}")
                                // An ApiFailure's message is shown to the user unchanged, with the
                                // general error text used when the message is null.
                                if (error is ApiFailure) {
                                    BottomAlertDialogFragment.showDialog(
                                        fm = fragment.childFragmentManager,
                                        params = BottomAlertDialogParams(
                                            alertTitle = fragment.getString(R.string.cannot_apply_promo),
                                            alertMessage = error.message ?: fragment.getString(R.string.exception_general),
                                            positiveActionText = fragment.getString(R.string.understood)
                                        )
                                    )
                                } else {
                                    // Non-API errors are recorded as a promo event before anything
                                    // is displayed.
                                    fragment.promoCodeError.logPromoEvent()
                                    (fragment.binding as MainScreenBinding?)?.let {
                                        // Nothing is shown when the fragment's binding is null.
                                        fragment.showError(it, error)
                                    }
                                }
                            }
                            ?: (result.getOrNull() as? PromoCode)?.let { promoCode ->
                                val viewModel = fragment.viewModel
                                viewModel.launch {
                                    OnPromoSelectedCoroutine(viewModel, promoCode)()
                                }
                            }
                    }
            }
        }
    }
}
