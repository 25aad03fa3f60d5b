/*
 * Copies a User with email and isEmailConsented replaced, nulls included.
 */
package app.profile

import app.menu.User

class UserUpdateLambda(
    private val email: String?,
    private val emailPush: Boolean?
) : (User) -> User {
    override fun invoke(oldUser: User): User = oldUser.copy(email = email, isEmailConsented = emailPush)
}
