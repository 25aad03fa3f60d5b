package app.ui2

import ua.obdavo.domain.models.DeliveryTime

// ASAP delivery uses the current time; a selected slot uses its own timestamp.
fun DeliveryTime.getDeliveryTimeMillis(): Long = when (this) {
    is DeliveryTime.Asap -> System.currentTimeMillis()
    is DeliveryTime.Selected -> time
}
