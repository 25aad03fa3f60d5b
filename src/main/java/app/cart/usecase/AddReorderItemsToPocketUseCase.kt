/*
 * Rebuilds the cart from a past order's items. Modifier schemes are fetched for every variation in
 * parallel, and each selected modifier's required flag is recomputed from its matching scheme. The
 * adjusted items then pass through every promotion the store search returns, one mapper at a time.
 * Finally the cart is cleared and the pending order is saved with the supplier id and the
 * promotion-mapped items.
 */
package app.cart.usecase

import app.api.StoreApi
import app.repository.CartRepository
import app.domain.promotion.FreePromotionItemMapper
import app.domain.promotion.PassThroughItemMapper
import app.domain.promotion.PriceDiscountPromotionItemMapper
import app.domain.promotion.PromotionFetcher
import app.domain.promotion.PromotionMarkingItemMapper
import app.menu.Item
import app.model.address.GetModifierSchemesUseCase
import app.order2.ItemsAttributes
import app.promotion.BogoSupplierPromotion
import app.promotion.FreeItemSupplierPromotion
import app.promotion.OrderDiscountPromotion
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ua.obdavo.domain.models.Supplier

class AddReorderItemsToPocketUseCase(
    private val cartRepository: CartRepository,
    private val suppliersRepository: StoreApi,
    private val getModifierSchemesUseCase: GetModifierSchemesUseCase
) {

    suspend operator fun invoke(
        supplier: Supplier,
        orderItems: List<ItemsAttributes>
    ) {
        // Fails with IllegalArgumentException before any request if the supplier has no id.
        val supplierId = requireNotNull(supplier.id)

        // One async fetch starts per item; coroutineScope returns only after all finish, and a
        // getOrThrow failure cancels the siblings and propagates. Duplicate variation ids keep the
        // last launched request in the map.
        val modifierSchemeForVariationById = coroutineScope {
            orderItems.associate { itemAttributes ->
                itemAttributes.variation.id to async {
                    getModifierSchemesUseCase.getModifierSchemes(itemAttributes.variation.id).getOrThrow()
                }
            }
        }

        val selectedModifiersResetAmount = orderItems.map { itemAttributes ->
            val modifierSchemes = modifierSchemeForVariationById.getValue(itemAttributes.variation.id).await()
            itemAttributes.copy(
                modifiersAttributes = itemAttributes.modifiersAttributes.orEmpty().map { modifiersAttributes ->
                    val modifierScheme = modifierSchemes.firstOrNull {
                        // The first scheme whose modifier group contains this modifier's id wins.
                        it.modifierGroup?.modifiers?.any { modifiersAttributes.modifier.id == it.id } == true
                    }

                    // A modifier is required when its scheme enforces a positive minimum amount
                    if (modifierScheme != null) {
                        modifiersAttributes.copy(
                            required = modifierScheme.useMinAmount && modifierScheme.minAmount > 0
                        )
                    } else {
                        // A modifier with no matching scheme keeps its existing required value.
                        modifiersAttributes
                    }
                }
            )
        }

        val orderItemsWithPromotions = populateOrderItemsWithPromotions(selectedModifiersResetAmount, supplier)

        // The pending order is read after clear, so the copy starts from the repository's
        // post-clear state.
        cartRepository.clear()
        var pendingOrder = cartRepository.getPendingOrder()

        pendingOrder = pendingOrder.copy(
            supplierId = supplierId,
            attributes = orderItems
        )

        pendingOrder = pendingOrder.copy(
            attributes = orderItemsWithPromotions
        )

        // The saved order holds the supplier id and the promotion-mapped items.
        cartRepository.updatePendingOrder(pendingOrder)
    }

    /**
     * Handed to PromotionFetcher as its lookup; a failed result throws instead of returning null.
     */
    private suspend fun getItemById(itemId: Long): Item {
        return suppliersRepository.getStoreDetails(itemId).getOrThrow()
    }

    private suspend fun populateOrderItemsWithPromotions(
        items: List<ItemsAttributes>,
        supplier: Supplier
    ): List<ItemsAttributes> {
        // A null id or a failed store search returns the items unchanged, so promotions are
        // optional.
        val supplierId = supplier.id ?: return items
        val currencyCode = supplier.currency

        val promotions = suppliersRepository.searchStoreItems(
            storeId = supplierId,
            currency = currencyCode
        ).getOrNull() ?: return items

        var inputItems = items

        val promotionFetcher = PromotionFetcher(::getItemById)

        // Each promotion maps the previous mapper's output, so list order decides how promotions
        // stack.
        promotions.forEach { menuItem ->
            val itemMapper = when (menuItem) {
                is OrderDiscountPromotion ->
                    PriceDiscountPromotionItemMapper(menuItem, promotionFetcher.fetchItem)
                is FreeItemSupplierPromotion -> {
                    FreePromotionItemMapper(menuItem, promotionFetcher.fetchItem)
                }
                is BogoSupplierPromotion -> {
                    PromotionMarkingItemMapper(source = menuItem)
                }
                else -> {
                    // Unrecognised promotion types leave the items as they are.
                    PassThroughItemMapper()
                }
            }

            inputItems = itemMapper.mapItems(inputItems)
        }

        return inputItems
    }
}
