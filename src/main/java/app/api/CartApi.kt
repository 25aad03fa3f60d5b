package app.api

import app.menu.RocketDevice
import result.Result
import utm.UtmParams

interface CartApi {
    /**
     * The device is identified by a String id here, alongside the UTM parameters.
     */
    suspend fun addToCart(utmParams: UtmParams, deviceId: String): Result<RocketDevice>
}
