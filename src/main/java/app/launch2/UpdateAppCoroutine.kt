/*
 * Starts an app update through MainActivity's update manager, and silently skips other hosts or a
 * null manager.
 */
package app.launch2

import ua.obdavo.app.ui.activity.MainActivity
import ua.obdavo.app.ui.launch.SplashFragment

suspend fun UpdateAppCoroutine(fragment: SplashFragment) {
    val mainActivity = fragment.requireActivity() as? MainActivity ?: return
    mainActivity.updateManager?.updateApp()
}
