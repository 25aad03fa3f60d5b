package app.cart

/**
 * The counter's increase callback for one food card.
 */
class IncrementListener(private val item: FoodItemBase) : () -> Unit {
    override fun invoke() {
        item.onIncrement()
    }
}
