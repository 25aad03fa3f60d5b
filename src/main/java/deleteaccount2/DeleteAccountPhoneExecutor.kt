package deleteaccount2

import app.account.analytics.DeleteAccountErrorReporter
import app.mvi.IntentViewModel
import app.ui.ContextHolder
import com.google.i18n.phonenumbers.PhoneNumberUtil
import presentation.PhoneMayContain
import profile.account.RequestDeleteAccountCodeUseCase
import result.Result
import ua.obdavo.app.R
import validation.ValidatedValue
import validation.ValidationResult

/**
 * Checks the typed phone against the chosen country and asks for a deletion code for it; the
 * code is only sent when the phone is the signed-in user's.
 */
class DeleteAccountPhoneExecutor(
    private val requestDeleteAccountCodeUseCase: RequestDeleteAccountCodeUseCase,
    private val stringProvider: ContextHolder,
    private val deleteAccountAnalyticsUseCase: DeleteAccountErrorReporter
) : IntentViewModel<DeleteAccountPhoneEvent, DeleteAccountPhoneState.CountryData, DeleteAccountPhoneState, DeleteAccountPhoneUpdate, DeleteAccountPhoneEvent2>() {

    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    override suspend fun executeAction(
        action: DeleteAccountPhoneState.CountryData,
        getState: () -> DeleteAccountPhoneState
    ) {
        dispatch(DeleteAccountPhoneUpdate.CountryUpdated(action))
    }

    override suspend fun executeIntent(
        intent: DeleteAccountPhoneEvent,
        getState: () -> DeleteAccountPhoneState
    ) {
        when (intent) {
            is DeleteAccountPhoneEvent.CountrySelected -> {
                dispatch(DeleteAccountPhoneUpdate.CountryUpdated(phoneNumberUtil.countryData(intent.countryCodeIso)))
                // The typed digits are checked again against the new country.
                val state = getState()
                dispatch(DeleteAccountPhoneUpdate.PhoneUpdated(validate(state.phone.value, state.countryData)))
            }
            DeleteAccountPhoneEvent.CountryClicked -> publish(DeleteAccountPhoneEvent2.OpenCountryCodes)
            is DeleteAccountPhoneEvent.PhoneChanged ->
                dispatch(DeleteAccountPhoneUpdate.PhoneUpdated(validate(intent.phone, getState().countryData)))
            DeleteAccountPhoneEvent.ConfirmClicked -> confirm(getState())
        }
    }

    private fun validate(phone: String, countryData: DeleteAccountPhoneState.CountryData): ValidatedValue<String> {
        val digits = phone.filter { it.isDigit() }
        val maskDigits = countryData.mask?.count { it == 'X' } ?: 0
        val result = when {
            digits.isEmpty() -> ValidationResult.Valid
            digits.length < maskDigits -> ValidationResult.Invalid(PhoneMayContain(maskDigits))
            !isValidNumber(digits, countryData.iso) -> ValidationResult.Invalid(StateSerializer)
            else -> ValidationResult.Valid
        }
        return ValidatedValue(phone, result)
    }

    private fun isValidNumber(digits: String, iso: String): Boolean = try {
        phoneNumberUtil.isValidNumberForRegion(phoneNumberUtil.parse(digits, iso), iso)
    } catch (e: Exception) {
        false
    }

    private suspend fun confirm(state: DeleteAccountPhoneState) {
        val phoneState = state.phone
        if (state.progress || phoneState.validationResult !is ValidationResult.Valid || phoneState.value.isBlank()) return
        val countryData = state.countryData
        val digits = phoneState.value.filter { it.isDigit() }
        // The account's phone as the session keeps it from current_user: the dialling code and number.
        val fullPhone = countryData.code + digits
        dispatch(DeleteAccountPhoneUpdate.ProgressUpdated(true))
        val result = requestDeleteAccountCodeUseCase.requestSms(
            fullPhone,
            countryData.iso,
            stringProvider.context.getString(R.string.sms_retriever_hash)
        )
        dispatch(DeleteAccountPhoneUpdate.ProgressUpdated(false))
        when (result) {
            is Result.Success -> publish(
                DeleteAccountPhoneEvent2.SubmitPhone(
                    phone = digits,
                    countryCode = countryData.code,
                    countryIso = countryData.iso
                )
            )
            is Result.Failure -> {
                val error = result.error
                deleteAccountAnalyticsUseCase.reportDeleteAccountError(error)
                if (error is RequestDeleteAccountCodeUseCase.IncorrectPhoneException) {
                    publish(DeleteAccountPhoneEvent2.WrongNumber(error.phone))
                } else {
                    publish(DeleteAccountPhoneEvent2.ShowError(error))
                }
            }
        }
    }
}
