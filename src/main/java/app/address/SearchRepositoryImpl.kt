package app.address

import ai.p0_2
import kotlinx.coroutines.withContext
import repository.SearchRepository
import search.SearchQueries

public class SearchRepositoryImpl(
    val queries: SearchQueries,
) : SearchRepository {
    override suspend fun getRecentSearchQueries(limit: Long): List<String> {
        // Reads run on the p0_2.c context, not the caller's. limit caps how many recent queries
        // come back.
        return withContext(context = p0_2.c) {
            queries.selectRecent(
                limit = limit,
                mapper = QueryMapper,
            ).b()
        }
    }

    override suspend fun storeNewQuery(query: String) {
        // Writes use the same context. The query text is stored unchanged.
        withContext(context = p0_2.c) {
            queries.insert(query = query)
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
