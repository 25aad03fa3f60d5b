/*
 * Loads a page of orders near the current delivery address. If no address can be obtained, it
 * returns a failure and never calls the order API.
 */
package app.order.usecase

import address2.GetDeliveryAddressUseCase
import app.api.OrderApi
import result.Result
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Order

class GetRecentOrdersUseCase(
        private val orderRepository: OrderApi,
        private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase
) {

    suspend fun getRecentOrders(offset: Int, limit: Int): Result<List<Order>> {
        val requirementsResult: Result<Address> = try {
            val address = getDeliveryAddressUseCase.invokeOptional()
            // A null address throws here, so it becomes a failure just like any error thrown by
            // the lookup.
            require(address != null)
            Result.Success(address)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        if (requirementsResult is Result.Failure) {
            return requirementsResult
        }

        return orderRepository.getOrdersNearAddress(offset, limit, (requirementsResult as Result.Success).value)
    }
}
