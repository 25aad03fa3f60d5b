/*
 * Fetches an order by id and maps its userState to a CartActionResult, so callers learn whether
 * the order is pending, rejected or successful. API failures pass through as Result.Failure.
 */
package app.cart.usecase

import app.api.OrderApi
import result.Result

class GetOrderByIdWithStatusUseCase(
    private val orderRepository: OrderApi,
) {
    suspend fun getOrderByIdWithStatus(
        orderId: Long?,
    ): Result<CartActionResult> {
        // A null or negative id fails before any API call; zero passes this check.
        if (orderId == null || orderId <= -1) {
            return Result.Failure(
                IllegalArgumentException(
                    "order ID cannot be less than 0 or null."
                )
            )
        }
        return when (val result = orderRepository.getOrder(orderId)) {
            is Result.Success -> {
                val order = result.extract {
                    this
                }
                // Any state other than the two waiting states and "rejected" counts as success. A
                // missing rejection comment becomes an empty string.
                val cartActionResult = when (order.userState) {
                    "waiting_for_transaction",
                    "waiting_for_payment_confirmation",
                        -> {
                        CartActionResult.Pending
                    }

                    "rejected" ->
                        CartActionResult.Rejected(order.rejectionComment ?: "")

                    else -> CartActionResult.Success(order)
                }
                Result.Success(cartActionResult)
            }

            is Result.Failure ->
                Result.Failure(result.extract { this })
        }
    }
}
