/*
 * Lists the subscription kinds, each paired with a lowercase text label.
 */
package app.subscription.model

enum class SubscriptionType(val label: String) {
    SUBSCRIPTION("subscription"),
    REFERRAL("referral"),
    UNKNOWN("unknown")
}
