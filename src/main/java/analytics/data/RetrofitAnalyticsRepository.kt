/*
 * Registers a device with the backend from UTM parameters and a referrer, maps the reply to a
 * RocketDevice, and on success stores its device id in the session cache.
 */
package analytics.data

import app.api.CartApi
import app.menu.RocketDevice
import result.Result
import ua.obdavo.data.model.device.NetworkRocketDeviceRequest
import ua.obdavo.data.model.device.NetworkRocketDeviceRequestWrapper
import utm.UtmParams
import session.SessionCache
import api.RocketDeviceApi

class RetrofitAnalyticsRepository(
    private val api: RocketDeviceApi,
    private val sessionCache: SessionCache,
) : CartApi {

    override suspend fun createRocketDevice(
        utmParams: UtmParams,
        referrer: String,
    ): Result<RocketDevice> {
        // The five UTM fields are copied one-to-one into the request attributes. A failed call
        // returns its error unchanged and leaves the cache untouched.
        return api.postRocketDevice(NetworkRocketDeviceRequestWrapper(
            attributes = NetworkRocketDeviceRequest(
                source = utmParams.utmSource,
                medium = utmParams.utmMedium,
                campaign = utmParams.utmCampaign,
                term = utmParams.utmTerm,
                content = utmParams.utmContent,
                referrer = referrer,
            )
        )).map {
            RocketDevice(
                id = it.id,
                deviceId = it.deviceId,
            )
        }
            .also { it.onSuccess { value -> sessionCache.setDeviceId(value.deviceId) } }
    }
}
