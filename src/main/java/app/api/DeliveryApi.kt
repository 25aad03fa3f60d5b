/*
 * Estimates delivery from length, height and an optional count, giving a HomeGroupList inside a
 * Result.
 */
package app.api

import home.groups.HomeGroupList
import result.Result

interface DeliveryApi {
    suspend fun estimateDelivery(
        length: Double,
        height: Double,
        count: Long?,
    ): Result<HomeGroupList>
}
