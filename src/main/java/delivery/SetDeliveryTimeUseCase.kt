package delivery

import cache.OrderCache
import ua.obdavo.domain.models.DeliveryTime

/**
 * Keeps the chosen delivery time in the order cache: a Selected time is stored and unlocks the
 * cache, Asap locks it, so GetDeliveryTimeUseCase reads back what was set here.
 */
class SetDeliveryTimeUseCase(
    private val orderCache: OrderCache,
) {
    operator fun invoke(deliveryTime: DeliveryTime) {
        when (deliveryTime) {
            is DeliveryTime.Selected -> {
                orderCache.setLockTime(deliveryTime.time)
                orderCache.setLocked(false)
            }
            DeliveryTime.Asap -> {
                orderCache.setLockTime(null)
                orderCache.setLocked(true)
            }
        }
    }
}
