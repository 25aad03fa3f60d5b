package app.db.model

/**
 * One row of ordered_items_promo; discount and freeItemsCount may be NULL in the table.
 */
data class OrderedItemsPromo(
  val id: Long,
  val type: String,
  val discount: Double?,
  val freeItemsCount: Long?,
  val promoId: Long,
)
