package app.api

import country.info.CountryInfo
import result.Result

interface RegistrationApi {
    /**
     * The country's info for its ISO code; forceRefresh skips the copy held in memory.
     */
    suspend fun loadCountryInfo(phone: String, forceRefresh: Boolean): Result<CountryInfo>
}
