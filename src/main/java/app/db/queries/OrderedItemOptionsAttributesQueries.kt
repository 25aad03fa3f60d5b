/*
 * Writes and reads ordered_item_options_attributes rows, which are keyed to an ordered item by
 * ordered_item_id. insert binds six values, leaves the id to the database, and then calls
 * notifyQueries. lastInsertRowId can then report the id the insert produced. selectByOrderedItemId
 * returns a Query registered in selectQueries, and its caller-supplied mapper receives the seven
 * columns in table order.
 */
package app.db.queries

import app.db.api.OrderedItemOptionsAttributesApi
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.TransacterImpl as Transacter
import com.squareup.sqldelight.Query as createQuery
import java.util.concurrent.CopyOnWriteArrayList

internal class OrderedItemOptionsAttributesQueries(
  internal val database: AppDatabase,
  internal val driver: SqlDriver,
) : Transacter(driver), OrderedItemOptionsAttributesApi {
  /**
   * lastInsertRowId registers its query in this list.
   */
  internal val queries: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * SelectByOrderedItemIdQuery registers in this list, separately from queries.
   */
  internal val selectQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * SELECT * returns columns in table order, so indexes 0 to 6 must match the table's column
   * layout. A NULL in any column makes the !! throw while the row is mapped.
   */
  override fun <T : Any> selectByOrderedItemId(orderedItemId: Long,
      mapper: (
    id: Long,
    itemOptionId: Long,
    title: String,
    priceValue: String,
    priceCurrency: String,
    amount: Long,
    orderedItemId: Long,
  ) -> T): Query<T> = SelectByOrderedItemIdQuery(orderedItemId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!
    )
  }

  /**
   * last_insert_rowid() is tied to the connection, so this gives the id from insert only if it
   * runs on the same connection with no other insert in between. Running it in the same
   * transaction as the insert meets that rule.
   */
  override fun lastInsertRowId(): Query<Long> = createQuery(-1688431568, queries, driver,
      "OrderedItemOptionsAttributes.sq", "last_insert_rowid",
      "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  override fun insert(
    itemOptionId: Long,
    title: String?,
    priceValue: String?,
    priceCurrency: String,
    amount: Long,
    orderedItemId: Long,
  ) {
    // title and priceValue may be null, and binding null stores SQL NULL.
    driver.execute(170625906,
        """
        |INSERT INTO ordered_item_options_attributes(
        |        item_option_id,
        |        title,
        |        price_value,
        |        price_currency,
        |        amount,
        |        ordered_item_id)
        |    VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindLong(1, itemOptionId)
          bindString(2, title)
          bindString(3, priceValue)
          bindString(4, priceCurrency)
          bindLong(5, amount)
          bindLong(6, orderedItemId)
        }
    notifyQueries(1457159169) { database.orderedItemsQueries.selectQueries }
  }

  private inner class SelectByOrderedItemIdQuery<out T : Any>(
    public val orderedItemId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQueries, mapper) {
    /**
     * Sorting by title DESC puts "Soup" before "Bread". SQLite treats NULL as the smallest value,
     * so rows with a NULL title come last.
     */
    override fun execute(): SqlCursor = driver.executeQuery(272583776,
        """
        |SELECT *
        |    FROM ordered_item_options_attributes
        |    WHERE ordered_item_id = ?
        |    ORDER BY title DESC
        """.trimMargin(), 1) {
          bindLong(1, orderedItemId)
        }

    override fun toString(): String = "OrderedItemOptionsAttributes.sq:selectByOrderedItemId"
  }
}
