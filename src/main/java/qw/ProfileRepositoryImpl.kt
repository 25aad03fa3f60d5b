package qw

import com.squareup.moshi.Moshi
import app.legal.LegalDocType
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
import app.api.ProfileRepository
import session.SessionCache
import app.data.error.ValidationErrorMapper
import app.ui.extensions2.adaptError
import app.ui.extensions2.mapError
import api.AuthApi
import util.log.ErrorConverter

class RetrofitProfileRepository(
    private val api: AuthApi,
    private val session: SessionCache,
    private val moshi: Moshi,
    private val errorConverter: ErrorConverter,
    exceptionMapper: ExceptionMapper,
    errorMapper: ValidationErrorMapper
) : ProfileRepository {
    private val _primaryExMapper: ExceptionMapper = ChainedExceptionMapper(errorMapper, exceptionMapper)

    private val fieldExMapper: ExceptionMapper = ChainedExceptionMapper(errorMapper, exceptionMapper)

    override suspend fun openedApp(phone: String, code: String): Result<String?> {
        return api.postDeviceOpened(
            phone = phone, code = code
        ).map { body ->
            body.deviceId
        }
    }

    override suspend fun sendNpsSurvey(
        rate: Int?, feedback: String?
    ): Result<Unit> = api.postNpsSurvey(
        rate = rate, feedback = feedback
    )

    override suspend fun changePhone(
        cartId: Long, email: String
    ): Result<Unit> = api.resendInvoice(
        cartId = cartId, phone = email
    )

    override suspend fun receiveCodeBySms(
        phone: String, code: String, deviceId: String
    ): Result<Boolean?> = api.requestOtp(
        phone = phone, code = code, deviceId = deviceId
    ).map { body ->
        body.success
    }.adaptError(moshi, errorConverter)

    override suspend fun registerDevice(
        locale: String,
        phone: String,
        code: String,
        pushNotifications: Boolean?,
        emailNotifications: Boolean?
    ): Result<String?> = api.registerDevice(
        locale = locale,
        phone = phone,
        code = code,
        pushNotifications = pushNotifications,
        emailNotifications = emailNotifications
    ).map { body ->
        body.deviceId
    }

    override suspend fun getLegalDocuments(
        countryCode: String
    ): Result<LegalDocuments?> = api.getLegalAgreements(countryCode).map { response ->
        val privacyPolicy = response?.firstOrNull { doc ->
            doc.type == "privacy_policy"
        }
        val userPolicy = response?.firstOrNull { doc ->
            doc.type == "terms_conditions"
        }
        // Id of the first document whose change is major, 0 when there is none
        val index = when {
            // The privacy policy is checked first, so when both documents are major, its id wins.
            privacyPolicy?.documentMajority.equals("MAJOR", ignoreCase = true) -> privacyPolicy?.id
            userPolicy?.documentMajority.equals("MAJOR", ignoreCase = true) -> userPolicy?.id
            else -> null
        } ?: 0
        // A null or empty list yields null, not a LegalDocuments with majorIndex 0.
        response?.takeUnless { it.isEmpty() }?.let {
            LegalDocuments(
                majorIndex = index,
                userPolicy = userPolicy?.toLegalDocument(),
                privacyPolicy = privacyPolicy?.toLegalDocument()
            )
        }
    }.adaptError(moshi, errorConverter)

    override suspend fun updateProfile(
        file: ByteArray?,
        update: (User) -> User
    ): Result<User> {
        val asyncUser: Result<Pair<User, User>> = Result.runCatching {
            // With no user in the session the `!!` throws, and Result.runCatching turns that into a
            // failure, so no request is sent.
            val user = session.user!!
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
            // A blank email counts as no email, so "  " is treated like null.
            val usedEmail = updated.email.takeUnless { value ->
                value.isNullOrBlank()
            }
            // The email is left out when none is set at all or when it did not change
            val emailParam = when {
                persisted.email == null && persisted.unconfirmedEmail == null && usedEmail == null -> {
                    Provider2.Absent
                }
                // When the stored email differs from a non-blank new one, the else branch sends
                // the new value.
                usedEmail != null && persisted.email == usedEmail -> {
                    Provider2.Absent
                }
                else -> {
                    // usedEmail can be null here, for example when a stored email "a@b" is cleared
                    // to blank. Then Provided(null) is sent.
                    Provider2.Provided(usedEmail)
                }
            }

            val profileUser = api.updateCurrentUser(
                updateUserModel = UpdateProfileModel(
                    firstName = updated.firstName,
                    lastName = updated.lastName,
                    email = emailParam,
                    isPushConsented = updated.isPushConsented?.let { Provider2.Provided(it) } ?: Provider2.Absent,
                    isEmailConsented = updated.isEmailConsented?.let { Provider2.Provided(it) } ?: Provider2.Absent,
                )
            ).map { data ->
                toUser(
                    bearerToken = session.user?.bearerToken, imageUrl = session.user?.imageUrl, user = data
                )
            }.mapError(_primaryExMapper)
            if (image == null) {
                profileUser
            } else {
                // The avatar is uploaded only after the profile update succeeds, and its response
                // replaces the profile result. A failed profile update skips the upload.
                profileUser.flatMap { _ ->
                    api.updateUserAvatar(image).map { data ->
                        toUser(
                            bearerToken = session.user?.bearerToken, imageUrl = session.user?.imageUrl, user = data
                        )
                    }.mapError(_primaryExMapper)
                }
            }
        }
        // The session is written only on success, with the last response, which is the avatar
        // response when an image was given.
        return remoteUser.onSuccess { data -> session.saveUser(data) }
    }

    override suspend fun deleteUser(phone: String): Result<Boolean> = api.deleteUser(
        mobile = phone
    ).map { body ->
        body.delayed ?: false
    }.mapError(fieldExMapper)

    override suspend fun getNotificationsConsentForNotLoggedUser(code: String): Result<NotificationsConsent> = api.getDevice(
        code = code
    ).adaptError(moshi, errorConverter).map { body ->
        NotificationsConsent(
            pushNotifications = body.pushConsented, emailNotifications = body.emailConsented
        )
    }

    override suspend fun getProfile(): Result<User> = api.getCurrentUser().map { data ->
        val account = session.user
        // Token and image URL are kept from the stored user because they are taken from the
        // session, not from this response.
        data.toDomain(
            imageUrl = account?.imageUrl, bearerToken = account?.bearerToken
        )
    }.onSuccess { data ->
        session.saveUser(data)
    }

    override suspend fun receiveCodeByCall(
        phone: String, code: String
    ): Result<Boolean?> = api.requestVoiceCall(
        phone = phone, code = code, platform = "Android"
    ).map { data ->
        data.success
    }

    override suspend fun authorize(
        phone: String, code: String
    ): Result<User> = api.verifyOtp(
        phone = phone, code = code
    ).map { data -> toUser(data.bearerToken, data.imageUrl, data.user) }.adaptError(moshi, errorConverter).onSuccess { account ->
        session.saveUser(account)
    }

    fun NetworkLegalDocumentsResponse.toLegalDocument(): LegalDocumentsFile? {
        return when {
            // A document with no majority or no URL gives no file. An unknown majority value falls
            // back to MINOR.
            documentMajority.isNullOrBlank() -> {
                null
            }
            url.isNullOrBlank() -> {
                null
            }
            else -> {
                LegalDocumentsFile(
                    type = LegalDocType.values().firstOrNull { type ->
                        type.name.equals(documentMajority, ignoreCase = true)
                    } ?: LegalDocType.MINOR, url = url
                )
            }
        }
    }

    fun toUser(
        bearerToken: String?, imageUrl: String?, user: NetworkAuthorizationUser?
    ): User {
        // A null network user still yields a User. Every field is null except avatar, which gets
        // an empty image list, and isEmailMandatory, which defaults to true.
        return User(
            id = user?.id,
            bearerToken = bearerToken,
            imageUrl = imageUrl,
            phone = user?.phone,
            email = user?.email,
            unconfirmedEmail = user?.unconfirmedEmail,
            firstName = user?.firstName,
            lastName = user?.lastName,
            avatar = user?.images ?: MultipleScaleImage(emptyList()),
            isPushConsented = user?.isPushConsented,
            isEmailConsented = user?.isEmailConsented,
            isEmailMandatory = user?.isEmailMandatory ?: true
        )
    }
}
