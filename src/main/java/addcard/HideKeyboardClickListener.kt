package addcard

import android.view.View
import app.binding.PaymentScreenBinding
import app.ui2.hideKeyboard
import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment

class HideKeyboardClickListener(
            private val fragment: FondyAddCardFragment,
            binding: PaymentScreenBinding
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The keyboard is hidden before navigateUp() is called on the nav controller, so it is not left
            // open afterwards.
            fragment.requireActivity().hideKeyboard()
            fragment.navController.navigateUp()
        }
    }
