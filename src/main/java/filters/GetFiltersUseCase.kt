package filters

import address2.GetDeliveryAddressUseCase
import app.api.StoreApi
import paging.OrdersPage
import result.Result
import ua.obdavo.domain.models.Filter

/**
 * Loads a page of the supplier filters (shortcuts) available at the delivery address.
 */
class GetFiltersUseCase(
    private val suppliersRepository: StoreApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
) {
    suspend operator fun invoke(page: Int, pageSize: Int): Result<OrdersPage<List<Filter>>> =
        when (val address = getDeliveryAddressUseCase()) {
            is Result.Success -> suppliersRepository.getNearbyStores(page, pageSize, address.value)
            is Result.Failure -> address
        }
}
