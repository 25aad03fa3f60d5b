package ua.obdavo.app.ui.obnovik.categorydetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.supplierdetails.ActionCyraNorDetailsFragmentToCategoryItemListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import supplieritems.SupplierItemsFragment
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.category.CategoryNavigationParams
import ua.obdavo.app.ui.obnovik.info.openSupplierPage

@RunWith(RobolectricTestRunner::class)
class SupplierItemListTest : AppTestBase() {

    /**
     * A category without children lists its dishes; a dish with modifiers opens the item sheet with
     * them, where a filling chosen with a finger puts the dish with it into the cart.
     */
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
            // Ham chosen, the button adds the sandwich for 79 + 25 UAH: the sheet closes and the
            // list shows the cart's sandwich with its ham.
            app.tap(shownText(sheet()!!, "Ham")!!)
            check(app.waitUntil { "Add for 104 UAH" in app.visibleTexts(sheet()!!) }) { app.visibleTexts(sheet()!!).toString() }
            app.tap(sheet()!!.findViewById(R.id.commonButtonView)!!)
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                sheet() == null && app.visibleTexts().containsAll(listOf("Sandwich 1 pc", "Ham", "104 UAH", "Cart: 1, 104 UAH"))
            })
        }
    }

    /** The shown text view under [view] that reads [text] (spaces aside). */
    private fun shownText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString().trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it), text) }
        else -> null
    }
}
