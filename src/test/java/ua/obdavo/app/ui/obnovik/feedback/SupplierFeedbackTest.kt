package ua.obdavo.app.ui.obnovik.feedback

import androidx.core.os.bundleOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.info.openSupplierPage

@RunWith(RobolectricTestRunner::class)
class SupplierFeedbackTest : AppTestBase() {

    /** The reviews screen lists the stand-in's reviews of the supplier, and no other supplier's. */
    @Test
    fun reviewsListTheSuppliersReviews() {
        AppRun().use { app ->
            val state = app.openSupplierPage(101)
            app.navHost.navController.navigate(R.id.supplierFeedbackFragment, bundleOf("supplier" to state.supplier))
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                app.activity.supportActionBar?.title == app.activity.getString(R.string.supplier_reviews_title) &&
                    app.visibleTexts().containsAll(listOf("Great pizza", "A bit late, still hot")) && "Fresh rolls" !in app.visibleTexts()
            })
        }
    }
}
