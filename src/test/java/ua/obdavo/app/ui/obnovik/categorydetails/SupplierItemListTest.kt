package ua.obdavo.app.ui.obnovik.categorydetails

import app.supplierdetails.ActionCyraNorDetailsFragmentToCategoryItemListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import supplieritems.SupplierItemsFragment
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.ui.obnovik.category.CategoryNavigationParams
import ua.obdavo.app.ui.obnovik.info.openSupplierPage

@RunWith(RobolectricTestRunner::class)
class SupplierItemListTest : AppTestBase() {

    /** A category without children lists its dishes; a dish with modifiers opens the item sheet with them. */
    @Test
    fun categoryListsItsDishesAndADishWithModifiersOpensThem() {
        AppRun().use { app ->
            // The shop that is open around the clock: a closed supplier's dishes open nothing.
            val s = app.openSupplierPage(104)
            app.navHost.navController.navigate(ActionCyraNorDetailsFragmentToCategoryItemListFragment(
                CategoryNavigationParams(s.supplier!!, s.supplierAvailability!!, 1032, "Bakery", s.supplierPromotions)))
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.visibleTexts().containsAll(listOf("Rye bread", "Sandwich")) })
            app.clickText("Sandwich")
            val list = app.navHost.childFragmentManager.primaryNavigationFragment as SupplierItemListFragment
            val sheet = { list.childFragmentManager.fragments.filterIsInstance<SupplierItemsFragment>().firstOrNull()?.dialog?.window?.decorView }
            val shown = app.waitUntil { sheet()?.let { app.visibleTexts(it).map(String::trim).containsAll(listOf("Fillings", "Ham", "25 UAH")) } == true }
            assertTrue(sheet()?.let { app.visibleTexts(it) }.toString(), shown)
        }
    }
}
