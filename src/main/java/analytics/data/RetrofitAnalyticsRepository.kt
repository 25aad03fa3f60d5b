package analytics.data

import app.api.CartApi
import app.menu.RocketDevice
import result.Result
import ua.obdavo.data.model.device.NetworkRocketDeviceRequest
import ua.obdavo.data.model.device.NetworkRocketDeviceRequestWrapper
import ux.UtmParams
import session.SessionCache
import api.RocketDeviceApi

class RetrofitAnalyticsRepository(
    private val api: RocketDeviceApi,
    private val sessionCache: SessionCache,
) : CartApi {

    /**
     * Only a successful call writes the returned deviceId to the session cache; a failure is
     * returned unchanged and leaves the cache alone.
     */
    override suspend fun createRocketDevice(
        utmParams: UtmParams,
        deviceId: String,
    ): Result<RocketDevice> {
        return api.postRocketDevice(NetworkRocketDeviceRequestWrapper(
            rocketDevice = NetworkRocketDeviceRequest(
                source = utmParams.source,
                medium = utmParams.medium,
                campaign = utmParams.campaign,
                term = utmParams.term,
                content = utmParams.content,
                deviceId = deviceId,
            )
        )).map {
            // Only id and deviceId from the response are kept.
            RocketDevice(
                id = it.id,
                deviceId = it.deviceId,
            )
        }
            .also { it.onSuccess { value -> sessionCache.setDeviceId(value.deviceId) } }
    }
}
