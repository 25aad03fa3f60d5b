/*
 * Carries out one side effect of the delete-account phone screen: each DeleteAccountPhoneEvent2
 * case either shows a bottom alert dialog or navigates away from the given fragment. Each instance
 * wraps a single event, and handle acts on it. The fragment must be attached when handle runs,
 * because getString, parentFragmentManager and findNavController all depend on that.
 */
package deleteaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogParams
import deleteaccount2.DeleteAccountPhoneEvent2
import app.ui.extensions.navigateSafely
import app.ui2.formatPhone
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment

class DeleteAccountPhoneEffects(
    private val event: DeleteAccountPhoneEvent2,
    private val fragment: DeleteAccountPhoneFragment
) {
    fun handle() {
        when (event) {
            is DeleteAccountPhoneEvent2.ShowError -> {
                val throwable = event.throwable
                // A null throwable, or one without a message, falls back to the generic
                // unknown-error text.
                BottomAlertDialogFragment.showDialog(
                    fragment.parentFragmentManager,
                    BottomAlertDialogParams(
                        alertTitle = fragment.getString(R.string.sign_in_alert_title),
                        alertMessage = throwable?.message ?: fragment.getString(R.string.error_unknown_error),
                        positiveActionBtnText = fragment.getString(R.string.sign_in_alert_action_title)
                    )
                )
            }
            // Goes up one level in the navigation graph and passes no result back.
            DeleteAccountPhoneEvent2.NavigateBack -> fragment.findNavController().navigateUp()
            is DeleteAccountPhoneEvent2.SubmitPhone -> {
                // The three phone fields reach the SMS code screen as string arguments under the
                // keys countryIso, phone and countryCode.
                fragment.navigateSafely(
                    ActionDeleteAccountPhoneFragmentToDeleteAccountSmsCodeFragment(
                        phone = event.phone,
                        countryCode = event.countryCode,
                        countryIso = event.countryIso
                    )
                )
            }
            DeleteAccountPhoneEvent2.OpenCountryCodes -> {
                // This destination takes no arguments, so directions holding only the action id
                // are enough.
                fragment.navigateSafely(ActionOnlyNavDirections(R.id.to_country_codes_bottom_sheet))
            }
            is DeleteAccountPhoneEvent2.WrongNumber -> BottomAlertDialogFragment.showDialog(
                fragment.parentFragmentManager,
                BottomAlertDialogParams(
                    alertTitle = fragment.getString(R.string.my_account_details_delete_account_wrong_number_title),
                    alertMessage = fragment.getString(R.string.my_account_details_delete_account_wrong_number_description, event.phone.formatPhone()),
                    positiveActionBtnText = fragment.getString(R.string.sign_in_alert_action_title)
                )
            )
        }
    }
}
