package delivery

import cache.OrderCache
import ua.obdavo.domain.models.DeliveryTime

/**
 * The delivery time kept in the order cache: a time that is still ahead gives Selected, anything
 * else (none set, or the cache locked to delivery as soon as possible) gives Asap.
 */
class GetDeliveryTimeUseCase(
    private val orderCache: OrderCache,
) {
    operator fun invoke(): DeliveryTime =
        orderCache.getLockTimeIfUnlocked()?.let { DeliveryTime.Selected(it) } ?: DeliveryTime.Asap
}
