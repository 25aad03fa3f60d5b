/*
 * Mutable holder of nine optional Date stamps, one for each named state, all null by default; as a
 * data class it compares by all nine values.
 */
package app.menu

import java.io.Serializable
import java.util.Date

data class UserStateTimeStamps(
    var supportCallbackRequestedAt: Date? = null,
    var paymentCompletedAt: Date? = null,
    var acceptedByCyraNorAt: Date? = null,
    var orderPickedUpAt: Date? = null,
    var arrivedToUserAt: Date? = null,
    var deliveryConfirmedByUserAt: Date? = null,
    var rejectedAt: Date? = null,
    var preparedAt: Date? = null,
    var courierArrivedToSupplierAt: Date? = null,
) : Serializable {

}
