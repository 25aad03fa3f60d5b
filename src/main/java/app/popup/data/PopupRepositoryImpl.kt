/*
 * Fetches location notices for a coordinate pair and maps each model into a BannerMessage.Notice
 * as RouteApi's getRouteSegments. A Failure from the API is rewrapped with the same throwable. A
 * Success has its models converted one by one.
 */
package app.popup.data

import api.LocationNoticeApi
import app.api.RouteApi
import app.banner.BannerMessage
import result.Result

internal class PopupRepositoryImpl(private val popupApi: LocationNoticeApi) : RouteApi {

  override suspend fun getRouteSegments(lat: Double, lng: Double): Result<List<BannerMessage.Notice>> {
    return when (val result = popupApi.getLocationNotices(lat, lng)) {
        is Result.Success -> {
          // The type string "bad_weather" becomes BAD_WEATHER, "delivery_price_increase" becomes
          // DYNAMIC_PRICE, and any other string becomes OTHER. A model missing type, title,
          // description or action makes requireNotNull throw IllegalArgumentException out of this
          // method instead of producing a Failure. animationUrl and priority are copied as they
          // are.
          return Result.Success(
            result.value.map { notice ->
              BannerMessage.Notice(
                type = when (requireNotNull(notice.type) { "Type is not provided for LocationNoticeModel" }) {
                  "bad_weather" -> BannerMessage.Notice.NoticeType.BAD_WEATHER
                  "delivery_price_increase" -> BannerMessage.Notice.NoticeType.DYNAMIC_PRICE
                  else -> BannerMessage.Notice.NoticeType.OTHER
                },
                title = requireNotNull(notice.title) { "Title is not provided for LocationNoticeModel" },
                description = requireNotNull(notice.description) {
                  "Description is not provided for LocationNoticeModel"
                },
                action = requireNotNull(notice.action) { "Action is not provided for LocationNoticeModel" },
                animationUrl = notice.animationUrl,
                noticePriority = notice.priority,
              )
            },
          )
        }
      is Result.Failure -> {
        Result.Failure(result.throwable)
      }
    }
  }
}
