/*
 * Decides whether a past order can be reordered, and in which cart state. The order and its
 * supplier are loaded, then delivery options are fetched for the current delivery address. On
 * success the state depends on whether the pending cart already has items. Supplier errors become
 * missing-items, closed or too-far states. The closed state comes from
 * generateSupplierIsClosedState, which checks the delivery time against the supplier's closure and
 * otherwise looks up the next working hours.
 */
package app.cart.usecase

import app.api.OrderApi
import app.model.address.GetSupplierUseCase
import app.model.address.SupplierScheduleFinder
import apiexception.SupplierException
import address2.GetDeliveryAddressUseCase
import delivery.GetDeliveryTimeUseCase
import result.Result
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Supplier

class GetReorderItemsUseCase(
    private val orderRepository: OrderApi,
    private val getPendingOrderUseCase: GetPendingOrderUseCase,
    private val getSupplierUseCase: GetSupplierUseCase,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val deliveryTimeUseCase: GetDeliveryTimeUseCase,
    private val getNearestWorkingTimeUseCase: SupplierScheduleFinder,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
) {
    suspend operator fun invoke(orderId: Long): Result<CartAvailability> {
        return Result.runCatching {
            val orderResult = getOrderByIdUseCase.getOrderById(orderId)
            val order = orderResult.getOrThrow()

            val supplierResult = getSupplierUseCase(order.supplier!!.id!!)
            val supplier = supplierResult.getOrThrow()
            val deliveryAddress = getDeliveryAddressUseCase.invokeOptional()
            // The block stops here when no delivery address is known, so delivery options are
            // never requested without one.
            require(deliveryAddress != null)

            orderRepository.getDeliveryOptions(orderId, deliveryAddress)
                .map {
                    val content = getPendingOrderUseCase()
                    // When noAttributes is false the pending cart already holds items, which
                    // selects ReorderAvailableCartNotEmpty instead of ReorderAvailable.
                    val notEmpty = content.noAttributes.not()
                    val reorderCartState = if (notEmpty) {
                        CartAvailability.ReorderAvailableCartNotEmpty(
                            items = it,
                            supplier = supplier,
                        )
                    } else {
                        CartAvailability.ReorderAvailable(
                            items = it,
                            supplier = supplier,
                        )
                    }
                    reorderCartState
                }
                .getOrElse {
                    when (it) {
                        is SupplierException.SupplierUnavailable -> CartAvailability.SomeItemsMissing(
                            supplier = supplier,
                        )

                        is SupplierException.SupplierNotFound -> generateSupplierIsClosedState(
                            supplier = supplier,
                        )

                        is SupplierException.SupplierTooFar -> {
                            // The alternative supplier is loaded only when the error carries an
                            // id, and a failure to load it is thrown. Errors other than the three
                            // supplier cases are rethrown.
                            val idleSupplier = it.alternateSupplierId?.let { id ->
                                getSupplierUseCase(id).getOrThrow()
                            }
                            CartAvailability.SupplierIsToFar(
                                alternativeSupplier = idleSupplier,
                                supplier = supplier,
                            )
                        }

                        else -> throw it
                    }
                }
        }
    }

    private suspend fun generateSupplierIsClosedState(
        supplier: Supplier,
    ): CartAvailability.SupplierIsClosed {
        val currentDledliveryTime = deliveryTimeUseCase()
        // ASAP delivery is checked against the current moment. A selected time is read as epoch
        // milliseconds and converted to local time in the default zone.
        val deliveryDateTime = when (currentDledliveryTime) {
            DeliveryTime.Asap -> {
                LocalDateTime.now()
            }
            is DeliveryTime.Selected -> {
                Instant.ofEpochMilli(currentDledliveryTime.time)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
            }
        }

        // closedUntil is parsed as a zoned date-time string and shifted to the default zone, so
        // both sides of the comparison use the same local clock.
        val holidayDateTime = supplier.closedUntil?.let {
            ZonedDateTime
                .parse(it)
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
        }

        // Example: a delivery at 10:00 with closedUntil at 12:00 on the same day counts as a
        // holiday, so only the reopening date is reported. A delivery at or after 12:00 goes on to
        // the working-hours lookup.
        val isOnHoliday = holidayDateTime != null && deliveryDateTime < holidayDateTime

        if (isOnHoliday) {
            return CartAvailability.SupplierIsClosed(
                supplier = supplier,
                willBeOpenDate = holidayDateTime,
                workingHours = null,
            )
        }

        val workingHours = getNearestWorkingTimeUseCase
            .findNextOpenRange(
                supplier = supplier,
                time = deliveryDateTime,
            )
            ?.let {
                // Only the times of day are kept, so a range from 09:00 to 18:00 becomes
                // 09:00..18:00 without its date. If no range is found, workingHours is null.
                it.start.toLocalTime()..it.endInclusive.toLocalTime()
            }
        return CartAvailability.SupplierIsClosed(
            supplier = supplier,
            workingHours = workingHours,
            willBeOpenDate = null,
        )
    }
}
