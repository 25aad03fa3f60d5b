package app.model.address

import address2.GetDeliveryAddressUseCase
import app.api.StoreApi
import delivery.GetDeliveryTimeUseCase
import paging.OrdersPage
import result.Result
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Supplier

/**
 * Searches suppliers for the delivery address (or the address given) at the chosen delivery time.
 */
class SearchSuppliersUseCase(
    private val suppliersRepository: StoreApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val getDeliveryTimeUseCase: GetDeliveryTimeUseCase,
) {
    suspend operator fun invoke(
        page: Int?,
        pageSize: Int?,
        chainId: Long? = null,
        supplierType: String? = null,
        filterId: Long? = null,
        query: String? = null,
        ids: List<Long>? = null,
        address: Address? = null,
    ): Result<OrdersPage<List<Supplier>>> {
        val searchAddress = address ?: when (val deliveryAddress = getDeliveryAddressUseCase()) {
            is Result.Success -> deliveryAddress.value
            is Result.Failure -> return deliveryAddress
        }
        return suppliersRepository.searchSuppliers(
            page,
            pageSize,
            chainId,
            query,
            filterId,
            supplierType,
            ids.orEmpty(),
            getDeliveryTimeUseCase().timestampOrNull,
            searchAddress
        )
    }
}
