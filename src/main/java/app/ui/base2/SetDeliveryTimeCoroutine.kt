/*
 * Checks a chosen delivery time against the pending order's supplier before applying it, and
 * reports each rejection as an event on uiState. SetDeliveryTimeCoroutine wraps the private
 * extension so that launchBlock can run it. The extension reads the pending order and looks up its
 * supplier. It then checks the time, the supplier's closed and schedule state, and the cart items,
 * in that order, and stops at the first failure. Only when every check passes does
 * setupDeliveryTime receive the time.
 */
package app.ui.base2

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

/**
 * Runs setDeliveryTime for the view model with the given time, as a block for launchBlock.
 */
class SetDeliveryTimeCoroutine(
    private val viewModel: OrderDeliveryTimeOptionsViewModel,
    private val deliveryTime: DeliveryTime,
) {
    suspend fun run() = viewModel.setDeliveryTime(deliveryTime)
}

/**
 * Asap is checked as if delivered at the current clock time, while Selected uses its own epoch
 * millis.
 */
private fun DeliveryTime.getDeliveryTimeMillis(): Long = when (this) {
    is DeliveryTime.Asap -> System.currentTimeMillis()
    is DeliveryTime.Selected -> time
}

private suspend fun OrderDeliveryTimeOptionsViewModel.setDeliveryTime(deliveryTime: DeliveryTime) {
    val pendingOrder = getPendingOrderUseCase()
    // With supplierId -1 the time is applied at once, which skips every check and the Idle
    // emission.
    if (pendingOrder.supplierId == -1L) {
        setupDeliveryTime(deliveryTime)
        return
    }
    uiState.emit(UiEvent.Idle)
    val supplierSearchResult = searchSupplierUseCase(
        categoryId = null,
        query = null,
        areaId = null,
        sort = null,
        supplierIds = listOf(pendingOrder.supplierId)
    )
    if (supplierSearchResult is Result.Failure) {
        uiState.emit(UiEvent.Error.UnknownError(supplierSearchResult.throwable))
        return
    }
    // Any result other than Success or Failure ends here without emitting anything.
    if (supplierSearchResult !is Result.Success) return
    val supplier = supplierSearchResult.value
    val isDeliveryTimeSelectedTooEarly = when (deliveryTime) {
        is DeliveryTime.Asap -> false
        is DeliveryTime.Selected -> deliveryTime.time < Date().time + OrderDeliveryTimeOptionsViewModel.ONE_HOUR_IN_MILLIS
    }
    if (isDeliveryTimeSelectedTooEarly) {
        uiState.emit(UiEvent.Error.ScheduledDeliveryTimeTooEarly(minDeliveryTimeMinutes = 60))
        return
    }
    // Any parse failure gives null. The pattern reads the value as UTC with a literal Z suffix.
    val supplierClosedUntil = kotlin.runCatching {
        val dateServerFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateServerFormat.timeZone = TimeZone.getTimeZone("UTC")
        dateServerFormat.parse(supplier.closedUntil)
    }.getOrNull()
    // A null isActive does not count as inactive; only an explicit false does.
    if (supplierClosedUntil?.after(Date()) == true || supplier.isActive == false) {
        uiState.emit(
            UiEvent.Error.SupplierClosed(
                supplier = supplier,
                selectedDeliveryTime = deliveryTime
            )
        )
        return
    }
    if (!supplier.open) {
        val daySchedule = DaySchedule()
        val deliveryTimeForCheck = deliveryTime.getDeliveryTimeMillis()

        val deliveryTimeCalendar = Calendar.getInstance()
        // A closedUntil after now has already returned above, so this branch only takes one that
        // has passed but that DaySchedule still counts as today or later. Otherwise the schedule
        // is built from the later of the delivery time and now.
        if (supplierClosedUntil != null && daySchedule.isTodayOrLater(supplierClosedUntil)) {
            deliveryTimeCalendar.time = supplierClosedUntil
        } else {
            deliveryTimeCalendar.timeInMillis = max(
                a = deliveryTimeForCheck,
                b = System.currentTimeMillis()
            )
        }

        daySchedule.addSchedule(
            menuSchedule = supplier.schedule,
            calendar = deliveryTimeCalendar
        )

        // The next opening is searched from the delivery time itself, not from the calendar anchor
        // used to build the schedule.
        val supplierOpenTime = daySchedule.intervals.nextOpenTime(deliveryTimeForCheck)

        uiState.emit(
            UiEvent.Error.SupplierClosed(
                supplier = supplier,
                selectedDeliveryTime = deliveryTime,
                supplierOpenTime = supplierOpenTime
            )
        )
        return
    }
    val itemsBecomeInactive = checkIfCartItemsBecomeInactive(
        supplier = supplier,
        pendingOrder = pendingOrder,
        time = deliveryTime
    )
    // Null and an empty list both mean no item is affected, so the time is applied.
    if (!itemsBecomeInactive.isNullOrEmpty()) {
        uiState.emit(
            UiEvent.Error.CartItemsBecomeInactive(
                inactiveCartItems = itemsBecomeInactive,
                selectedDeliveryTime = deliveryTime
            )
        )
    } else {
        setupDeliveryTime(deliveryTime)
    }
}
