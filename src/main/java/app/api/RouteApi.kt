/*
 * Looks up BannerMessage.Notice entries for a latitude and longitude, returned as a list inside a
 * Result.
 */
package app.api

import app.banner.BannerMessage
import result.Result

interface RouteApi {
    suspend fun getRouteSegments(lat: Double, lng: Double): Result<List<BannerMessage.Notice>>
}
