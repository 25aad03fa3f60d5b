/*
 * Builds and submits an order from the pending cart, the delivery time and the delivery address,
 * together with the payment, promo, discount, subscription and price details the caller passes in.
 * The three lookups run as parallel coroutines on the IO dispatcher. The repository call waits for
 * all of them before sending a single OrderCreateInput. Errors from the lookups or from the order
 * request are thrown inside Result.runCatching.
 */
package app.cart.usecase

import app.api.OrderApi
import app.payment.PaymentOption
import address2.GetDeliveryAddressUseCase
import com.selronix.model.CurrencyAmount
import app.checkout.OrderCreateInput
import delivery.GetDeliveryTimeUseCase
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.Order

class CreateOrderUseCase(
    private val orderRepository: OrderApi,
    private val getPendingOrderUseCase: CartUseCase,
    private val getDeliveryTimeUseCase: GetDeliveryTimeUseCase,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
) {
    suspend fun createOrder(
        paymentOption: PaymentOption,
        promoId: Long?,
        totalPrice: CurrencyAmount,
        totalServerPrice: CurrencyAmount?,
        chosenRetailModificationStrategy: String?,
        discountId: Long?,
        deliveryType: DeliveryMethod,
        subscriptionId: Long?,
        deliveryPrice: CurrencyAmount
    ): Result<Order> = Result.runCatching {
        withContext(Dispatchers.IO) {
            // Order inputs are loaded concurrently
            val pendingOrderDeferred = async { getPendingOrderUseCase.getPendingOrder() }
            val deliveryTimeDeferred = async { getDeliveryTimeUseCase() }
            val deliveryAddressDeferred =
                async {
                    val address = getDeliveryAddressUseCase.invokeOptional()
                    // A missing address throws IllegalArgumentException; because all three
                    // deferreds share the withContext scope, this also cancels the other lookups.
                    require(address != null)
                    address
                }
            // getOrThrow turns a failed API Result into an exception, which is then handled by the
            // outer runCatching.
            orderRepository.createOrder(
                OrderCreateInput(
                    order = pendingOrderDeferred.await(),
                    address = deliveryAddressDeferred.await(),
                    paymentOption = paymentOption,
                    deliveryTime = deliveryTimeDeferred.await(),
                    promocodeId = promoId,
                    discountId = discountId,
                    subscriptionId = subscriptionId,
                    targetPrice = totalPrice,
                    itemModificationOption = chosenRetailModificationStrategy,
                    deliveryType = deliveryType,
                    serviceFee = deliveryPrice
                )
            ).getOrThrow()
        }
    }
}
