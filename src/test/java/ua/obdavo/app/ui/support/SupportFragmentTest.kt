package ua.obdavo.app.ui.support

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R

/** Support: its home lists the Help Center's sections, a section its articles, an article its text (from the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest : AppTestBase() {

    private fun AppRun.clickText(text: String) {
        check(waitUntil { find(activity.window.decorView, text) != null }) { "no '$text' in ${visibleTexts()}" }
        var view: View = find(activity.window.decorView, text)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aHelpArticleOpensFromTheSupportHome() = AppRun().use { run ->
        check(run.waitUntil { run.currentDestination == R.id.mapFragment })
        run.navHost.navController.navigate(R.id.supportFragment)

        run.clickText("Problems with an order")
        check(run.waitUntil { run.currentDestination == R.id.supportSectionFragment })
        run.clickText("My order is late")
        check(run.waitUntil { run.currentDestination == R.id.supportArticleFragment })
        assertTrue(run.visibleTexts().toString(), run.waitUntil {
            run.visibleTexts().any { it.startsWith("Couriers wait for the kitchen at busy hours.") }
        })
    }
}
