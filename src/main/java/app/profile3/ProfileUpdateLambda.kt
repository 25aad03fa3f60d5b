/*
 * As a (User) -> User function, returns a copy of the given user with phone, names and email
 * consent replaced by the captured values; a null newsletterConsent sets isEmailConsented to null.
 */
package app.profile3

import app.menu.User

internal class ProfileUpdateLambda(
    private val firstName: String,
    private val lastName: String,
    private val phone: String,
    private val newsletterConsent: Boolean?
) : (User) -> User {
    override fun invoke(user: User): User {
        return user.copy(phone = phone, firstName = firstName, lastName = lastName, isEmailConsented = newsletterConsent)
    }
}
