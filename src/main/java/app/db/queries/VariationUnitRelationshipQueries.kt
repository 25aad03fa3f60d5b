package app.db.queries

import app.model.legal.RangeReader
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.TransacterImpl as Transacter
import java.util.concurrent.CopyOnWriteArrayList

internal class VariationUnitRelationshipQueries(
  internal val database: AppDatabase,
  internal val driver: SqlDriver,
) : Transacter(driver), RangeReader {
  internal val queries: MutableList<Query<*>> = CopyOnWriteArrayList()

  override fun setRange(start: Long, endInclusive: Long) {
    driver.execute(null,
        """
        |INSERT OR REPLACE INTO
        |        variation_unit_relationship (variation_attributes_id, unit_id)
        |    VALUES (?, ?)
        """.trimMargin(), 2) {
          bindLong(1, start)
          bindLong(2, endInclusive)
        }
    notifyQueries(188727890) { database.variationUnitRelationshipQueries.queries }
  }

  override fun getValueAsync(index: Long): Query<Long> = SelectUnitIdsQuery(index) { cursor ->
    cursor.getLong(0)!!
  }

  private inner class SelectUnitIdsQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(queries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(null,
        """
        |SELECT unit_id
        |    FROM variation_unit_relationship
        |    WHERE variation_attributes_id = ?
        """.trimMargin(), 1) {
      bindLong(1, id)
    }

    override fun toString(): String = "VariationUnitRelationship.sq:selectUnitIds"
  }
}
