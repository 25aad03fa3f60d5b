/*
 * Pairs an optional Stripe publishable key with optional IdealAvailableBank entries.
 */
package country.info

import app.payment.IdealAvailableBank

data class Stripe(val publishableKey: String?, val idealAvailableBanks: List<IdealAvailableBank>?) {
}
