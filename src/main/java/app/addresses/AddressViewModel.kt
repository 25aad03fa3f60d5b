/*
 * Rebuilds the addresses screen state on each content update by publishing Loading and then the
 * use case result, converted to AddressesState, to observers of addressesState.
 */
package app.addresses

import address2.AddressStateUseCase
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel

class AddressViewModel(
    private val myAddressesUseCase: AddressStateUseCase,
) : BaseViewModel() {

    val addressesState = MutableLiveData<AddressesState>()

    override fun logContentUpdate() {
        super.logContentUpdate()
        launchBlock {
            addressesState.value = AddressesState.Loading
            val collapsed = 5
            val expanded = 5
            // buildState takes expanded first and collapsed second; both are 5 here.
            addressesState.value = myAddressesUseCase.buildState(expanded, collapsed).toAddressesState()
        }
    }

}
