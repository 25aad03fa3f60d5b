package app.api

import app.menu.RocketDevice
import result.Result
import utm.UtmParams

interface CartApi {
    /**
     * Registers the install with its UTM parameters and the raw referrer.
     */
    suspend fun createRocketDevice(utmParams: UtmParams, referrer: String): Result<RocketDevice>
}
