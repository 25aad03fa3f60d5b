/*
 * Forwards each edit of the watched field to the fragment's observeState; the edited text is
 * ignored.
 */
package addcard

import android.text.Editable
import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment

class CardInputValidationHandler(
            private val fragment: FondyAddCardFragment
    ) : (Editable?) -> Unit {
        override fun invoke(editable: Editable?) = fragment.observeState()
    }
