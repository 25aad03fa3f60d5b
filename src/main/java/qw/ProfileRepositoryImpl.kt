/*
 * Adapts AuthApi network calls to the UserApi interface, turning response bodies into domain
 * values such as device ids, success flags, consent settings, legal documents and User objects.
 * Calls that return a user build it through toUser and then store it with session.saveUser.
 * Failures are reshaped either by adaptError with Moshi and the logger, or by mapError with a
 * ChainedExceptionMapper built from the validation mapper and the general mapper. uploadAvatar
 * reads the session user before sending anything, so it fails without a request when no user is
 * stored, and it uploads the avatar only after the profile update succeeds.
 */
package qw

import com.squareup.moshi.Moshi
import app.legal.Majority
import app.legal.LegalDocuments
import app.legal.LegalDocumentsFile
import util.provider.Provider2
import result.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import apiexception.ChainedExceptionMapper
import apiexception.ExceptionMapper
import app.menu.MultipleScaleImage
import app.menu.NotificationsConsent
import app.menu.User
import ua.obdavo.data.model.NetworkLegalDocumentsResponse
import ua.obdavo.data.model.UpdateProfileModel
import ua.obdavo.data.model.auth.NetworkAuthorizationUser
import app.api.UserApi
import session.SessionCache
import app.data.error.ValidationErrorMapper
import app.ui.extensions2.adaptError
import app.ui.extensions2.mapError
import api.AuthApi
import util.log.Logger2

