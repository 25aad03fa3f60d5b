/*
 * Reads products by String id, or in pages filtered by an array of supplier ids and an optional
 * minRating that defaults to null. Each result comes in a Result.
 */
package app.api

import promo.PromoCode
import promo.ReferralSettings
import result.Result
import paging.OrdersPage

interface ProductApi {
    suspend fun getProduct(id: String): Result<ReferralSettings>
    suspend fun getProductsPage(
        index: Int,
        pageSize: Int,
        supplierIds: Array<String>,
        minRating: Long? = null
    ): Result<OrdersPage<List<PromoCode>>>
    suspend fun getProductDetails(id: String): Result<PromoCode>
}
