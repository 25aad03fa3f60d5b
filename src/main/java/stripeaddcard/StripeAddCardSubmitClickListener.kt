/*
 * Submits the card on a button click by passing the bound card form to the fragment's
 * confirmSetupWithCard.
 */
package stripeaddcard

import android.view.View
import app.binding.CardPaymentBinding
import ua.obdavo.app.ui.payment.add.stripe.StripeAddCardFragment

class StripeAddCardSubmitClickListener(
    private val fragment: StripeAddCardFragment,
    private val paymentMethod: CardPaymentBinding,
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.confirmSetupWithCard(paymentMethod)
    }

}
