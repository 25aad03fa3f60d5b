/*
 * Loads the iDeal form's starting values: saved details when their fetch succeeds, banks from
 * country info, and the saved bank matched by key. It publishes them as a Data state, or as an
 * Error state.
 */
package app.payment.ideal

import result.Result
import kotlin.coroutines.cancellation.CancellationException
import app.payment.IdealAvailableBank
import app.payment.StripeIdealDetails

internal suspend fun IDealDetailsViewModel.getIdealDetails() {
    // Any throw other than cancellation, including from getOrThrow on the country info, becomes an Error state.
    state.value = try {
        // get saved details if available
        val savedDetails: StripeIdealDetails? =
            (stripeDetailsUseCase.getDetails() as? Result.Success<StripeIdealDetails>)?.data
        val countryInfo = getCountryInfoUseCase(true).getOrThrow()

        val banks = countryInfo?.stripe?.idealAvailableBanks.orEmpty()
        // Kept on the view model so submit can map the chosen bank name back to its key.
        this.bankList = banks
        // first throws when no key equals the saved one, including when nothing was saved; the
        // fallback then has an empty key and name.
        val bank = runCatching { banks.first { it.key == savedDetails?.bankKey } }
            .getOrElse { IdealAvailableBank("", "") }
        IdealDetailsState.Data(
            name = savedDetails?.fullName ?: "",
            email = savedDetails?.email ?: "",
            bank = bank,
            bankList = banks.map { it.name },
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        IdealDetailsState.Error(e)
    }
}
