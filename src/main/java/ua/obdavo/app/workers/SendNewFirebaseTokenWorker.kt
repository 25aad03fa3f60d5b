/*
 * Background job that refreshes this device's push registration. It fetches the token from the
 * auth API and reads the stored delivery country and device id. It then hands the token to the
 * optional chat push provider and sends token, device id and country to the user API. A successful
 * update stores the returned device id in the session cache, so the next run sends that id. The
 * factory carries the same dependencies into each new worker.
 */
package ua.obdavo.app.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.api.AuthApi
import app.api.UserApi
import result.Result as ApiResult
import session.SessionCache
import address2.GetDeliveryAddressUseCase
import app.worker.WorkerProvider as ListenableWorkerProvider
import zendesk.chat.PushNotificationsProvider

class SendNewFirebaseTokenWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val profileRepository: UserApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val firebaseTokenProvider: AuthApi,
    private val sessionCache: SessionCache,
    private val zendeskPushNotificationsProvider: PushNotificationsProvider?
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Without a token nothing else runs: no push registration and no user update.
        val firebaseTokenResult = firebaseTokenProvider.getAccessToken()
        val firebaseToken = when (firebaseTokenResult) {
            is ApiResult.Success -> firebaseTokenResult.value
            is ApiResult.Failure -> return Result.failure()
        }

        // Country is null when no delivery address is stored, and it is passed on as empty.
        val country = getDeliveryAddressUseCase.invokeOptional()?.country.orEmpty()
        val deviceId = sessionCache.deviceId()

        // Chat push registration happens before the user update, so it stays in place even when
        // that update fails. It is skipped when no chat provider was given.
        zendeskPushNotificationsProvider?.registerPushToken(firebaseToken)

        // A result that is neither Success nor Failure leads WorkManager to retry the job.
        return when (val profileRepoResult = profileRepository.updateUser(firebaseToken, deviceId, country)) {
            is ApiResult.Success -> {
                // The value returned by updateUser is the registered device id, kept for the next refresh.
                sessionCache.setDeviceId(profileRepoResult.value)
                Result.success()
            }
            is ApiResult.Failure -> Result.failure()
            else -> Result.retry()
        }
    }

    /**
     * The push provider stays nullable here, so the worker can be built without chat support.
     */
    class SendNewFirebaseTokenWorkerFactory(
        private val profileRepository: UserApi,
        private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
        private val firebaseTokenProvider: AuthApi,
        private val sessionCache: SessionCache,
        private val zendeskPushNotificationsProvider: PushNotificationsProvider?
    ) : ListenableWorkerProvider {
        override fun create(
            context: Context,
            parameters: WorkerParameters
        ): ListenableWorker = SendNewFirebaseTokenWorker(
            context,
            parameters,
            profileRepository,
            getDeliveryAddressUseCase,
            firebaseTokenProvider,
            sessionCache,
            zendeskPushNotificationsProvider
        )
    }
}
