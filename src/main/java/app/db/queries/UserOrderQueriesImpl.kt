/*
 * Stores a user order's supplier, comment, cutlery, change, payment and age confirmation fields,
 * and reads them back singly or all at once. insert and update both notify selectAllQueries and
 * selectByIdQueries, the lists that selectAll and SelectByIdQuery register in, so either kind of
 * observed read re-runs after a write. Rows come from SELECT * by column position, 0 for id up to
 * 13 for age_restrictions_confirmed, so the table's column order and both mappers must stay in
 * step. Booleans are written as 1 or 0 and read as true only for 1.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

internal class UserOrderQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), UserOrderQueries {
  /**
   * Listeners of selectById queries, kept apart from selectAllQueries, though every write here
   * notifies both lists.
   */
  internal val selectByIdQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val selectAllQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Holds lastInsertId queries; no write in this class notifies this list.
   */
  internal val lastInsertIdQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Maps a row straight into UserOrder with named arguments. Only id and the two flags are forced
   * non-null with !!, and all other columns may be null.
   */
  public override fun selectById(id: Long): Query<UserOrder> = SelectByIdQuery(id) { cursor ->
    UserOrder(
        id = cursor.getLong(0)!!,
        supplier_id = cursor.getLong(1),
        comment_for_supplier = cursor.getString(2),
        cutlery_amount = cursor.getLong(3),
        cutlery_price_amount = cursor.getString(4),
        cutlery_price_currency = cursor.getString(5),
        change_for_amount = cursor.getString(6),
        change_for_currency = cursor.getString(7),
        payment_option_id = cursor.getLong(8),
        payment_card_pan = cursor.getString(9),
        payment_card_id = cursor.getLong(10),
        payment_provider = cursor.getString(11),
        payment_method_default = cursor.getLong(12)!! == 1L,
      age_restrictions_confirmed = cursor.getLong(13)!! == 1L
    )
  }

  public override fun insert(
    supplierId: Long?,
    commentForSupplier: String?,
    cutleryAmount: Long?,
    cutleryPriceAmount: String?,
    cutleryPriceCurrency: String?,
    changeForAmount: String?,
    changeForCurrency: String?,
    paymentOptionId: Long?,
    paymentCardPan: String?,
    paymentCardId: Long?,
    paymentProvider: String?,
    paymentMethodDefault: Boolean,
    ageRestrictionsConfirmed: Boolean,
  ) {
    // The column list omits id, so SQLite assigns a new rowid. OR REPLACE turns into a replacement
    // only when a uniqueness constraint on the table is hit. Placeholders follow the column list,
    // 13 in all.
    driver.execute(1453902326, """
        |INSERT OR REPLACE INTO
        |        user_order (
        |        supplier_id,
        |        comment_for_supplier,
        |        cutlery_amount, cutlery_price_amount, cutlery_price_currency,
        |        change_for_amount, change_for_currency,
        |        payment_option_id, payment_card_pan, payment_card_id,
        |        payment_provider, payment_method_default, age_restrictions_confirmed)
        |    VALUES (?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 13) {
          bindLong(1, supplierId)
          bindString(2, commentForSupplier)
          bindLong(3, cutleryAmount)
          bindString(4, cutleryPriceAmount)
          bindString(5, cutleryPriceCurrency)
          bindString(6, changeForAmount)
          bindString(7, changeForCurrency)
          bindLong(8, paymentOptionId)
          bindString(9, paymentCardPan)
          bindLong(10, paymentCardId)
          bindString(11, paymentProvider)
          // true is stored as 1 and false as 0; both readers map back with == 1L.
          bindLong(12, if (paymentMethodDefault) 1L else 0L)
          bindLong(13, if (ageRestrictionsConfirmed) 1L else 0L)
        }
    // Both read lists are concatenated, so observers of either selectAll or selectById are
    // invalidated by one notification.
    notifyQueries(-673346683, { database.userOrderQueries.selectAllQueries +
        database.userOrderQueries.selectByIdQueries })
  }

  /**
   * last_insert_rowid() is per connection; to get the id produced by insert, run this on the same
   * connection straight after, e.g. in the same transaction.
   */
  public override fun lastInsertId(): Query<Long> = Query(-893162964, lastInsertIdQueries, driver,
      "UserOrder.sq", "last_insert_rowid", "SELECT last_insert_rowid()", {it.getLong(0)!!})

  /**
   * Unlike selectById, this passes values positionally through UserOrderSelectAllMapper. Swapping
   * two same-typed arguments, such as columns 9 and 11, would still compile but put values in the
   * wrong fields.
   */
  public override fun selectAll(): Query<UserOrder> = Query(789761721, selectAllQueries, driver,
      "UserOrder.sq", "selectAll", """
  |SELECT *
  |    FROM user_order
  """.trimMargin(), mapper = {
        cursor ->
      UserOrderSelectAllMapper(
    cursor.getLong(0)!!,
    cursor.getLong(1),
    cursor.getString(2),
    cursor.getLong(3),
    cursor.getString(4),
    cursor.getString(5),
    cursor.getString(6),
    cursor.getString(7),
    cursor.getLong(8),
    cursor.getString(9),
    cursor.getLong(10),
    cursor.getString(11),
    cursor.getLong(12)!! == 1L,
    cursor.getLong(13)!! == 1L
  ) })

  /**
   * Overwrites every column of the row with the matching id, including with null, so a caller
   * changing one field must pass the current values of all the others. An id with no row changes
   * nothing.
   */
  public override fun update(
    supplierId: Long?,
    commentForSupplier: String?,
    cutleryAmount: Long?,
    cutleryPriceAmount: String?,
    cutleryPriceCurrency: String?,
    changeForAmount: String?,
    changeForCurrency: String?,
    paymentOptionId: Long?,
    paymentCardPan: String?,
    paymentCardId: Long?,
    paymentProvider: String?,
    paymentMethodDefault: Boolean,
    ageRestrictionsConfirmed: Boolean,
    id: Long,
  ) {
    // The 14 bindings run in SET order with id last for the WHERE clause, so a new column must be
    // bound before id and the count raised to match.
    driver.execute(-2060256250, """
        |UPDATE user_order
        |    SET supplier_id = ?,
        |        comment_for_supplier = ?,
        |        cutlery_amount = ?,
        |        cutlery_price_amount = ?,
        |        cutlery_price_currency = ?,
        |        change_for_amount = ?,
        |        change_for_currency = ?,
        |        payment_option_id = ?,
        |        payment_card_pan = ?,
        |        payment_card_id = ?,
        |        payment_provider = ?,
        |        payment_method_default = ?,
        |        age_restrictions_confirmed = ?
        |    WHERE id = ?
        """.trimMargin(), 14) {
          bindLong(1, supplierId)
          bindString(2, commentForSupplier)
          bindLong(3, cutleryAmount)
          bindString(4, cutleryPriceAmount)
          bindString(5, cutleryPriceCurrency)
          bindString(6, changeForAmount)
          bindString(7, changeForCurrency)
          bindLong(8, paymentOptionId)
          bindString(9, paymentCardPan)
          bindLong(10, paymentCardId)
          bindString(11, paymentProvider)
          bindLong(12, if (paymentMethodDefault) 1L else 0L)
          bindLong(13, if (ageRestrictionsConfirmed) 1L else 0L)
          bindLong(14, id)
        }
    notifyQueries(-328400491, { database.userOrderQueries.selectAllQueries +
        database.userOrderQueries.selectByIdQueries })
  }

  /**
   * Holds id so each re-execution after a notification rebinds the same row key; the super call
   * registers it in selectByIdQueries.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectByIdQueries, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1287149126, """
    |SELECT *
    |    FROM user_order
    |    WHERE id = ?
    """.trimMargin(), 1) {
      bindLong(1, id)
    }

    public override fun toString(): String = "UserOrder.sq:selectById"
  }

  /**
   * A stateless singleton that turns fourteen positional column values into UserOrder, called from
   * selectAll's mapper. Its parameter types mirror the nullability that selectAll reads.
   */
  private object UserOrderSelectAllMapper : Function14<Long, Long?, String?, Long?, String?,
      String?, String?, String?, Long?, String?, Long?, String?, Boolean, Boolean, UserOrder> {
    public override fun `invoke`(
      id: Long,
      supplier_id: Long?,
      comment_for_supplier: String?,
      cutlery_amount: Long?,
      cutlery_price_amount: String?,
      cutlery_price_currency: String?,
      change_for_amount: String?,
      change_for_currency: String?,
      payment_option_id: Long?,
      payment_card_pan: String?,
      payment_card_id: Long?,
      payment_provider: String?,
      payment_method_default: Boolean,
      age_restrictions_confirmed: Boolean,
    ): UserOrder = UserOrder(
      id,
      supplier_id,
      comment_for_supplier,
      cutlery_amount,
      cutlery_price_amount,
      cutlery_price_currency,
      change_for_amount,
      change_for_currency,
      payment_option_id,
      payment_card_pan,
      payment_card_id,
      payment_provider,
      payment_method_default,
      age_restrictions_confirmed,
    )
  }
}
