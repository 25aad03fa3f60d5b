/*
 * Turns profile intents and bootstrapper actions into reducer results and navigation events.
 * LoadProfileIntent dispatches LoadingResult and then the fetched profile. Edit and logout each
 * send an analytics event and then publish their navigation. UpdateProfile actions log a view
 * event when a user is present and are dispatched as a successful ProfileData, so the reducer
 * handles them exactly like a fetch.
 */
package profilepersonal

import app.mvi.IntentViewModel
import app.profile3.GetProfileUseCase
import app.profile3.LogoutUseCase
import result.Result
import profile.analytics.ProfileAnalytics

class ProfilePersonalExecutor(
    private val getProfileUseCase: GetProfileUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val profileAnalyticsUseCase: ProfileAnalytics
) : IntentViewModel<ProfileIntent, ProfileAction, ProfileState, ProfileResult, ProfileNavigation>() {

    override suspend fun executeIntent(
        intent: ProfileIntent,
        getState: () -> ProfileState
    ) {
        when (intent) {
            ProfileIntent.LoadProfileIntent -> updateProfile()
            ProfileIntent.EditProfileIntent -> {
                profileAnalyticsUseCase.sendEvent("click_edit_profile")
                publish(ProfileNavigation.OpenEditProfileNavigation)
            }
            ProfileIntent.LogoutIntent -> logout()
        }
    }

    private suspend fun logout() {
        // Navigation is published only after logout returns; if the logout throws, no
        // LogoutNavigation is sent.
        profileAnalyticsUseCase.sendEvent("click_logout_profile")
        logoutUseCase()
        publish(ProfileNavigation.LogoutNavigation)
    }

    override suspend fun executeAction(
        action: ProfileAction,
        getState: () -> ProfileState
    ) {
        when (action) {
            is ProfileAction.UpdateProfile -> {
                val user = action.user
                // For analytics, the email falls back to the unconfirmed address and consent
                // defaults to false. A null user skips analytics but is still dispatched, and the
                // reducer turns it into an Error.
                user?.let { profile ->

                    profileAnalyticsUseCase.sendEvent(
                        name = "view_information_profile",
                        params = profileAnalyticsUseCase.buildProfileParams(
                            firstName = profile.firstName,
                            lastName = profile.lastName,
                            birthday = null,
                            email = profile.email ?: profile.unconfirmedEmail,
                            receivePromoAndMore = profile.isEmailConsented ?: false
                        )
                    )
                }
                dispatch(ProfileResult.ProfileData(Result.Success(user)))
            }
        }
    }

    private suspend fun updateProfile() {
        // LoadingResult goes first so loading shows while fetchProfile suspends. Its Result,
        // success or failure, is then passed on unchanged.
        dispatch(ProfileResult.LoadingResult)
        dispatch(
            ProfileResult.ProfileData(
                getProfileUseCase.fetchProfile()
            )
        )
    }
}
