package stripe

import cache.StartupDataCache

/**
 * The Stripe publishable key from the startup data; null until the startup data holds one.
 */
class StripePublishableKeyProvider(
    private val startupDataCache: StartupDataCache,
) {
    fun get(): String? = startupDataCache.getStripePublishableKey()
}
