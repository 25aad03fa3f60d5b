package app.profile.model

/**
 * Known backend status for supplier profiles.
 */
enum class SupplierStatus(
    /** Raw API code. */
    val value: String
) {
    /** Active supplier. */
    ACTIVE("active"),

    /** Supplier entry planning state. */
    PLANNED("planned"),

    /** Supplier assigned but inactive. */
    NOT_ACTIVE("not_active")
}
