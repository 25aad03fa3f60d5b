package ps

import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng
import z6.o5_2

class MapClickListener(
  val delegate: OrderMapReadyCallback
): d7.a_2.d_2 {

  /**
   * Every tap on the map acts on the selected marker, if there is one.
   */
  override fun a(latLng: LatLng) {
    val selectedMarker = delegate.delegate.selectedMarker
    if (selectedMarker != null) {
      try {
        selectedMarker.a.w()
      } catch (e: RemoteException) {
        throw o5_2(e)
      }
    }
  }
}
