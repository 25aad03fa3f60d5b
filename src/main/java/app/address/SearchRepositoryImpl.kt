package app.address

import app.db.queries.SearchQueries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.SearchRepository

public class SearchRepositoryImpl(
    val queries: SearchQueries,
) : SearchRepository {
    override suspend fun getRecentSearchQueries(limit: Long): List<String> {
        // Reads run on the IO dispatcher, not the caller's. limit caps how many recent queries
        // come back.
        return withContext(context = Dispatchers.IO) {
            queries.selectAll(
                limit = limit,
                mapper = QueryMapper,
            ).executeAsList()
        }
    }

    override suspend fun storeNewQuery(query: String) {
        // Writes use the same context. The query text is stored unchanged.
        withContext(context = Dispatchers.IO) {
            queries.insertQuery(query = query)
        }
    }

    // Maps a stored row to its query text only.
    object QueryMapper : (Long, String, Long?) -> String {
        override fun invoke(
            id: Long,
            query: String,
            unused: Long?,
        ): String {
            return query
        }
    }
}
