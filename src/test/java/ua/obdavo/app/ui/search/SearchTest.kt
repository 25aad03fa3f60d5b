package ua.obdavo.app.ui.search

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTestBase() {

    /** Home's search finds the suppliers near the address that serve a dish of the query, then offers the query as a recent search. */
    @Test
    fun queryFindsSuppliersAndIsKeptAsRecent() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            app.activity.findViewById<View>(R.id.search)!!.performClick()
            check(app.waitUntil { app.currentDestination == R.id.searchFragment }) { "no search at ${app.currentDestination}" }
            app.activity.findViewById<EditText>(R.id.et_search_query)!!.setText("margherita")
            val found = app.waitUntil { app.visibleTexts().containsAll(listOf("Pizza Corner Podil", "Pizza Corner Pechersk")) }
            assertTrue(app.visibleTexts().toString(), found && "Nori Bar" !in app.visibleTexts())
            app.activity.findViewById<View>(R.id.btn_search_clear)!!.performClick()
            val recent = app.waitUntil { "margherita" in app.visibleTexts() && "Pizza Corner Podil" !in app.visibleTexts() }
            assertTrue(app.visibleTexts().toString(), recent)
        }
    }
}
