package ua.obdavo.app.ui.main.tabs.nearest_food_suppliers

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace

@RunWith(RobolectricTestRunner::class)
class SupplierListTest : AppTestBase() {

    /** A filter tapped on home opens the list of the suppliers near the address that it takes in. */
    @Test
    fun filterOpensTheSuppliersNearTheAddressThatItTakesIn() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            check(app.waitUntil { "Pizza" in app.visibleTexts() })
            app.clickText("Pizza")
            val shown = app.waitUntil {
                app.currentDestination == R.id.restaurantsListFragment && app.visibleTexts().contains("Pizza Corner Podil")
            }
            assertTrue(app.visibleTexts().toString(), shown && "Nori Bar" !in app.visibleTexts())
        }
    }
}

/** Taps the nearest clickable view around the shown text [text], as a finger on it does. */
internal fun AppRun.clickText(text: String) {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v: View? = find(activity.window.decorView) ?: error("no $text in ${visibleTexts()}")
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
}
