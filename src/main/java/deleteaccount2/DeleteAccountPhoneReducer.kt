package deleteaccount2

import address2.GetDeliveryAddressUseCase
import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * The dependency graph builds it with the delivery address use case; reducing needs none of it.
 */
class DeleteAccountPhoneReducer(
    @Suppress("UNUSED_PARAMETER") getDeliveryAddressUseCase: GetDeliveryAddressUseCase
) : Reducer<DeleteAccountPhoneState, DeleteAccountPhoneUpdate> {
    override fun DeleteAccountPhoneState.reduce(result: DeleteAccountPhoneUpdate): DeleteAccountPhoneState {
        return when (result) {
            is DeleteAccountPhoneUpdate.PhoneUpdated -> copy(phone = result.phone)
            is DeleteAccountPhoneUpdate.CountryUpdated -> copy(countryData = result.countryData)
            is DeleteAccountPhoneUpdate.ProgressUpdated -> copy(progress = result.progress)
        }
    }
}
