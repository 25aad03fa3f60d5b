/*
 * Retry action for the general-error snackbar; each invocation calls the fragment's retry method.
 */
package app.profileedit

import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

class GeneralErrorRetryAction(
    private val fragment: ProfileEditPersonalFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.retry()
    }
}
