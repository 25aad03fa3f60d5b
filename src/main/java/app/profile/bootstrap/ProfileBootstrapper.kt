/*
 * Loads the profile screen data. It resolves the delivery address country, fetches subscription
 * state and referral settings for that country, then combines the menu flow with the profile flow.
 * It dispatches ItemsLoaded on each combined emission.
 */
package app.profile.bootstrap

import address2.GetDeliveryAddressUseCase
import app.mvi.ActionViewModel
import app.profile3.ProfileCompletionUseCase
import app.profile3.ProfileMenuUseCase
import app.subscription.usecase.GetUserSubscriptionStateUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import promocode.usecase.GetReferralSettingsUseCase
import ua.obdavo.domain.models.Address

class ProfileBootstrapper(
    private val getProfileMenuUseCase: ProfileMenuUseCase,
    private val getProfileFlowUseCase: ProfileCompletionUseCase,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val getUserSubscriptionStateUseCase: GetUserSubscriptionStateUseCase,
    private val getReferralSettingsUseCase: GetReferralSettingsUseCase,
) : ActionViewModel<ProfileAction>() {

    override suspend fun bootstrap() {
        // Because the flow is launched in this scope, bootstrap suspends until that collection
        // completes or is cancelled.
        coroutineScope {
            val deliveryAddress: Address? =
                getDeliveryAddressUseCase.invoke().getOrNull()

            val country = deliveryAddress?.country

            val subscriptionState = getUserSubscriptionStateUseCase(country)
            // This is null when the call returns null or when its result is a failure.
            val referralSettings = getReferralSettingsUseCase.getReferralSettings(country)?.getOrNull()

            // combine emits once both flows have produced a value, then again with the latest pair
            // on every emission. subscriptionState and referralSettings are fetched once and
            // reused for each dispatch.
            getProfileMenuUseCase.buildMenu(subscriptionState)
                .combine(getProfileFlowUseCase.getProfileFlow()) { items, user ->
                    return@combine items to user
                }
                .onEach { (items, user) ->
                    dispatch(
                        ProfileAction.ItemsLoaded(
                            items = items,
                            icon = user,
                            subscriptionState = subscriptionState,
                            referralSettings = referralSettings
                        )
                    )
                }
                .launchIn(this)
        }
    }
}
