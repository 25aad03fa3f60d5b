package orderdetails2

import com.google.android.gms.maps.model.LatLng
import app.courier.OrderLocations
import menu.DelayedOrderAlertState
import app.menu.OrderReviewOptions
import ua.obdavo.domain.models.Order

sealed class OrderDetailsState {

    object Loading : OrderDetailsState()

    data class Data(
        val order: Order,
        val orderReviewOptions: OrderReviewOptions,
        val courierTipsAvailable: Boolean,
        val currencyCode: String,
        val orderLocations: OrderLocations,
        val courierRoute: List<LatLng>,
        val delayedAlert: DelayedOrderAlertState?
    ) : OrderDetailsState() {

        /**
         * Needs both the order flag and at least one review option; an empty option list disables
         * reviewing.
         */
        val canReviewCourier =
            order.courierReviewAvailable && orderReviewOptions.reviewOptions.items.isNotEmpty()
        /**
         * Read once at construction. A copy with new orderLocations computes it again.
         */
        val originLocation = orderLocations.courierLocation
    }

    data class Error(
        val throwable: Throwable
    ) : OrderDetailsState()
}
