package app.api

import app.payment.StripeIdealDetails
import result.Result

interface SettingsApi {
    suspend fun clearSettings(): Result<Unit>
    suspend fun getSettings(): Result<StripeIdealDetails>
    /**
     * ssid and bssid are nullable and may be sent as null alongside the type.
     */
    suspend fun updateSettings(
        type: String,
        ssid: String?,
        bssid: String?
    ): Result<Unit>
}
