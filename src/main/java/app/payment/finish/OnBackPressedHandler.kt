/*
 * Back-press callback body that ignores the callback itself and hands the press to the fragment's
 * handleBackPress.
 */
package app.payment.finish

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class OnBackPressedHandler(
        private val fragment: PaymentFinishFragment
    ) : (OnBackPressedCallback) -> Unit {

        override fun invoke(callback: OnBackPressedCallback) {
            fragment.handleBackPress()
        }
    }
