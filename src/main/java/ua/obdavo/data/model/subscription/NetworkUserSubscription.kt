package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonClass
import app.profile.model.SubscriptionStatus
import app.profile.model.UserSubscription
import com.squareup.moshi.Json as JsonName
import java.util.Date

@JsonClass(generateAdapter = true)
class NetworkUserSubscription(
    @JsonName(name = "id")
    val id: Long,

    @JsonName(name = "created_at")
    val createdAt: Date,

    @JsonName(name = "next_payment_at")
    val nextPaymentAt: Date? = null,

    @JsonName(name = "status")
    val status: NetworkSubscriptionStatus,

    @JsonName(name = "subscription_id")
    val subscriptionId: Long,

    @JsonName(name = "credit_card_id")
    val creditCardId: Long? = null,
) {

    /**
     * The status is found by comparing each SubscriptionStatus entry's value with status.status.
     * The first match is used, and text that matches no entry gives a null status, not an
     * exception.
     */
    fun toDomain(): UserSubscription = UserSubscription(
        id = id,
        createdAt = createdAt,
        expiresAt = status.expiresAt,
        nextPaymentAt = nextPaymentAt,
        canceledAt = status.canceledAt,
        creditCardId = creditCardId,
        subscriptionId = subscriptionId,
        status = SubscriptionStatus.values().firstOrNull { s -> s.value == status.status },
    )
}
