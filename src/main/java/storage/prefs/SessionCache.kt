/*
 * Keeps the signed-in user's session in a private SharedPreferences file and offers it as single
 * values, a User, request header maps and a StateFlow of the user. At construction the stored
 * fields become the flow's first value only when an access token is stored; otherwise the flow
 * starts as null. saveUser writes the fields and then emits the user, and clearSession removes the
 * account keys and then emits null, so userFlow collectors see both sign-in and sign-out. Device
 * id, Firebase token, the beta dialog flag and the last seen supplier are not among the keys
 * clearSession removes.
 */
package storage.prefs

import android.content.Context
import android.content.SharedPreferences
import app.menu.MultipleScaleImage
import app.menu.User
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import locale.LocaleProvider
import preferences.putStringOrRemove
import java.util.Locale

/**
 * Session cache. Responsable for saving user data between app restarts.
 */
internal class SessionCache(
    context: Context,
    private val moshi: Moshi,
    private val localeProvider: LocaleProvider
) : session.SessionCache {
    private val prefs: SharedPreferences
    private val userState: MutableStateFlow<User?>

    init {
        // prefs must be set before userState, since isLoggedIn, uid and loadSavedProfile read it
        // while the first value is built.
        prefs = context.getSharedPreferences(SESSION_CACHE, Context.MODE_PRIVATE)
        // A missing user id reads as -1. Consent strings are parsed with toBoolean, so "true" in
        // any case gives true, other text gives false and a missing key gives null.
        userState = MutableStateFlow(
            if (isLoggedIn) User(
                accessToken = accessToken,
                id = prefs.getLong(USER_ID, -1),
                uid = uid,
                phone = prefs.getString(PHONE, null),
                email = prefs.getString(EMAIL, null),
                unconfirmedEmail = prefs.getString(UNCONFIRMED_EMAIL, null),
                firstName = prefs.getString(FIRST_NAME, null),
                lastName = prefs.getString(LAST_NAME, null),
                image = loadSavedProfile(),
                isPushConsented = prefs.getString(IS_PUSH_CONSENTED, null)?.toBoolean(),
                isEmailConsented = prefs.getString(IS_EMAIL_CONSENTED, null)?.toBoolean(),
                emailConfirmRequired = prefs.getBoolean(ORDER_EMAIL_CONFIRM_REQUIRED, false)
            ) else null
        )
    }

    override fun setDeviceId(deviceid: String) {
        prefs.putStringOrRemove(SESSION_OBDAVO_DEVICE, deviceid)
    }

    override fun deviceId(): String? = prefs.getString(SESSION_OBDAVO_DEVICE, null)

    /**
     * Kept under the same key as the signed-in user's id; an id that is not a number is not kept.
     */
    override fun saveUserId(userId: String) {
        // E.g. "42" stores 42, while "abc" writes nothing and leaves any earlier id in place.
        userId.toLongOrNull()?.let { prefs.edit().putLong(USER_ID, it).apply() }
    }

    override fun setAccessToken(token: String) {
        prefs.putStringOrRemove(ACCESS_TOKEN, token)
    }

    override suspend fun saveUser(user: User?) {
        // Token, names, image, uid, id and phone are written only when not null, so a null keeps
        // the stored value. Email, unconfirmed email and the consent flags are passed to
        // putStringOrRemove even when null.
        user?.accessToken?.let { prefs.putStringOrRemove(ACCESS_TOKEN, it) }
        user?.firstName?.let { prefs.putStringOrRemove(FIRST_NAME, it) }
        user?.lastName?.let { prefs.putStringOrRemove(LAST_NAME, it) }
        user?.image?.let {
            // The image is kept as Moshi JSON, and loadSavedProfile reads it back with the same
            // adapter.
            val adapter = moshi.adapter(MultipleScaleImage::class.java).nonNull()
            prefs.edit().putString(RESIZABLE_IMAGE, adapter.toJson(it)).apply()
        }
        prefs.putStringOrRemove(EMAIL, user?.email)
        prefs.putStringOrRemove(UNCONFIRMED_EMAIL, user?.unconfirmedEmail)
        user?.uid?.let { prefs.putStringOrRemove(UID, it) }
        user?.id?.let { prefs.edit().putLong(USER_ID, it).apply() }
        user?.phone?.let { prefs.putStringOrRemove(PHONE, it) }
        prefs.putStringOrRemove(IS_PUSH_CONSENTED, user?.isPushConsented?.toString())
        prefs.putStringOrRemove(IS_EMAIL_CONSENTED, user?.isEmailConsented?.toString())
        // Emitting to a MutableStateFlow does not suspend, and collectors are not notified again
        // when the user equals the current value.
        userState.emit(user)
    }

    /**
     * Reads true until dismissBetaDialog stores false.
     */
    override fun isBetaDialogAccepted() = prefs.getBoolean(SESSION_BETA_DIALOG_ACCEPTED, true)
    override val locale: Locale
        get() = localeProvider.getLocale()

    override suspend fun clearSession() {
        prefs.edit()
            .remove(ACCESS_TOKEN)
            .remove(UID)
            .remove(USER_ID)
            .remove(EMAIL)
            .remove(UNCONFIRMED_EMAIL)
            .remove(PHONE)
            .remove(FIRST_NAME)
            .remove(LAST_NAME)
            .apply()
        userState.emit(null)
    }

    override val firebaseToken: String?
        get() = prefs.getString(SESSION_FIREBASE_TOKEN, null)

    override fun setFirebaseToken(token: String) {
        prefs.putStringOrRemove(SESSION_FIREBASE_TOKEN, token)
    }

    override fun dismissBetaDialog() {
        prefs.edit()
            .putBoolean(SESSION_BETA_DIALOG_ACCEPTED, false)
            .apply()
    }

    override val userFlow: Flow<User?>
        get() = userState

    override fun setLastSeenSupplier(id: Long) {
        prefs.edit().putLong(SESSION_LAST_SEEN_SUPPLIER, id).apply()
    }

    override fun consumeLastSeenSupplier(): Long {
        // Returns 0 when nothing is stored. Because the key is removed after reading, a second
        // call also returns 0 until setLastSeenSupplier runs again.
        val lastSupplier = prefs.getLong(SESSION_LAST_SEEN_SUPPLIER, 0L)
        prefs.edit().remove(SESSION_LAST_SEEN_SUPPLIER).apply()
        return lastSupplier
    }

    override val authHeaders: Map<String, String>
        get() {
            // A header is added only for a stored value, and an empty device id counts as none.
            // E.g. with a token, no uid and no device id, the map holds only X-User-Token.
            val deviceId = prefs.getString(SESSION_OBDAVO_DEVICE, "") ?: ""
            val headers = hashMapOf<String, String>()
            accessToken?.let { headers["X-User-Token"] = it }
            uid?.let { headers["X-User-Phone"] = it }
            if (deviceId.isNotEmpty()) headers["X-Obdavo-User-Device-ID"] = deviceId
            return headers
        }
    /**
     * Signed in means only that an access token is stored; uid and user id are not checked.
     */
    override val isLoggedIn: Boolean
        get() = accessToken != null
    override val requestHeaders: Map<String, String>
        get() {
            val headers = hashMapOf<String, String>()
            // X-User-Type is always present, and unlike authHeaders no device id header is sent.
            headers["X-User-Type"] = "user"
            accessToken?.let { headers["X-Token"] = it }
            uid?.let { headers["X-User-Uid"] = it }
            return headers
        }

    private val accessToken: String?
        get() = prefs.getString(ACCESS_TOKEN, null)
    /**
     * Rebuilt from prefs on every read and never null. When signed out it still returns a User
     * with id -1 and no token, unlike the null that init puts in the flow.
     */
    override val user: User?
        get() = User(
            accessToken = accessToken,
            id = prefs.getLong(USER_ID, -1),
            uid = uid,
            phone = prefs.getString(PHONE, null),
            email = prefs.getString(EMAIL, null),
            unconfirmedEmail = prefs.getString(UNCONFIRMED_EMAIL, null),
            firstName = prefs.getString(FIRST_NAME, null),
            lastName = prefs.getString(LAST_NAME, null),
            image = loadSavedProfile(),
            isPushConsented = prefs.getString(IS_PUSH_CONSENTED, null)?.toBoolean(),
            isEmailConsented = prefs.getString(IS_EMAIL_CONSENTED, null)?.toBoolean(),
            emailConfirmRequired = prefs.getBoolean(ORDER_EMAIL_CONFIRM_REQUIRED, false)
        )
    private fun loadSavedProfile(): MultipleScaleImage {
        val adapter = moshi.adapter(MultipleScaleImage::class.java).nonNull()
        val jsonString = prefs.getString(RESIZABLE_IMAGE, null)
        return jsonString?.let {
            adapter.fromJson(it)
        } ?: MultipleScaleImage(emptyList()) // Empty image if nothing is stored or parsing yields null
    }

    private val uid: String?
        get() = prefs.getString(UID, null)

    companion object {
        private const val UNCONFIRMED_EMAIL = "unconfirmed_email"
        private const val SESSION_CACHE = "sessionCache"
        private const val RESIZABLE_IMAGE = "resizable_image"
        private const val ACCESS_TOKEN = "access_token"
        private const val UID = "uid"
        private const val USER_ID = "user_id"
        private const val EMAIL = "email"
        private const val PHONE = "phone"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val IS_PUSH_CONSENTED = "isPushConsented"
        private const val IS_EMAIL_CONSENTED = "isEmailConsented"
        private const val SESSION_FIREBASE_TOKEN = "session_firebase_token"
        private const val SESSION_OBDAVO_DEVICE = "session_obdavo_device"
        private const val SESSION_BETA_DIALOG_ACCEPTED = "session_beta_dialog_accepted"
        private const val SESSION_LAST_SEEN_SUPPLIER = "session_last_seen_supplier"
        private const val ORDER_EMAIL_CONFIRM_REQUIRED = "email_confirm_required"
    }
}
