/*
 * Retrofit call that posts a wrapped device record to an analytics path and returns
 * NetworkRocketDevice inside Result.
 */
package api

import retrofit2.http.Body
import retrofit2.http.POST

import ua.obdavo.data.model.device.NetworkRocketDevice
import ua.obdavo.data.model.device.NetworkRocketDeviceRequestWrapper
import result.Result

interface RocketDeviceApi {

    @POST("analytics/users/obdavo_devices")
    suspend fun postRocketDevice(
        @Body requestGson: NetworkRocketDeviceRequestWrapper
    ): Result<NetworkRocketDevice>
}
