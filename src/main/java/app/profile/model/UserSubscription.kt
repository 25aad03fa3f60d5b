package app.profile.model

import java.util.Date

/**
 * Data class representing the user subscription information.
 */
public data class UserSubscription(
    /** Unique identifier of this user-level subscription row. */
    val id: Long,
    /** When this subscription row was created. */
    val createdAt: Date,
    /** When the current subscription period expires (if known). */
    val expiresAt: Date?,
    /** Next payment date. */
    val nextPaymentAt: Date?,
    /** Timestamp at which the user canceled their subscription (if applicable). */
    val canceledAt: Date?,
    /** Identifier of the credit card used for payments. */
    val creditCardId: Long?,
    /** References the subscription plan id. */
    val subscriptionId: Long,
    /** Current status of the subscription; null when the status sent is not a known one. */
    val status: SubscriptionStatus?
)
