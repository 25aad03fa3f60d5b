/*
 * Saves unit rows holding a type and a numeric value, and reads one back by id. insert binds both
 * values, then notifies selectQueries. Every SelectByIdQuery is registered there, so observers of
 * selectById re-run after any insert.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

internal class UnitQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), UnitQueries {
  internal val selectQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val lastInsertIdQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Reads the rowid SQLite assigned to the latest insert on this connection; to learn the id of a
   * unit just written, call it right after insert on the same connection.
   */
  public override fun lastInsertId(): Query<Long> = Query(234141793, lastInsertIdQueries, driver,
      "Unit.sq", "last_insert_rowid", "SELECT last_insert_rowid()", {it.getLong(0)!!})

  public override fun insert(type: String, value: Double) {
    driver.execute(-281166815, """INSERT INTO unit(type, value) VALUES (?, ?)""", 2) {
      bindString(1, type)
      bindDouble(2, value)
    }
    notifyQueries(1724845168, { database.unitQueries.selectQueries })
  }

  /**
   * Only type and value are selected, so the mapper reads columns 0 and 1. An id with no row gives
   * an empty result, which executeAsOneOrNull turns into null.
   */
  public override fun <T : Any> selectById(id: Long, mapper: (type: String, value: Double) -> T):
      Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getDouble(1)!!
    )
  }

  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQueries, mapper) {
    /**
     * Rebinds id on every execution, so a re-run after an insert notification looks up the same
     * key.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(2053684517, """
    |SELECT type, value
    |    FROM unit
    |    WHERE id = ?
    """.trimMargin(), 1) {
      bindLong(1, id)
    }

    public override fun toString(): String = "Unit.sq:selectById"
  }
}
