/*
 * Keeps one pending order and its cart items in SQLDelight tables and rebuilds a PendingOrder from
 * those rows. Writes go through updatePendingOrder and clear, which change the order row and its
 * item rows. Observers read orderState, which re-runs the order query when the table changes and
 * maps the row through toOrder. toOrder fills each item with its options, modifiers, variation
 * units and promotion from the other query objects. getPendingOrder creates an empty order row
 * when none exists, and clear and the orderState flow both call it first.
 */
package app.address

import app.menu.ItemOption
import app.menu.Variation
import app.model.legal.CartItemPromotionQueries
import app.model.legal.CartItemQueries
import app.model.legal.ItemOptionQueries
import app.model.legal.OrderedModifiersAttributesQueries
import app.model.legal.UnitQueries
import app.model.legal.UserOrder
import app.model.legal.UserOrderQueries
import app.model.legal.RangeController
import app.model.legal.RangeProvider
import app.model.legal.RangeReader
import app.order2.ItemOptionsAttribute
import app.order2.ItemsAttributes
import app.order2.ModifiersAttributes
import app.order2.PendingOrder
import app.order2.PendingOrderPaymentDetails
import app.promotion.BOGOItemPromotion
import app.promotion.GiftItemPromotion
import app.promotion.ItemDiscountPromotion
import app.repository.CartRepository
import app.state.OrderState
import cart.modifier.Modifier
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import ua.obdavo.domain.models.UnitValue

/**
 * The scope only hosts the shared orderState flow; every other query object is read or written
 * inside the suspend methods or toOrder.
 */
