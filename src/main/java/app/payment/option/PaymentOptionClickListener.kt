/*
 * Forwards any view click to the view model's onConfirmSelection, whichever view was clicked.
 */
package app.payment.option

import android.view.View
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment

class PaymentOptionClickListener(private val fragment: PaymentOptionFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onConfirmSelection()
    }
}
