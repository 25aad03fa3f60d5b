package food.portionselect

import androidx.recyclerview.widget.RecyclerView
import app.init.ActionGlobalSupplierDetails
import app.menu.ItemOption
import app.menu.Variation
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PortionPricesTest : AppTestBase() {

    /**
     * The add button's price follows the choice on the open sheet: another portion takes the first
     * one's place, an option counts once however often it is switched on, and off takes it out.
     */
    @Test
    fun theButtonPriceFollowsThePortionAndOptionsChosen() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            app.navHost.navController.navigate(ActionGlobalSupplierDetails(104, -1, null))
            app.waitUntil { "Rye bread" in app.visibleTexts() }
            val list = app.activity.findViewById<RecyclerView>(R.id.menu_list)!!
            (0 until list.childCount).map { list.getChildAt(it) }.first { "Rye bread" in app.visibleTexts(it) }.performClick()
            var sheet: PortionsFragment? = null
            val shows = { text: String ->
                app.waitUntil {
                    sheet = app.navHost.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
                        .findFragmentByTag(PortionsFragment::class.java.simpleName) as PortionsFragment?
                    sheet?.dialog?.window?.decorView?.let { text in app.visibleTexts(it) } == true
                }
            }
            assertTrue(shows("Add for 36 UAH"))

            val seeds = ItemOption(7099, "Seeds", CurrencyAmount.of(5.0, Currency.UAH), emptyList(), true)
            with(sheet!!.viewModel) {
                onPortionSelected(Variation(6099, 5032, "1 kg", CurrencyAmount.of(60.0, Currency.UAH), false, emptyList()))
                onItemOptionSelected(seeds, true)
                onItemOptionSelected(seeds, true)
            }
            assertTrue(shows("Add for 65 UAH"))
            sheet!!.viewModel.onItemOptionSelected(seeds, false)
            assertTrue(shows("Add for 60 UAH"))
        }
    }
}
