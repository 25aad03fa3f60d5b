/*
 * Turns profile screen intents and internal actions into analytics events, reducer results and
 * one-shot navigation labels. Actions from executeAction, and the state from
 * SubscriptionStatusChanged, go through handleAction, which only dispatches results for
 * ProfileReducer. Click intents log an event where one is defined, then publish the matching
 * ProfileLabel. Refresh only clears the order history and neither dispatches nor publishes.
 */
package app.profile.bootstrap

import analytics.events2.ClickListOrdersLogger
import analytics.events2.OrdersInfoAnalyticsUseCase
import app.analytics.support.SupportClickUseCase
import app.api.OrderApi
import app.order.usecase.OrderRepositoryUseCase
import app.profile.model.Charge
import com.arkivanov.mvikotlin.extensions.coroutines.SuspendExecutor
import profile.analytics.ProfileAnalytics

class ProfileExecutor(
    private val updateActiveOrdersUseCase: OrderRepositoryUseCase,
    private val logAnalyticsOrdersInfoUseCase: OrdersInfoAnalyticsUseCase,
    private val logAnalyticsProfileUseCase: ProfileAnalytics,
    private val logAnalyticsClickProfileSupportUseCase: SupportClickUseCase,
    private val ordersRepository: OrderApi,
) : SuspendExecutor<ProfileIntent, ProfileAction, State, ProfileResult, ProfileLabel>() {

    /**
     * Actions delivered to the executor go straight to handleAction without reading the current
     * state.
     */
    override suspend fun executeAction(
        action: ProfileAction,
        getState: () -> State,
    ) = handleAction(action)

    override suspend fun executeIntent(
        intent: ProfileIntent,
        getState: () -> State,
    ) {
        when (intent) {
            is ProfileIntent.SubscriptionClick -> {
                // The status is reported as "1" or "0"
                val withString = if (getState().isSubscriptionActive is Charge.Discounted) 1 else 0
                logAnalyticsProfileUseCase.sendEvent("click_subscription_profile",
                    mapOf("subscription_status" to withString.toString()))
                publish(ProfileLabel.SubscriptionOpened)
            }
            is ProfileIntent.SubscriptionStatusChanged -> handleAction(
                ProfileAction.SubscriptionLoaded(intent.subscriptionState!!)
            )
            is ProfileIntent.Refresh -> {
                // Clears the order history through the repository held by the use case; the
                // profile state itself is left unchanged.
                updateActiveOrdersUseCase.orderRepository.clearOrderHistory()
            }
            is ProfileIntent.MyOrdersClick -> onMyOrdersClicked()
            ProfileIntent.GoToMyProfileClick -> {
                logAnalyticsProfileUseCase.sendEvent("click_go_to_my_profile")
                publish(ProfileLabel.GoToMyProfileOpened)
            }
            ProfileIntent.AboutClick -> {
                logAnalyticsProfileUseCase.sendEvent("click_about_profile")
                publish(ProfileLabel.AboutOpened)
            }
            ProfileIntent.SettingsClick -> {
                logAnalyticsProfileUseCase.sendEvent("click_settings_profile")
                publish(ProfileLabel.SettingsOpened)
            }
            // The additional, orders, referral and profile entries publish their label without
            // logging an analytics event.
            ProfileIntent.AdditionalClick -> {
                publish(ProfileLabel.AdditionalOpened)
            }
            ProfileIntent.OpenOrdersClick -> {
                publish(ProfileLabel.OpenOrdersOpened)
            }
            ProfileIntent.OpenReferralClick ->  {
                publish(ProfileLabel.OpenReferralOpened)
            }
            ProfileIntent.OpenProfileClick -> {
                publish(ProfileLabel.OpenProfileOpened)
            }
            ProfileIntent.SupportClick -> {
                logAnalyticsClickProfileSupportUseCase.logEvent(SupportClickUseCase.SupportEvent.ProfileEvent)
                publish(ProfileLabel.SupportOpened)
            }
        }
    }

    /**
     * Maps each action to exactly one reducer result; ItemsLoaded keeps only the user's image as
     * the icon, so a null user gives a null icon.
     */
    private fun handleAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.ItemsLoaded -> {
                dispatch(
                    ProfileResult.UpdateItems(
                        action.icon?.image,
                        action.items,
                        action.subscriptionState,
                        action.referralSettings
                    )
                )
            }
            is ProfileAction.SubscriptionLoaded -> {
                dispatch(ProfileResult.UpdateSubscription(action.subscriptionState))
            }
        }
    }

    /**
     * Reads the order count once from the current value of observeOrders(), logs it with the
     * click, then publishes the label; with three orders held, the event is logged with 3.
     */
    private suspend fun onMyOrdersClicked() {
        val sumActiveOrders = ordersRepository.observeOrders().value.size
        ClickListOrdersLogger(logAnalyticsOrdersInfoUseCase, sumActiveOrders).log()
        publish(ProfileLabel.MyOrdersOpened)
    }
}
