/*
 * Starts card verification on the fragment whenever the view it is set on is clicked.
 */
package addcard

import android.view.View
import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment

class SubmitClickListener(
            private val fragment: FondyAddCardFragment
    ) : View.OnClickListener {
        override fun onClick(view: View?) = fragment.startVerification()
    }
