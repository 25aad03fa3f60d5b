package app.profile.model

/**
 * Rate specific to a supplier type.
 */
class SupplierRate(
    /** Supplier type string as understood by the backend. */
    val supplierType: String,
    /** Rate value. */
    val rate: Double
)
