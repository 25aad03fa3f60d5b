/*
 * Renders the second input from the state's validated phone value. It enables the button only for
 * a valid, non-blank number, writes the value back into the field together with both fragment
 * watchers, and shows a message for known errors. All of this runs only when the validated value
 * differs from the last one applied.
 */
package deleteaccount

import consumer.ModelConsumer
import deleteaccount2.DeleteAccountPhoneState
import presentation.PhoneMayContain
import deleteaccount2.StateSerializer
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment
import validation.ValidatedValue
import validation.ValidationResult
import app.binding.ToolbarFormBinding
import app.ui2.setTextSilently

class PhoneBinder(
    private val fragment: DeleteAccountPhoneFragment,
    private val binding: ToolbarFormBinding
) : ModelConsumer<DeleteAccountPhoneState> {
    /**
     * Starts as null, so the first state is always rendered.
     */
    private var lastState: ValidatedValue<String>? = null
    override fun accept(model: DeleteAccountPhoneState) {
        with(fragment) {
            val nowState = model.phone
            val previousState = lastState
            lastState = nowState

            if (previousState == null || nowState != previousState) {
                with(this@PhoneBinder.binding) {
                    val newPhone = nowState.value
                    // A Valid result with a blank value still leaves the button disabled.
                    button.isEnabled = nowState.validationResult is ValidationResult.Valid && !newPhone.isBlank()
                    secondInput.setTextSilently(
                        newPhone,
                        fragment.phoneTextWatcher,
                        fragment.phoneMaskWatcher
                    )
                    // A Valid result gives null here, which clears any error shown before.
                    val error = (nowState.validationResult as? ValidationResult.Invalid)?.error
                    // StateSerializer maps to the invalid-number message, and PhoneMayContain maps
                    // to a message formatted with its length. Any other Invalid error shows no
                    // message.
                    secondLayout.error = when (error) {
                        is StateSerializer -> getString(R.string.sign_in_invalid_phone_number_error_description)
                        is PhoneMayContain -> getString(R.string.sign_in_phone_number_may_contain, error.length)
                        else -> null
                    }
                }
            }
        }
    }
}
