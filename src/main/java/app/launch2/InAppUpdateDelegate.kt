/*
 * Runs the Play Core immediate in-app update for one activity. When that update cannot go ahead,
 * it opens the Play Store and finishes the activity instead. The update manager is created from
 * the activity on first use. onResume continues an update that is already underway, updateApp
 * starts a new one, and onActivityResult handles the flow's outcome through the shared request
 * code. Once activity is null, the steps that need it are skipped.
 */
package app.launch2

import android.app.Activity
import android.content.Intent
import app.ui2.awaitTask
import app.ui2.openPlayStore
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import util.log.Logger2

class InAppUpdateDelegate(
    activity: Activity,
    private val logger: Logger2
) {

    var activity: Activity? = activity

    var updateManager: AppUpdateManager? = null

    /**
     * Renamed on the JVM because the updateManager property's getter already has the signature
     * getUpdateManager().
     */
    @JvmName("updateManagerOrCreate")
    fun getUpdateManager(): AppUpdateManager? {
        if (updateManager == null) {
            val safeActivity = activity ?: return null
            updateManager = AppUpdateManagerFactory.create(safeActivity)
        }
        return updateManager
    }

    fun closeActivity() {
        // Copied to a local so the null check holds for the mutable property.
        val activity = activity
        if (activity != null) {
            activity.openPlayStore()
            activity.finish()
        }
    }

    suspend fun onResume() {
        logger.withTag(LOGGER_TAG)?.info("On resume...")
        try {
            val manager = getUpdateManager() ?: return
            val info = manager.appUpdateInfo.awaitTask()
            // Only an update that the app started and that is still in progress is continued here.
            // Errors are logged without closing the activity.
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                logger.withTag(LOGGER_TAG)?.info("Update in progress. Calling update flow.")
                activity?.let {
                    manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, it, REQUEST_UPDATE_FLOW)
                }
            }
        } catch (ex: Throwable) {
            logger.withTag(LOGGER_TAG)?.logError(ex, "Error on proceeding to In-App update.")
        }
    }

    suspend fun updateApp() {
        try {
            val manager = getUpdateManager() ?: return

            logger.withTag(LOGGER_TAG)?.warn("Requesting In-App update availability.")
            val info = manager.appUpdateInfo.awaitTask()

            // Both conditions must hold. Otherwise, and also when any step throws, the user is
            // sent to the Play Store and the activity finishes.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                logger.withTag(LOGGER_TAG)?.info("Starting In-App update.")
                activity?.let {
                    manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, it, REQUEST_UPDATE_FLOW)
                }
            } else {
                logger.withTag(LOGGER_TAG)?.debug("In-App update is not available with hard update requested. Falling back to opening Play Store.")
                closeActivity()
            }
        } catch (ex: Throwable) {
            logger.withTag(LOGGER_TAG)?.logError(ex, "Error on proceeding to In-App update.")
            closeActivity()
        }
    }

    /**
     * A forced update that the user left without installing ends like an unavailable one: the
     * Play Store opens and the activity closes. Other request codes are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_UPDATE_FLOW && resultCode != Activity.RESULT_OK) {
            logger.withTag(LOGGER_TAG)?.warn("In-App update flow ended with result $resultCode.")
            closeActivity()
        }
    }

    companion object {
        private const val LOGGER_TAG = "a"

        // Request code passed to the in-app update flow
        private const val REQUEST_UPDATE_FLOW = 42069
    }
}
