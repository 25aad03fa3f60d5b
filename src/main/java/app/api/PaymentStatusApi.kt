package app.api

import app.state.LocationState

interface PaymentStatusApi {
    /**
     * Waits up to 4000 ms by default and returns a LocationState directly, with no Result wrapper.
     */
    suspend fun pollPaymentStatus(timeoutMillis: Long = 4000L): LocationState
}
