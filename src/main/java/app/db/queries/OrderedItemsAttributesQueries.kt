/*
 * Handles the ordered_items_attributes table, whose rows belong to an order through order_id.
 * insert lets the database choose the id, which lastInsertRowId can then read. replace writes a
 * whole row under a given id. The two delete methods remove rows one at a time or by order. Every
 * write calls notifyQueries on the same list. selectByOrderId turns each row into an
 * OrderedItemsAttributes through OrderedItemsAttributesRowMapper and
 * OrderedItemsAttributesRowFactory.
 */
package app.db.queries

import app.db.api.OrderedItemsAttributesApi
import app.db.model.OrderedItemsAttributes
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.TransacterImpl as Transacter
import com.squareup.sqldelight.Query as createQuery
import java.util.concurrent.CopyOnWriteArrayList

internal class OrderedItemsAttributesQueries(
  internal val database: AppDatabase,
  internal val driver: SqlDriver,
) : Transacter(driver), OrderedItemsAttributesApi {
  /**
   * lastInsertRowId registers its query here.
   */
  internal val queries: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * SelectByOrderIdQuery registers in this list.
   */
  internal val selectQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  override fun deleteById(id: Long) {
    // If no row has this id, nothing is deleted, and the notify call still runs.
    driver.execute(-257957862, """DELETE FROM ordered_items_attributes WHERE id = ?""", 1) {
          bindLong(1, id)
        }
    notifyQueries(-257957862) { database.orderedModifiersQueries.selectQueries }
  }

  override fun insert(
    variationId: Long,
    variationItemId: Long,
    title: String,
    variationPriceValue: String?,
    variationPriceCurrency: String,
    amount: Long,
    orderId: Long,
    alcohol: Boolean,
  ) {
    // id is left out, so the database assigns it. Read it with lastInsertRowId on the same
    // connection before any other insert.
    driver.execute(226834279,
        """
        |INSERT INTO ordered_items_attributes(
        |    variation_id,
        |    variation_item_id,
        |    title,
        |    variation_price_value,
        |    variation_price_currency,
        |    amount,
        |    order_id,
        |    alcohol
        |    )
        |    VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          bindLong(1, variationId)
          bindLong(2, variationItemId)
          bindString(3, title)
          bindString(4, variationPriceValue)
          bindString(5, variationPriceCurrency)
          bindLong(6, amount)
          bindLong(7, orderId)
          // SQLite has no boolean type, so true is stored as 1 and false as 0. The row mapper
          // reads the value back by comparing it with 1.
          bindLong(8, if (alcohol) 1L else 0L)
        }
    notifyQueries(-1255628490) { database.orderedModifiersQueries.selectQueries }
  }

  /**
   * The result belongs to the connection, so it is only meaningful right after insert on that
   * connection.
   */
  override fun lastInsertRowId(): Query<Long> = createQuery(620530651, queries, driver,
      "OrderedItemsAttributes.sq", "last_insert_rowid", "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Each row goes through OrderedItemsAttributesRowMapper, which reads the columns by index and
   * passes them to OrderedItemsAttributesRowFactory.
   */
  override fun selectByOrderId(orderId: Long): Query<OrderedItemsAttributes> =
      SelectByOrderIdQuery(orderId, OrderedItemsAttributesRowMapper(OrderedItemsAttributesRowFactory))

  override fun replace(
    id: Long,
    variationId: Long,
    variationItemId: Long,
    title: String,
    variationPriceValue: String?,
    variationPriceCurrency: String,
    amount: Long,
    orderId: Long,
    alcohol: Boolean,
  ) {
    // REPLACE is SQLite shorthand for INSERT OR REPLACE. A row that clashes on a unique key, such
    // as a row with the same id, is deleted first, and then the full row is inserted.
    driver.execute(1537476371,
        """
        |REPLACE INTO ordered_items_attributes(
        |        id,
        |        variation_id,
        |        variation_item_id,
        |        title,
        |        variation_price_value,
        |        variation_price_currency,
        |        amount,
        |        order_id,
        |        alcohol
        |        )
        |        VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
          bindLong(1, id)
          bindLong(2, variationId)
          bindLong(3, variationItemId)
          bindString(4, title)
          bindString(5, variationPriceValue)
          bindString(6, variationPriceCurrency)
          bindLong(7, amount)
          bindLong(8, orderId)
          bindLong(9, if (alcohol) 1L else 0L)
        }
    notifyQueries(-1848677406) { database.orderedModifiersQueries.selectQueries }
  }

  override fun deleteByOrderId(orderId: Long) {
    // This removes every row of the order in one statement. If the order has no rows, the
    // statement does nothing.
    driver.execute(1604594026, """DELETE FROM ordered_items_attributes WHERE order_id = ?""", 1) {
          bindLong(1, orderId)
        }
    notifyQueries(1604594026) { database.orderedModifiersQueries.selectQueries }
  }

  private inner class SelectByOrderIdQuery<out T : Any>(
    public val orderId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQueries, mapper) {
    /**
     * The mapper reads SELECT * columns by position, so the table's column order must match the
     * indexes in OrderedItemsAttributesRowMapper.
     */
    override fun execute(): SqlCursor = driver.executeQuery(278734137,
        """
        |SELECT *
        |    FROM ordered_items_attributes
        |    WHERE order_id = ?
        |    ORDER BY title DESC
        """.trimMargin(), 1) {
          bindLong(1, orderId)
        }

    override fun toString(): String = "OrderedItemsAttributes.sq:selectByOrderId"
  }
}
