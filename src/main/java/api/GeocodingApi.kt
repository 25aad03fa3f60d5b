/*
 * Retrofit calls for address lookup: reverse geocoding from coordinates, autocomplete for typed
 * text near a point, and details for a chosen place id. Each returns its data inside Result.
 */
package api

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

import ua.obdavo.data.model.geocoding.NetworkGeocodingAutocomplete
import ua.obdavo.data.model.geocoding.NetworkGeocodingItem
import result.Result

interface GeocodingApi {

    /**
     * Each headerMap entry becomes a header on this request only, and Retrofit throws if the map,
     * a key or a value is null.
     */
    @GET("reverse_geocode")
    suspend fun reverseGeocode(
        @HeaderMap headerMap: Map<String, @JvmSuppressWildcards String>,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("country_code") countryCode: String
    ): Result<List<NetworkGeocodingItem>>

    /**
     * sessionToken travels in the query string here and again in getPlaceDetails, so callers can
     * pass one token to both requests.
     */
    @GET("autocomplete")
    suspend fun getAutocomplete(
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("session_token") sessionToken: String,
        @Query("query") query: String
    ): Result<List<NetworkGeocodingAutocomplete>>

    @GET("details/{place_id}")
    suspend fun getPlaceDetails(
        @Path("place_id") placeId: String,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("session_token") sessionToken: String
    ): Result<NetworkGeocodingItem>
}
