/*
 * Groups a category's menu items with an optional promotion; every part is nullable.
 */
package supplier.menu

import app.menu.Category2
import app.promotion.Promotion

data class SupplierCategory(
    val category: Category2?,
    val items: List<SupplierMenuItem>?,
    val promotion: Promotion?
)
