/*
 * Models what a supplier screen can show: loading, an error, or one of several partial updates to
 * supplier info, menu, categories or cart summary. Each update carries only its own slice of data,
 * and its nullable fields let a slice arrive empty.
 */
package supplierdetails

import app.cart.summary.CartSummaryUI
import app.menu.Category2
import app.payment.Discount
import app.promotion.Promotion
import supplier.menu.SupplierMenu
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupplierAvailability

sealed class SupplierState {
    data class SupplierInfoUpdated(
        val supplier: Supplier,
        val supplierAvailability: SupplierAvailability,
        val supplierPromotions: List<Promotion>,
        val subscriptionAvailable: Boolean,
        val discount: Discount?
    ): SupplierState()
    data class SupplierMenuUpdated(
        val supplierMenu: SupplierMenu?,
        val cartSummaryUI: CartSummaryUI?
    ): SupplierState()
    data class SupplierCategoryUpdated(
        val categories: List<Category2>?,
        val cartSummaryUI: CartSummaryUI?
    ): SupplierState()
    // Carries no cart summary, so all instances are equal.
    class CartSummaryUpdated: SupplierState() {
        override fun equals(other: Any?): Boolean = this === other || other is CartSummaryUpdated
        /**
         * A constant hash keeps all instances, which equals treats as equal, hashing alike, as the
         * equals contract requires.
         */
        override fun hashCode(): Int = 0
        override fun toString(): String = "CartSummaryUpdated(cartSummaryUI=null)"
    }
    object Loading: SupplierState()
    /**
     * The throwable is nullable, so an error state can exist without a cause.
     */
    data class Error(val e: Throwable?): SupplierState()
}
