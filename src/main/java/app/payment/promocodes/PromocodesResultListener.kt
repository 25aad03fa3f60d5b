/*
 * Turns the add-promo fragment result into a Result of PromoCode, logs analytics and hands the
 * Result to the fragment. Other result keys, and bundles without a serialized Result, are ignored.
 */
package app.payment.promocodes

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import promo.PromoCode
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment

class PromocodesResultListener(private val fragment: PromocodesFragment) : FragmentResultListener {
    override fun onFragmentResult(resultKey: String, bundle: Bundle) {
        if (resultKey == "KEY_REQUEST_ADD_PROMO") {
            val result = bundle.getSerializable("KEY_ADD_PROMO_RESULT")
                as? Result<*>
            if (result != null) {
                val promo: Result<PromoCode> = if (result.isFailure) {
                    // The same success-logging call runs on failure, with a null id.
                    fragment.logAnalyticsCartPromoUseCase.logAddPromocodeSuccess(null)
                    // A failure that carries no exception is given a bare Throwable.
                    Result.failure(result.exceptionOrNull() ?: Throwable())
                } else {
                    (result.getOrNull() as? PromoCode)?.let {
                        fragment.logAnalyticsCartPromoUseCase.logAddPromocodeSuccess(it.id)
                        Result.success(it)
                    } ?: Result.failure(Throwable())
                }
                fragment.setSelectedPromoCodeResult(promo)
            }
        }
    }
}
