/*
 * Fetches discounts from the promo API after resolving a country code from an explicit argument,
 * the delivery address, or the order's supplier. When that data is missing, the result is a
 * successful null, not a failure.
 */
package promocode.usecase

import address2.GetDeliveryAddressUseCase
import app.payment.Discount
import result.Result

class GetDiscountUseCase(
    val discountRepository: app.api.PromoApi,
    val getSupplierUseCase: app.model.address.GetSupplierUseCase,
    val getDeliveryAddressUseCase: GetDeliveryAddressUseCase
) {

    suspend fun getAvailableDiscount(country: String? = null): Result<Discount?> {

        // If no country is passed and the delivery address lookup fails or has no country, this
        // returns Success(null) without calling the API.
        val countryCode = country ?: getDeliveryAddressUseCase()
            .getOrNull()?.country ?: return Result.Success(null)

        return discountRepository.getAvailableDiscountWithoutPaymentMethod(countryCode)
    }

    suspend fun getDiscount(
        id: Long,
        pendingOrder: app.order2.PendingOrder
    ): Result<Discount?> {

        // Negative ids mean no discount.
        if (id < 0) {
            return Result.Success(null)
        }

        return getSupplierUseCase(pendingOrder.supplierId).getOrNull()
            ?.let {
                discountRepository.getDiscount(pendingOrder.paymentId, it.countryCode ?: "")
            } ?: Result.Success(null)
    }
}
