/*
 * Asks the API for a country on the IO dispatcher and turns any non-Success result into null.
 */
package address2

import app.api.PushTokenApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result

class GetCountryByGeoIpUseCase(val geoIPRepository: PushTokenApi) {
    suspend operator fun invoke(): String? = withContext(Dispatchers.IO) {
        val result = geoIPRepository.getCountry()
        if (result is Result.Success) result.value else null
    }
}
