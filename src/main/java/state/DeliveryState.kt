/*
 * Sealed set of delivery screen states: idle, loading, loaded data with an optional discount, or
 * an error that carries its throwable.
 */
package state

import app.payment.Discount
import app.ui.tips.DeliveryOptionsState
import home.groups.HomeGroupList
import ua.obdavo.domain.models.Filter

sealed class DeliveryState {
    data class Data(
        val deliveryState: DeliveryOptionsState,
        val groups: HomeGroupList,
        val filters: List<Filter>,
        val discount: Discount?
    ) : DeliveryState()

    object Loading : DeliveryState()
    object Idle : DeliveryState()

    data class Error(val throwable: Throwable) : DeliveryState()
}
