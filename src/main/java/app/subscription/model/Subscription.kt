/*
 * Sealed, serializable base for the subscription variants, each exposing its type.
 */
package app.subscription.model

import java.io.Serializable

sealed class Subscription(
    open val type: SubscriptionType
) : Serializable
