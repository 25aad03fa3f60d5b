package ua.obdavo.app.ui.search

import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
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

    /** Home's search finds the suppliers near the address that serve a dish of the query and the dish, then offers the query as a recent search. */
    @Test
    fun queryFindsSuppliersAndIsKeptAsRecent() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            app.activity.findViewById<View>(R.id.search)!!.performClick()
            check(app.waitUntil { app.currentDestination == R.id.searchFragment }) { "no search at ${app.currentDestination}" }
            app.activity.findViewById<EditText>(R.id.et_search_query)!!.setText("margherita")
            val found = app.waitUntil { app.visibleTexts().containsAll(listOf("Pizza Corner Podil", "Pizza Corner Pechersk")) }
            assertTrue(app.visibleTexts().toString(), found && "Nori Bar" !in app.visibleTexts())
            // The dishes tab lists the dish found.
            app.activity.findViewById<TabLayout>(R.id.tl_search)!!.getTabAt(1)!!.select()
            assertTrue(app.visibleTexts().toString(), app.waitUntil { "Margherita" in app.visibleTexts() })
            app.activity.findViewById<TabLayout>(R.id.tl_search)!!.getTabAt(0)!!.select()
            app.activity.findViewById<View>(R.id.btn_search_clear)!!.performClick()
            val recent = app.waitUntil { "margherita" in app.visibleTexts() && "Pizza Corner Podil" !in app.visibleTexts() }
            assertTrue(app.visibleTexts().toString(), recent)
            // With nothing left to clear, Back leaves the search.
            app.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(app.waitUntil { app.currentDestination == R.id.homeScreenFragment })
        }
    }

    /** A query that nothing near the address matches shows "Nothing found"; the next query still shows its results. */
    @Test
    fun aQueryWithoutResultsShowsNothingFoundAndTheNextOneItsResults() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            app.activity.findViewById<View>(R.id.search)!!.performClick()
            check(app.waitUntil { app.currentDestination == R.id.searchFragment }) { "no search at ${app.currentDestination}" }
            val query = app.activity.findViewById<EditText>(R.id.et_search_query)!!
            query.setText("lasagne")
            assertTrue(app.visibleTexts().toString(), app.waitUntil { "Nothing found" in app.visibleTexts() })
            query.setText("margherita")
            assertTrue(app.visibleTexts().toString(), app.waitUntil { "Pizza Corner Podil" in app.visibleTexts() })
        }
    }
}
