/*
 * Turns the current cursor row into an OrderedItemsPromo by reading columns 0 to 4 in table order.
 */
package app.db.queries

import app.db.model.OrderedItemsPromo
import com.squareup.sqldelight.db.SqlCursor

internal class OrderedItemsPromoRowMapper(
  private val factory: (
    Long,
    String,
    Double?,
    Long?,
    Long,
  ) -> OrderedItemsPromo,
) : (SqlCursor) -> OrderedItemsPromo {
  /**
   * NULL discount and free-items values pass through as null. A NULL in column 0, 1 or 4 makes the
   * !! throw.
   */
  public override operator fun invoke(cursor: SqlCursor) = factory(
    cursor.getLong(0)!!,
    cursor.getString(1)!!,
    cursor.getDouble(2),
    cursor.getLong(3),
    cursor.getLong(4)!!
  )
}
