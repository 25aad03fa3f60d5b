/*
 * Declares user account calls: signing in with an access token, profile and phone changes, code
 * and password checks, and reads of settings and the current user. Each call suspends and returns
 * a Result. uploadAvatar also takes an onSuccess callback that maps a User to a User.
 */
package app.api

import app.legal.LegalDocuments
import app.menu.NotificationsConsent
import app.menu.User
import result.Result

interface UserApi {
    suspend fun signIn(accessToken: String, country: String?): Result<String>
    suspend fun updateProfile(id: Int?, name: String?): Result<Unit>
    /**
     * Result<*> leaves the success type open, so callers can only rely on success or failure.
     */
    suspend fun changePhone(itemId: Long, phone: String): Result<*>
    suspend fun verifyCode(phone: String, code: String, time: String): Result<Boolean>
    /**
     * deviceId and both consent flags default to null, so callers may leave them out.
     */
    suspend fun updateUser(
        accessToken: String,
        deviceId: String? = null,
        country: String?,
        isPushConsented: Boolean? = null,
        isEmailConsented: Boolean? = null
    ): Result<String>
    suspend fun getUserSettings(userId: String): Result<LegalDocuments?>
    suspend fun uploadAvatar(profileImage: ByteArray?, onSuccess: (User) -> User): Result<User>
    suspend fun isEmailTaken(email: String): Result<Boolean>
    suspend fun getUserInfo(login: String): Result<NotificationsConsent>
    /**
     * The User may be null inside a success, so a missing user is distinct from a failed call.
     */
    suspend fun getCurrentUser(): Result<User?>
    suspend fun checkPassword(password: String, phone: String): Result<Boolean>
    suspend fun getUserByCredentials(password: String, phone: String): Result<User>
}
