package session

import app.menu.User
import kotlinx.coroutines.flow.Flow
import java.util.Locale

/**
 * The session store: the signed-in user, the request headers and a few session flags kept between
 * app restarts.
 */
interface SessionCache {
    val user: User?
    val userFlow: Flow<User?>
    val isLoggedIn: Boolean
    val locale: Locale
    val authHeaders: Map<String, String>
    val requestHeaders: Map<String, String>
    val firebaseToken: String?

    suspend fun saveUser(user: User?)
    suspend fun clearSession()
    fun setAccessToken(token: String)
    fun setDeviceId(deviceid: String)
    fun deviceId(): String?
    fun saveUserId(userId: String)
    fun setFirebaseToken(token: String)
    fun isBetaDialogAccepted(): Boolean
    fun dismissBetaDialog()
    fun setLastSeenSupplier(id: Long)
    fun consumeLastSeenSupplier(): Long
}
