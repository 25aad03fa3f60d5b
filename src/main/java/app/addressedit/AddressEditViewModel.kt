/*
 * Backs the address edit screen by keeping the address draft in state, deciding whether saving
 * needs a supplier check, and performing the save. init either compares a given address with the
 * delivery address and, if they match, loads the pending order's supplier, or it creates a blank
 * address of the requested type. checkNewAddress reads isUnchanged and currentSupplier, which init
 * and loadOrderData fill in, so its answer depends on those loads having finished. Its results
 * leave through events, and saveAddress moves the state through Loading to Saved.
 */
package app.addressedit

import address2.GetDeliveryAddressUseCase
import address2.SaveUpdatedAddressBlock
import address2.SaveUpdatedAddressUseCase
import apiexception.ApiRetryException
import app.cart.usecase.CartUseCase
import app.cart.usecase.ClearCartUseCase
import extensions.isSameAddress
import app.flow.SharedEventFlow
import app.flow.SharedFlowFactory
import flow.SharedStateFlow
import flow.SharedStateFlowFactory
import repository.AddressRepository
import result.Result
import app.model.address.GetSupplierUseCase
import app.model.address.SearchSupplierUseCase
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Supplier
import app.ui2.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class AddressEditViewModel(
    private val addressRepository: AddressRepository,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val searchSupplierUseCase: SearchSupplierUseCase,
    private val getOrderUseCase: CartUseCase,
    private val getSupplierUseCase: GetSupplierUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val saveUpdatedAddressUseCase: SaveUpdatedAddressUseCase
) : BaseViewModel() {
    /**
     * One-shot messages for the fragment; only checkNewAddress emits them.
     */
    val events: SharedEventFlow<AddressEditEvent> = SharedFlowFactory.create()
    /**
     * This is true only while the address from init matches the delivery address, including type
     * and comment, and the cart is not empty.
     */
    val isUnchanged = AtomicBoolean(false)
    /**
     * Supplier of the pending order, set only by loadOrderData; while it is unset, checkNewAddress
     * launches no search.
     */
    val currentSupplier = AtomicReference<Supplier>()
    val state: SharedStateFlow<AddressEditState> = SharedStateFlowFactory.create(AddressEditState.Loading)

    /**
     * A non-null address edits that address; null starts a blank one of addressType.
     */
    fun init(address: Address?, addressType: Address.Type) {
        if (address != null) {
            launchBlock {
                val deliveryAddress = getDeliveryAddressUseCase.invokeOptional()
                // A null delivery address gives false. For example, the same place and type with a
                // different comment also gives false, so the save skips the supplier check.
                isUnchanged.set(
                    deliveryAddress != null && address.isSameAddress(deliveryAddress)
                            && address.type == deliveryAddress.type
                            && address.comment == deliveryAddress.comment
                )
                state.value = AddressEditState.Editing(address)
                // This is called after isUnchanged is set, because loadOrderData reads it at call
                // time to decide whether to run.
                loadOrderData()
            }
        } else {
            launchBlock {
                // This branch sets neither isUnchanged nor the supplier; the repository's blank
                // address gets the requested type.
                val newAddress = addressRepository.createEmptyRecentAddress(null, null, null, null, null, null)
                    .copy(type = addressType)
                state.value = AddressEditState.Editing(newAddress)
            }
        }
    }

    // Returns true when the address can be saved right away; otherwise the supplier is checked first.
    fun checkNewAddress(): Boolean {
        val address = (state.value as? AddressEditState.Editing)?.address
        if (isUnchanged.get()) {
            if (address != null) {
                launchBlock {
                    // Without a loaded supplier, the block ends and emits no event.
                    val supplier = currentSupplier.get() ?: return@launchBlock
                    val result = searchSupplierUseCase(
                        categoryId = null,
                        query = null,
                        areaId = null,
                        sort = null,
                        supplierIds = listOf(supplier.id!!),
                        address = address
                    )
                    when (result) {
                        is Result.Success -> {
                            events.emit(AddressEditEvent.SaveAddress(address))
                        }
                        is Result.Failure -> {
                            val error = result.error
                            // ApiRetryException becomes AddressIsFar. Every other failure goes to
                            // onError.
                            if (error is ApiRetryException) {
                                events.emit(AddressEditEvent.AddressIsFar(supplier, address))
                            } else {
                                onError(error)
                            }
                        }
                    }
                }
            }
            // Returns false even when the address is null or the supplier is missing; the caller
            // then waits for an event.
            return false
        }
        return true
    }

    private fun loadOrderData() {
        if (isUnchanged.get()) {
            launchBlock {
                val order = getOrderUseCase.cartRepository.getPendingOrder()
                // An empty cart has no supplier: it turns the supplier check off, so saves go
                // straight through.
                if (order.noAttributes) {
                    isUnchanged.set(false)
                    return@launchBlock
                }
                // Only reached for a non-empty order; its supplierId selects the supplier.
                when (val result = getSupplierUseCase(order.supplierId)) {
                    is Result.Success -> {
                        currentSupplier.set(result.value)
                    }
                    is Result.Failure -> {
                        // The failure is rethrown inside the block, and currentSupplier keeps its
                        // previous value.
                        throw result.error
                    }
                }
            }
        }
    }

    fun onSetViewModelArgs(address: Address) = init(address, address.type)

    fun onSetAddressType(addressType: Address.Type) = init(null, addressType)

    // The place picked on the map replaces the edited address's place; its details stay.
    fun onMapAddressSelect(address: Address) {
        val editing = (state.value as? AddressEditState.Editing)?.address ?: return
        state.value = AddressEditState.Editing(
            editing.copy(
                title = address.title,
                shortTitle = address.shortTitle,
                latitude = address.latitude,
                longitude = address.longitude,
                country = address.country,
                postalCode = address.postalCode,
                fullAddress = address.fullAddress
            )
        )
    }

    /**
     * All five detail fields are replaced, so a null argument clears that field; entranceNumber
     * goes to entrance.
     */
    fun updateAddressDetails(name: String?, entranceNumber: String?, floor: String?, flat: String?, comment: String?) {
        val editing = (state.value as? AddressEditState.Editing)?.address ?: return
        state.value = AddressEditState.Editing(
            editing.copy(name = name, entrance = entranceNumber, floor = floor, flat = flat, comment = comment)
        )
    }

    fun onSave(updateOrder: Boolean) {
        val address = (state.value as? AddressEditState.Editing)?.address ?: return
        saveAddress(address, updateOrder)
    }

    fun saveAddress(address: Address, updateOrder: Boolean) {
        launchBlock {
            // Loading replaces Editing for the duration of the save.
            state.value = AddressEditState.Loading
            try {
                // Builds the save block for this address and invokes it at once.
                SaveUpdatedAddressBlock(saveUpdatedAddressUseCase, address)()
                if (updateOrder) {
                    // Runs only after the save itself returned without throwing.
                    clearCartUseCase.clear()
                }
            } catch (e: Exception) {
                // Puts the form back with the same address, then rethrows so the failure still
                // leaves the block.
                state.value = AddressEditState.Editing(address)
                throw e
            }
            // Reached only when the save and any cart clear succeeded.
            state.value = AddressEditState.Saved
        }
    }
}
