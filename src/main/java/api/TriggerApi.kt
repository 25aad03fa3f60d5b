/*
 * Declares one Retrofit endpoint that posts a NetworkTriggers body to triggers and returns a
 * NetworkPullTrigger result.
 */
package api

import result.Result
import retrofit2.http.Body
import retrofit2.http.POST
import ua.obdavo.data.model.NetworkPullTrigger
import ua.obdavo.data.model.triggers.NetworkTriggers

interface TriggerApi {
    @POST("triggers")
    suspend fun sendPullTrigger(@Body request: NetworkTriggers): Result<NetworkPullTrigger>
}
