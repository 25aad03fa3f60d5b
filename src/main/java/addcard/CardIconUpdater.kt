/*
 * Reacts to each edit of the card number by showing the matching brand icon at the end of the
 * number field, then calls the fragment's observeState, even when the input is null.
 */
package addcard

import android.text.Editable
import app.payment.CardBrand
import com.google.android.material.textfield.TextInputLayout
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment

class CardIconUpdater(
            private val fragment: FondyAddCardFragment
    ) : (Editable?) -> Unit {
        override fun invoke(input: Editable?) {

            if (input != null) {
                val cardNumberText = input.toString()
                // Blank text skips matching, so clearing the field removes the icon; otherwise the
                // first CardBrand constant, in declaration order, whose matches accepts the text
                // wins.
                val brand = when {
                    cardNumberText.isBlank() -> null
                    else -> {
                        CardBrand.values().firstOrNull {
                            it.matches(cardNumberText)
                        }
                    }
                }
                when (brand) {
                    CardBrand.VISA -> fragment.resources.getDrawable(R.drawable.ic_payment_visa, null)
                    CardBrand.MASTERCARD -> fragment.resources.getDrawable(R.drawable.ic_payment_mastercard, null)
                    CardBrand.MAESTRO -> fragment.resources.getDrawable(R.drawable.ic_payment_maestro, null)
                    null -> null
                }.run {

                    fragment.requireBinding.cardInput.cardNumberEditLayout.apply {
                        endIconDrawable = this@run
                        // No brand gives a null drawable, which switches the end icon mode to
                        // none; a brand drawable is shown through END_ICON_CUSTOM.
                        endIconMode = if (this@run != null) TextInputLayout.END_ICON_CUSTOM else TextInputLayout.END_ICON_NONE
                    }
                }
            }
            fragment.observeState()
        }
    }
