package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

// The generated query classes' names for the cart queries (app.model.legal).
typealias OrderedModifiersAttributesQueries = app.model.legal.OrderedModifiersAttributesQueries
typealias UnitQueries = app.model.legal.UnitQueries
typealias UserOrderQueries = app.model.legal.UserOrderQueries
typealias UserOrder = app.model.legal.UserOrder

interface SearchQueries : Transacter {
  fun insertQuery(query: String)

  fun <T : Any> selectAll(limit: Long, mapper: (
    id: Long,
    query: String,
    updated_at: Long?,
  ) -> T): Query<T>
}
