/*
 * Links an ordered item to one chosen option, and every field has a default.
 */
package app.menu

import java.io.Serializable

data class OrderItemOption(
    var id: Long = 0L,
    var itemOptionId: Long = 0L,
    var orderedItem: Long = 0L,
    var amount: Int = 0,
    var itemOption: ItemOption? = null
) : Serializable
