package app.api

import country.info.CountryInfo
import result.Result

interface RegistrationApi {
    /**
     * The sendEmail flag is passed straight through with the email.
     */
    suspend fun register(email: String, sendEmail: Boolean): Result<CountryInfo>
}
