/*
 * Wraps a loaded user Result in the only profile action type.
 */
package profile

import app.menu.User
import result.Result

sealed class ProfileAction {
    data class SetProfile(val user: Result<User>) : ProfileAction()
}
