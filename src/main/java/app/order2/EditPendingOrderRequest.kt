/*
 * Request body naming the supplier, with an optional age-restriction confirmation flag.
 */
package app.order2

data class EditPendingOrderRequest(
    val supplierId: Long,
    val ageRestrictionsConfirmed: Boolean? = null,
)
