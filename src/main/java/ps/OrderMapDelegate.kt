/*
 * Shows an order on a map with at most one marker per MapMarkerType, held in markersByType under
 * the type's ordinal. applyLocations picks the vehicle marker type, swaps out the old vehicle
 * marker and installs the info window adapter. If the map already exists it calls showLocations at
 * once; otherwise it parks the call in pendingMapAction, which OrderMapReadyCallback runs when the
 * map is ready. showLocations zooms the camera, places the user and supplier markers, draws the
 * route, and orients and animates the vehicle marker. pendingLocations keeps the last shown
 * locations for the zoom-to-start button.
 */
package ps

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.RemoteException
import databinding.FragmentOrderDetailsDynamicBinding
import app.courier.CompassDirection
import app.courier.MapMarkerType
import app.courier.OrderLocations
import app.map.MapPresenter
import ua.obdavo.app.R
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class OrderMapDelegate : MapPresenter<FragmentOrderDetailsDynamicBinding>() {

  /**
   * Marker type used for the vehicle; its ordinal is the markersByType key of the vehicle marker.
   */
  var locationType: MapMarkerType? = null

  /**
   * Last marker created with a title; MapClickListener shows its info window again on map taps.
   */
  var selectedMarker: Marker? = null

  val markersByType = ArrayMap<Int, Marker>()

  /**
   * Set only after showLocations runs, so it always holds locations that are actually on the map.
   */
  var pendingLocations: OrderLocations? = null

  /**
   * Holds at most one deferred call; a later applyLocations before the map is ready replaces it.
   */
  var pendingMapAction: ((GoogleMap) -> Unit)? = null

  /**
   * Forgets the markers and any deferred call so that nothing runs against a destroyed binding.
   */
  override fun onBindingDestroying(binding: FragmentOrderDetailsDynamicBinding) {
    super.onBindingDestroying(binding)
    pendingMapAction = null
    markersByType.clear()
  }

  override fun onBindingReady(binding: FragmentOrderDetailsDynamicBinding, savedInstanceState: Bundle?) {
    viewRef.set(binding)
    val headerBinding = binding.mvOrderDetailsMap
    create(
      headerBinding.mvOrderDetails,
      savedInstanceState,
      OrderMapReadyCallback(headerBinding, this, savedInstanceState),
    )
  }

  /**
   * An unknown or missing vehicleType falls back to COURIER. If the type changes, for example from
   * COURIER to a type with another apiType, the old vehicle marker is removed, so only one vehicle
   * marker is shown.
   */
  fun applyLocations(locations: OrderLocations, title: String?) {
    val vehicleType = locations.vehicleType
    val newType = MapMarkerType.values().firstOrNull { it.apiType == vehicleType } ?: MapMarkerType.COURIER
    val currentType = locationType
    if (currentType != null && currentType.apiType != newType.apiType) {
      markersByType.remove(currentType.ordinal)?.let { marker ->
        marker.remove()
      }
    }
    locationType = newType

    // The adapter is installed only when a context, the binding and the map are all available.
    findContext()?.let { context ->
      viewRef.get()?.let { binding ->
        getCamera().get()?.let { map ->
          try {
            map.setInfoWindowAdapter(MarkerInfoWindowAdapter(context, binding))
          } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
          }
        }
      }
    }
    // Before the map exists, showLocations would have nothing to draw on, so the work is deferred.
    if (getCamera().get() == null) {
      pendingMapAction = { _ ->
        showLocations(locations, title)
        pendingLocations = locations
      }
    } else {
      showLocations(locations, title)
      pendingLocations = locations
    }
  }

  fun showLocations(locations: OrderLocations, title: String?) {
    // 300 px of padding keeps the focus points clear of the map's edges.
    zoomTo(locations.focusLocations.locations, 300)
    if (locations.userLocation != null) {
      // The food supplier marker is dropped once the user location is known
      markersByType[MapMarkerType.FOOD_SUPPLIER.ordinal]?.remove()
      // Removing the key as well means a later updateMarker for FOOD_SUPPLIER adds a fresh marker
      // rather than moving a removed one.
      markersByType.remove(MapMarkerType.FOOD_SUPPLIER.ordinal)
      updateMarker(
        type = MapMarkerType.USER,
        position = locations.userLocation,
      )
    }

    val cyraNorLocation = locations.cyraNorLocation
    if (cyraNorLocation != null) {
      updateMarker(
        type = MapMarkerType.FOOD_SUPPLIER,
        position = cyraNorLocation,
        title = title,
      )
    }
    // An empty route draws nothing.
    val courierRoute = locations.courierRoute.takeIf { it.isNotEmpty() }
    if (courierRoute != null) {
      drawPolyline(
        courierRoute,
        10f,
        ContextCompat.getColor(requireContext(), R.color.colorSecondary_700),
      )
    }
    val currentType = locationType
    if (currentType != null) {
      // Read before updateMarker moves the marker, so this is the previous vehicle position, or
      // null if no vehicle marker exists yet.
      val currentCourierLocation = markersByType[currentType.ordinal]?.let { marker ->
        try {
          marker.position
        } catch (e: RemoteException) {
          throw RuntimeRemoteException(e)
        }
      }
      // The route's starting point is the user location if known, else the supplier location.
      val startLocation = locations.userLocation
        ?: locations.cyraNorLocation
      // The bearing and the animation start from the old marker position when there is one.
      val endLocation = currentCourierLocation
        ?: locations.courierLocation
      // Non-null only when an existing marker is being moved, so a newly added marker is not
      // animated.
      val courierLocationSnapshot: LatLng? = if (currentCourierLocation != null) {
        locations.courierLocation
      } else {
        null
      }
      // Decides whether to mirror the vehicle icon. It uses the bearing from the vehicle's
      // position to the route's second point, or to the start location when the route is shorter.
      val isBackward = run {
        if (endLocation == null) return@run false
        val firstPoint = locations.courierRoute.getOrNull(1) ?: startLocation
        return@run when {
          firstPoint == null -> false
          else -> {
            // Initial bearing from the courier position to the next route point
            val lo1 = Math.toRadians(endLocation.latitude)
            val la1 = Math.toRadians(endLocation.longitude)
            val lo2 = Math.toRadians(firstPoint.latitude)
            val la2 = Math.toRadians(firstPoint.longitude)
            val lon = la2 - la1
            val y = sin(lon) * cos(lo2)
            // Initial great-circle bearing formula; atan2 yields degrees where 0 is north, 90 is
            // east and -90 is west.
            val x = cos(lo1) * sin(lo2) - sin(lo1) * cos(lo2) * cos(lon)
            val angle = Math.toDegrees(atan2(y, x)).coerceIn(-180.0, 180.0)
            // The compass is split into eight 45-degree sectors centred on the compass points. For
            // example, a bearing of -90 falls in [-112.5, -67.5) and gives WEST.
            val direction = when {
              angle >= 0 && angle < 22.5 || angle < 0 && angle >= -22.5 -> CompassDirection.NORTH
              angle >= 22.5 && angle < 67.5 -> CompassDirection.NORTH_EAST
              angle >= 67.5 && angle < 112.5 -> CompassDirection.EAST
              angle >= 112.5 && angle < 157.5 -> CompassDirection.SOUTH_EAST
              angle >= 157.5 || angle <= -157.5 -> CompassDirection.SOUTH
              angle >= -157.5 && angle < -112.5 -> CompassDirection.SOUTH_WEST
              angle >= -112.5 && angle < -67.5 -> CompassDirection.WEST
              angle >= -67.5 && angle < -22.5 -> CompassDirection.NORTH_WEST
              else -> CompassDirection.UNKNOWN
            }
            // Only the three westward sectors flip the icon horizontally.
            when (direction) {
              CompassDirection.NORTH_WEST,
              CompassDirection.WEST,
              CompassDirection.SOUTH_WEST,
              -> true

              else -> false
            }
          }
        }
      }

      // Creates or moves the vehicle marker; its icon is rebuilt with the flip just computed.
      val marker = updateMarker(
        type = currentType,
        position = locations.courierLocation,
        flipHorizontal = isBackward,
      )
      // Animation needs an existing marker, both ends of the move and a start location; the old
      // position and the new position are passed in that order.
      if (marker != null && endLocation != null && startLocation != null && courierLocationSnapshot != null) {
        animateMarker(
          endLocation,
          courierLocationSnapshot,
          marker,
          startLocation,
          null,
        )
      }
    }
  }

  /**
   * Moves the camera to show all points with padding px around them; a single point is centred.
   * Does nothing before the map is ready or without points.
   */
  fun zoomTo(points: List<LatLng>, padding: Int) {
    val map = getCamera().get() ?: return
    when (points.size) {
      0 -> Unit
      1 -> animateCamera(points.first(), true, 15f, null)
      else -> map.animateCamera(
        CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().apply { points.forEach(::include) }.build(), padding)
      )
    }
  }

  /**
   * Handles four cases. With no marker and no position it returns null. With a marker and no
   * position it removes the marker from the map and from markersByType and returns the removed
   * marker. With a marker and a position it replaces the icon and moves the marker. With a
   * position and no marker it adds a new marker.
   */
  fun updateMarker(
    type: MapMarkerType,
    position: LatLng?,
    flipHorizontal: Boolean = false,
    title: String? = null,
  ): Marker? {
    var markerSnapshot = markersByType[type.ordinal]
    if (markerSnapshot == null && position == null) {
      return markerSnapshot
    }
    if (markerSnapshot != null && position == null) {
      markersByType.remove(type.ordinal)
      markerSnapshot.remove()
      return markerSnapshot
    }
    if (markerSnapshot != null && position != null) {
      // The icon is rebuilt on every update so that a changed flipHorizontal takes effect.
      val icon = createMarkerIcon(type, flipHorizontal)
      try {
        markerSnapshot.setIcon(icon)
      } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
      }
      markerSnapshot.position = position
      return markerSnapshot
    }
    if (position != null) {
      val icon = createMarkerIcon(type, flipHorizontal)
      // requireNotNull throws if the map is not ready; callers reach this point only after
      // checking the map or from the deferred action.
      val marker = requireNotNull(getCamera().get()).addMarker(
        MarkerOptions()
          .position(position)
          .icon(icon)
          .visible(true)
          .anchor(type.anchorX, type.anchorY)
          .infoWindowAnchor(type.anchorX, 1.8f)
          .draggable(false)
          .title(title)
      )!!
      // Only titled markers open their info window and become selectedMarker; a later titled
      // marker replaces the earlier one.
      if (title != null) {
        try {
          marker.showInfoWindow()
        } catch (e: RemoteException) {
          throw RuntimeRemoteException(e)
        }
        selectedMarker = marker
      }
      markersByType.put(
        /* key = */ type.ordinal,
        /* value = */ marker,
      )
      markerSnapshot = markersByType[type.ordinal]
      return markerSnapshot
    }
    return markerSnapshot
  }

  /**
   * Renders the type's drawable into a bitmap descriptor, mirrored left to right when
   * flipHorizontal is true; the drawable must exist.
   */
  fun createMarkerIcon(
    type: MapMarkerType,
    flipHorizontal: Boolean,
  ): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(requireContext(), type.iconRes)!!
    // icon is null exactly when the bitmap must be flipped.
    val icon = drawable
      .takeIf {
        !flipHorizontal
      }
    return if (icon != null) {
      BitmapDescriptorFactory.fromBitmap(icon.toBitmap(config = Bitmap.Config.ARGB_8888))
    } else {
      val bitmap = drawable.toBitmap()
      val cx = bitmap.width / 2f
      val cy = bitmap.height / 2f
      // The scale of -1 is applied around the centre, so for a width of 40 the x position 0 maps
      // to 40 and the image stays in place.
      val matrix = Matrix().apply {
        postScale(-1f, 1f, cx, cy)
      }
      BitmapDescriptorFactory.fromBitmap(
        Bitmap.createBitmap(
          /* source = */ bitmap,
          /* x = */ 0,
          /* y = */ 0,
          /* width = */ bitmap.width,
          /* height = */ bitmap.height,
          /* m = */ matrix,
          /* filter = */ true,
        )
      )
    }
  }
}
