/*
 * Writes and reads ordered_items_promo rows by id. replace writes a whole row and then calls
 * notifyQueries on this class's own queries list. SelectItemsPromosByIdQuery also registers in
 * that list, so any listener on a read query is told after each replace. Rows are turned into
 * OrderedItemsPromo through OrderedItemsPromoRowMapper and OrderedItemsPromoRowFactory.
 */
package app.db.queries

import app.db.api.OrderedItemsPromoApi
import app.db.model.OrderedItemsPromo
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.TransacterImpl as Transacter
import java.util.concurrent.CopyOnWriteArrayList

internal class OrderedItemsPromoQueries(
  internal val database: AppDatabase,
  internal val driver: SqlDriver,
) : Transacter(driver), OrderedItemsPromoApi {
  internal val queries: MutableList<Query<*>> = CopyOnWriteArrayList()

  override fun selectItemsPromosById(id: Long): Query<OrderedItemsPromo> =
      SelectItemsPromosByIdQuery(id, OrderedItemsPromoRowMapper(OrderedItemsPromoRowFactory))

  override fun replace(
    id: Long,
    type: String?,
    discount: Double?,
    freeItemsCount: Long?,
    promoId: Long,
  ) {
    // A row clashing on a unique key, such as one with the same id, is deleted and replaced. type,
    // discount and freeItemsCount may be null and are then stored as SQL NULL.
    driver.execute(-110133754,
        """
        |REPLACE INTO ordered_items_promo(
        |        id,
        |        type,
        |        discount,
        |        free_items_count,
        |        promo_id
        |    )
        |    VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindLong(1, id)
          bindString(2, type)
          bindDouble(3, discount)
          bindLong(4, freeItemsCount)
          bindLong(5, promoId)
        }
    notifyQueries(-371063915) { database.orderedItemsPromoQueries.queries }
  }

  private inner class SelectItemsPromosByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(queries, mapper) {
    /**
     * The statement matches by id and can return zero or more rows.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1403186667,
        """SELECT * FROM ordered_items_promo WHERE id = ?""", 1) {
          bindLong(1, id)
        }

    override fun toString(): String = "OrderedItemsPromo.sq:selectItemsPromosById"
  }
}
