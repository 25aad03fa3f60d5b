package app.api

import app.payment.StripeIdealDetails
import result.Result

interface SettingsApi {
    suspend fun clearSettings(): Result<Unit>
    suspend fun getSettings(): Result<StripeIdealDetails>
    /**
     * Saves the iDEAL details: the holder's full name, email and bank.
     */
    suspend fun updateSettings(
        fullName: String,
        email: String,
        bankName: String
    ): Result<Unit>
}
