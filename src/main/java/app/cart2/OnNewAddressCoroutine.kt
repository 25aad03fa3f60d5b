package app.cart2

import apiexception.ApiRetryException
import result.Result
import ua.obdavo.domain.models.Address

class OnNewAddressCoroutine(
    private val viewModel: CartViewModel,
    private val address: Address,
) {
    suspend operator fun invoke() {
        // The address is saved only when searching the current supplier for it succeeds.
        when (val result = viewModel.searchSupplierUseCase(
            supplierIds = listOf(viewModel.supplierId.get()),
            address = address
        )) {
            is Result.Success -> {
                viewModel.saveNewAddress(address)

                val isAddressCorrect = viewModel.isAddressCorrect()
                // The flag passed is true when the saved address is not correct.
                viewModel.reduceState(CartState.AddressChanged(address, !isAddressCorrect))
            }
            is Result.Failure -> when (val e = result.exception) {
                is ApiRetryException -> {
                    // A retry failure keeps the original supplier and reports the attempted
                    // address as too far.
                    viewModel.actionFlow.emit(
                        CartEffect.AddressIsFar(
                            originalSupplier = viewModel.stateFlow.requireData().supplier,
                            attemptedAddress = address,
                        )
                    )
                }
                else -> {
                    // Any other failure leaves the address unsaved.
                    viewModel.onError(e)
                }
            }
        }
    }
}
