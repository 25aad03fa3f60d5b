package ua.obdavo.app.ui.profile.order.details.dynamic

import app.courier.MapMarkerType
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.openOrderFromHistory

@RunWith(RobolectricTestRunner::class)
class CourierMapTest : AppTestBase() {

    @Test
    fun aCourierOnItsWayToTheSupplierShowsOnTheMapWithItsRoute() {
        AppRun().use { app ->
            // The seed's order on its way, taken back to its supplier's kitchen: accepted, a car courier heading there.
            app.backend.moveOrder(900002, "waiting_for_preparing")
            app.backend.moveCourier(900002, "on_the_way_to_supplier", 50.4501, 30.5234)
            app.openOrderFromHistory("228 UAH")
            check(app.waitUntil { app.currentDestination == R.id.order_details_dynamic_fragment }) { "at ${app.currentDestination}" }
            // Picking: the first two progress steps complete once the order is shown.
            val first = app.activity.findViewById<LottieAnimationView>(R.id.pb_order_details_first_progress)!!
            check(app.waitUntil { first.drawable.let { it != null && it !is LottieDrawable } }) { "shows ${app.visibleTexts()}" }
            app.activity.findViewById<SwitchMaterial>(R.id.sm_map_switcher)!!.isChecked = true
            val delegate = (app.navHost.childFragmentManager.primaryNavigationFragment as OrderDetailsDynamicFragment).orderMapDelegate
            val courier = LatLng(50.4501, 30.5234)
            check(app.waitUntil { delegate.markersByType[MapMarkerType.COURIER_CAR.ordinal]?.position == courier }) { "markers ${delegate.markersByType}" }
            val route = delegate.getCamera().get()!!.shapes.filterIsInstance<Polyline>().single()
            assertEquals(listOf(courier, LatLng(50.4651, 30.5162)), route.points)
            // The courier moves on: its marker follows, the switch left as it is, and only its new route shows.
            val moved = LatLng(50.4551, 30.5201)
            app.backend.moveCourier(900002, "on_the_way_to_supplier", moved.latitude, moved.longitude)
            check(app.waitUntil { delegate.markersByType[MapMarkerType.COURIER_CAR.ordinal]?.position == moved }) { "markers ${delegate.markersByType}" }
            check(app.waitUntil { delegate.getCamera().get()!!.shapes.filterIsInstance<Polyline>().map { it.points } == listOf(listOf(moved, LatLng(50.4651, 30.5162))) }) { "lines ${delegate.getCamera().get()!!.shapes.filterIsInstance<Polyline>().map { it.points }}" }
        }
    }
}
