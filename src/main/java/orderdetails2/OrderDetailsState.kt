/*
 * Models order details as loading, loaded data or an error carrying its throwable. Data bundles
 * the order with review options, tips, currency, locations, route and an optional delayed alert.
 */
package orderdetails2

import com.google.android.gms.maps.model.LatLng
import app.courier.OrderLocations
import app.menu.ItemReference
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
        val delayedAlert: ItemReference?
    ) : OrderDetailsState() {

        /**
         * Needs both the order flag and at least one courier review option; no courier options
         * disable reviewing.
         */
        val canReviewCourier =
            order.courierReviewAvailable && !orderReviewOptions.reviewOptions?.courier.isNullOrEmpty()
        /**
         * Read once from orderLocations at construction; each copy reads it again.
         */
        val originLocation = orderLocations.courierLocation
    }

    data class Error(
        val throwable: Throwable
    ) : OrderDetailsState()
}
