/*
 * Initialises Stripe's payment configuration with the given publishable key, remembering the last
 * key so repeated calls with the same key skip reinitialising.
 */
package app.payment3

import android.app.Application
import com.stripe.android.PaymentConfiguration
import app.subscription.api.SubscriptionApi

class PaymentConfigInitializer(
    private val application: Application
) : SubscriptionApi {

    private var publishableKey: String? = null

    override suspend fun fetchSubscription(publishableKey: String) {
        // Skips reinitialising when the key is unchanged.
        if (publishableKey == this.publishableKey) return
        PaymentConfiguration.init(application, publishableKey)
        // Stored only after init returns, so if init throws, the next call with that key tries
        // again.
        this.publishableKey = publishableKey
    }
}