class CartRepositoryImpl(
    scope: CoroutineScope,
    private val database: UserOrderQueries,
    internal val items: CartItemQueries,
    internal val discounts: ItemOptionQueries,
    internal val options: OrderedModifiersAttributesQueries,
    internal val itemOptions: RangeController,
    internal val bundles: RangeProvider,
    internal val tags: RangeReader,
    internal val productLookup: UnitQueries,
    internal val couponDao: CartItemPromotionQueries,
) : CartRepository {

    /**
     * Table changes re-emit the query, and debounce(50) turns a burst of writes into one reload.
     * The flow shows Absent until the first row arrives. WhileSubscribed(1500) keeps the upstream
     * query alive for 1.5 s after the last collector leaves, so a quick resubscribe does not
     * restart it.
     */
    override val orderState: StateFlow<OrderState> = database.selectAll()
        .asFlow()
        .debounce(50)
        .mapToOneOrNull(Dispatchers.Default)
        .map { it?.toOrder() }
        .map { it?.let(OrderState::Present) ?: OrderState.Absent }
        // makes sure a pending order row exists as soon as the state is collected
        .onStart { getPendingOrder() }
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(1500),
            OrderState.Absent
        )

    /**
     * Reads the table, creating an empty order row if none exists, so callers always get an order
     * with a real id. orderState is not read here: it is reloaded only after a write's 50 ms
     * debounce, so right after a write (a reorder's dishes) it can still hold the order before it.
     */
    override suspend fun getPendingOrder(): PendingOrder {
        return withContext(Dispatchers.IO) {
            // The select, insert and re-select run in one transaction, so lastInsertId refers to
            // the row inserted here.
            database.transactionWithResult {
            val orders = database.selectAll().executeAsList().map { it.toOrder() }
            if (orders.isEmpty()) {
                // These are the same thirteen values that clear writes with update, so a cleared
                // order has the same fields as a newly created one.
                database.insert(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    false
                )
                // The new row is read back and mapped like any other, so the caller gets its
                // database id.
                database.selectById(database.lastInsertId().executeAsOne()).executeAsOne().toOrder()
            } else {
                // If the table holds several rows, the first one in query order is used.
                orders.first()
            }
            }
        }
    }


    /**
     * Resets every order field but keeps the row and its id, so later calls to getPendingOrder reuse it.
     */
    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            // This runs before the transaction and creates the row if it is missing, so the update
            // below always has an id to target.
            val order = getPendingOrder()
            database.transaction {
                database.update(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    false,
                    order.id
                )
                // Removes the cart items of this order by order id. The order row itself stays.
                items.deleteByOrderId(order.id)
            }
        }
    }



    /**
     * An example of the sync: previous item ids [1, 2, 3] and new items with ids [2, 3] plus one
     * without an id give [1] as the ids to remove. The item without an id is still passed on in
     * order.attributes.
     */
    override suspend fun updatePendingOrder(order: PendingOrder) {
        withContext(Dispatchers.IO) {
            database.transaction {
                // The arguments follow the column order used in getPendingOrder and clear, with
                // the order id last as the key. Amounts are stored as strings next to their
                // currency code.
                database.update(
                    order.supplierId,
                    order.commentForSupplier,
                    order.cutleryAmount?.toLong(),
                    order.cutleryPrice?.amount.toString(),
                    order.cutleryPrice?.currency?.code,
                    order.changeFor?.amount.toString(),
                    order.changeFor?.currency?.code,
                    order.paymentDetails.paymentOptionId,
                    order.paymentDetails.paymentCardPan,
                    order.paymentDetails.paymentCardId,
                    order.paymentDetails.paymentProvider,
                    order.paymentDetails.isPaymentMethodDefault,
                    order.ageRestrictionsConfirmed,
                    order.id
                )
                // The previous item list is read from the table inside this transaction.
                val prevAttr = database.selectById(order.id).executeAsOneOrNull()?.toOrder()?.attributes
                // Deletes only items whose id was in the previous list and is absent now. Items
                // without an id are ignored. With no previous state nothing is deleted.
                // CartItemsSync then writes each current item with its options, modifiers, units and
                // promotion.
                if (order.attributes != prevAttr) {
                    (prevAttr ?: emptyList())
                        .mapNotNull { it.id }
                        .minus(order.attributes.mapNotNull { it.id })
                        .let { itemsToRemove ->
                            items.transaction(
                                body = CartItemsSync(this@CartRepositoryImpl, itemsToRemove, order.attributes, order.id)
                            )
                        }
                }
            }
        }
    }

    /**
     * Runs one query for the item list. Then each item runs further queries for its options,
     * modifiers, variation units and promotion, and each unit id also needs its own lookup. A
     * missing price or currency becomes CurrencyAmount.XXX_ZERO instead of null.
     */
    private fun UserOrder.toOrder(): PendingOrder {
        // The promotion type string picks the class. "discount" uses the discount value, with null
        // read as 0. "bogo" uses freeItemsCount, with null read as 0. "free_item" is taken when
        // freeItemsCount is above 0: 1 gives true, and 0 or null give false. Any other type gives
        // no promotion.
        val orderItems = items.selectByOrderId(id).executeAsList().map { item ->

            ItemsAttributes(

                id = item.id,
                itemOptionsAttributes = discounts.selectByOrderedItemId(item.id) { rowId, optionId, name, price, currency, quantity, _ ->
                    val units = itemOptions.getValueAsync(rowId).executeAsList().flatMap {
                        // Each unit id can match zero or more rows, and flatMap joins them in
                        // order.
                        productLookup.selectById(it, ::unitValueOf).executeAsList()
                    }
                    // Every restored option gets true as its last argument, whatever was stored.
                    ItemOptionsAttribute(
                        rowId,
                        ItemOption(
                            optionId,
                            name,
                            toAmount(price, currency) ?: CurrencyAmount.XXX_ZERO,
                            units,
                            true
                        ),
                        quantity.toInt()
                    )
                }.executeAsList(),
                modifiersAttributes = options.selectByOrderedItemId(item.id) { rowId, modifierId, name, price, currency, quantity, _,
                                                             isCustomerChoiceOrder, isDefault ->
                    val units = bundles.getValueAsync(rowId).executeAsList().flatMap {
                        // Modifier units come from the bundles table keyed by the modifier row id,
                        // like option units from itemOptions.
                        productLookup.selectById(it, ::unitValueOf).executeAsList()
                    }
                    // The row's isDefault column fills alcohol, and isCustomerChoiceOrder fills
                    // required.
                    ModifiersAttributes(
                        id = rowId,
                        modifier = Modifier(
                            id = modifierId,
                            title = name,
                            price = toAmount(price, currency) ?: CurrencyAmount.XXX_ZERO,
                            alcohol = isDefault,
                            units = units
                        ),
                        amount = quantity.toInt(),
                        required = isCustomerChoiceOrder
                    )
                }.executeAsList(),
                variation = Variation(
                    id = item.variationId,
                    itemId = item.variationItemId,
                    title = item.title,
                    price = toAmount(item.variationPriceValue, item.variationPriceCurrency) ?: CurrencyAmount.XXX_ZERO,
                    alcohol = item.alcohol,
                    units = tags.getValueAsync(item.id).executeAsList().flatMap {
                        // Variation units are keyed by the cart item id, not by a row of an option
                        // or modifier.
                        productLookup.selectById(it, ::unitValueOf).executeAsList()
                    }
                ),
                amount = item.amount.toInt(),
                itemPromotion = couponDao.selectItemsPromosById(item.id).executeAsOneOrNull()?.let { promotion ->
                    when (promotion.type) {
                        "discount" ->
                            ItemDiscountPromotion(promotion.promoId, (promotion.discount ?: 0.0).toFloat())

                        "bogo" ->
                            BOGOItemPromotion(
                                id = promotion.promoId,
                                bogoItemsCount = (promotion.freeItemsCount ?: 0L).toInt()
                            )

                        "free_item" ->
                            GiftItemPromotion(
                                id = promotion.promoId,
                                isTaken = (promotion.freeItemsCount ?: 0L) > 0L
                            )

                        else -> null
                    }
                }
            )
        }


        // The change_for columns fill changeFor. A blank or missing amount or currency makes it
        // null.
        val totalAmount = toAmount(change_for_amount, change_for_currency)
        // The cutlery_price columns fill cutleryPrice, with the same null rule.
        val subsidyAmount = toAmount(cutlery_price_amount, cutlery_price_currency)
        val paymentDetails =
            PendingOrderPaymentDetails(
                paymentOptionId = payment_option_id,
                paymentCardPan = payment_card_pan,
                paymentCardId = payment_card_id,
                paymentProvider = payment_provider,
                isPaymentMethodDefault = payment_method_default
            )
        // A null supplier_id becomes -1. A cutlery amount of 0 or below becomes null: 0 gives null
        // and 2 gives 2.
        return PendingOrder(
            id = id,
            supplierId = supplier_id ?: -1L,
            attributes = orderItems,
            cutleryAmount = cutlery_amount?.toInt()?.takeIf { it > 0 },
            cutleryPrice = subsidyAmount,
            commentForSupplier = comment_for_supplier,
            changeFor = totalAmount,
            paymentDetails = paymentDetails,
            ageRestrictionsConfirmed = age_restrictions_confirmed
        )
    }


    /**
     * Both strings must be non-blank, or the result is null. Currency.fromCode is forced non-null
     * with !!, so a code it does not recognize throws.
     */
    private fun toAmount(amount: String?, currencyCode: String?): CurrencyAmount? =
        if (amount.isNullOrBlank() || currencyCode.isNullOrBlank()) null
        else CurrencyAmount.of(amount, Currency.fromCode(currencyCode)!!)


    /**
     * The type string is uppercased before it is compared with the constant names, so any casing
     * of a name matches. A string that matches no name maps to UNKNOWN, and the value is kept as
     * it is.
     */
    private fun unitValueOf(type: String, value: Double): UnitValue =
        UnitValue(
            UnitValue.UnitType.values().firstOrNull { it.name == type.uppercase() }
                ?: UnitValue.UnitType.UNKNOWN,
            value
        )


    /**
     * Gives the constant name in lowercase, using the device's default locale.
     */
    fun toWireName(type: UnitValue.UnitType): String =
        type.name.lowercase(Locale.getDefault())
}
