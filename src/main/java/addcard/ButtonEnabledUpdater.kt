/*
 * Sets the add-card button enabled exactly when validateCardInput returns a non-null result.
 */
package addcard

import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment

class ButtonEnabledUpdater(private val fragment: FondyAddCardFragment) {
        fun update() = fragment.run {
            requireBinding.buttonAddCard.isEnabled = validateCardInput() != null
        }
    }
