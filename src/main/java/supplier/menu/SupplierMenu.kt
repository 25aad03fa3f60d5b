/*
 * Holds a supplier's id with its possibly null list of categories.
 */
package supplier.menu

data class SupplierMenu(
    val supplierId: Long,
    val categories: List<SupplierCategory>?
)
