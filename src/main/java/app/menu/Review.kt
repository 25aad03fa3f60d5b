/*
 * A review with its target, supplier, order, author and creation time, and every field is
 * nullable.
 */
package app.menu

import java.util.Date

data class Review(
    val id: Long?,
    val comment: String?,
    val rating: Float?,
    val type: ReviewTarget?,
    val supplierId: Long?,
    val orderId: Long?,
    val user: ReviewUser?,
    val createdAt: Date?
)
