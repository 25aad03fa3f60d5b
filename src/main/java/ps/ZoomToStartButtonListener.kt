/*
 * Listens for camera moves and makes the zoom-to-start button visible whenever one starts; this
 * class never hides it.
 */
package ps

import android.view.View
import app.binding.DialogBinding
import app.map.MapController
import com.google.android.gms.maps.model.LatLng

class ZoomToStartButtonListener(
  val binding: DialogBinding,
) : MapController.CameraEventsListener {

  override fun onCameraMoveStarted(cameraPosition: LatLng) {
    binding.btnMapZoomToBegin.visibility = View.VISIBLE
  }

}
