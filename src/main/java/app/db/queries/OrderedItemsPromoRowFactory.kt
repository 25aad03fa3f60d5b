/*
 * Creates an OrderedItemsPromo from five values, in table-column order. Only discount and
 * freeItemsCount may be null.
 */
package app.db.queries

import app.db.model.OrderedItemsPromo

public object OrderedItemsPromoRowFactory : (
  Long,
  String,
  Double?,
  Long?,
  Long,
) -> OrderedItemsPromo {
  public override operator fun invoke(
    id: Long,
    type: String,
    discount: Double?,
    freeItemsCount: Long?,
    promoId: Long,
  ) = OrderedItemsPromo(
    id,
    type,
    discount,
    freeItemsCount,
    promoId
  )
}
