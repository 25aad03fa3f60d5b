package ua.obdavo.app.ui.address.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R

@RunWith(RobolectricTestRunner::class)
class SearchPlacesTest : AppTestBase() {

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View? = (0 until list.childCount).map(list::getChildAt)
        .firstOrNull { shows(it, text) }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aPlaceFoundBySearchShowsOnTheMapAndIsSaved() {
        AppRun().use { app ->
            assertTrue(app.waitUntil { app.currentDestination == R.id.mapFragment })
            app.activity.findViewById<View>(R.id.iv_search)!!.performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.searchPlaceFragment })
            app.activity.findViewById<EditText>(R.id.et_place)!!.setText("Sahaid")
            val list = app.activity.findViewById<RecyclerView>(R.id.rv_places)!!
            check(app.waitUntil { row(list, "Sahaidachnoho St, 20, Kyiv") != null }) { "no place found: ${app.visibleTexts()}" }
            row(list, "Sahaidachnoho St, 20, Kyiv")!!.performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.mapFragment })
            val place = app.activity.findViewById<TextView>(R.id.tv_current_place)!!
            assertTrue(app.waitUntil { place.text.toString() == "Sahaidachnoho St, 20, Kyiv" })
            app.activity.findViewById<View>(R.id.btn_map_save)!!.performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.homeScreenFragment })
            assertEquals("Sahaidachnoho St, 20", app.backend.guestCurrentAddress()?.get("title"))
        }
    }

    @Test
    fun theSameQueryComingAgainWhileItsSearchRunsStillShowsThePlaces() {
        AppRun().use { app ->
            assertTrue(app.waitUntil { app.currentDestination == R.id.mapFragment })
            app.activity.findViewById<View>(R.id.iv_search)!!.performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.searchPlaceFragment })
            val search = app.navHost.childFragmentManager.primaryNavigationFragment as SearchPlacesFragment
            // As after a trailing space typed: the trimmed query comes again before its search ends.
            search.viewModel.onQueryChanged("Sahaid", false)
            search.viewModel.onQueryChanged("Sahaid", false)
            val list = app.activity.findViewById<RecyclerView>(R.id.rv_places)!!
            check(app.waitUntil { row(list, "Sahaidachnoho St, 20, Kyiv") != null }) { "no place found: ${app.visibleTexts()}" }
        }
    }
}
