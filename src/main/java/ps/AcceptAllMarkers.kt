/*
 * Consumes every marker tap by returning true, so the map skips its default camera move and info
 * window.
 */
package ps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

object AcceptAllMarkers : GoogleMap.OnMarkerClickListener {
  override fun onMarkerClick(marker: Marker) = true
}
