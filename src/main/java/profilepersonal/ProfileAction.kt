/*
 * Carries a possibly null user from the bootstrapper into the executor.
 */
package profilepersonal

import app.menu.User

sealed class ProfileAction {
    data class UpdateProfile(val user: User?) : ProfileAction()
}
