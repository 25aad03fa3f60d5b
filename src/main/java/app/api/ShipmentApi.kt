/*
 * Reads one shipment's options, which may be null. Creates a Review from a rating, comment,
 * optional tag ids and a set of product ids. Pages Reviews by index and size.
 */
package app.api

import app.menu.OrderReviewOptions
import app.menu.Review
import result.Result

interface ShipmentApi {
    suspend fun getShipment(id: Long): Result<OrderReviewOptions?>

    suspend fun createShipment(
        shmId: Long,
        rating: Int,
        comment: String,
        tagIds: String?,
        productIds: Set<Long>
    ): Result<Review>

    suspend fun getShipments(
        shmId: Long,
        pageIndex: Int,
        pageSize: Int
    ): Result<List<Review>>
}
