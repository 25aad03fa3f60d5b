/*
 * Turns share-promocode intents and the bootstrap action into reducer results and screen effects.
 * Referral settings arrive either from the bootstrap action or from a Refresh fetch. Both paths go
 * through handleSettingsResult, so each produces the same results. The three click intents act
 * only when the state is Data: each logs an analytics event, then publishes an effect built from
 * the loaded code, discount and minimum price.
 */
package app.promocode.share

import app.analytics7.CartAnalyticsHolder
import app.menu.Event
import app.mvi.IntentViewModel
import result.Result
import promo.ReferralSettings
import promocode.usecase.GetReferralSettingsUseCase

class SharePromocodeExecutor(
    private val getReferralSettingsUseCase: GetReferralSettingsUseCase, private val refPromoCodeUseCase: CartAnalyticsHolder
) : IntentViewModel<SharePromocodeIntent, SharePromocodeAction, SharePromocodeState, SharePromocodeResult, SharePromocodeEffect>() {

    /**
     * The state getter is unused here; the action's nullable fetch result goes straight to
     * handleSettingsResult.
     */
    override suspend fun executeAction(action: SharePromocodeAction, state: () -> SharePromocodeState) {
        if (action is SharePromocodeAction.SetReferralSettings) {
            handleSettingsResult(action.referralSettings)
        }
    }

    override suspend fun executeIntent(intent: SharePromocodeIntent, state: () -> SharePromocodeState) {
        when (intent) {
            // code, discount and minPrice resolve on the Data receiver; in Initial or Error state
            // the click does nothing, not even the analytics event.
            SharePromocodeIntent.ShareClick -> dispatchEffect(state()) {
                refPromoCodeUseCase.analytics.onResult(Event(
                    "click_share_ref_promocode",
                    mapOf("promocode_name" to code)
                ))
                publish(SharePromocodeEffect.ShareCode(code, discount, minPrice))
            }
            SharePromocodeIntent.CopyClick -> dispatchEffect(state()) {
                refPromoCodeUseCase.analytics.onResult(Event(
                    "click_copy_ref_promocode",
                    mapOf("promocode_name" to code)
                ))
                publish(SharePromocodeEffect.CopyCode(code))
            }
            // Unlike the share and copy events, this event carries no promocode parameter.
            SharePromocodeIntent.LearnMoreClick -> dispatchEffect(state()) {
                refPromoCodeUseCase.analytics.onResult(Event(
                    "click_learn_more_promocode_profile",
                    emptyMap()
                ))
                publish(SharePromocodeEffect.NavigateToLearnMore(discount, minPrice))
            }
            // Back needs no referral data, so it is published in every state.
            SharePromocodeIntent.BackClick -> publish(SharePromocodeEffect.NavigateBack)
            SharePromocodeIntent.Refresh -> updateReferralSettings()
        }
    }

    /**
     * Runs action with the state as receiver only for Data. Any other state is ignored
     * silently.
     */
    private fun dispatchEffect(state: SharePromocodeState, action: SharePromocodeState.Data.() -> Unit) {
        if (state is SharePromocodeState.Data) {
            action.invoke(state)
        }
    }

    /**
     * Success becomes ReferralSettingsData, Failure becomes SharePromocodeError, and null becomes
     * NoResult, which the reducer turns into an Error state.
     */
    private fun handleSettingsResult(result: Result<ReferralSettings>?) {
        when (result) {
            is Result.Success -> dispatch(SharePromocodeResult.ReferralSettingsData(result.value))
            is Result.Failure -> dispatch(SharePromocodeResult.SharePromocodeError(result.exception))
            null -> dispatch(SharePromocodeResult.NoResult)
        }
    }

    private suspend fun updateReferralSettings() {
        // Loading goes out first, so the reducer resets to Initial and clicks are ignored until
        // the new result is reduced.
        dispatch(SharePromocodeResult.Loading)
        val result = getReferralSettingsUseCase.getReferralSettings()
        handleSettingsResult(result)
    }

}
