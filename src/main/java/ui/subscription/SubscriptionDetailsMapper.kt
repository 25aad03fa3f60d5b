package ui.subscription

import app.profile.model.SubscriptionStatus
import app.ui.items.ListRow
import subscription2.SubscriptionState
import ua.obdavo.app.R

/**
 * Rows of the subscription details screen for a user who has access: the subscription card, a
 * card-removed banner when no card is left, the payment method and, while the subscription is
 * active, the cancel button.
 */
object SubscriptionDetailsMapper {

    fun addItems(items: MutableList<ListRow>, state: SubscriptionState.Loaded) {
        items.add(SubscriptionDetailsItem(state.subscriptionPrice, state.nextPaymentDate, state.subscriptionStatus))
        if (state.subscriptionCard == null) {
            items.add(NotificationBannerItem())
        }
        items.add(PaymentMethodItem(state))
        items.add(WideDividerItem(R.color.gray_0))
        if (state.subscriptionStatus == SubscriptionStatus.ACTIVE) {
            items.add(UnsubscribeItem())
        }
    }
}
