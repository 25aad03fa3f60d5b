/*
 * Gathers the app's start-up dependencies in one object, so the small init classes in this package
 * can each take only this helper and read the piece they need. It also holds a single instance of
 * lifecycle callbacks that pass activity pause and resume to the Adjust SDK.
 */
package app.init

import analytics.events2.PermissionAnalyticsUseCase
import analytics2.AnalyticsMediator
import app.logging.sentry.SentryLoggerIntegration
import app.worker.DelegatingWorkerFactory
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import config.FirebaseRemoteConfigInitializer as RemoteConfigHolder
import kotlinx.coroutines.CoroutineScope
import maps.GoogleMapCrashFixHack
import okhttp3.OkHttpClient
import session.SessionCache
import util.log.Logger2
import zendesk.chat.Chat
import zendesk.support.Support

class AppInitHelper(
    val uiLogger: Logger2,
    val workerFactory: DelegatingWorkerFactory,
    val application: Application,
    val appOpenTracker: AppOpenTracker,
    val firebaseRemoteConfigInitializer: RemoteConfigHolder,
    val googleMapCrashFixHack: GoogleMapCrashFixHack,
    val okHttpClient: OkHttpClient,
    val logPermission: PermissionAnalyticsUseCase,
    val sentryIntegrationFactory: SentryLoggerIntegration.IntegrationFactory,
    val coroutineScope: CoroutineScope,
    val analyticsMediator: AnalyticsMediator,
    val zendeskChat: Chat,
    val zendeskSupport: Support,
    val sessionCache: SessionCache,
) {

    /**
     * Only pause and resume do any work: each pause calls `Adjust.onPause()` and each resume calls
     * `Adjust.onResume()`, whichever activity it is. The other callbacks are left empty. The
     * callbacks have no effect until they are registered with the Application.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    /**
     * One instance is created per helper, so registering and unregistering must use this same
     * object.
     */
    val adjustCallbacks = AdjustLifecycleCallbacks()
}
