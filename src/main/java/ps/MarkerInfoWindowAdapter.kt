/*
 * Supplies info window content for map markers. Because getInfoWindow returns null, the map keeps
 * its default window frame and asks getInfoContents for the inner view. That inner view is a text
 * view inflated from a layout and filled with the marker's title. OrderMapDelegate installs one
 * adapter per applyLocations call.
 */
package ps

import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import databinding.FragmentOrderDetailsDynamicBinding
import ua.obdavo.app.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException

class MarkerInfoWindowAdapter(
  val context: Context,
  val binding: FragmentOrderDetailsDynamicBinding,
): GoogleMap.InfoWindowAdapter {

  /**
   * Returns null for every marker, so only getInfoContents() supplies a view here.
   */
  override fun getInfoWindow(marker: Marker): View? {
    return null
  }

  /**
   * The map view is passed only as the parent for layout parameters; attachToRoot false keeps the
   * view out of it. The cast requires the layout's root to be an AppCompatTextView.
   */
  override fun getInfoContents(marker: Marker): View =
    LayoutInflater
      .from(context)
      .inflate(
        /* resource = */ R.layout.marker_info_toolbar,
        /* root = */ binding.mvOrderDetailsMap.mvOrderDetails,
        /* attachToRoot = */ false,
      )
      .apply {
        (this as AppCompatTextView).text = try {
          marker.title
        } catch (e: RemoteException) {
          throw RuntimeRemoteException(e)
        }
      }

}
