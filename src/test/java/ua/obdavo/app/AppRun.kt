package ua.obdavo.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import backend.StandInBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ua.obdavo.app.ui.activity.MainActivity
import java.io.File
import java.time.Duration

/**
 * Starts the app as its users do, against the backend stand-in on 127.0.0.1:8089 (where the app's
 * base_url points, and the geo-IP lookup and help centre through the geoip.url and zendesk.url properties that
 * pom.xml gives the test JVM): the launcher activity inside the manifest's Application.
 */
class AppRun : AutoCloseable {

    val backend: StandInBackend = StandInBackend().start()
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    val currentDestination: Int? get() = navHost.navController.currentDestination?.id

    /**
     * Runs the main looper, its clock keeping pace with the real one (for delayed posts and
     * animations), letting background work and the stand-in answer, until [done] or 45 s pass
     * (a busy CI machine is slow).
     */
    fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 45_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Taps the nearest clickable view around the text [text] once it shows, as a finger on it does. */
    fun clickText(text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        check(waitUntil { find(activity.window.decorView) != null }) { "no '$text' in ${visibleTexts()}" }
        var v: View? = find(activity.window.decorView)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** A finger's tap on the middle of [view], through its window. */
    fun tap(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }

    /** The texts that the window shows now, top to bottom. */
    fun visibleTexts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && !view.text.isNullOrBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Draws the window as it shows now into a PNG file (under Robolectric's native graphics). */
    fun screenshot(file: File) {
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() {
        controller.pause().stop().destroy()
        backend.stop()
    }
}
