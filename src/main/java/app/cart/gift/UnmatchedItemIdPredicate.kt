package app.cart.gift

import app.order2.ItemsAttributes

/**
 * True for ids absent from items. Each call maps the whole list again.
 */
class UnmatchedItemIdPredicate(
  private val items: List<ItemsAttributes>
) : (Long) -> Boolean {
  override fun invoke(id: Long): Boolean {
    return id !in items.map(ItemsAttributes::id)
  }
}
