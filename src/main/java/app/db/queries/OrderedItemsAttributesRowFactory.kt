/*
 * Builds an OrderedItemsAttributes from nine values given in table-column order.
 * OrderedItemsAttributesRowMapper passes a cursor row through it.
 */
package app.db.queries

import app.db.model.OrderedItemsAttributes

/**
 * As a singleton function object, it can be passed wherever a constructor-shaped function is
 * expected.
 */
public object OrderedItemsAttributesRowFactory : (
  Long,
  Long,
  Long,
  String,
  String,
  String,
  Long,
  Long,
  Boolean,
) -> OrderedItemsAttributes {
  public override operator fun invoke(
    id: Long,
    variationId: Long,
    variationItemId: Long,
    title: String,
    variationPriceValue: String,
    variationPriceCurrency: String,
    amount: Long,
    orderId: Long,
    alcohol: Boolean,
  ) = OrderedItemsAttributes(
    id,
    variationId,
    variationItemId,
    title,
    variationPriceValue,
    variationPriceCurrency,
    amount,
    orderId,
    alcohol
  )
}
