/*
 * Retrofit call that fetches the banner list for one country code, wrapped in Result.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Query

import ua.obdavo.data.model.banners.NetworkBanner
import result.Result

interface BannerApi {

    @GET("banners")
    suspend fun getBanners(
        @Query("country_code") countryCode: String
    ): Result<List<NetworkBanner>>
}
