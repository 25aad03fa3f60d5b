/*
 * Delivery time is either Asap or a chosen timestamp, and timestampOrNull gives null for Asap.
 */
package ua.obdavo.domain.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class DeliveryTime : Serializable {

    val timestampOrNull
        get() = (this as? Selected)?.time

    object Asap : DeliveryTime()

    data class Selected(val time: Long) : DeliveryTime()

}
