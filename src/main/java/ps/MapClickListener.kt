/*
 * Reacts to every map tap by showing the info window of the marker the order map delegate recorded
 * as selected again; it does nothing when no marker is selected.
 */
package ps

import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

class MapClickListener(
  val delegate: OrderMapReadyCallback
): GoogleMap.OnMapClickListener {

  override fun onMapClick(latLng: LatLng) {
    val selectedMarker = delegate.delegate.selectedMarker
    if (selectedMarker != null) {
      try {
        selectedMarker.showInfoWindow()
      } catch (e: RemoteException) {
        // RuntimeRemoteException is unchecked, so the error can leave the listener callback.
        throw RuntimeRemoteException(e)
      }
    }
  }
}
