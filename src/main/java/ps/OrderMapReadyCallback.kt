/*
 * Runs once the map is ready. It locks the UI settings and zoom range, sets padding and wires the
 * marker, map-tap and camera listeners. It also hooks up the zoom-to-start button. It runs any
 * action the delegate deferred last, so that action finds the map fully configured.
 */
package ps

import android.os.Bundle
import android.os.RemoteException
import app.binding.DialogBinding
import app.coroutines.launchIn
import app.ui.extensions.clicks
import app.ui.extensions2.dpToPx
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

class OrderMapReadyCallback(
  val binding: DialogBinding,
  val delegate: OrderMapDelegate,
  bundle: Bundle?,
) : (GoogleMap) -> Unit {

  override fun invoke(map: GoogleMap) {
    val uiSettings = map.uiSettings
    try {
      uiSettings.isMapToolbarEnabled = false
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }
    try {
      uiSettings.isZoomControlsEnabled = false
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }
    try {
      uiSettings.isZoomGesturesEnabled = true
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }
    try {
      map.setMinZoomPreference(6f)
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }
    try {
      map.setMaxZoomPreference(18f)
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }
    // Padding shrinks the area camera updates fit into, so zoomTo frames its points inside these
    // insets.
    val left = 32.dpToPx()
    val top = 380.dpToPx()
    val right = 32.dpToPx()
    val bottom = 50.dpToPx()
    try {
      map.setPadding(
        left,
        top,
        right,
        bottom,
      )
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }
    try {
      // Marker taps are consumed, so they neither recentre the camera nor toggle info windows.
      map.setOnMarkerClickListener(AcceptAllMarkers)
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }
    // Any camera move reveals the zoom-to-start button.
    delegate.setCameraEventsListener(ZoomToStartButtonListener(binding))
    val lifecycleOwner = delegate.findLifecycleOwner()
    if (lifecycleOwner != null) {
      // The button is wired only when a lifecycle owner exists. Each click zooms back to the last
      // shown locations and does nothing before any have been shown.
      binding.btnMapZoomToBegin.clicks.launchIn(lifecycleOwner) {
        val pendingLocations = delegate.pendingLocations
        pendingLocations?.let {
          delegate.zoomTo(it.focusLocations.locations, 300)
        }
      }
    }

    try {
      map.setOnMapClickListener(MapClickListener(this))
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }

    // Deferred showLocations work runs here; when nothing was deferred, this does nothing.
    delegate.pendingMapAction?.invoke(map)
  }
}
