package app.cart2

import app.profile.model.Charge

data class SubscriptionData(
    val subscriptionState: Charge,
    val isAuthorized: Boolean,
    val isRestaurant: Boolean,
    val isDeliveryBySupplier: Boolean
) {

    /**
     * isEmptyState matches Charge.Flat, and isFlatState matches Charge.Discounted.
     */
    val isEmptyState = subscriptionState is Charge.Flat
    val isFlatState = subscriptionState is Charge.Discounted
    val isRegularState = subscriptionState is Charge.Regular
    val isFreeState = subscriptionState is Charge.Free
    val isFreeTrialEligible =
        !isRegularState && isFlatState && isAuthorized && isRestaurant && !isDeliveryBySupplier
    val isActive: Boolean =
        isAuthorized && isRestaurant && !isDeliveryBySupplier && !isFreeState

    val price: Double = subscriptionState.rate

    /**
     * This requires !isRestaurant while isActive requires isRestaurant, so the two are never both
     * true.
     */
    val isDiscountable =
        (!isDeliveryBySupplier && isAuthorized &&
                !isFlatState && !isRestaurant && !isFreeState)

    /** No Charge marks a cancelled subscription, so none is in that state. */
    val isCancelledState = false

    /** Offered as it is: no free trial to take first, and not cancelled. */
    val isAvailable = !isFreeTrialEligible && !isCancelledState
}
