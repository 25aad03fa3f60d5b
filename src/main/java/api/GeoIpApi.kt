/*
 * Retrofit GET of the json path, parsed as NetworkGeoIP inside Result.
 */
package api

import retrofit2.http.GET

import ua.obdavo.data.model.NetworkGeoIP
import result.Result

interface GeoIpApi {

    @GET("json")
    suspend fun getGeoIp(): Result<NetworkGeoIP>
}
