/*
 * Enumerates subscription statuses, each with a lowercase API string, and picks the Charge subtype
 * built from a given rate and period.
 */
package app.profile.model

/**
 * Status of a user subscription.
 */
public enum class SubscriptionStatus {
    ACTIVE,
    GRACE_PERIOD,
    NOT_AVAILABLE,
    RETRY_PERIOD;

    val value: String
        get() = when (this) {
            ACTIVE -> "active"
            GRACE_PERIOD -> "grace_period"
            NOT_AVAILABLE -> "not_available"
            RETRY_PERIOD -> "retry_period"
        }

    /** Maps the subscription status to a [Charge]. */
    fun toEntitlement(rate: Double, period: Long): Charge = when (this) {
        // ACTIVE and GRACE_PERIOD both yield Discounted, while NOT_AVAILABLE drops the period
        // because Flat fixes it at 0.
        ACTIVE, GRACE_PERIOD -> Charge.Discounted(rate, period)
        RETRY_PERIOD -> Charge.Regular(rate, period)
        NOT_AVAILABLE -> Charge.Flat(rate)
    }
}
