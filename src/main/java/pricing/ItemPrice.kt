/*
 * Prices one item option, modifier or variation.
 */
package pricing

import app.menu.ItemOption
import app.menu.Variation
import app.promotion.ItemPromotion
import cart.modifier.Modifier
import com.selronix.model.CurrencyAmount

class ItemPrice : DiscountablePrice {
    // 0: item option, 1: modifier, 2: variation
    private val kind: Int
    /**
     * Holds the object passed to the constructor, which is cast back to a type according to kind.
     */
    private val source: Any?

    constructor(option: ItemOption?, promotion: ItemPromotion?) : super(promotion, false) {
        kind = 0; source = option
    }

    /**
     * For modifiers, whether the discount applies depends on the flag passed by the caller.
     */
    constructor(modifier: Modifier?, applyDiscount: Boolean, promotion: ItemPromotion?) : super(promotion, applyDiscount) {
        kind = 1; source = modifier
    }

    /**
     * Variations are always eligible for the promotion.
     */
    constructor(variation: Variation?, promotion: ItemPromotion?) : super(promotion, true) {
        kind = 2; source = variation
    }

    override fun getBaseTotal(): CurrencyAmount {
        val amount = when (kind) {
            0 -> (source as ItemOption?)?.price
            1 -> (source as Modifier?)?.price
            else -> (source as Variation?)?.price
        }
        // A null source or a null price gives CurrencyAmount.XXX_ZERO.
        return amount ?: CurrencyAmount.XXX_ZERO
    }
}
