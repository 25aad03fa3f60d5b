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
     * them, where a filling chosen with a finger puts the dish with it into the cart, and the list's
     * cart bar opens the cart.
     */
    @Test
    fun categoryListsItsDishesAndADishWithModifiersOpensThem() {
        AppRun().use { app ->
            // The shop that is open around the clock: a closed supplier's dishes open nothing.
            val (list, sheet) = app.openDish(104, 1032, "Bakery", "Sandwich", listOf("Fillings", "Ham", "25 UAH"), listOf("Rye bread"))
            // Ham chosen, the button adds the sandwich for 79 + 25 UAH: the sheet closes and the
            // list shows the cart's sandwich with its ham.
            app.tap(shownText(sheet()!!, "Ham")!!)
            check(app.waitUntil { "Add for 104 UAH" in app.visibleTexts(sheet()!!) }) { app.visibleTexts(sheet()!!).toString() }
            app.tap(sheet()!!.findViewById(R.id.commonButtonView)!!)
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                sheet() == null && app.visibleTexts().containsAll(listOf("Sandwich 1 pc", "Ham", "104 UAH", "Cart: 1, 104 UAH"))
            })
            app.tap(list.requireView().findViewById(R.id.commonButtonView)!!)
            assertTrue(app.waitUntil { app.currentDestination == R.id.cartFragment })
        }
    }

    /** A one-of choice tapped stays checked and goes into the cart with the dish, at its price. */
    @Test
    fun aOneOfChoiceReachesTheCart() {
        AppRun().use { app ->
            // The sushi bar's bowl has a sauce to choose, one of two; the bar is open round the clock here.
            val suppliers = app.backend.rows("suppliers")
            suppliers.single { it["id"] == 103L }["schedule"] = suppliers.single { it["id"] == 104L }["schedule"]
            val (_, sheet) = app.openDish(103, 1022, "Bowls", "Poke bowl", listOf("Sauce", "Unagi sauce"))
            app.tap(shownText(sheet()!!, "Unagi sauce")!!)
            check(app.waitUntil { "Add for 289 UAH" in app.visibleTexts(sheet()!!) }) { app.visibleTexts(sheet()!!).toString() }
            app.tap(sheet()!!.findViewById(R.id.commonButtonView)!!)
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                sheet() == null && app.visibleTexts().containsAll(listOf("Unagi sauce", "Cart: 1, 289 UAH"))
            })
        }
    }

    /**
     * Opens the supplier's category dish list, listing [dish] and [others], and there the dish's
     * sheet showing [texts]; returns the list and the sheet's window.
     */
    private fun AppRun.openDish(supplierId: Long, categoryId: Long, category: String, dish: String, texts: List<String>,
                                others: List<String> = emptyList()):
            Pair<SupplierItemListFragment, () -> View?> {
        val s = openSupplierPage(supplierId)
        navHost.navController.navigate(ActionCyraNorDetailsFragmentToCategoryItemListFragment(
            CategoryNavigationParams(s.supplier!!, s.supplierAvailability!!, categoryId, category, s.supplierPromotions)))
        assertTrue(visibleTexts().toString(), waitUntil { visibleTexts().containsAll(others + dish) })
        clickText(dish)
        val list = navHost.childFragmentManager.primaryNavigationFragment as SupplierItemListFragment
        val sheet = { list.childFragmentManager.fragments.filterIsInstance<SupplierItemsFragment>().firstOrNull()?.dialog?.window?.decorView }
        val shown = waitUntil { sheet()?.let { visibleTexts(it).map(String::trim).containsAll(texts) } == true }
        assertTrue(sheet()?.let { visibleTexts(it) }.toString(), shown)
        return list to sheet
    }

    /** The shown text view under [view] that reads [text] (spaces aside). */
    private fun shownText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString().trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it), text) }
        else -> null
    }
}
