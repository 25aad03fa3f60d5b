package ua.obdavo.app

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import backend.StandInBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ua.obdavo.app.ui.activity.MainActivity

/**
 * Starts the app as its users do, against the backend stand-in on 127.0.0.1:8089 (where the app's
 * base_url points, and the geo-IP lookup through the geoip.url property): the launcher activity inside the manifest's Application.
 */
class AppRun : AutoCloseable {

    val backend: StandInBackend = StandInBackend().start().also { System.setProperty("geoip.url", it.baseUrl()) }
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    val currentDestination: Int? get() = navHost.navController.currentDestination?.id

    /** Runs the main looper, letting background work and the stand-in answer, until [done] or 20 s pass. */
    fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    override fun close() {
        controller.pause().stop().destroy()
        backend.stop()
    }
}