class ProfileRepositoryImpl(
    private val api: AuthApi,
    private val session: SessionCache,
    private val moshi: Moshi,
    private val errorConverter: Logger2,
    exceptionMapper: ExceptionMapper,
    errorMapper: ValidationErrorMapper
) : UserApi {
    /**
     * Applied to both the profile update and the avatar upload inside uploadAvatar.
     */
    private val _primaryExMapper: ExceptionMapper = ChainedExceptionMapper(errorMapper, exceptionMapper)

    /**
     * Built from the same two mappers in the same order, and used only by isEmailTaken.
     */
    private val fieldExMapper: ExceptionMapper = ChainedExceptionMapper(errorMapper, exceptionMapper)

    /**
     * Only the deviceID of the postDeviceOpened body is kept from the response.
     */
    override suspend fun signIn(accessToken: String, country: String?): Result<String> {
        return api.postDeviceOpened(
            token = accessToken, countryCode = country
        ).map { body ->
            body.deviceID
        }
    }

    /**
     * A null feedback is sent as an empty comment while a null rate is passed as is. The body is
     * dropped, so only success or failure remains.
     */
    override suspend fun updateProfile(
        rate: Int?, feedback: String?
    ): Result<Unit> = api.postNpsSurvey(
        score = rate, comment = feedback.orEmpty()
    ).map { }

    /**
     * The api result is returned unmapped, which is why the declared type is star-projected.
     */
    override suspend fun changePhone(
        cartId: Long, email: String
    ): Result<*> = api.resendInvoice(
        orderId = cartId, email = email
    )

    override suspend fun verifyCode(
        phone: String, countryIso: String, smsHash: String
    ): Result<Boolean> = api.requestOtp(
        phone = phone, countryIso = countryIso, smsHash = smsHash
    ).map { body ->
        body.success
    }.adaptError(moshi, errorConverter)

    /**
     * The given deviceId is sent as oldToken next to the new access token, and the deviceID of the
     * response is returned.
     */
    override suspend fun updateUser(
        accessToken: String,
        deviceId: String?,
        country: String?,
        isPushConsented: Boolean?,
        isEmailConsented: Boolean?
    ): Result<String> = api.registerDevice(
        token = accessToken,
        oldToken = deviceId,
        countryCode = country,
        isPushConsented = isPushConsented,
        isEmailConsented = isEmailConsented
    ).map { body ->
        body.deviceID
    }

    /**
     * Picks the privacy_policy and terms_conditions entries by type, and gives null when the list
     * is null or empty. Example: privacy marked minor and terms marked MAJOR with id 7 gives id 7.
     * When both are MAJOR the privacy policy id wins, and a MAJOR document with a null id gives 0.
     */
    override suspend fun getUserSettings(
        countryCode: String
    ): Result<LegalDocuments?> = api.getLegalAgreements(countryCode).map { response ->
        val privacyPolicy = response?.firstOrNull { doc ->
            doc.documentType == "privacy_policy"
        }
        val userPolicy = response?.firstOrNull { doc ->
            doc.documentType == "terms_conditions"
        }
        // Id of the first document whose change is major, 0 when there is none
        val index = when {
            // A missing document has a null majority, which does not match here, so the next
            // branch is tried.
            privacyPolicy?.documentMajority.equals("MAJOR", ignoreCase = true) -> privacyPolicy?.id
            userPolicy?.documentMajority.equals("MAJOR", ignoreCase = true) -> userPolicy?.id
            else -> null
        } ?: 0
        // A non-empty list holding neither type still yields LegalDocuments with both files null
        // and id 0.
        response?.takeUnless { it.isEmpty() }?.let {
            LegalDocuments(
                id = index,
                termsAndConditionsFile = userPolicy?.toLegalDocument(),
                privacyPolicyFile = privacyPolicy?.toLegalDocument()
            )
        }
    }.adaptError(moshi, errorConverter)

    override suspend fun uploadAvatar(
        file: ByteArray?,
        update: (User) -> User
    ): Result<User> {
        val asyncUser: Result<Pair<User, User>> = Result.runCatching {
            // With no user in the session the `!!` throws, and Result.runCatching turns that into a
            // failure, so no request is sent.
            val user = session.user!!
            // The stored user and the edited copy are kept as a pair so the email can be compared
            // with what is stored.
            val updatedUser = update(user)
            user to updatedUser
        }
        val remoteUser = asyncUser.flatMap { (persisted, updated) ->
            val image = file?.let { bytes ->
                MultipartBody.Part.createFormData(
                    name = "image",
                    filename = System.currentTimeMillis().toString().plus(".jpeg"),
                    body = bytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            }
            // A blank email is treated the same as no email.
            val usedEmail = updated.email.takeUnless { value ->
                value.isNullOrBlank()
            }
            // The email is left out when none is set at all or when it did not change
            val emailParam = when {
                // Example: the stored email and unconfirmedEmail are both null and the edited
                // email is blank, so no email is sent.
                persisted.email == null && persisted.unconfirmedEmail == null && usedEmail == null -> {
                    Provider2.Absent
                }
                // Example: stored "a@x" and edited "a@x" gives Absent, while edited "b@x" falls
                // through to Provided("b@x").
                usedEmail != null && persisted.email == usedEmail -> {
                    Provider2.Absent
                }
                else -> {
                    // Also reached when the edited email is blank but the stored user had an email
                    // or unconfirmed email, in which case Provided(null) is sent.
                    Provider2.Provided(usedEmail)
                }
            }

            // Null consent flags become Absent. The token and uid are read from the session again
            // once the response arrives.
            val profileUser = api.updateCurrentUser(
                body = UpdateProfileModel(
                    firstName = updated.firstName,
                    lastname = updated.lastName,
                    email = emailParam,
                    isPushConsented = updated.isPushConsented?.let { Provider2.Provided(it) } ?: Provider2.Absent,
                    isEmailConsented = updated.isEmailConsented?.let { Provider2.Provided(it) } ?: Provider2.Absent,
                )
            ).map { data ->
                toUser(
                    accessToken = session.user?.accessToken, uid = session.user?.uid, user = data
                )
            }.mapError(_primaryExMapper)
            // Without a file the profile update result is returned as is. With a file the avatar
            // is sent only if the update succeeded, and the avatar response becomes the result.
            if (image == null) {
                profileUser
            } else {
                profileUser.flatMap { _ ->
                    api.updateUserAvatar(image).map { data ->
                        toUser(
                            accessToken = session.user?.accessToken, uid = session.user?.uid, user = data
                        )
                    }.mapError(_primaryExMapper)
                }
            }
        }
        // The session is written only on success and with the final user, so a failed avatar
        // upload leaves the stored user unchanged.
        return remoteUser.onSuccess { data -> session.saveUser(data) }
    }

    /**
     * A null delayed flag in the body counts as false.
     */
    override suspend fun isEmailTaken(phone: String): Result<Boolean> = api.deleteUser(
        code = phone
    ).map { body ->
        body.delayed ?: false
    }.mapError(fieldExMapper)

    /**
     * Errors are adapted before mapping here, so only the push and email consent flags of a
     * successful body are used.
     */
    override suspend fun getUserInfo(code: String): Result<NotificationsConsent> = api.getDevice(
        token = code
    ).adaptError(moshi, errorConverter).map { body ->
        NotificationsConsent(
            isPushConsented = body.isPushConsented, isEmailConsented = body.isEmailConsented
        )
    }

    /**
     * The refreshed user replaces the stored one, so later reads of session.user see this profile.
     */
    override suspend fun getCurrentUser(): Result<User> = api.getCurrentUser().map { data ->
        val account = session.user
        // Token and uid are kept from the stored user because they are taken from the
        // session, not from this response.
        toUser(
            accessToken = account?.accessToken, uid = account?.uid, user = data
        )
    }.onSuccess { data ->
        session.saveUser(data)
    }

    /**
     * The platform is always sent as "Android", and the code parameter is passed as the version.
     */
    override suspend fun checkPassword(
        phone: String, code: String
    ): Result<Boolean> = api.requestVoiceCall(
        phone = phone, version = code, platform = "Android"
    ).map { data ->
        data.success
    }

    /**
     * Unlike getCurrentUser, the token and uid here come from the response, and the resulting user
     * is stored in the session.
     */
    override suspend fun getUserByCredentials(
        phone: String, code: String
    ): Result<User> = api.verifyOtp(
        phone = phone, code = code
    ).map { data -> toUser(data.token, data.uid, data.user) }.adaptError(moshi, errorConverter).onSuccess { account ->
        session.saveUser(account)
    }

    /**
     * Gives null when the majority or the link is blank. Matching is case-insensitive, so "minor"
     * maps to MINOR, and a majority that matches no constant also falls back to MINOR.
     */
    fun NetworkLegalDocumentsResponse.toLegalDocument(): LegalDocumentsFile? {
        return when {
            documentMajority.isNullOrBlank() -> {
                null
            }
            link.isNullOrBlank() -> {
                null
            }
            else -> {
                LegalDocumentsFile(
                    majority = Majority.values().firstOrNull { type ->
                        type.name.equals(documentMajority, ignoreCase = true)
                    } ?: Majority.MINOR, link = link
                )
            }
        }
    }

    /**
     * Null flags for email confirmation and the survey default to false, and the network images
     * field fills image.
     */
    fun toUser(
        accessToken: String?, uid: String?, user: NetworkAuthorizationUser?
    ): User {
        // A null network user still yields a User, with only the token and uid set.
        return User(
            id = user?.id,
            accessToken = accessToken,
            uid = uid,
            phone = user?.phone,
            email = user?.email,
            unconfirmedEmail = user?.unconfirmedEmail,
            firstName = user?.firstName,
            lastName = user?.lastName,
            address = user?.address,
            longitude = user?.longitude,
            latitude = user?.latitude,
            image = user?.images,
            isPushConsented = user?.isPushConsented,
            isEmailConsented = user?.isEmailConsented,
            emailConfirmRequired = user?.emailConfirmRequired ?: false,
            isNeedShowNpsSurvey = user?.showNpsSurvey ?: false
        )
    }
}
