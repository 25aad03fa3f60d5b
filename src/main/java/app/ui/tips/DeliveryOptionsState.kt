/*
 * Models the delivery options a screen can be in as a closed set of Parcelable states: Empty
 * carries no data, and every other state carries an Address and a DeliveryTime.
 */
package app.ui.tips

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.DeliveryTime

sealed class DeliveryOptionsState : Parcelable {

    @Parcelize
    object Empty : DeliveryOptionsState()

    @Parcelize
    data class Correct(
            val address: Address,
            val deliveryTime: DeliveryTime
    ) : DeliveryOptionsState()

    @Parcelize
    data class UserLocationTooFar(
            val currentAddress: Address,
            val closedAddress: Address?,
            val deliveryTime: DeliveryTime
    ) : DeliveryOptionsState()

    @Parcelize
    data class PermissionsNotGranted(
            val address: Address,
            val deliveryTime: DeliveryTime
    ) : DeliveryOptionsState()
}
