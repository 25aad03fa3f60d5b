/*
 * Reduces the geo-IP lookup result to its country code and passes failures through unchanged.
 */
package app.repository

import api.GeoIpApi
import app.api.PushTokenApi
import result.Result

class GeoIPRepositoryImp(val api: GeoIpApi) : PushTokenApi {

    override suspend fun getCountry(): Result<String> {
        // This call sits outside the try, so exceptions it throws reach the caller rather than
        // becoming a Failure.
        val result = api.getGeoIp()
        return try {
            when (result) {
                is Result.Success -> Result.Success(result.data.countryCode)
                is Result.Failure -> result
            }
        } catch (exception: Throwable) {
            Result.Failure(exception)
        }
    }
}
