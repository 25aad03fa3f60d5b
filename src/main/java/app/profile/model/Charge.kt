package app.profile.model

import java.io.Serializable

/**
 * Billing model of a subscription. Each concrete subtype
 * carries the rate and, where it applies, the billed period.
 */
sealed class Charge(
    open val rate: Double,
    open val period: Long
) : Serializable {

    /** Subscription charged with [rate] for [period]. */
    class Regular(
        override val rate: Double,
        override val period: Long
    ) : Charge(rate, period)

    /** Discounted subscription charged with [rate] for [period]. */
    class Discounted(
        override val rate: Double,
        override val period: Long
    ) : Charge(rate, period)

    /** Flat charge with no subscription period. */
    class Flat(override val rate: Double) : Charge(rate, 0L)

    /** Free service with no charge for the user. */
    class Free : Charge(0.0, 0L)
}
