/*
 * Stores search strings and returns the most recently updated ones first. insertQuery writes
 * through INSERT OR REPLACE and then notifies selectQueries. That is the list every SelectAllQuery
 * registers in, so an observed selectAll re-runs after each insert.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

internal class SearchQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), SearchQueries {
  internal val selectQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  public override fun insertQuery(query: String) {
    // OR REPLACE means a row that collides with a uniqueness constraint on the table is deleted
    // and rewritten instead of failing the insert.
    driver.execute(-672697346, """
        |INSERT OR REPLACE INTO search_query(query)
        |VALUES (?)
        """.trimMargin(), 1) {
          bindString(1, query)
        }
    notifyQueries(1867454349, { database.searchQueries.selectQueries })
  }

  public override fun <T : Any> selectAll(limit: Long, mapper: (
      id: Long,
      query: String,
      updated_at: Long?,
  ) -> T): Query<T> = SelectAllQuery(limit) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)
    )
  }

  private inner class SelectAllQuery<out T : Any>(
    public val limit: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQueries, mapper) {
    /**
     * updated_at may be null, and SQLite sorts nulls lowest, so with DESC those rows come last.
     * The limit is rebound on each execution, e.g. limit 5 yields at most five rows.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-710318671, """SELECT * FROM search_query ORDER BY updated_at DESC LIMIT ?""", 1) {
      bindLong(1, limit)
    }

    public override fun toString(): String = "SearchQueryEntity.sq:selectAll"
  }
}
