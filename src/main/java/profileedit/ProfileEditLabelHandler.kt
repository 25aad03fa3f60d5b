package profileedit

import app.profileedit.ObserveEventsContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import profile.EditEffect
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

/**
 * Hands each label of the profile edit store to the screen's effect handler.
 */
object ProfileEditLabelHandler {

    fun handle(fragment: ProfileEditPersonalFragment, label: EditEffect) {
        // The handler never suspends, so it is given a continuation that is never resumed.
        ObserveEventsContinuation(fragment).invoke(label, Continuation(EmptyCoroutineContext) {})
    }
}
