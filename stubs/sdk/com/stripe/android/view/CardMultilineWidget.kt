// Stand-in for the Stripe Android SDK's CardMultilineWidget (com.stripe:stripe-android, not served
// here): a plain form of card number, expiry (MM/YY), CVC and postal code fields. It gives a card
// only when the entries are complete; nothing is sent anywhere.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.stripe.android.model.PaymentMethodCreateParams

class CardMultilineWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val numberInput = field(InputType.TYPE_CLASS_NUMBER)
    private val expiryInput = field(InputType.TYPE_CLASS_DATETIME)
    private val cvcInput = field(InputType.TYPE_CLASS_NUMBER)
    private val postalCodeInput = field(InputType.TYPE_CLASS_TEXT)

    private var postalCodeRequired = false

    var shouldShowPostalCode: Boolean = true
        set(value) {
            field = value
            postalCodeInput.isVisible = value
        }

    init {
        orientation = VERTICAL
    }

    fun setPostalCodeRequired(postalCodeRequired: Boolean) {
        this.postalCodeRequired = postalCodeRequired
    }

    /** The entered card, or null while any field is missing or malformed. */
    val paymentMethodCard: PaymentMethodCreateParams.Card?
        get() {
            val number = numberInput.text.toString().filter { it.isDigit() }
            val expiry = Regex("""(\d{1,2})\s*/\s*(\d{2})""").matchEntire(expiryInput.text.toString().trim())
            val month = expiry?.groupValues?.get(1)?.toInt()
            val year = expiry?.groupValues?.get(2)?.toInt()
            val cvc = cvcInput.text.toString().trim()
            return when {
                number.length !in 12..19 -> null
                month == null || year == null || month !in 1..12 -> null
                !cvc.matches(Regex("""\d{3,4}""")) -> null
                shouldShowPostalCode && postalCodeRequired && postalCodeInput.text.isNullOrBlank() -> null
                else -> PaymentMethodCreateParams.Card(number, month, 2000 + year, cvc)
            }
        }

    private fun field(type: Int): EditText = EditText(context).also {
        it.inputType = type
        addView(it)
    }
}
