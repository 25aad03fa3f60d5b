package app.api

import app.state.LocationState
import com.google.android.gms.location.LocationRequest

interface PaymentStatusApi {
    /**
     * The request the location is asked with; the location settings check is built from it.
     */
    val locationRequest: LocationRequest?

    /**
     * Waits up to 4000 ms by default and returns a LocationState directly, with no Result wrapper.
     */
    suspend fun pollPaymentStatus(timeoutMillis: Long = 4000L): LocationState
}
