package ua.obdavo.domain.models

/**
 * Способ доставки
 * Курьер сервиса - [BY_ROCKET]
 * Курьер заведения - [BY_SUPPLIER]
 */
enum class DeliveryMethod(
    val deliveryKey: String,
    val courierKey: String
) {
    /**
     * Each constant pairs one delivery key with its courier key.
     */
    BY_ROCKET(deliveryKey = "delivery_by_rocket", courierKey = "rocket_courier"),
    BY_SUPPLIER(deliveryKey = "delivery_by_supplier", courierKey = "supplier_courier")
}
