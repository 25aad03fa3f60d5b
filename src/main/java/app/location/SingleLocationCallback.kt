package app.location

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with at most one location, then stops further updates.
 */
class SingleLocationCallback(
    private val continuation: CancellableContinuation<Location?>,
    locationManager: LocationManager,
    private val locationClient: FusedLocationProviderClient,
) : LocationCallback() {
    
    override fun onLocationResult(result: LocationResult) {
        // Removed first so later results stop arriving.
        locationClient.removeLocationUpdates(this)
        val location = result?.locations?.lastOrNull()
        // Resume is skipped after cancellation, such as a timeout; runCatching absorbs any
        // exception it throws.
        runCatching {
            if (!continuation.isCancelled) {
                continuation.resume(location)
            }
        }
    }
}
