/*
 * Fetches notices through RouteApi for the delivery address's latitude and longitude, and caches
 * them together with that address. A later call whose address has equal coordinates gets the
 * cached list back without a new request.
 */
package home

import address2.GetDeliveryAddressUseCase
import app.api.RouteApi
import app.banner.BannerMessage.Notice
import result.Result
import ua.obdavo.domain.models.Address

class GetNoticesUseCase(
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val popupRepository: RouteApi,
) {
    var lastAddress: Address? = null
    var notices: List<Notice>? = null

    suspend operator fun invoke(): Result<List<Notice>> {
        return Result.runCatching {

            val address = getDeliveryAddressUseCase().getOrThrow()
            val cachedNotices = notices

            if (address.hasEqualCoordinates(lastAddress) && cachedNotices != null) {
                cachedNotices
            } else {
                // A failed request throws before the cache fields are written, so the previous
                // address and notices stay in place.
                val result = popupRepository.getRouteSegments(address.latitude, address.longitude)
                    .getOrThrow()
                lastAddress = address
                notices = result
                result
            }
        }
    }
}
