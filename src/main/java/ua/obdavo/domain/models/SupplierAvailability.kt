/*
 * A supplier is open, always available, or closed with an optional reopening date-time that may be
 * null.
 */
package ua.obdavo.domain.models

import androidx.annotation.Keep
import java.io.Serializable
import java.time.LocalDateTime

@Keep
sealed class SupplierAvailability : Serializable {
    object Open : SupplierAvailability()
    object Always : SupplierAvailability()

    data class Closed(val openDateTime: LocalDateTime?) : SupplierAvailability()
}
