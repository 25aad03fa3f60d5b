package suppliers

import app.api.StoreApi
import app.promotion.Promotion
import com.selronix.model.Currency
import result.Result

class GetSupplierPromotionsUseCase(
    private val suppliersRepository: StoreApi,
) {

    /**
     * The supplier's promotions with their amounts in the given currency; a failure comes back
     * from the repository unchanged.
     */
    suspend fun getSupplierPromotions(
        supplierId: Long,
        currency: Currency,
    ): Result<List<Promotion>> = suppliersRepository.searchStoreItems(supplierId, currency)
}
