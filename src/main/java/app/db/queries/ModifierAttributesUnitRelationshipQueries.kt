/*
 * Stores and reads links between a modifiers-attributes id and a unit id in the
 * modifier_attributes_unit_relationship table. setRange writes one pair and then calls
 * notifyQueries on a query list. getValueAsync returns a Query that does not run yet; its execute
 * binds the id, and its mapper reads column 0 of each row as a Long.
 */
package app.db.queries

import app.db.api.ModifierAttributesUnitRelationshipApi
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.TransacterImpl as Transacter
import java.util.concurrent.CopyOnWriteArrayList

internal class ModifierAttributesUnitRelationshipQueries(
  internal val database: AppDatabase,
  internal val driver: SqlDriver,
) : Transacter(driver), ModifierAttributesUnitRelationshipApi {
  /**
   * Queries built in this class pass this list to the Query constructor, so a notifyQueries call
   * that names this list reaches their listeners.
   */
  internal val queries: MutableList<Query<*>> = CopyOnWriteArrayList()

  override fun setRange(modifiersAttributesId: Long, unitId: Long) {
    // INSERT OR REPLACE deletes any existing row that clashes with a unique key of the table and
    // inserts this pair in its place, so the write does not fail.
    driver.execute(-701911093,
        """
        |INSERT OR REPLACE INTO
        |        modifier_attributes_unit_relationship (modifiers_attributes_id, unit_id)
        |    VALUES (?, ?)
        """.trimMargin(), 2) {
          bindLong(1, modifiersAttributesId)
          bindLong(2, unitId)
        }
    notifyQueries(-1667767654) { database.itemOptionOptionsQueries.queries }
  }

  /**
   * A missing row gives an empty result, but the !! throws if a matching row holds a NULL unit_id.
   */
  override fun getValueAsync(modifierAttributeId: Long): Query<Long> =
      SelectByModifierAttributeIdQuery(modifierAttributeId) { cursor ->
    cursor.getLong(0)!!
  }

  private inner class SelectByModifierAttributeIdQuery<out T : Any>(
    public val modifierAttributeId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(queries, mapper) {
    /**
     * Binding happens each time the query runs, using the modifierAttributeId captured when the
     * query was built.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1362406444,
        """
        |SELECT unit_id
        |    FROM modifier_attributes_unit_relationship
        |    WHERE modifiers_attributes_id = ?
        """.trimMargin(), 1) {
      bindLong(1, modifierAttributeId)
    }

    override fun toString(): String = "ModifierAttributesUnitRelationship.sq:selectByModifierAtributeId"
  }
}
