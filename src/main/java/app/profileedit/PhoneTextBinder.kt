/*
 * Shows the state's phone number in the phone field after passing it through formatPhone, only on
 * the first state or when the raw value changes.
 */
package app.profileedit

import app.binding.FormScreenBinding
import app.ui2.formatPhone
import consumer.ModelConsumer
import profile.ProfileState

class PhoneTextBinder(
    private val binding: FormScreenBinding
) : ModelConsumer<ProfileState> {
    /**
     * Holds the raw value, not the formatted text, so comparison is on unformatted numbers.
     */
    private var lastValue: String? = null
    override fun accept(model: ProfileState) {
        val newValue = model.phone.value
        val oldValue = lastValue
        lastValue = newValue
        if (oldValue == null || newValue != oldValue) {
            val input = binding.phoneTiet
            input.setText(newValue.formatPhone())
        }
    }
}
