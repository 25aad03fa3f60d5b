/*
 * Searches by a query String, returning a list of Subscription values inside a Result.
 */
package app.api

import app.subscription.model.Subscription
import result.Result

interface SearchApi {
    suspend fun searchProducts(query: String): Result<List<Subscription>>
}
