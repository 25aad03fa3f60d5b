package app.cart

/**
 * The counter's decrement callback of a food card: hands the tap to the item's onDecrement.
 */
class DecrementListener(private val item: FoodItemBase) : () -> Unit {
    override fun invoke() {
        item.onDecrement()
    }
}
