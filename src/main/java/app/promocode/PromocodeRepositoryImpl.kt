/*
 * Implements the product API on top of promo-code calls. Referral settings and adding a promo code
 * go to the remote API, their errors are adapted with moshi and the mapper, and their successes
 * are mapped to domain models. Page requests are delegated unchanged to the injected data source.
 * Failures are passed back as they are.
 */
package app.promocode

import app.api.ProductApi
import promocode.GetPromocodesRequest
import api.PromocodeApi
import paging.OrdersPage
import promo.PromoCode
import promo.ReferralSettings
import result.Result
import app.ui.extensions2.adaptError
import com.selronix.model.Currency
import com.squareup.moshi.Moshi
import util.log.Logger2

class PromocodeRepositoryImpl(
    private val api: PromocodeApi,
    private val promocodeDataSource: GetPromocodesRequest,
    private val moshi: Moshi,
    private val mapper: Logger2
) : ProductApi {

    override suspend fun getProduct(request: String): Result<ReferralSettings> =
        when (val result = api.getReferralSettings(request).adaptError(moshi, mapper)) {
            is Result.Success -> {
                val settings = result.data
                // When Currency.fromCode returns null for the received code, Currency.XXX is used
                // instead of failing the whole result.
                Result.Success(
                    ReferralSettings(
                        discount = settings.discount,
                        minPrice = settings.minPrice,
                        availablePeriod = settings.availablePeriod,
                        currency = Currency.fromCode(settings.currency) ?: Currency.XXX,
                        code = settings.code
                    )
                )
            }
            is Result.Failure -> result
        }

    override suspend fun getProductsPage(
        offset: Int,
        limit: Int,
        sort: Array<String>,
        type: Long?
    ): Result<OrdersPage<List<PromoCode>>> {
        return promocodeDataSource.invoke(offset, limit, sort, type)
    }

    override suspend fun getProductDetails(shortInfo: String): Result<PromoCode> =
        when (val result = api.addPromocode(shortInfo).adaptError(moshi, mapper)) {
            is Result.Success -> Result.Success(result.data.toDomain())
            is Result.Failure -> result
        }
}
