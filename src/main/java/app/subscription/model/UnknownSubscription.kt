/*
 * A single shared subscription instance whose type is always UNKNOWN.
 */
package app.subscription.model

object UnknownSubscription : Subscription(type = SubscriptionType.UNKNOWN)
