package ua.obdavo.app.ui.main

import android.view.View
import app.supplierdetails.DynamicPriceNoticeDialog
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
class HomeScreenTest : AppTestBase() {

    /** Home shows the delivery address, the filters and the supplier groups that the stand-in has near it. */
    @Test
    fun homeShowsTheAddressFiltersAndSupplierGroupsNearIt() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                app.currentDestination == R.id.homeScreenFragment &&
                    app.visibleTexts().containsAll(listOf("Khreshchatyk St, 15", "Pizza", "Burgers", "Pizza Corner"))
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
}
