package app.cart.summary

/**
 * A supplier's weight limit for the cart: the limit with the cart's current weight, or none.
 */
sealed class WeightLimit {
    data class Limited(val limit: Int, val current: Int) : WeightLimit()
    object Unlimited : WeightLimit()
}
