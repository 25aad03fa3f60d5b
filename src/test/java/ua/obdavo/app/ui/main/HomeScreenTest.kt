package ua.obdavo.app.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.supplierdetails.DynamicPriceNoticeDialog
import app.ui.carousel.PageScrollListener
import app.ui.base2.OrderDeliveryTimeOptionsFragment
import app.ui.tips.DeliveryOptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : AppTestBase() {

    /** Home shows the delivery address, the filters and the supplier groups that the stand-in has near it, down to all nearby. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun homeShowsTheAddressFiltersAndSupplierGroupsNearIt() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            val allNearby = app.activity.getString(R.string.home_details_supplier_section_title)
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                app.currentDestination == R.id.homeScreenFragment &&
                    app.visibleTexts().containsAll(listOf("Khreshchatyk St, 15", "Pizza", "Burgers", "Pizza Corner", allNearby))
            })
        }
    }

    /** Home shows the banners that the stand-in has for the address's country; the referral banner opens sharing the promo code. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theReferralBannerOpensSharingThePromoCode() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            app.clickText("Invite friends and get 100 UAH")
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.currentDestination == R.id.sharePromoCodeFragment })
        }
    }

    /** Home's banner row, scrolled out of the list and back again and again, keeps one page listener on its banner list. */
    @Test
    fun theBannerRowScrolledAwayAndBackKeepsOnePageListener() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            val banners = { app.activity.findViewById<RecyclerView>(R.id.recycler_view) }
            assertTrue(app.waitUntil { banners() != null })
            val list = app.activity.findViewById<RecyclerView>(R.id.supplier_list)!!
            repeat(3) {
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                app.waitUntil { banners() == null }
                list.scrollToPosition(0)
                app.waitUntil { banners() != null }
            }
            val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
            assertEquals(1, (listeners.get(banners()) as List<*>).count { it is PageScrollListener })
        }
    }

    /** Where a supplier serving the address has raised its delivery price, home's notice bar shows; a tap on it opens the explanation. */
    @Test
    fun theRaisedDeliveryPriceBarOpensItsExplanation() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            val bar = { app.activity.findViewById<View>(R.id.ll_dynamic_price_notice) }
            assertTrue(app.visibleTexts().toString(), app.waitUntil { bar()?.isShown == true })
            bar()!!.performClick()
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                (app.navHost.childFragmentManager.findFragmentByTag("DynamicPriceNoticeDialog") as DynamicPriceNoticeDialog?)?.dialog?.isShowing == true
            })
        }
    }

    /** In the delivery options sheet that home's address button opens, the time row opens the delivery times and the address the map; an address saved there reloads home, its banner row too. */
    @Test
    fun theDeliveryOptionsSheetsTimeRowOpensTheTimesAndItsAddressTheMap() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            assertTrue(app.waitUntil { app.currentDestination == R.id.homeScreenFragment })
            assertTrue(app.waitUntil { app.activity.findViewById<RecyclerView>(R.id.recycler_view)?.apply { scrollToPosition(1) } != null })
            val home = app.navHost.childFragmentManager.primaryNavigationFragment!!
            val sheetRow = { id: Int ->
                app.activity.findViewById<View>(R.id.btn_home_location_and_time)!!.performClick()
                val sheet = { home.childFragmentManager.findFragmentByTag("DeliveryOptionsFragment") as DeliveryOptionsFragment? }
                assertTrue(app.waitUntil { sheet()?.view?.findViewById<View>(id) != null })
                sheet()!!.requireView().findViewById<View>(id)!!
            }
            sheetRow(R.id.lv_delivery_options_change_time).performClick()
            assertTrue(app.waitUntil { home.childFragmentManager.fragments.any { it is OrderDeliveryTimeOptionsFragment } })
            assertEquals(R.id.homeScreenFragment, app.currentDestination)
            home.childFragmentManager.fragments.filterIsInstance<OrderDeliveryTimeOptionsFragment>().forEach { it.dismissNow() }
            sheetRow(R.id.lv_delivery_options_place_container).performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.mapFragment })
            // Saved there, the address reloads home; its banner row, left at its second banner, binds the new banners once scrolled away and back.
            val rows = (home as HomeScreenFragment).planetsController.placeholderAdapter.currentList
            app.deliverToSeedPlace()
            assertTrue(app.waitUntil { app.activity.findViewById<RecyclerView>(R.id.supplier_list)!!.run { scrollBy(0, 3000); scrollBy(0, -3000) }; home.planetsController.placeholderAdapter.currentList !== rows })
        }
    }
}
