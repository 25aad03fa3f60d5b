package ua.obdavo.app

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

/** A place of the backend stand-in's seed (stubs/backend/seed.json), which its reverse_geocode finds. */
val SEED_PLACE = LatLng(50.4485, 30.5225)
const val SEED_PLACE_TITLE = "Khreshchatyk St, 15, Kyiv"

/** Pans the map as a user's drag does: the camera comes to rest at [target]. */
fun AppRun.panMapTo(target: LatLng) = activity.findViewById<MapView>(R.id.mv_map)!!
    .getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 17f)) }

/**
 * From a first start, sets the delivery address as a user does: on the map, pans to a seed place,
 * waits for its address under the pin and saves it; returns once the home screen shows.
 */
fun AppRun.deliverToSeedPlace() {
    check(waitUntil { currentDestination == R.id.mapFragment }) { "no map at $currentDestination" }
    panMapTo(SEED_PLACE)
    val place = activity.findViewById<TextView>(R.id.tv_current_place)!!
    check(waitUntil { place.text.toString() == SEED_PLACE_TITLE }) { "no address under the pin: ${visibleTexts()}" }
    activity.findViewById<View>(R.id.btn_map_save)!!.performClick()
    check(waitUntil { currentDestination == R.id.homeScreenFragment }) { "no home at $currentDestination" }
}
