package app.cart

/**
 * The counter's increment callback of a food card: hands the tap to the item's onIncrement.
 */
class IncrementListener(private val item: FoodItemBase) : () -> Unit {
    override fun invoke() {
        item.onIncrement()
    }
}
