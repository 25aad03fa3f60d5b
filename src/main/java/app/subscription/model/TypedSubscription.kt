/*
 * A subscription variant that holds only a type, SUBSCRIPTION unless another is given.
 */
package app.subscription.model

class TypedSubscription(
    override val type: SubscriptionType = SubscriptionType.SUBSCRIPTION
) : Subscription(type = type)
