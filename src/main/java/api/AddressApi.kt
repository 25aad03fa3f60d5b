/*
 * Retrofit call that POSTs a wrapped address to addresses/current and returns a NetworkAddress
 * inside Result.
 */
package api

import retrofit2.http.Body
import retrofit2.http.POST

import ua.obdavo.data.model.AddressRequestWrapper
import ua.obdavo.data.model.NetworkAddress
import result.Result

interface AddressApi {

    @POST("addresses/current")
    suspend fun updateCurrentAddress(@Body address: AddressRequestWrapper): Result<NetworkAddress>
}
