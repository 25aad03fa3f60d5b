package app.location

import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Cancellation handler that unregisters the callback, for example when the timeout expires.
 */
class RemoveLocationCallbackOnCancel(
        private val callback: SingleLocationCallback,
        locationManager: LocationManager,
        private val locationClient: FusedLocationProviderClient,
) : (Throwable?) -> Unit {
    
    override fun invoke(cause: Throwable?) {
        locationClient.removeLocationUpdates(callback)
    }
}
