package app.profileedit

import profile.ProfileState
import kotlin.coroutines.Continuation
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

/**
 * Forwards each ProfileState to the fragment's stateWatcher, if one is set, and returns Unit at
 * once. States that arrive while stateWatcher is null are dropped.
 */
class ObserveModelContinuation(
    private val fragment: ProfileEditPersonalFragment
) : Function2<ProfileState, Continuation<Unit>, Any?> {
    override operator fun invoke(model: ProfileState, continuation: Continuation<Unit>): Any? {
        fragment.stateWatcher?.accept(model)
        return Unit
    }
}
