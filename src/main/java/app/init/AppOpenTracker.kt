/*
 * Counts started activities and, each time the count rises from zero to one, launches
 * `openedAppUseCase` on the injected scope, which marks an app open rather than an activity start.
 * It works only once it is registered as Application lifecycle callbacks.
 */
package app.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.launch.OpenedAppUseCase
import result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.log.Logger2

class AppOpenTracker(
    private val uiLogger: Logger2,
    private var application: Application,
    private val openedAppUseCase: OpenedAppUseCase,
    private val coroutineScope: CoroutineScope,
) : Application.ActivityLifecycleCallbacks {

    private var createdCount = 0
    private var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        createdCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Android starts the next activity before it stops the previous one, so moving from A to B
     * counts 1→2→1 and does not launch again. After every activity stops (0), the next start
     * counts 1 and launches again.
     */
    override fun onActivityStarted(activity: Activity) {
        uiLogger.withTag("AppOpenTracker").debug("onActivityStarted")
        startedCount++
        if (startedCount == 1) {
            // The use case runs without blocking the lifecycle callback. A Failure is logged with
            // its exception, and any other result is ignored.
            coroutineScope.launch {
                val result = openedAppUseCase.invoke(null)
                if (result is Result.Failure) {
                    uiLogger.withTag("AppOpenTracker").logError(result.exception, "openedAppUseCase.invoke().error: ${result.exception.message}")
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }
}
