/*
 * Map interface joining camera and drawing operations with access to the map and a call to clear
 * it.
 */
package app.map

import com.google.android.gms.maps.GoogleMap
import java.util.concurrent.atomic.AtomicReference

interface MapControl : MapCamera, MapRenderer {
    fun moveCamera(map: GoogleMap?)

    fun getCamera(): AtomicReference<GoogleMap?>

    fun clearMap()
}
