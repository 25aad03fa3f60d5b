/*
 * Declares a suspending call that loads one subscription by its string id.
 */
package app.subscription.api

interface SubscriptionApi {
    suspend fun fetchSubscription(subscriptionId: String)
}
