/*
 * Models the subscription as one of four states: loading, loaded with the subscription's full
 * details, an error with an optional cause, or idle.
 */
package subscription2

import com.selronix.model.CurrencyAmount
import app.profile.model.SupplierStatus
import app.profile.model.SubscriptionStatus as UserSubscriptionStatus
import ua.obdavo.domain.models.CreditCard
import java.util.Date

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class SubscriptionState {
    object Loading : SubscriptionState()
    /**
     * Holds two kinds of status. status is always set, while subscriptionStatus and
     * globalSubscriptionStatus may be null, as may both dates.
     */
    data class Loaded(
        val subscriptionId: Long,
        val status: SubscriptionStatus,
        val subscriptionPrice: CurrencyAmount,
        val subscriptionCard: CreditCard?,
        val minDeliveryPrice: CurrencyAmount,
        val subscriptionCurrency: String,
        val nextPaymentDate: Date?,
        val expireDate: Date?,
        val subscribedSucceed: Boolean,
        val fromPromotion: Boolean,
        val subscriptionStatus: UserSubscriptionStatus?,
        val globalSubscriptionStatus: SupplierStatus?
    ) : SubscriptionState()

    /**
     * The cause is nullable, so an error state may carry no throwable at all.
     */
    data class Error(val error: Throwable?) : SubscriptionState()

    /**
     * Idle carries no data, unlike Loaded and Error.
     */
    object Idle : SubscriptionState()
}
