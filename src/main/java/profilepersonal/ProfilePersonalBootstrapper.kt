/*
 * Feeds profile updates into the store by dispatching each user emitted by the completion use
 * case's flow as UpdateProfile. bootstrap stays suspended while the flow is collected, because
 * coroutineScope waits for its launched child.
 */
package profilepersonal

import app.mvi.ActionViewModel
import app.profile3.ProfileCompletionUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfilePersonalBootstrapper(
    private val getProfileFlowUseCase: ProfileCompletionUseCase
) : ActionViewModel<ProfileAction>() {

    override suspend fun bootstrap() {
        coroutineScope {

            getProfileFlowUseCase.getProfileFlow().onEach { profile ->
                dispatch(ProfileAction.UpdateProfile(profile))
            }.launchIn(this)
        }
    }
}
