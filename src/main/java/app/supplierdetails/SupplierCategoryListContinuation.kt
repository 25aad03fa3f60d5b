/*
 * Builds the category-list rows for a supplier and submits them to the fragment's adapter. The
 * rows are a short info item, then the delivery rows added by the item mapper, then one
 * CategoryItem per category. Holders are bound to the fragment after the list is built and before
 * it is submitted.
 */
package app.supplierdetails

import app.cart.CategoryItem
import app.cart.SupplierShortInfoItem
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment
import app.ui.view.ItemScreenHost

internal class SupplierCategoryListContinuation(
    private val fragment: CyraNorDetailsFragment,
    private val categoriesState: CyraNorDetailsFragment.SupplierCategoryData?
) {

    suspend fun invokeSuspend() {
        // Returns without building anything when the fragment has no adapter.
        val controller = fragment.adapter ?: return
        val mapper = fragment.itemMapper

        val holders = mutableListOf<SupplierShortInfoItem>()
        val productHolders = mutableListOf<ItemScreenHost>()

        // A null state produces an empty list, which is still submitted and so clears the shown
        // rows.
        val rows = if (categoriesState != null) {
            buildList {
                val supplier = categoriesState.supplier
                val promotions = categoriesState.supplierPromotions
                val visaOffer = categoriesState.subscriptionAvailable

                // Only the first delivery-related promotion is used. For [other, FreeDelivery,
                // DeliveryDiscount] the result is FreeDelivery, and with none the result is null.
                val promotion = promotions.firstOrNull {
                    it is FreeDeliverySupplierPromotion || it is DeliveryDiscountSupplierPromotion
                }

                // The info item is recorded in holders as it is added, so it can be bound later;
                // no discount is passed here.
                add(
                    SupplierShortInfoItem(
                        supplier,
                        promotion,
                        visaOffer,
                        null
                    ).also(holders::add)
                )

                // The mapper appends straight into the list being built, so delivery rows sit
                // between the info item and the categories.
                mapper.addDeliveryItems(supplier.deliveryType, this)

                // Categories keep their given order, one row each.
                addAll(categoriesState.categories.map(::CategoryItem))
            }.toList()
        } else {
            emptyList()
        }
        for (holder in holders) {
            holder.bind(fragment)
        }
        for (holder in productHolders) {
            holder.bind(fragment)
        }
        // No completion runnable is given for this list.
        controller.submitList(rows, true, null)
    }
}
