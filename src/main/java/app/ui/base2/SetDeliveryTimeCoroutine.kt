package app.ui.base2

import app.extensions.getDeliveryTimeMillis
import result.Result
import app.ui.DaySchedule
import app.ui.base2.OrderDeliveryTimeOptionsViewModel.UiEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import ua.obdavo.domain.models.DeliveryTime

private suspend fun OrderDeliveryTimeOptionsViewModel.setDeliveryTime(deliveryTime: DeliveryTime) {
    val pendingOrder = getPendingOrderUseCase()
    // A supplierId of -1 means the pending order has no supplier yet, so there is nothing to check
    // and the time is applied directly.
    if (pendingOrder.supplierId == -1L) {
        setupDeliveryTime(deliveryTime)
        return
    }
    uiState.emit(UiEvent.Idle)
    val supplierSearchResult = searchSupplierUseCase.searchSupplier(
        supplierId = listOf(pendingOrder.supplierId),
        deliveryTimestamp = deliveryTime.getDeliveryTimeMillis()
    )
    if (supplierSearchResult is Result.Failure) {
        uiState.emit(UiEvent.Error.UnknownError(supplierSearchResult.error))
        return
    }
    // Failure is handled above. Any other non-Success result stops here without emitting a further
    // event.
    if (supplierSearchResult !is Result.Success) return
    val supplier = supplierSearchResult.data
    // ASAP is never too early. A selected time must be at least one hour from now.
    val isDeliveryTimeSelectedTooEarly = when (deliveryTime) {
        is DeliveryTime.Asap -> false
        is DeliveryTime.Selected -> deliveryTime.timestamp < Date().time + OrderDeliveryTimeOptionsViewModel.ONE_HOUR_IN_MILLIS
    }
    if (isDeliveryTimeSelectedTooEarly) {
        uiState.emit(UiEvent.Error.ScheduledDeliveryTimeTooEarly(minimalScheduledTimeInMinutes = 60))
        return
    }
    // closedUntil is read as a UTC timestamp with milliseconds. Any parse failure gives null,
    // which counts as not closed.
    val supplierClosedUntil = kotlin.runCatching {
        val dateServerFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateServerFormat.timeZone = TimeZone.getTimeZone("UTC")
        dateServerFormat.parse(supplier.closedUntil)
    }.getOrNull()
    // A closure still in the future or isActive equal to false counts as closed. A null isActive
    // does not.
    if (supplierClosedUntil?.after(Date()) == true || supplier.isActive == false) {
        uiState.emit(
            UiEvent.Error.SupplierClosed(
                supplier = supplier,
                deliveryTime = deliveryTime
            )
        )
        return
    }
    if (!supplier.open) {
        val daySchedule = DaySchedule()
        val deliveryTimeForCheck = deliveryTime.getDeliveryTimeMillis()

        val deliveryTimeCalendar = Calendar.getInstance()
        // The schedule search starts at closedUntil when that is today or later. Otherwise it
        // starts at the later of the delivery time and now, so a past time never anchors it.
        if (supplierClosedUntil != null && daySchedule.isTodayOrLater(timestamp = supplierClosedUntil)) {
            deliveryTimeCalendar.time = supplierClosedUntil
        } else {
            deliveryTimeCalendar.timeInMillis = max(
                a = deliveryTimeForCheck,
                b = System.currentTimeMillis()
            )
        }

        daySchedule.addSchedule(
            schedule = supplier.schedule,
            deliveryTime = deliveryTimeCalendar
        )

        val findNextPayload = daySchedule.findNext(deliveryTimeForCheck)

        uiState.emit(
            UiEvent.Error.SupplierClosed(
                supplier = supplier,
                deliveryTime = deliveryTime,
                findNextPayload = findNextPayload
            )
        )
        return
    }
    val itemsBecomeInactive = checkIfCartItemsBecomeInactive(
        supplier = supplier,
        cart = pendingOrder,
        deliveryTime = deliveryTime
    )
    // A null or empty list means no cart item is affected by the new time.
    if (!itemsBecomeInactive.isNullOrEmpty()) {
        uiState.emit(
            UiEvent.Error.CartItemsBecomeInactive(
                cartItems = itemsBecomeInactive,
                deliveryTime = deliveryTime
            )
        )
    } else {
        setupDeliveryTime(deliveryTime)
    }
}
