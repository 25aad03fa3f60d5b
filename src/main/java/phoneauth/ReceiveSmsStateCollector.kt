/*
 * Collects the results of the SMS-code request from the view model and updates the phone screen
 * from them. Each success or failure first hides the loading state. A true success navigates to
 * the SMS code screen with the built phone number, the region and the nav-arg destinations. A
 * false success marks the number invalid on the field. An API failure opens an alert sheet, while
 * other failures show an error state with retry. collectLatest cancels the handling of an older
 * result when a newer one arrives.
 */
package phoneauth

import android.os.Bundle
import apiexception.IllegalStateErrorWrapper
import apierror.ApiFailure
import result.Result
import app.ui2.hideKeyboard
import kotlinx.coroutines.flow.collectLatest
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

/**
 * Reacts to the result of the SMS code request.
 */
suspend fun AuthorizationPhoneFragment.ReceiveSmsStateCollector() {
    viewModel.resultFlow.collectLatest { result ->
        if (result is Result.Success) {
            val receiveSMS = result.value
            binding?.let { showLoading(it, false) }
            if (receiveSMS) {
                binding?.let { binding ->
                    val localeState = viewModel.localeState.value
                    //get navArgs
                    val arguments = getNavArgs()
                    val destinationBackTo = arguments.destinationBackTo
                    val destinationNextTo = arguments.destinationNextTo
                    // buildPhoneNumber reads the form as it is when the result arrives, combined
                    // with the current locale value.
                    val phoneNumber = buildPhoneNumber(binding, localeState)
                    val countryCode = localeState.country
                    viewModel.logSubmitMobileNumber()
                    requireActivity().hideKeyboard()
                    navController.navigate(R.id.to_authorization_sms_code_fragment, Bundle().apply {
                        putString("phone_number", phoneNumber)
                        putString("country_iso", countryCode)
                        putInt("destination_back_to", destinationBackTo)
                        putInt("destination_next_to", destinationNextTo)
                    }, null)
                }
            } else {
                binding?.let { binding ->
                    binding.phoneNumberContainerView?.apply {
                        // The error icon is removed, so only the message text marks the field.
                        setErrorIconDrawable(null)
                        setError(resources.getString(R.string.sign_in_invalid_phone_number_error_description))
                    }
                }
            }
        }
        if (result is Result.Failure) {
            val e = result.exception
            binding?.let { showLoading(it, false) }
            binding?.let { binding ->
                val retry: () -> Unit = {
                    this.binding?.let { showLoading(it, true) }
                    this.binding?.let { handleContinue(it) }
                }
                when (e) {
                    is ApiFailure -> {
                        // A null exception message becomes an empty description in the alert
                        // sheet.
                        val message = e.message ?: ""
                        navController.navigate(R.id.to_info_bottom_sheet, Bundle().apply {
                            putInt("res_title", R.string.sign_in_alert_title)
                            putString("description", message)
                            putInt("res_description", -1)
                            putInt("res_button_name", R.string.sign_in_alert_action_title)
                        }, null)
                    }
                    is IllegalStateErrorWrapper -> showErrorState(
                        binding,
                        R.drawable.ic_error_state_network,
                        R.string.failure_view_no_connection_state_title,
                        retry
                    )
                    else -> showErrorState(
                        binding,
                        R.drawable.ic_error_state_unknown,
                        R.string.failure_view_error_state_title,
                        retry
                    )
                }
            }
        }
    }
}
