package app.db.model

/**
 * One row of ordered_items_attributes, in the table's column order.
 */
data class OrderedItemsAttributes(
  val id: Long,
  val variationId: Long,
  val variationItemId: Long,
  val title: String,
  val variationPriceValue: String,
  val variationPriceCurrency: String,
  val amount: Long,
  val orderId: Long,
  val alcohol: Boolean,
)
