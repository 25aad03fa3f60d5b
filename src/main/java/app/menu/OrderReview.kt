/*
 * A rating and comment on an order, with every field optional and defaulting to null.
 */
package app.menu

import java.io.Serializable

data class OrderReview(
    val id: Long? = null,
    val rating: Float? = null,
    val comment: String? = null,
    val type: ReviewTarget? = null
) : Serializable
