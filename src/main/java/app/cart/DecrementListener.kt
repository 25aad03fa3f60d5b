package app.cart

/**
 * The counter's decrease callback for one food card.
 */
class DecrementListener(private val item: FoodItemBase) : () -> Unit {
    override fun invoke() {
        item.onDecrement()
    }
}
