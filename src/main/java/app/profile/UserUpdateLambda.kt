package app.profile

import app.menu.User

/**
 * Both fields are replaced as given, so null values are copied in too.
 */
class UserUpdateLambda(
    private val displayName: String?,
    private val marketingOptIn: Boolean?
) : (User) -> User {
    override fun invoke(oldUser: User): User = oldUser.copy(displayName = displayName, marketingOptIn = marketingOptIn)
}
