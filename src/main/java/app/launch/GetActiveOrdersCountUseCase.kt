/*
 * Calls loadOrders(1, 1) only to read the reported totalCount, which becomes zero when null, and
 * returns any Failure unchanged.
 */
package app.launch

import result.Result
import app.order.usecase.OrderListUseCase

class GetActiveOrdersCountUseCase(
    private val getActiveOrdersUseCase: OrderListUseCase
) {
    suspend operator fun invoke(): Result<Int> {
        return when (val result =
            getActiveOrdersUseCase.loadOrders(1, 1)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(result.data.totalCount ?: 0)
        }
    }
}
