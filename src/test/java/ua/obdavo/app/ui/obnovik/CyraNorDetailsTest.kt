package ua.obdavo.app.ui.obnovik

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.init.ActionGlobalSupplierDetails
import app.supplierdetails.DynamicPriceNoticeDialog
import food.portionselect.PortionsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.ui.obnovik.info.openSupplierPage

@RunWith(RobolectricTestRunner::class)
class CyraNorDetailsTest : AppTestBase() {

    /** The supplier page loads the supplier for the delivery address and shows its rating and review count. */
    @Test
    fun supplierPageShowsTheHeaderFromTheStandIn() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            app.navHost.navController.navigate(ActionGlobalSupplierDetails(101, -1, null))
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.visibleTexts().containsAll(listOf("4.5", "2 reviews")) })
        }
    }

    /**
     * A supplier without a category tree (the seed's shop, open round the clock) lists its dishes
     * under their categories; a tap on a dish opens its portions, and adding the portion puts the
     * dish into the cart, which the page's cart button then counts.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aDishTappedOnTheMenuIsAddedToTheCartFromItsPortions() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            app.navHost.navController.navigate(ActionGlobalSupplierDetails(104, -1, null))
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                app.visibleTexts().containsAll(listOf("Dairy", "Milk 2.5%", "Bakery", "Rye bread"))
            })

            app.menuRow("Rye bread").performClick()
            var sheet: View? = null
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                sheet = app.portions()?.dialog?.window?.decorView
                sheet?.let { app.visibleTexts(it).containsAll(listOf("Rye bread", "Add for 36 UAH")) } == true
            })

            sheet!!.findViewById<View>(R.id.commonButtonView)!!.performClick()
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                app.portions() == null && "Cart: 1, 36 UAH" in app.visibleTexts()
            })
        }
    }

    /** A supplier whose delivery price is raised shows the notice on its page; a tap on it opens the notice's explanation. */
    @Test
    fun theRaisedDeliveryPriceNoticeOpensItsExplanation() {
        AppRun().use { app ->
            app.openSupplierPage(102)
            val notice = { app.activity.findViewById<RecyclerView>(R.id.menu_list)?.findViewById<View>(R.id.ll_dynamic_price_notice) }
            assertTrue(app.visibleTexts().toString(), app.waitUntil { "Pizza Corner Pechersk" in app.visibleTexts() && notice()?.isShown == true })
            notice()!!.performClick()
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                (app.navHost.childFragmentManager.findFragmentByTag("DynamicPriceNoticeDialog") as DynamicPriceNoticeDialog?)?.dialog?.isShowing == true
            })
        }
    }

    private fun AppRun.portions() = navHost.childFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.findFragmentByTag(PortionsFragment::class.java.simpleName) as PortionsFragment?

    /** The menu's row that shows [title] first. */
    private fun AppRun.menuRow(title: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.menu_list)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row -> title in visibleTexts(row) }
    }
}
