/*
 * A subscription variant that carries a currency amount alongside its type.
 */
package app.subscription.model

import com.selronix.model.CurrencyAmount

class PaidSubscription(
    override val type: SubscriptionType,
    val amount: CurrencyAmount
) : Subscription(type = type)
