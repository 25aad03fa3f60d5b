/*
 * Holds an immutable snapshot of the supplier details screen for CyraNorDetailsStore. In the
 * store's initial state every nullable field is null and progress is false, so renderers must
 * handle each value being absent.
 */
package supplierdetails

import app.cart.summary.CartSummaryUI
import app.menu.Category2
import app.payment.Discount
import supplier.menu.SupplierMenu
import app.promotion.Promotion
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupplierAvailability

data class State(
    val supplier: Supplier?,
    val supplierAvailability: SupplierAvailability?,
    val supplierPromotions: List<Promotion>?,
    val subscriptionAvailable: Boolean?,
    val supplierMenu: SupplierMenu?,
    val cartSummaryUI: CartSummaryUI?,
    val error: Throwable?,
    val progress: Boolean,
    val categories: List<Category2>?,
    val discount: Discount?,
)
