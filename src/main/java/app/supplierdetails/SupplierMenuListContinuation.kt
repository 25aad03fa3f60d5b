/*
 * Builds the full supplier menu rows and submits them to the fragment's adapter. The rows are a
 * short info item, delivery rows, an optional promo block, then for each category a title followed
 * by its products and their variations. The rows and holders are also stored in a new
 * LoadStateHolder, whose listeners are notified before submission. A pending id, if any, turns
 * into a scroll runnable and is then cleared.
 */
package app.supplierdetails

import app.cart.CategoryTitleItem
import app.cart.SupplierShortInfoItem
import app.ui2.withPromotionTitle
import paging.LoadStateHolder
import app.promo.SupplierPromoBlockItem
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment
import app.ui.view.ItemScreenHost

internal class SupplierMenuListContinuation(
    private val fragment: CyraNorDetailsFragment,
    private val menuState: CyraNorDetailsFragment.SupplierMenuData?
) {

    /**
     * Both the adapter and a context are required; the context is used to build category titles.
     */
    suspend fun invokeSuspend() {
        val controller = fragment.adapter ?: return
        val context = fragment.context ?: return
        val mapper = fragment.itemMapper

        val holders = mutableListOf<SupplierShortInfoItem>()
        val productHolders = mutableListOf<ItemScreenHost>()

        val rows = if (menuState != null) {
            buildList {
                val supplier = menuState.supplier
                val promotions = menuState.supplierPromotions
                val visaOffer = menuState.subscriptionAvailable
                val menu = menuState.supplierMenu

                val promotion = promotions.firstOrNull {
                    it is FreeDeliverySupplierPromotion || it is DeliveryDiscountSupplierPromotion
                }

                // Unlike the category list, this info item carries the menu state's discount.
                add(
                    SupplierShortInfoItem(
                        supplier,
                        promotion,
                        visaOffer,
                        menuState.discount
                    ).also(holders::add)
                )

                mapper.addDeliveryItems(supplier.deliveryType, this)

                // The promotion already shown in the short info item is left out of the promo block
                val otherPromotions = if (promotion != null) promotions - promotion else promotions
                var skipCategoryTitleShadow = false
                if (otherPromotions.isNotEmpty()) {
                    add(
                        SupplierPromoBlockItem(
                            supplier,
                            buildList {
                                for (category in menu.categories.orEmpty()) {
                                    addAll(category.items.orEmpty().map { it.menuItem })
                                }
                            },
                            supplierPromotions = otherPromotions
                        )
                    )
                    // With a promo block above, even the first category title keeps its divider.
                    skipCategoryTitleShadow = true
                }

                // The divider is hidden only for the first title, and only when no promo block
                // precedes it.
                for (iv in menu.categories.orEmpty().withIndex()) {
                    val categoryIndex = iv.index
                    val category = iv.value
                    // Example: with no promo block, the titles at index 0, 1 and 2 get showDivider
                    // false, true and true; with a block, all three get true.
                    add(
                        CategoryTitleItem(
                            category.withPromotionTitle(context),
                            showDivider = skipCategoryTitleShadow || categoryIndex != 0
                        )
                    )

                    for (product in category.items.orEmpty()) {
                        // Each product yields a main item and its variations. The main item is
                        // added first, then the variations right after it.
                        val (productItem, productVariations) = mapper.mapProduct(
                            product.menuItem,
                            product.cartItems
                        )

                        addAll(
                            listOf(
                                productItem
                            ) + productVariations
                        )

                        // Product and variation items are collected for the LoadStateHolder, not
                        // bound here.
                        productHolders.add(productItem)
                        productHolders.addAll(productVariations)
                    }
                }
            }.toList()
        } else {
            emptyList()
        }

        // The holder is replaced before any notification, so listeners see this build's rows.
        fragment.loadStateHolder = LoadStateHolder(
            rows,
            holders,
            productHolders
        )

        // Secondary listeners are notified before primary ones.
        fragment.loadStateHolder?.notifySecondaryListeners(fragment)
        fragment.loadStateHolder?.notifyPrimaryListeners(fragment)

        // The pending id is read once; the also block clears it even when it was null, so a scroll
        // request is used at most once.
        controller.submitList(
            rows,
            true,
            fragment.pendingFoodId?.let { categoryId ->
                ScrollToCategoryRunnable(
                    categoryId,
                    fragment
                )
            }.also {
                fragment.pendingFoodId = null
            }
        )
    }
}
