package ua.obdavo.app.ui.main

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import app.ui.stripe.NoticeDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.SEED_PLACE
import ua.obdavo.app.deliverToSeedPlace
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeLocationNoticeTest.PlayServicesLocation::class])
class HomeLocationNoticeTest : AppTestBase() {

    /**
     * Google Play services as a phone has them, which Robolectric lacks: the fused provider answers
     * with the place that the system's location manager last knew.
     */
    @Implements(LocationServices::class)
    class PlayServicesLocation {
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
                val place = { context.getSystemService(LocationManager::class.java)!!.getLastKnownLocation(LocationManager.GPS_PROVIDER) }
                return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                    if (method.name == "requestLocationUpdates" && args[1] is LocationCallback) {
                        Handler(args[2] as Looper).post { (args[1] as LocationCallback).onLocationResult(LocationResult.create(listOf(place()))) }
                    }
                    Tasks.forResult(if (method.name == "getLastLocation") place() else null)
                } as FusedLocationProviderClient
            }
        }
    }

    /** With the location granted and the device at the delivery place, home pops up the notice the stand-in has there; its button closes it. */
    @Test
    fun theNoticeForTheDevicesPlaceShowsAndItsButtonClosesIt() {
        AppRun().use { app ->
            shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(app.activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = SEED_PLACE.latitude; longitude = SEED_PLACE.longitude })
            app.deliverToSeedPlace()

            val popup = { app.navHost.childFragmentManager.findFragmentByTag("popup") as NoticeDialog? }
            val texts = { popup()?.dialog?.window?.decorView?.let(app::visibleTexts).orEmpty() }
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                texts().containsAll(listOf("Heavy snow", "Deliveries in the city centre may take longer.", "OK"))
            })
            popup()!!.dialog!!.findViewById<View>(R.id.btn)!!.performClick()
            assertTrue(texts().toString(), app.waitUntil { popup() == null })
        }
    }
}
