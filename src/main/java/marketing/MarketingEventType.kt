package marketing

/**
 * The marketing triggers the app pulls; value is the trigger type that the backend receives.
 */
enum class MarketingEventType(val value: String) {
    CART_WAS_ABANDONED("cart_was_abandoned"),
    VIEW_WAS_ABANDONED("view_was_abandoned"),
}
