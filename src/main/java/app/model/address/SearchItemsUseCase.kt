package app.model.address

import address2.GetDeliveryAddressUseCase
import app.api.StoreApi
import app.menu.Item
import paging.OrdersPage
import result.Result

class SearchItemsUseCase(
    private val suppliersRepository: StoreApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
) {
    suspend operator fun invoke(
        query: String,
        supplierId: Long?,
        page: Int,
        pageSize: Int
    ): Result<OrdersPage<List<Item>>> {
        // Throws IllegalStateException when no delivery address is set, because the store search
        // always needs one.
        val address = checkNotNull(getDeliveryAddressUseCase().getOrNull())

        return suppliersRepository.getStoresPage(
            query = query,
            page = page,
            pageSize = pageSize,
            supplierId = supplierId,
            address = address
        )
    }
}
