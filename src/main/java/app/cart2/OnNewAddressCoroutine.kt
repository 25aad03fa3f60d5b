/*
 * Checks whether the current supplier serves a newly chosen address by searching for that single
 * supplier with the address. On success the address is saved and the state is reduced to
 * AddressChanged. An ApiRetryException emits an AddressIsFar effect with the loaded supplier. Any
 * other failure goes to the view model's error handler.
 */
package app.cart2

import apiexception.ApiRetryException
import result.Result
import app.ui2.requireData
import ua.obdavo.domain.models.Address

class OnNewAddressCoroutine(
    private val viewModel: CartViewModel,
    private val address: Address,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.searchSupplierUseCase(
            categoryId = null,
            query = null,
            areaId = null,
            sort = null,
            supplierIds = listOf(viewModel.supplierId.get()),
            address = address
        )) {
            is Result.Success -> {
                viewModel.saveNewAddress(address)

                // This check runs after saveNewAddress. AddressChanged receives the negated
                // result, so true there means the address is not correct.
                val isAddressCorrect = viewModel.isAddressCorrect()
                viewModel.reduceState(CartState.AddressChanged(address, !isAddressCorrect))
            }
            is Result.Failure -> when (val e = result.throwable) {
                is ApiRetryException -> {
                    viewModel.actionFlow.emit(
                        CartEffect.AddressIsFar(
                            supplier = viewModel.stateFlow.requireData().supplier,
                            address = address,
                        )
                    )
                }
                else -> {
                    viewModel.onError(e)
                }
            }
        }
    }
}
