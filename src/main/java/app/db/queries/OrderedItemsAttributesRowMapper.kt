/*
 * Turns the current cursor row into an OrderedItemsAttributes. It reads columns 0 to 8 by index
 * and hands them to the factory it was given.
 */
package app.db.queries

import app.db.model.OrderedItemsAttributes
import com.squareup.sqldelight.db.SqlCursor

internal class OrderedItemsAttributesRowMapper(
  private val factory: (
    Long,
    Long,
    Long,
    String,
    String,
    String,
    Long,
    Long,
    Boolean,
  ) -> OrderedItemsAttributes,
) : (SqlCursor) -> OrderedItemsAttributes {
  /**
   * Any NULL column makes the !! throw. The last column becomes true only when it equals 1: a
   * stored 1 gives true, while 0 or 2 gives false.
   */
  public override operator fun invoke(cursor: SqlCursor) = factory(
    cursor.getLong(0)!!,
    cursor.getLong(1)!!,
    cursor.getLong(2)!!,
    cursor.getString(3)!!,
    cursor.getString(4)!!,
    cursor.getString(5)!!,
    cursor.getLong(6)!!,
    cursor.getLong(7)!!,
    cursor.getLong(8)!! == 1L
  )
}
