/*
 * Loads the category tree for a shop and optional region, together with the chosen delivery
 * timestamp when one exists.
 */
package app.model.address

import app.api.StoreApi
import delivery.GetDeliveryTimeUseCase
import app.menu.Category2
import result.Result

class GetSupplierTreeCategoryUseCase(
    private val suppliersRepository: StoreApi,
    private val getDeliveryTimeUseCase: GetDeliveryTimeUseCase,
) {
    suspend operator fun invoke(
        id: Long,
        regionId: Long?,
    ): Result<List<Category2>> {
        // The timestamp is read on each call before the request; when it is null, the request is
        // sent with a null preOrderDeliveryTimestamp.
        val deliveryTimestamp = getDeliveryTimeUseCase().timestampOrNull

        return suppliersRepository.getStoreProductsByCategory(
            shopId = id,
            regionId = regionId,
            preOrderDeliveryTimestamp = deliveryTimestamp
        )
    }
}
