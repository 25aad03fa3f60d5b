/*
 * Describes the promotion on an order item as one of three closed kinds, each exposing an optional
 * discounted amount.
 */
package app.menu

import com.selronix.model.CurrencyAmount
import java.io.Serializable

sealed class OrderItemPromotion : Serializable {
    abstract val discountedAmount: CurrencyAmount?

    data class DiscountOrderItemPromotion(
        override val discountedAmount: CurrencyAmount?
    ) : OrderItemPromotion()

    /**
     * Only this kind carries a parentId besides the discounted amount.
     */
    data class BogoOrderItemPromotion(
        override val discountedAmount: CurrencyAmount?,
        val parentId: Long
    ) : OrderItemPromotion()

    data class FreeOrderItemPromotion(
        override val discountedAmount: CurrencyAmount?
    ) : OrderItemPromotion()
}
