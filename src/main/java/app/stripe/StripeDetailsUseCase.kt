package app.stripe

import app.api.SettingsApi
import app.payment.StripeIdealDetails
import result.Result

/**
 * The saved iDEAL details: read, saved and cleared through the repository.
 */
class StripeDetailsUseCase(
    val repository: SettingsApi,
) {
    suspend fun getDetails(): Result<StripeIdealDetails> = repository.getSettings()

    suspend fun save(name: String, email: String, bank: String): Result<Unit> =
        repository.updateSettings(fullName = name, email = email, bankName = bank)
}
