package app.model.legal

import app.db.model.OrderedItemsAttributes
import app.db.model.OrderedItemsPromo
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface UserOrderQueries : Transacter {
  fun selectById(id: Long): Query<UserOrder>

  fun insert(
    supplierId: Long?,
    commentForSupplier: String?,
    cutleryAmount: Long?,
    cutleryPriceAmount: String?,
    cutleryPriceCurrency: String?,
    changeForAmount: String?,
    changeForCurrency: String?,
    paymentOptionId: Long?,
    paymentCardPan: String?,
    paymentCardId: Long?,
    paymentProvider: String?,
    paymentMethodDefault: Boolean,
    ageRestrictionsConfirmed: Boolean,
  )

  fun lastInsertId(): Query<Long>

  fun selectAll(): Query<UserOrder>

  fun update(
    supplierId: Long?,
    commentForSupplier: String?,
    cutleryAmount: Long?,
    cutleryPriceAmount: String?,
    cutleryPriceCurrency: String?,
    changeForAmount: String?,
    changeForCurrency: String?,
    paymentOptionId: Long?,
    paymentCardPan: String?,
    paymentCardId: Long?,
    paymentProvider: String?,
    paymentMethodDefault: Boolean,
    ageRestrictionsConfirmed: Boolean,
    id: Long,
  )
}

/**
 * One row of user_order, in the table's column order.
 */
data class UserOrder(
  val id: Long,
  val supplier_id: Long?,
  val comment_for_supplier: String?,
  val cutlery_amount: Long?,
  val cutlery_price_amount: String?,
  val cutlery_price_currency: String?,
  val change_for_amount: String?,
  val change_for_currency: String?,
  val payment_option_id: Long?,
  val payment_card_pan: String?,
  val payment_card_id: Long?,
  val payment_provider: String?,
  val payment_method_default: Boolean,
  val age_restrictions_confirmed: Boolean,
)

interface OrderedModifiersAttributesQueries : Transacter {
  fun lastInsertId(): Query<Long>

  fun insert(
    modifierId: Long,
    title: String,
    priceValue: String?,
    priceCurrency: String,
    amount: Long,
    orderedItemId: Long,
    required: Boolean,
    alcohol: Boolean,
  )

  fun <T : Any> selectByOrderedItemId(orderedItemId: Long, mapper: (
    id: Long,
    modifier_id: Long,
    title: String,
    price_value: String,
    price_currency: String,
    amount: Long,
    ordered_item_id: Long,
    required: Boolean,
    alcohol: Boolean,
  ) -> T): Query<T>

  /** The insert under the cart sync's argument names. */
  fun insert(
    id: Long,
    cartId: Long,
    title: String,
    price: String?,
    currency_code: String,
    quantity: Int,
    alcohol: Boolean,
    required: Boolean,
  ) = insert(id, title, price, currency_code, quantity.toLong(), cartId, required, alcohol)

  fun lastInsertRowId(): Query<Long> = lastInsertId()
}

interface UnitQueries : Transacter {
  fun lastInsertId(): Query<Long>

  fun insert(type: String, value: Double)

  fun <T : Any> selectById(id: Long, mapper: (type: String, value: Double) -> T): Query<T>

  fun insertUnit(name: String, value: Double) = insert(name, value)

  fun lastInsertRowId(): Query<Long> = lastInsertId()
}

interface ItemOptionQueries : Transacter {
  fun <T : Any> selectByOrderedItemId(orderedItemId: Long, mapper: (
    id: Long,
    itemOptionId: Long,
    title: String,
    priceValue: String,
    priceCurrency: String,
    amount: Long,
    orderedItemId: Long,
  ) -> T): Query<T>

  fun lastInsertRowId(): Query<Long>

  fun insert(
    itemOptionId: Long,
    title: String?,
    priceValue: String?,
    priceCurrency: String,
    amount: Long,
    orderedItemId: Long,
  )

  /** The insert under the cart sync's argument names. */
  fun insert(
    id: Long,
    cartId: Long,
    title: String?,
    price: String?,
    currency_code: String,
    quantity: Int,
  ) = insert(id, title, price, currency_code, quantity.toLong(), cartId)
}

interface CartItemQueries : Transacter {
  fun deleteById(id: Long)

  fun insert(
    variationId: Long,
    variationItemId: Long,
    title: String,
    variationPriceValue: String?,
    variationPriceCurrency: String,
    amount: Long,
    orderId: Long,
    alcohol: Boolean,
  )

  fun lastInsertRowId(): Query<Long>

  fun selectByOrderId(orderId: Long): Query<OrderedItemsAttributes>

  fun replace(
    id: Long,
    variationId: Long,
    variationItemId: Long,
    title: String,
    variationPriceValue: String?,
    variationPriceCurrency: String,
    amount: Long,
    orderId: Long,
    alcohol: Boolean,
  )

  fun deleteByOrderId(orderId: Long)

  fun delete(id: Long) = deleteById(id)

  /** The insert under the cart sync's argument names. */
  fun insert(
    variationId: Long,
    menuItemId: Long,
    title: String,
    quantity: Int,
    orderId: Long,
    price: String?,
    currencyCode: String,
    alcohol: Boolean,
  ) = insert(variationId, menuItemId, title, price, currencyCode, quantity.toLong(), orderId, alcohol)

  /** Writes the item under its existing id (replace). */
  fun insertWithId(
    id: Long,
    variationId: Long,
    menuItemId: Long,
    title: String,
    quantity: Int,
    orderId: Long,
    price: String?,
    currencyCode: String,
    alcohol: Boolean,
  ) = replace(id, variationId, menuItemId, title, price, currencyCode, quantity.toLong(), orderId, alcohol)
}

interface CartItemPromotionQueries : Transacter {
  fun selectItemsPromosById(id: Long): Query<OrderedItemsPromo>

  fun replace(
    id: Long,
    type: String?,
    discount: Double?,
    freeItemsCount: Long?,
    promoId: Long,
  )

  /** The promotion row of cart item cartItemId, under the cart sync's argument names. */
  fun insert(
    cartItemId: Long,
    couponName: String?,
    off: Double?,
    quantity: Long?,
    couponCode: Long,
  ) = replace(cartItemId, couponName, off, quantity, couponCode)
}
