/*
 * Backs SettingsApi with iDEAL payment details from a remote source, passing every response
 * through adaptError with Moshi and the logger before callers see it.
 */
package app.payment.stripe

import api.IdealApi
import app.api.SettingsApi
import app.payment.StripeIdealDetails
import app.ui.extensions2.adaptError
import com.squareup.moshi.Moshi
import result.Result
import util.log.Logger2

class StripeIdealRepositoryImpl(
    private val remoteDataSource: IdealApi,
    private val moshi: Moshi,
    private val mapper: Logger2
) : SettingsApi {

    override suspend fun clearSettings() = remoteDataSource.deleteIdealDetails().adaptError(
        moshi, mapper
    )

    override suspend fun getSettings(): Result<StripeIdealDetails> =
        remoteDataSource.getIdealDetails().adaptError(moshi, mapper).map {
            // Absent remote fields become empty strings so the model always holds non-null values.
            StripeIdealDetails(
                bankKey = it.bankKey ?: "",
                fullName = it.fullName ?: "",
                email = it.email ?: ""
            )
        }

    /**
     * bankName travels as the third argument of postIdealDetails.
     */
    override suspend fun updateSettings(fullName: String, email: String, bankName: String) =
        remoteDataSource.postIdealDetails(fullName, email, bankName).adaptError(moshi, mapper)
}
