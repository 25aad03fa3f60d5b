package ua.obdavo.app.ui.obnovik.category

import app.supplierdetails.ActionCyraNorDetailsFragmentToChildCategoriesFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.info.openSupplierPage

@RunWith(RobolectricTestRunner::class)
class SupplierCategoryListTest : AppTestBase() {

    /** A menu category with children lists them; a child tapped lists its dishes. */
    @Test
    fun categoryListsItsChildrenAndAChildItsDishes() {
        AppRun().use { app ->
            val s = app.openSupplierPage(101)
            app.navHost.navController.navigate(ActionCyraNorDetailsFragmentToChildCategoriesFragment(
                CategoryNavigationParams(s.supplier!!, s.supplierAvailability!!, 1001, "Pizza", s.supplierPromotions)))
            assertTrue(app.visibleTexts().toString(), app.waitUntil { "Classic pizza" in app.visibleTexts() })
            app.clickText("Classic pizza")
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                app.currentDestination == R.id.categoryItemListFragment && app.visibleTexts().containsAll(listOf("Margherita", "Pepperoni"))
            })
        }
    }
}
