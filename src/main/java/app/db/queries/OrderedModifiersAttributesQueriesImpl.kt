/*
 * Writes ordered modifier attribute rows and reads them back for one ordered item through
 * SQLDelight. insert runs a parameterised statement on the driver and then calls notifyQueries
 * with selectQueries. Each query built by selectByOrderedItemId registers in that same list, so an
 * observed read re-runs after an insert. Booleans are written as 1 or 0 and come back as true only
 * for 1.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

internal class OrderedModifiersAttributesQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), OrderedModifiersAttributesQueries {
  /**
   * Holds the queries created by lastInsertId; insert notifies selectQueries only, not this list.
   */
  internal val lastInsertIdQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Listener registry shared by every SelectByIdQuery-style read in this class and targeted by
   * insert's notification.
   */
  internal val selectQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * last_insert_rowid() is scoped to the SQLite connection, so the value belongs to this table's
   * insert only when read on the same connection straight after it, for example inside one
   * transaction.
   */
  public override fun lastInsertId(): Query<Long> = Query(28913567, lastInsertIdQueries, driver,
      "OrderedModifiersAttributes.sq", "last_insert_rowid", "SELECT last_insert_rowid()",
      {it.getLong(0)!!})

  public override fun insert(
    modifierId: Long,
    title: String,
    priceValue: String?,
    priceCurrency: String,
    amount: Long,
    orderedItemId: Long,
    required: Boolean,
    alcohol: Boolean,
  ) {
    // Eight placeholders are bound in the order of the column list. The 8 passed here must equal
    // their count, and the leading integer identifies this statement to the driver for reuse.
    driver.execute(989890339, """
        |INSERT INTO ordered_modifiers_attributes(
        |        modifier_id,
        |        title,
        |        price_value,
        |        price_currency,
        |        amount,
        |        ordered_item_id,
        |        required,
        |        alcohol)
        |    VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          bindLong(1, modifierId)
          bindString(2, title)
          bindString(3, priceValue)
          bindString(4, priceCurrency)
          bindLong(5, amount)
          bindLong(6, orderedItemId)
          // true is stored as 1 and false as 0, matching the == 1L test in selectByOrderedItemId.
          bindLong(7, if (required) 1L else 0L)
          bindLong(8, if (alcohol) 1L else 0L)
        }
    // Invalidates every query in selectQueries so their listeners re-execute; the list is looked
    // up lazily through database when the notification runs.
    notifyQueries(1668067314, { database.orderedModifiersAttributesQueries.selectQueries })
  }

  /**
   * Returns a lazy Query: nothing runs until it is executed. Each cursor row is read by position,
   * columns 0 to 8, so the table's SELECT * column order must match this mapper's parameter order.
   */
  public override fun <T : Any> selectByOrderedItemId(orderedItemId: Long, mapper: (
      id: Long,
      modifier_id: Long,
      title: String,
      price_value: String,
      price_currency: String,
      amount: Long,
      ordered_item_id: Long,
      required: Boolean,
      alcohol: Boolean,
  ) -> T): Query<T> = SelectByOrderedItemIdQuery(orderedItemId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L
    )
  }

  /**
   * Keeps orderedItemId so execute can rebind it on every run. Passing selectQueries to Query puts
   * its listeners where insert's notification reaches them.
   */
  private inner class SelectByOrderedItemIdQuery<out T : Any>(
    public val orderedItemId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQueries, mapper) {
    /**
     * Rows for one ordered item sorted by title descending, so for titles Bacon and Cheese the
     * Cheese row comes first.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1995610191, """
    |SELECT *
    |    FROM ordered_modifiers_attributes
    |    WHERE ordered_item_id = ?
    |    ORDER BY title DESC
    """.trimMargin(), 1) {
      bindLong(1, orderedItemId)
    }

    public override fun toString(): String = "OrderedModifiersAttributes.sq:selectByOrderedItemId"
  }
}
