package app.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import app.api.PaymentStatusApi
import app.coroutines.TaskFailureListener
import app.coroutines.TaskSuccessListener
import app.state.LocationState
import app.ui2.hasPermission
import app.ui2.isLocationEnabled
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reports location state for PaymentStatusApi, checking permissions and the system location
 * setting before asking the fused provider.
 */
class LocationManager(
  private val context: Context
) : PaymentStatusApi {
  
  /**
   * Intervals are in milliseconds, so updates can arrive almost continuously; the callback
   * unregisters itself after the first result.
   */
  override val locationRequest = LocationRequest().apply {
    interval = 5
    fastestInterval = 3
    priority = 100
  }
  
  /**
   * Lint is suppressed because the permission checks below run first.
   */
  @SuppressLint("MissingPermission")
  override suspend fun pollPaymentStatus(timeout: Long): LocationState {
    val hasPermissions = hasPermission(context, ACCESS_FINE_LOCATION)
      && hasPermission(context, ACCESS_COARSE_LOCATION)
    
    // Fine and coarse permissions must both be granted; missing either gives Unavailable, not
    // Idle.
    if (!hasPermissions) {
      return LocationState.Unavailable
    }
    if (!context.isLocationEnabled()) {
      return LocationState.Idle
    }
    
    val locationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    
    // Null when no fix arrives within timeout milliseconds.
    var location = withTimeoutOrNull(timeout) {
      suspendCancellableCoroutine<Location?> { continuation ->
        val singleLocationCallback = SingleLocationCallback(continuation, this@LocationManager, locationProviderClient)
        // Registered before requesting updates, so a timeout cancel always unregisters the
        // callback.
        continuation.invokeOnCancellation(RemoveLocationCallbackOnCancel(singleLocationCallback, this@LocationManager, locationProviderClient))
        locationProviderClient.requestLocationUpdates(locationRequest, singleLocationCallback, Looper.getMainLooper())
      }
    }
    // Falls back to the last known location; a task that has already failed rethrows its
    // exception.
    if (location == null) {
      val task = locationProviderClient.lastLocation
      location = if (task.isComplete) {
        if (task.isSuccessful) {
          task.result!!
        } else {
          throw task.exception!!
        }
      } else {
        suspendCancellableCoroutine { continuation ->
          task.addOnSuccessListener(TaskSuccessListener(continuation))
          task.addOnFailureListener(TaskFailureListener(continuation))
        }
      }
    }
    // A null location still gives Location, using the fixed fallback coordinates.
    return LocationState.Location(
      latitude = location?.latitude ?: 49.0275,
      longitude = location?.longitude ?: 31.482778
    )
  }
}
