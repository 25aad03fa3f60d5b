package data.discount

import api.DiscountApi
import app.api.PromoApi
import app.payment.Discount
import apierror.ApiFailure
import ua.obdavo.data.model.NetworkDiscount

class DiscountRepositoryImpl(
    private val api: DiscountApi
) : PromoApi {
    override suspend fun applyPromo(orderId: Long, code: String): result.Result<Discount?> {
        val response = api.getLastDiscount(orderId, code)
        if (response.isSuccessful) {
            // A null body gives Success(null), just like a 404.
            val networkDiscount = response.body() as NetworkDiscount?
            return result.Result.Success(networkDiscount?.toDomain())
        }

        // A 404 means no discount and is not treated as an error. Other non-success codes become
        // ApiFailure.
        return if (response.code() == 404) {
            result.Result.Success(null)
        } else {
            result.Result.Failure(ApiFailure(response.message(), response.code()))
        }
    }

    override suspend fun findPromo(code: String): result.Result<Discount?> {
        // Only the first discount is used, and an empty list gives Success(null). Failures pass
        // through unchanged.
        return when (val response = api.getDiscounts(code)) {
            is result.Result.Success -> {
                result.Result.Success(response.value.firstOrNull()?.toDomain())
            }
            is result.Result.Failure -> response
        }
    }
}
